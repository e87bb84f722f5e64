/*
 * Shows the details of one order and lets the user cancel it, reorder its items or open one of its
 * products. onCreateView binds the views, reads the order from the "order" argument, gets the
 * fragment-scoped OrdersViewModel, wires the click listeners, registers three observers and only
 * then asks the view model to load the order. The order observer renders the loaded order through
 * initViews, the data observer reacts to a reorder, and the cancel observer reacts to a
 * cancellation. The view model and the current order are shared by all of these paths. All three
 * observers show a loading indicator while loading, and on an error they dismiss it, navigate up
 * on code 401 and show the error.
 */
package com.soltezo.superdeli.ui.checkout.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.OrderObject;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.checkout.adapter.OrderItemAdapter;
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.ErrorDialogListener;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.profile.viewmodel.OrdersViewModel;
import com.soltezo.superdeli.utils.Utils;

/**
 * Implements ProductActionListener so the OrderItemAdapter built in initViews can pass a tapped
 * item back here, and onProductSelected then opens the product screen.
 */
public class OrderDetailsFragment extends Fragment implements ProductActionListener {


    /**
     * Filled by ButterKnife.bind in onCreateView from the generated binding class. Each of the
     * four status image and text pairs below is one step of the tracker that initViews styles.
     */
    @BindView(R.id.titleTextView_orderDetailsFragment)
    TextView titleTextView;
    @BindView(R.id.statusPendingImageView_orderDetailsFragment)
    ImageView statusPendingImageView;
    @BindView(R.id.statusPendingTextView_orderDetailsFragment)
    TextView statusPendingTextView;
    @BindView(R.id.statusPreparingImageView_orderDetailsFragment)
    ImageView statusPreparingImageView;
    @BindView(R.id.statusPreparingTextView_orderDetailsFragment)
    TextView statusPreparingTextView;
    @BindView(R.id.statusShippingImageView_orderDetailsFragment)
    ImageView statusShippingImageView;
    @BindView(R.id.statusShippingTextView_orderDetailsFragment)
    TextView statusShippingTextView;
    @BindView(R.id.statusDeliveredImageView_orderDetailsFragment)
    ImageView statusDeliveredImageView;
    @BindView(R.id.statusDeliveredTextView_orderDetailsFragment)
    TextView statusDeliveredTextView;
    @BindView(R.id.orderIdTextView_orderDetailsFragment)
    TextView orderIdTextView;
    @BindView(R.id.orderStatusTextView_orderDetailsFragment)
    TextView orderStatusTextView;
    @BindView(R.id.orderDateTextView_orderDetailsFragment)
    TextView orderDateTextView;
    @BindView(R.id.totalPriceTextView_orderDetailsFragment)
    TextView totalPriceTextView;
    @BindView(R.id.addressInfoTextView_orderDetailsFragment)
    TextView addressInfoTextView;
    @BindView(R.id.phoneTextView_orderDetailsFragment)
    TextView phoneTextView;
    @BindView(R.id.deliveryTimeTextView_orderDetailsFragment)
    TextView deliveryTimeTextView;
    @BindView(R.id.cancelOrderTextView_orderDetailsFragment)
    TextView cancelOrderTextView;
    @BindView(R.id.reorderButton_orderDetailsFragment)
    MaterialButton reorderButton;
    @BindView(R.id.itemsRecyclerView_orderDetailsFragment)
    RecyclerView itemsRecyclerView;
    /**
     * Assigned in onViewCreated. The observers and onProductSelected use it to navigate.
     */
    private NavController mNavController;
    /**
     * Starts as the order passed in the arguments and is replaced in initViews by the loaded
     * order. The cancel and reorder actions therefore act on the latest loaded data.
     */
    private OrderObject orderObject;
    /**
     * Scoped to this fragment, so the instance comes from this fragment's ViewModelStore rather
     * than being shared with the activity.
     */
    private OrdersViewModel ordersViewModel;


