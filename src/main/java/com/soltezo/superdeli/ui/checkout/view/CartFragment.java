/*
 * Shows the cart as two lists, ordinary products and bundles, with a total price and notes on
 * minimum order and free delivery. From here the user can go to checkout, open product or bundle
 * details, or save the basket. onCreateView binds the views, wires the buttons, shows the empty
 * layout, subscribes to the view model and asks it to load the cart. Each SUCCESS result rebuilds
 * the screen through initViews. Every row event reloads the whole cart, and a 401 error on either
 * stream navigates up before the error is shown.
 */
package com.soltezo.superdeli.ui.checkout.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.CheckoutData;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.state.ErrorObject;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.data.state.StateData.DataStatus;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.checkout.adapter.CartItemAdapter;
import com.soltezo.superdeli.ui.checkout.viewmodel.CartViewModel;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.interfaces.ProductDeleteActionListener;
import com.soltezo.superdeli.ui.savedBaskets.view.SaveBasketDialog;
import com.soltezo.superdeli.utils.MySettings;
import com.soltezo.superdeli.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CartFragment extends Fragment implements ProductActionListener, AddToCartButton.ProductActionListener, ProductDeleteActionListener {
    /**
     * Obtained through ViewModelProviders.of(this), so it is scoped to this fragment.
     */
    private CartViewModel cartViewModel;

    @BindView(R.id.cartProductsTextView_cartFragment) TextView cartProductsTextView;
    @BindView(R.id.cartBundlesTextView_cartFragment) TextView cartBundlesTextView;
    @BindView(R.id.cartEmptyTextView_cartFragment) TextView cartEmptyTextView;
    @BindView(R.id.cartProductsRecyclerView_cartFragment) RecyclerView cartProductsRecyclerView;
    @BindView(R.id.cartBundlesRecyclerView_cartFragment) RecyclerView cartBundlesRecyclerView;
    @BindView(R.id.swipeToDeleteHintTextView_cartFragment) TextView swipeToDeleteHintTextView;
    @BindView(R.id.minimumOrderValueTextView_cartFragment) TextView minimumOrderValueTextView;
    @BindView(R.id.freeDeliveryValueTextView_cartFragment) TextView freeDeliveryValueTextView;
    @BindView(R.id.priceLayout_cartFragment) LinearLayout priceLayout;
    @BindView(R.id.totalPriceTextView_cartFragment) TextView totalPriceTextView;
    @BindView(R.id.checkoutButton_cartFragment) Button checkoutButton;
    @BindView(R.id.saveBasketButton_cartFragment) Button saveBasketButton;

    CartItemAdapter productsAdapter;
    CartItemAdapter bundlesAdapter;

    /**
     * Copied from the latest loaded cart and handed to checkout; stays 0 until a SUCCESS result
     * arrives.
     */
    private double promoDiscountPercentage = 0;


    /**
     * Set in onViewCreated. LiveData delivers to the observers only once the view lifecycle is
     * started, which comes after onViewCreated, so the observers can rely on it.
     */
    private NavController mNavController;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    public CartFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        ButterKnife.bind(this, rootView);
        cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);

        initClickListeners();
        // Everything but the empty message stays hidden until a load succeeds and initViews fills
        // the screen.
        showEmptyLayout(true);

        observeUI();

        // Runs on every view creation, so coming back to this screen always reloads the cart.
        cartViewModel.loadCartItems();
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }
    private void observeUI() {
        cartViewModel.getCartItemsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<CheckoutData>>() {
            @Override
            public void onChanged(StateData<CheckoutData> cartItems) {
                // Updates are handled whenever the view is at least STARTED.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // LOADING shows the spinner; SUCCESS and ERROR both dismiss it first so it is
                    // not left up.
                    if (cartItems.getStatus() == DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (cartItems.getStatus() == DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initViews(cartItems.getData());
                    } else if (cartItems.getStatus() == DataStatus.ERROR) {
                        Utils.dismissLoading();
                        // A 401 leaves the screen, but the error is still shown afterwards through
                        // the activity.
                        if (cartItems.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(cartItems.getError(), getActivity());
                    }
                }
            }
        });
        // Carries the result of a single-item change. On success the whole cart is reloaded rather
        // than patched, so the total and both lists are recomputed.
        cartViewModel.getCartItemObservable().observe(getViewLifecycleOwner(), new Observer<StateData<Product>>() {
            @Override
            public void onChanged(StateData<Product> response) {

                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (response.getStatus() == DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (response.getStatus() == DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        cartViewModel.loadCartItems();
                    } else if (response.getStatus() == DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (response.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(response.getError(), getActivity());
                    }
                }
            }
        });
    }

    private void initClickListeners() {
        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout needs a non-empty access token. Without one, a 401 ErrorObject built
                // here goes through the same error display used for a 401 from the streams, and no
                // navigation happens.
                if (MySettings.getAccessToken() == null || MySettings.getAccessToken().length() < 1) {
                    ErrorObject errorObject = new ErrorObject();
                    errorObject.setCode(401);
                    Utils.showError(errorObject, getContext());
                } else {
                    Bundle bundle = new Bundle();
                    // The discount from the last loaded cart reaches the checkout screen under
                    // this key.
                    bundle.putDouble("promoDiscountPercentage", promoDiscountPercentage);
                    mNavController.navigate(R.id.action_nav_cartFragment_to_checkoutFragment, bundle);
                }
            }
        });

        saveBasketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveBasketDialog.newInstance().show(getActivity().getSupportFragmentManager(), "saveBasketDialog");
            }
        });
    }

    /**
     * Rebuilds the screen from one cart snapshot: the total, both threshold notes, and new
     * adapters for both lists. An empty cart only switches back to the empty layout.
     */
    private void initViews(CheckoutData cartItems) {
        promoDiscountPercentage = cartItems.getPromoDiscountPercentage();
        if (cartItems.getCartItems().size() >= 1) {
            // This makes the minimum-order note visible, so the threshold check below must run
            // after it to hide the note again when the minimum is met.
            showEmptyLayout(false);

            double totalPrice = 0;

            // The total is the plain sum of each item's total price; for example, items of 3.50
            // and 6.50 give 10.00.
            for (Product product : cartItems.getCartItems()) {
                totalPrice += product.getTotalPrice();
            }

            totalPriceTextView.setText(Utils.getFormattedPrice(totalPrice));

            //Show minimum order value TextView according to total price
            if (totalPrice >= Double.parseDouble(MySettings.getStaticInfo().getMinimumBasketAmount())) {
                minimumOrderValueTextView.setVisibility(View.GONE);
                checkoutButton.setEnabled(true);
            } else {
                minimumOrderValueTextView.setText(getResources().getString(R.string.minimum_order_value, Utils.getFormattedPrice(Double.parseDouble(MySettings.getStaticInfo().getMinimumBasketAmount()))));
                minimumOrderValueTextView.setVisibility(View.VISIBLE);
                checkoutButton.setEnabled(false);
            }

            //Show free delivery TextView according to total price
            double freeDeliveryAmount = MySettings.getFreeDeliveryAmount();
            // For example, with free delivery at 30 and a total of 22 the note asks for 8 more; at
            // 30 or above the free-delivery message shows instead.
            if (totalPrice >= freeDeliveryAmount) {
                freeDeliveryValueTextView.setText(getResources().getText(R.string.order_will_be_free_delivery));
            } else {
                freeDeliveryValueTextView.setText(getResources().getString(R.string.add_x_for_free_delivery, Utils.getFormattedPrice(freeDeliveryAmount - totalPrice)));
            }

            List<Product> productList = new ArrayList<>();
            List<Product> bundleList = new ArrayList<>();

            // Each item goes into exactly one list by its bundle flag, so the two adapters never
            // share an item.
            for (Product product : cartItems.getCartItems()) {
                if (product.isBundle()) {
                    bundleList.add(product);
                } else {
                    productList.add(product);
                }
            }

            // Each header hides together with its list, so an empty section leaves no orphaned
            // title.
            if (productList.size() >= 1) {
                cartProductsRecyclerView.setVisibility(View.VISIBLE);
                cartProductsTextView.setVisibility(View.VISIBLE);
            } else {
                cartProductsRecyclerView.setVisibility(View.GONE);
                cartProductsTextView.setVisibility(View.GONE);
            }
            if (bundleList.size() >= 1) {
                cartBundlesRecyclerView.setVisibility(View.VISIBLE);
                cartBundlesTextView.setVisibility(View.VISIBLE);
            } else {
                cartBundlesRecyclerView.setVisibility(View.GONE);
                cartBundlesTextView.setVisibility(View.GONE);
            }

            int verticalSpace = getResources().getDimensionPixelSize(R.dimen.cart_item_vertical_spacing);
            int horizontalSpace = getResources().getDimensionPixelSize(R.dimen.cart_item_horizontal_spacing);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            cartProductsRecyclerView.setLayoutManager(linearLayoutManager);
            // This fragment is passed as each of the three listener arguments, so taps, count
            // changes and deletions from either list come back to the methods below.
            productsAdapter = new CartItemAdapter(getActivity(), productList, this, this, this);
            cartProductsRecyclerView.setAdapter(productsAdapter);
            // The adapters are replaced on every reload but the RecyclerView stays, so the spacing
            // decoration is added only once; otherwise the spacing would stack up with each
            // reload.
            if (cartProductsRecyclerView.getItemDecorationCount() == 0)
                cartProductsRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpace, horizontalSpace, SpacesItemDecoration.ORIENTATION_VERTICAL));


            // A fresh layout manager is created because one LinearLayoutManager cannot be attached
            // to two RecyclerViews.
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            cartBundlesRecyclerView.setLayoutManager(linearLayoutManager);
            bundlesAdapter = new CartItemAdapter(getActivity(), bundleList, this, this, this);
            cartBundlesRecyclerView.setAdapter(bundlesAdapter);
            if (cartBundlesRecyclerView.getItemDecorationCount() == 0)
                cartBundlesRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpace, horizontalSpace, SpacesItemDecoration.ORIENTATION_VERTICAL));
        } else {
            showEmptyLayout(true);
        }
        // The host activity's cart count is refreshed after every load, empty or not. Any
        // exception, such as a ClassCastException when the host is not a MainActivity, is caught
        // and ignored.
        try {
            if (getContext() != null && (MainActivity) getContext() != null) {
                ((MainActivity)getContext()).updateCartCount();
            }
        } catch (Exception e) {

        }
    }

    private void showEmptyLayout(boolean show) {
        // The empty state hides both lists, their headers, the price block and both buttons,
        // leaving only the empty message.
        if (show) {
            cartProductsRecyclerView.setVisibility(View.GONE);
            cartBundlesRecyclerView.setVisibility(View.GONE);
            cartProductsTextView.setVisibility(View.GONE);
            cartBundlesTextView.setVisibility(View.GONE);
            swipeToDeleteHintTextView.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
            minimumOrderValueTextView.setVisibility(View.GONE);
            saveBasketButton.setVisibility(View.GONE);
            checkoutButton.setVisibility(View.GONE);

            cartEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            // Switching to the filled state does not show the lists or their headers; initViews
            // decides those per list afterwards.
            swipeToDeleteHintTextView.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.VISIBLE);
            minimumOrderValueTextView.setVisibility(View.VISIBLE);
            saveBasketButton.setVisibility(View.VISIBLE);
            checkoutButton.setVisibility(View.VISIBLE);

            cartEmptyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductSelected(Product product) {
        // Bundles and plain products open different destinations, each receiving the serialized
        // product under the key "product".
        if (product.isBundle()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", product);
            mNavController.navigate(R.id.action_nav_cartFragment_to_bundleDetailsFragment, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", product);
            mNavController.navigate(R.id.action_nav_cartFragment_to_productFragment, bundle);
        }
    }

    /**
     * Each of these row events, even a failed add, reloads the full cart so the total and lists
     * are recomputed from a fresh load.
     */
    @Override
    public void onProductAdded(Product product) {
        cartViewModel.loadCartItems();
    }

    @Override
    public void onProductRemoved(Product product) {
        cartViewModel.loadCartItems();
    }

    @Override
    public void onProductAddedError(ErrorObject error) {
        cartViewModel.loadCartItems();
    }

    @Override
    public void onProductCountUpdated(Product product) {
        cartViewModel.loadCartItems();
    }

    /**
     * Unlike the other row events, deletion does not call loadCartItems here; it goes through
     * removeFromCart instead.
     */
    @Override
    public void onProductDeleted(Product item) {
        cartViewModel.removeFromCart(item);
    }

}
