/*
 * Shows the products of one saved basket passed in the "basket" argument and lets the user open a
 * product, delete one, or copy the whole basket into the cart. onCreateView reads the basket, asks
 * BasketDetailsViewModel to load its items, draws the views and attaches three LiveData observers.
 * The observers handle the load, load-into-cart and delete results, and each one toggles the
 * shared loading indicator through Utils. A successful delete triggers a fresh item load, and a
 * successful load replaces the basket's products and rebuilds the list. The NavController is set
 * only in onViewCreated, so navigation is possible only after the view exists.
 */
package com.soltezo.superdeli.ui.savedBaskets.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.interfaces.ProductDeleteActionListener;
import com.soltezo.superdeli.ui.savedBaskets.adapter.BasketItemAdapter;
import com.soltezo.superdeli.ui.savedBaskets.viewmodel.BasketDetailsViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

/**
 * Acting as both product listeners means that taps and delete requests from BasketItemAdapter rows
 * come back to onProductSelected and onProductDeleted.
 */
public class BasketDetailsFragment extends Fragment implements ProductActionListener, ProductDeleteActionListener {

    /**
     * ButterKnife.bind in onCreateView assigns these package-visible fields through
     * BasketDetailsFragment_ViewBinding, and they stay null until then.
     */
    @BindView(R.id.basketItemsQuantity_basketDetailsFragment)
    TextView basketItemsQuantity;

    @BindView(R.id.basketItemsRecyclerView_basketDetailsFragment)
    RecyclerView basketItemsRecyclerView;

    @BindView(R.id.loadIntoCartButton_basketDetailsFragment)
    Button loadIntoCartButton;

    private BasketDetailsViewModel basketDetailsViewModel;
    BasketItemAdapter adapter;
    /**
     * Its id keys every view model call, and its product list is overwritten each time an item
     * load succeeds.
     */
    private Basket basket;
    private NavController mNavController;

    public static BasketDetailsFragment newInstance() {
        return new BasketDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basket_details, container, false);

        ButterKnife.bind(this, view);

        // BasketsFragment.onBasketSelected supplies this argument, putting the chosen basket under
        // "basket" as a Serializable.
        if (getArguments() != null && getArguments().containsKey("basket")) {
            basket = (Basket) getArguments().get("basket");
        }

        // The view model is scoped to this fragment, so it and its LiveData outlive configuration
        // changes but end with the fragment.
        basketDetailsViewModel = new ViewModelProvider(this).get(BasketDetailsViewModel.class);
        // The load starts before observeUI runs, and LiveData keeps its latest value, so a result
        // posted in between is still delivered once the observers attach.
        basketDetailsViewModel.loadBasketItems(basket.getId());

        // The first drawing uses whatever products the passed basket already holds, and the rows
        // are redrawn when the load succeeds.
        initViews(basket);
        setOnClickListeners();
        observeUI();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // findNavController walks up the view's parents, which exist only once the view has been
        // added to its container.
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI() {
        // Observing with the view lifecycle stops delivery when the view is destroyed and avoids
        // duplicate observers when it is recreated.
        basketDetailsViewModel.getBasketItemsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Product>>>() {
            @Override
            public void onChanged(StateData<List<Product>> listStateData) {
                if (listStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    // The loaded list replaces the basket's products, and initViews then rebuilds
                    // the adapter and the count from it.
                    basket.setProducts(listStateData.getData());
                    initViews(basket);
                } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(listStateData.getError(), getActivity());
                }
            }
        });

        basketDetailsViewModel.getLoadIntoCartObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> userStateData) {
                if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();

                    // Only the exact payload "success" shows the message and moves to the cart;
                    // any other successful payload just hides the loader.
                    if (userStateData.getData().equals("success")) {
                        Utils.showMessage(requireContext(), getResources().getString(R.string.basket_loaded_successfully));
                        mNavController.navigate(R.id.action_nav_basketDetailsFragment_to_cartFragment);
                    }

                } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(userStateData.getError(), getActivity());
                }
            }
        });

        basketDetailsViewModel.getDeleteBasketItemObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> userStateData) {
                if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();

                    if (userStateData.getData().equals("success")) {
                        // After a delete, the whole list is reloaded instead of one row being
                        // removed, so the rows and the count both come from the fresh load.
                        basketDetailsViewModel.loadBasketItems(basket.getId());
                    }

                } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(userStateData.getError(), getActivity());
                }
            }
        });
    }

    /**
     * This runs on the first drawing and after every successful load, and each call installs a new
     * layout manager and adapter.
     */
    private void initViews(Basket basket) {
        // For a basket with 3 products, the format resource receives the text "3".
        basketItemsQuantity.setText(getResources().getString(R.string.basket_items_variable, String.valueOf(basket.getProducts().size())));

        int spacingVertical = getResources().getDimensionPixelSize(R.dimen.basket_item_vertical_spacing);
        int spacingHorizontal = getResources().getDimensionPixelSize(R.dimen.basket_item_horizontal_spacing);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        basketItemsRecyclerView.setLayoutManager(layoutManager);

        adapter = new BasketItemAdapter(getActivity(), basket.getProducts(), this, this);
        basketItemsRecyclerView.setAdapter(adapter);

        // The guard stops repeated calls from stacking spacing decorations, each of which would
        // add another gap between rows.
        if (basketItemsRecyclerView.getItemDecorationCount() == 0) {
            basketItemsRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }
    }

    private void setOnClickListeners() {
        loadIntoCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome arrives through getLoadIntoCartObservable, which is observed in
                // observeUI.
                basketDetailsViewModel.loadBasketIntoCart(basket.getId());
            }
        });
    }

    @Override
    public void onProductSelected(Product product) {
        Bundle bundle = new Bundle();
        // The product screen receives the product as a Serializable under the key "product".
        bundle.putSerializable("product", product);
        mNavController.navigate(R.id.action_nav_basketDetailsFragment_to_productFragment, bundle);
    }

    @Override
    public void onProductDeleted(Product product) {
        // The outcome comes back on the delete observable, and a success there reloads the items.
        basketDetailsViewModel.deleteBasketItem(basket.getId(), product.getId());
    }
}