    /**
     * Attaches no arguments, so orderObject stays null unless a bundle holding an OrderObject
     * under "order" is set on the fragment by other means.
     */
    public static OrderDetailsFragment newInstance() {
        return new OrderDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        ButterKnife.bind(this, view);
        // The value stored under "order" must be an OrderObject, or this cast throws
        // ClassCastException.
        if (getArguments() != null && getArguments().containsKey("order"))
            orderObject = (OrderObject) getArguments().get("order");
        ordersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        initClickListeners();
        // Observers are registered before loadOrder is called, so the states the load produces
        // have a listener to reach.
        observeUI();
        ordersViewModel.loadOrder(orderObject);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The NavController is looked up here, once the view exists. The observers use it only
        // once the view is started, which is after this has run.
        mNavController = Navigation.findNavController(view);
    }

    /**
     * Registers the three observers against the view lifecycle, so they stop receiving updates
     * when the view is destroyed and a recreated view registers a fresh set.
     */
    private void observeUI() {
        // Driven by loadOrder. Every SUCCESS re-renders the whole screen through initViews.
        ordersViewModel.getOrderObservable().observe(getViewLifecycleOwner(), new Observer<StateData<OrderObject>>() {
            @Override
            public void onChanged(StateData<OrderObject> dataState) {
                // States are handled once the view is at least STARTED, so the initial load
                // delivered at start is not lost.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    if (dataState.getStatus() == StateData.DataStatus.LOADING) {
                        // getActivity is passed because the loading indicator is shown on the host
                        // activity.
                        Utils.showLoading(getActivity());
                    } else if (dataState.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initViews(dataState.getData());
                    } else if (dataState.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        // On 401 the screen navigates up, and the error is still shown afterwards
                        // because the next call is outside this if.
                        if (dataState.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(dataState.getError(), getActivity());
                    }
            }
        });
        // Driven by addToCart from the reorder button. SUCCESS means the items were added, so the
        // user is taken to the cart.
        ordersViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> dataState) {
                // Same STARTED gate as the order observer.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    if (dataState.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (dataState.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        mNavController.navigate(R.id.action_nav_ordersDetailsFragment_to_cartFragment);
                    } else if (dataState.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (dataState.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(dataState.getError(), getActivity());
                    }
            }
        });
        // Driven by cancelOrder from the confirmation dialog. It navigates away only on a
        // confirmed success.
        ordersViewModel.getCancelOrderObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> dataState) {
                // Same STARTED gate as the order observer.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    if (dataState.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (dataState.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // A SUCCESS whose data is null or anything other than "success" only
                        // dismisses the loader and leaves the screen as it is. The null check
                        // comes first so that equals is never called on null.
                        if (dataState.getData() != null && dataState.getData().equals("success")) {
                            Utils.showMessage(requireContext(), getResources().getString(R.string.order_cancelled_successfully));
                            mNavController.navigateUp();
                        }
                    } else if (dataState.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (dataState.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(dataState.getError(), getActivity());
                    }
            }
        });

    }


    /**
     * Fills every field from the loaded order and then styles the status tracker from the status
     * string. Storing data in orderObject makes later cancel and reorder clicks use this loaded
     * copy.
     */
    private void initViews(OrderObject data) {
        orderObject = data;
        // For example, an id of 42 is shown as "#42".
        orderIdTextView.setText("#" + orderObject.getId());
        totalPriceTextView.setText(Utils.getFormattedPrice(data.getTotalPrice()));
        orderDateTextView.setText(data.getDate());
        // The order_details_address string resource takes six format arguments, in the order
        // address, street, building, apartment, city, district.
        addressInfoTextView.setText(getResources().getString(R.string.order_details_address, data.getAddress(), data.getStreet(), data.getBuilding(), data.getApartment(), data.getCity(), data.getDistrict()));
        phoneTextView.setText(data.getPhone());
        String date = "";
        String timeSlot = "";
        // A null or empty selected date becomes "", so the formatted delivery text never shows the
        // word "null" in place of a missing value. The same applies to timeSlot below.
        if (data.getSelectedDate() != null && data.getSelectedDate().length() >= 1) {
            date = data.getSelectedDate();
        }
        if (data.getTimeSlot() != null && data.getTimeSlot().length() >= 1) {
            timeSlot = data.getTimeSlot();
        }
        deliveryTimeTextView.setText(getResources().getString(R.string.order_details_delivery_time, date, timeSlot));

        // Statuses are matched case-insensitively, so "delivered" and "Delivered" behave the same.
        // Each branch highlights every step up to the current one with bold icon, bold background,
        // accent colour and bold font, and dims the rest. For example, "Dispatched" highlights
        // pending, preparing and shipping and leaves delivered light. A status matching no branch
        // leaves the title and tracker as they were.
        if (orderObject.getStatus().equalsIgnoreCase("Acknowledged")) {
            titleTextView.setText(getResources().getString(R.string.thank_you_for_ordering));
            // The cancel link is shown only while the order is Acknowledged. Every other branch
            // hides it.
            cancelOrderTextView.setVisibility(View.VISIBLE);
            reorderButton.setVisibility(View.GONE);
            orderStatusTextView.setText(getActivity().getResources().getString(R.string.order_status_pending));
            statusPendingImageView.setImageResource(R.drawable.order_status_accepted_bold);
            statusPreparingImageView.setImageResource(R.drawable.order_status_preparing_light);
            statusShippingImageView.setImageResource(R.drawable.order_status_shipping_light);
            statusDeliveredImageView.setImageResource(R.drawable.order_status_delivered_light);
            statusPendingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusPreparingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_light));
            statusShippingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_light));
            statusDeliveredImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_light));
            statusPendingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusPreparingTextView.setTextColor(getActivity().getResources().getColor(R.color.accent_50_transparent_background));
            statusShippingTextView.setTextColor(getActivity().getResources().getColor(R.color.accent_50_transparent_background));
            statusDeliveredTextView.setTextColor(getActivity().getResources().getColor(R.color.accent_50_transparent_background));
            Utils.textViewBoldFont(statusPendingTextView);
            Utils.textViewNormalFont(statusPreparingTextView);
            Utils.textViewNormalFont(statusShippingTextView);
            Utils.textViewNormalFont(statusDeliveredTextView);
        } else if (orderObject.getStatus().equalsIgnoreCase("Preparing")) {
            titleTextView.setText(getResources().getString(R.string.thank_you_for_ordering));
            cancelOrderTextView.setVisibility(View.GONE);
            reorderButton.setVisibility(View.GONE);
            orderStatusTextView.setText(getActivity().getResources().getString(R.string.order_status_preparing));
            statusPendingImageView.setImageResource(R.drawable.order_status_accepted_bold);
            statusPreparingImageView.setImageResource(R.drawable.order_status_preparing_bold);
            statusShippingImageView.setImageResource(R.drawable.order_status_shipping_light);
            statusDeliveredImageView.setImageResource(R.drawable.order_status_delivered_light);
            statusPendingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusPreparingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusShippingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_light));
            statusDeliveredImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_light));
            statusPendingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusPreparingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusShippingTextView.setTextColor(getActivity().getResources().getColor(R.color.accent_50_transparent_background));
            statusDeliveredTextView.setTextColor(getActivity().getResources().getColor(R.color.accent_50_transparent_background));
            Utils.textViewBoldFont(statusPendingTextView);
            Utils.textViewBoldFont(statusPreparingTextView);
            Utils.textViewNormalFont(statusShippingTextView);
            Utils.textViewNormalFont(statusDeliveredTextView);
        } else if (orderObject.getStatus().equalsIgnoreCase("Dispatched")) {
            titleTextView.setText(getResources().getString(R.string.thank_you_for_ordering));
            cancelOrderTextView.setVisibility(View.GONE);
            reorderButton.setVisibility(View.GONE);
            orderStatusTextView.setText(getActivity().getResources().getString(R.string.order_status_shipping));
            statusPendingImageView.setImageResource(R.drawable.order_status_accepted_bold);
            statusPreparingImageView.setImageResource(R.drawable.order_status_preparing_bold);
            statusShippingImageView.setImageResource(R.drawable.order_status_shipping_bold);
            statusDeliveredImageView.setImageResource(R.drawable.order_status_delivered_light);
            statusPendingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusPreparingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusShippingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusDeliveredImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_light));
            statusPendingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusPreparingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusShippingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusDeliveredTextView.setTextColor(getActivity().getResources().getColor(R.color.accent_50_transparent_background));
            Utils.textViewBoldFont(statusPendingTextView);
            Utils.textViewBoldFont(statusPreparingTextView);
            Utils.textViewBoldFont(statusShippingTextView);
            Utils.textViewNormalFont(statusDeliveredTextView);
        } else if (orderObject.getStatus().equalsIgnoreCase("Delivered")) {
            titleTextView.setText(getResources().getString(R.string.thank_you_for_ordering));
            cancelOrderTextView.setVisibility(View.GONE);
            // Reorder is offered only for Delivered and Canceled orders.
            reorderButton.setVisibility(View.VISIBLE);
            orderStatusTextView.setText(getActivity().getResources().getString(R.string.order_status_delivered));
            statusPendingImageView.setImageResource(R.drawable.order_status_accepted_bold);
            statusPreparingImageView.setImageResource(R.drawable.order_status_preparing_bold);
            statusShippingImageView.setImageResource(R.drawable.order_status_shipping_bold);
            statusDeliveredImageView.setImageResource(R.drawable.order_status_delivered_bold);
            statusPendingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusPreparingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusShippingImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusDeliveredImageView.setBackground(getActivity().getResources().getDrawable(R.drawable.order_status_bg_bold));
            statusPendingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusPreparingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusShippingTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            statusDeliveredTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
            Utils.textViewBoldFont(statusPendingTextView);
            Utils.textViewBoldFont(statusPreparingTextView);
            Utils.textViewBoldFont(statusShippingTextView);
            Utils.textViewBoldFont(statusDeliveredTextView);
        } else if (orderObject.getStatus().equalsIgnoreCase("Canceled")) {
            // A cancelled order gets its own title, and all eight tracker views are hidden instead
            // of being styled.
            titleTextView.setText(getResources().getString(R.string.your_order_is_cancelled));
            cancelOrderTextView.setVisibility(View.GONE);
            reorderButton.setVisibility(View.VISIBLE);
            orderStatusTextView.setText(getActivity().getResources().getString(R.string.order_status_cancelled));
            statusPendingImageView.setVisibility(View.GONE);
            statusPreparingImageView.setVisibility(View.GONE);
            statusShippingImageView.setVisibility(View.GONE);
            statusDeliveredImageView.setVisibility(View.GONE);
            statusPendingTextView.setVisibility(View.GONE);
            statusPreparingTextView.setVisibility(View.GONE);
            statusShippingTextView.setVisibility(View.GONE);
            statusDeliveredTextView.setVisibility(View.GONE);
        }

        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.orders_details_items_item_vertical_spacing);
        int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.orders_details_items_item_horizontal_spacing);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        itemsRecyclerView.setLayoutManager(llm);
        // A new adapter is built on every render with this fragment as its listener, so item taps
        // reach onProductSelected.
        OrderItemAdapter orderItemAdapter = new OrderItemAdapter(getActivity(), data.getItems(), this);
        itemsRecyclerView.setAdapter(orderItemAdapter);
        // initViews can run on every SUCCESS. Without this check, each run would add another
        // spacing decoration and the gaps between items would keep growing.
        if (itemsRecyclerView.getItemDecorationCount() == 0) {
            itemsRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }

    }

    /**
     * Called from onCreateView after binding, because it needs the bound cancelOrderTextView and
     * reorderButton.
     */
    private void initClickListeners() {
        cancelOrderTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before cancelling. cancelOrder is issued only from
                // onNegativeActionClicked, and the positive callback does nothing.
                ErrorDialog errorDialog = ErrorDialog.newInstance(requireContext().getResources().getString(R.string.cancel_order), requireContext().getResources().getString(R.string.cancel_order_message), requireContext().getResources().getString(R.string.no), requireContext().getResources().getString(R.string.yes), new ErrorDialogListener() {
                    @Override
                    public void onPositiveActionClicked() {

                    }

                    @Override
                    public void onNegativeActionClicked() {
                        ordersViewModel.cancelOrder(orderObject);
                    }
                });
                // Shown with the child fragment manager, so the dialog belongs to this fragment.
                errorDialog.show(getChildFragmentManager(), "errorDialog");
            }
        });
        reorderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the items of the current order. The result arrives through
                // getDataObservable, which navigates to the cart on success.
                ordersViewModel.addToCart(orderObject.getItems());
            }
        });
    }

    /**
     * Invoked by OrderItemAdapter when an item is tapped.
     */
    @Override
    public void onProductSelected(Product product) {
        Bundle bundle = new Bundle();
        // putSerializable compiles here only because Product is Serializable. The product screen
        // reads it back under the key "product".
        bundle.putSerializable("product", product);
        mNavController.navigate(R.id.action_nav_ordersDetailsFragment_to_productFragment, bundle);
    }
}
