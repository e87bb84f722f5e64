/*
 * Lists the user's saved baskets and routes selection and deletion. onCreateView attaches two
 * observers and then asks BasketsViewModel to load the baskets. A loaded list fills the
 * RecyclerView, or the empty text is shown when the list has no baskets. Delete results arrive on
 * the view model's data observable, and a success there reloads the list. Selecting a basket
 * navigates to the details screen with that basket as the argument.
 */
package com.soltezo.superdeli.ui.savedBaskets.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Basket;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.BasketActionListener;
import com.soltezo.superdeli.ui.interfaces.BasketDeleteActionListener;
import com.soltezo.superdeli.ui.savedBaskets.adapter.BasketAdapter;
import com.soltezo.superdeli.ui.savedBaskets.viewmodel.BasketsViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

/**
 * BasketAdapter reports row taps and delete requests back through these two listener interfaces.
 */
public class BasketsFragment extends Fragment implements BasketActionListener, BasketDeleteActionListener {
    /**
     * ButterKnife.bind assigns this field and basketsEmptyTextView through
     * BasketsFragment_ViewBinding.
     */
    @BindView(R.id.basketsRecyclerView_basketsFragment)
    RecyclerView basketsRecyclerView;

    @BindView(R.id.basketsEmptyTextView_basketsFragment)
    TextView basketsEmptyTextView;

    private BasketsViewModel basketsViewModel;
    BasketAdapter adapter;
    private NavController mNavController;

    public static BasketsFragment newInstance() {
        return new BasketsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baskets, container, false);

        ButterKnife.bind(this, view);

        basketsViewModel = new ViewModelProvider(this).get(BasketsViewModel.class);
        observeUI();

        // The observers are already attached when this load starts, so its LOADING state shows the
        // loader.
        basketsViewModel.loadBaskets();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI() {
        basketsViewModel.getBasketsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Basket>>>() {
            @Override
            public void onChanged(StateData<List<Basket>> listStateData) {
                if (listStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    initViews(listStateData.getData());
                } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(listStateData.getError(), getActivity());
                }
            }
        });

        // A success on this observable, such as after deleteBasket, reloads the full list instead
        // of editing the current adapter.
        basketsViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> userStateData) {
                if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    basketsViewModel.loadBaskets();
                } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(userStateData.getError(), getActivity());
                }
            }
        });
    }

    /**
     * With 0 baskets only the empty text is shown and the previous adapter is left in place, while
     * 1 or more baskets rebuild the list.
     */
    private void initViews(List<Basket> baskets) {
        if (baskets.size() >= 1) {
            showEmptyLayout(false);

            int spacingVertical = getResources().getDimensionPixelSize(R.dimen.basket_item_vertical_spacing);
            int spacingHorizontal = getResources().getDimensionPixelSize(R.dimen.basket_item_horizontal_spacing);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            basketsRecyclerView.setLayoutManager(layoutManager);

            adapter = new BasketAdapter(getActivity(), baskets, this, this);
            basketsRecyclerView.setAdapter(adapter);

            // The guard stops each reload from adding another spacing decoration.
            if (basketsRecyclerView.getItemDecorationCount() == 0) {
                basketsRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_VERTICAL));
            }
        } else {
            showEmptyLayout(true);
        }
    }

    @Override
    public void onBasketSelected(Basket basket) {
        Bundle bundle = new Bundle();
        // The "basket" key must match the key BasketDetailsFragment reads in onCreateView.
        bundle.putSerializable("basket", basket);
        mNavController.navigate(R.id.action_nav_basketsFragment_to_basketDetailsFragment, bundle);
    }

    /**
     * Exactly one of the list and the empty message is visible at any time.
     */
    private void showEmptyLayout(boolean show) {
        if (show) {
            basketsRecyclerView.setVisibility(View.GONE);
            basketsEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            basketsRecyclerView.setVisibility(View.VISIBLE);
            basketsEmptyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBasketDeleted(Basket basket) {
        // The result is delivered on getDataObservable, whose success handler reloads the baskets.
        basketsViewModel.deleteBasket(basket.getId());
    }
}
