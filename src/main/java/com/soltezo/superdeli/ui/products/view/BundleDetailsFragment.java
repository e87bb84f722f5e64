/*
 * Shows one bundle product and the products it contains. onCreateView reads a Product from the
 * "product" argument and fills the views with it at once. It then asks BundlesViewModel to reload
 * that product by id, and observeUI refills the same views when the SUCCESS state arrives. LOADING
 * and ERROR states show or dismiss the loading indicator and show errors through Utils. Tapping an
 * item in the contained-products list calls back onProductSelected, which navigates to the product
 * screen using mNavController, set in onViewCreated.
 */
package com.soltezo.superdeli.ui.products.view;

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
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.products.adapter.BundleItemAdapter;
import com.soltezo.superdeli.ui.products.viewmodel.BundlesViewModel;
import com.soltezo.superdeli.utils.Utils;

/**
 * Implements ProductActionListener so that BundleItemAdapter can report taps on a contained
 * product back to this fragment.
 */
public class BundleDetailsFragment extends Fragment implements ProductActionListener {

    @BindView(R.id.nameTextView_bundleDetailsFragment)
    TextView nameTextView;

    @BindView(R.id.bundleLabelTextView_bundleDetailsFragment)
    TextView bundleLabelTextView;

    @BindView(R.id.bundlePriceTextView_bundleDetailsFragment)
    TextView bundlePriceTextView;

    @BindView(R.id.descriptionTextView_bundleDetailsFragment)
    TextView descriptionTextView;

    @BindView(R.id.bundleProductsRecyclerView_bundleDetailsFragment)
    RecyclerView bundleProductsRecyclerView;

    @BindView(R.id.addToCartButton_bundleDetailsFragment)
    AddToCartButton addToCartButton;

    private BundlesViewModel bundlesViewModel;
    /**
     * Set only from the "product" argument; its fields give the first rendering and its id is the
     * key for loadProduct.
     */
    private Product product;
    /**
     * Assigned in onViewCreated and read only by onProductSelected, so navigation works only once
     * the view exists.
     */
    private NavController mNavController;

    /**
     * Returns a fragment with no arguments. The "product" argument is supplied through the
     * navigation bundle, as BundlesFragment.onProductSelected does.
     */
    public static BundleDetailsFragment newInstance() {
        return new BundleDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bundle_details, container, false);
        ButterKnife.bind(this, rootView);

        // The value is the Serializable stored under "product" by the caller's Bundle, so it is
        // cast back to Product here.
        if (getArguments() != null && getArguments().containsKey("product")) {
            product = (Product) getArguments().get("product");
        }

        bundlesViewModel = ViewModelProviders.of(this).get(BundlesViewModel.class);
        // Renders the passed-in product before the load starts, so the screen has content while
        // the fresh copy is fetched.
        initViews(product);
        bundlesViewModel.loadProduct(product.getId());
        // Registered after loadProduct is called; LiveData hands the latest value to an observer
        // once it becomes active, so a result that arrives before this line is still delivered.
        observeUI();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    /**
     * Method to handle all Observers.
     */
    private void observeUI() {
        // Bound to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // and a recreated view registers a new one.
        bundlesViewModel.getProductObservable().observe(getViewLifecycleOwner(), new Observer<StateData<Product>>() {
            @Override
            public void onChanged(StateData<Product> data) {
                // Updates are handled once the view is STARTED, which is when LiveData delivers
                // them.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (data.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    }
                    else if (data.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initViews(data.getData());
                    }
                    else if (data.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(data.getError(), getActivity());
                    }
                }
            }
        });
    }

    /**
     * Fills every view from the given product. It runs once with the argument product and again
     * for each successful load, so each step must tolerate repeating.
     */
    private void initViews(Product product) {
        nameTextView.setText(product.getTitle());
        bundleLabelTextView.setText(product.getBundleLabel());

        // Falls back to the short description when the full description is null or has length 0.
        if (product.getDescription() == null || product.getDescription().length() < 1) {
            descriptionTextView.setText(product.getShortDescription());
        }
        else {
            descriptionTextView.setText(Utils.removeDoubleBackslashes(product.getDescription()));
        }

        // Inserts the formatted price into the bundle_price string resource as its format
        // argument.
        bundlePriceTextView.setText(getResources().getString(R.string.bundle_price, product.getFormattedPrice()));
        addToCartButton.setProduct(product);

        // The list is set up only when the bundle has at least one product; with none, the
        // RecyclerView keeps whatever it had before.
        if (product.getProducts() != null && product.getProducts().size() >= 1) {
            int bundleItemVerticalSpacing = getResources().getDimensionPixelSize(R.dimen.bundle_list_item_vertical_spacing);
            int bundleItemHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.bundle_list_item_horizontal_spacing);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            bundleProductsRecyclerView.setLayoutManager(linearLayoutManager);

            // A new adapter is built on each call, with this fragment as the tap listener.
            BundleItemAdapter adapter = new BundleItemAdapter(getActivity(), product.getProducts(), this);
            bundleProductsRecyclerView.setAdapter(adapter);

            // initViews can run more than once, and each added decoration stacks its spacing, so
            // it is added only while none exists.
            if (bundleProductsRecyclerView.getItemDecorationCount() == 0) {
                bundleProductsRecyclerView.addItemDecoration(new SpacesItemDecoration(bundleItemVerticalSpacing, bundleItemHorizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));
            }
        }
    }

    @Override
    public void onProductSelected(Product product) {
        // Passes the tapped product under the "product" key, which the destination fragment reads
        // from its arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        mNavController.navigate(R.id.action_nav_bundleDetailsFragment_to_productFragment, bundle);
    }
}
