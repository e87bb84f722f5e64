/*
 * Shows the user's orders in one list with two tabs, current and previous, and pages them in from
 * a view model as the list scrolls. onCreateView binds the views, resets and styles the tabs,
 * builds the list, subscribes to the view model's state stream and then asks for the first page of
 * the selected tab. Each SUCCESS state appends its page to the shared orders list, which the
 * adapter reads directly, so a tab switch or a new view clears that list before new pages arrive.
 * The tab flag, the page number and the list are fields of the fragment and outlive its view.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.OrderObject;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.profile.adapter.OrdersAdapter;
import com.soltezo.superdeli.ui.profile.viewmodel.OrdersViewModel;
import com.soltezo.superdeli.utils.InfiniteScrollingOnScrollListener;
import com.soltezo.superdeli.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment extends Fragment {

    private OrdersViewModel ordersViewModel;
    @BindView(R.id.currentOrdersTextView_ordersFragment)
    TextView currentOrdersTextView;
    @BindView(R.id.previousOrdersTextView_ordersFragment)
    TextView previousOrdersTextView;
    @BindView(R.id.noOrdersTextView_ordersFragment)
    TextView noOrdersTextView;
    @BindView(R.id.ordersRecyclerView_ordersFragment)
    RecyclerView ordersRecyclerView;

    private OrdersAdapter ordersAdapter;
    private NavController mNavController;

    /**
     * The list the adapter displays; it is created once and then only cleared or appended to, so
     * the adapter built for each new view shows the same rows.
     */
    private List<OrderObject> orders  ;
    /** The last state handled. A recreated view is handed it again, and its page was already added. */
    private StateData<List<OrderObject>> handledOrdersState;

    /**
     * Which tab is selected: true for current orders, false for previous ones; every load call
     * picks its method from it.
     */
    private boolean currentOrders = true;

    /**
     * The last page asked for; the scroll listener overwrites it, and each tab switch or new view
     * resets it to 1.
     */
    private int currentPage = 1;

    public static OrdersFragment newInstance(){
        return new OrdersFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_orders, container, false);

        ButterKnife.bind(this, rootView);

        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // and its last state.
        ordersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

        // Must run before initViews: on a recreated view it clears the rows left from the old view
        // while the old adapter still exists; on the first view orders is still null, so the clear
        // is skipped.
        initTabs();

        initViews();

        initClickListeners();

        observeUI();

        // initTabs has just reset currentPage, so this always asks for page 1 of the selected tab.
        if (currentOrders){
            ordersViewModel.loadCurrentOrders(currentPage);
        }else {
            ordersViewModel.loadPreviousOrders(currentPage);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The controller is only found here, after onCreateView; the observer uses it only once
        // the view is STARTED, which comes later.
        mNavController = Navigation.findNavController(view);
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void observeUI() {

        ordersViewModel.getOrdersObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<OrderObject>>>() {
            @Override
            public void onChanged(StateData<List<OrderObject>> listStateData) {

                // States are handled once the view is at least STARTED, except one already handled.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                        && listStateData != handledOrdersState) {
                    handledOrdersState = listStateData;
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING){
                        Utils.showLoading(getActivity());
                    }else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS){
                        Utils.dismissLoading();
                        // A null or empty page keeps the rows already shown: after a first page of
                        // 10 orders, an empty second page leaves 10 rows and the empty message
                        // hidden; only an empty list makes it visible.
                        if (listStateData.getData() != null && listStateData.getData().size()>=1) {
                            noOrdersTextView.setVisibility(View.GONE);
                            orders.addAll(listStateData.getData());
                            ordersAdapter.notifyDataSetChanged();
                        }else if (orders.size() == 0){
                            noOrdersTextView.setVisibility(View.VISIBLE);
                        }
                    }else if (listStateData.getStatus() == StateData.DataStatus.ERROR){
                        Utils.dismissLoading();

                        // A 401 error leaves this screen by navigating up, and the error is still
                        // shown afterwards.
                        if (listStateData.getError().getCode() == 401){
                            mNavController.navigateUp();
                        }

                        Utils.showError(listStateData.getError(),getActivity());
                    }
                }
            }
        });
    }

    private void initViews() {

        int verticalSpace = getResources().getDimensionPixelSize(R.dimen.orders_list_item_vertical_spacing);
        int horizontalSpace = getResources().getDimensionPixelSize(R.dimen.orders_list_item_horizontal_spacing);
        if (orders == null)orders = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        ordersRecyclerView.setLayoutManager(linearLayoutManager);
        ordersAdapter = new OrdersAdapter(getActivity(), orders);
        ordersRecyclerView.setAdapter(ordersAdapter);

        // Keeps a second spacing decoration from being added, which would double the gaps.
        if (ordersRecyclerView.getItemDecorationCount()==0){
            ordersRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpace,horizontalSpace, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }


        // Each page the listener reports becomes currentPage and is loaded from whichever tab is
        // selected at that moment.
        ordersRecyclerView.addOnScrollListener(new InfiniteScrollingOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                currentPage = current_page;
                if (currentOrders){
                    ordersViewModel.loadCurrentOrders(currentPage);
                }else {
                    ordersViewModel.loadPreviousOrders(currentPage);
                }
            }
        });

    }

    private void initTabs(){
        // A fresh list starts again from the first page.
        currentPage = 1;

        if (orders!=null){
            orders.clear();
            ordersAdapter.notifyDataSetChanged();
        }


        // The selected tab gets white text on the accent-filled background; the other gets accent
        // text on the bordered background.
        if (currentOrders){
            currentOrdersTextView.setTextColor(getActivity().getResources().getColor(R.color.whiteColor));
            currentOrdersTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.background_round_corners_color_accent));

            previousOrdersTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            previousOrdersTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.background_round_border_corners_text_color_primary));

        }else {
            currentOrdersTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            currentOrdersTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.background_round_border_corners_text_color_primary));

            previousOrdersTextView.setTextColor(getActivity().getResources().getColor(R.color.whiteColor));
            previousOrdersTextView.setBackground(getActivity().getResources().getDrawable(R.drawable.background_round_corners_color_accent));
        }

    }

    private void initClickListeners(){

        currentOrdersTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing when this tab is already selected; otherwise it requests page 1,
                // flips the flag and lets initTabs clear the list and restyle both tabs.
                if (!currentOrders){
                    currentPage = 1;
                    ordersViewModel.loadCurrentOrders(currentPage);
                    currentOrders = true;
                    initTabs();
                }


            }
        });

        previousOrdersTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the current-orders handler for the previous-orders tab.
                if (currentOrders){
                    currentPage = 1;
                    ordersViewModel.loadPreviousOrders(currentPage);
                    currentOrders = false;
                    initTabs();
                }


            }
        });
    }
}
