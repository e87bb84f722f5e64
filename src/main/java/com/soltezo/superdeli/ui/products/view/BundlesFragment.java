/*
 * Lists bundle products page by page, filtered by a category picked in a spinner. The spinner
 * starts with a synthetic "all" category with id -1, and categories loaded through
 * BundlesViewModel are appended after it. Picking a different category clears the list, resets the
 * page to 1 and loads that page. InfiniteScrollingOnScrollListener asks for later pages as the
 * user scrolls. Each successful page is appended to the bundles list that backs BundleAdapter. The
 * lists and last-handled state are fields of the fragment, so a recreated view reuses them.
 * Tapping a bundle opens the bundle details screen with that product.
 */
package com.soltezo.superdeli.ui.products.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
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
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.home.adapter.BundleAdapter;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.products.viewmodel.BundlesViewModel;
import com.soltezo.superdeli.utils.InfiniteScrollingOnScrollListener;
import com.soltezo.superdeli.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProductActionListener so that BundleAdapter can report a tapped bundle to this
 * fragment.
 */
public class BundlesFragment extends Fragment implements ProductActionListener {

    @BindView(R.id.categoriesSpinner_bunldesFragment)
    Spinner categoriesSpinner;

    @BindView(R.id.productsRecyclerView_bundlesFragment)
    RecyclerView productsRecyclerView;

    @BindView(R.id.productsTypeTextView_bundlesFragment)
    TextView productsTypeTextView;

    @BindView(R.id.noBundlesTextView_bundlesFragment)
    TextView noBundlesTextView;

    private BundlesViewModel bundlesViewModel;
    private BundleAdapter bundleAdapter;
    private ArrayAdapter<Category> categoriesSpinnerAdapter;
    /**
     * Entry 0 is the "all" category built in initCategoriesSpinner; loaded categories follow it.
     * The spinner adapter wraps this same list.
     */
    private List<Category> categories;
    /**
     * The selected category, passed to every loadProducts call. It is null until the spinner first
     * reports a selection, and again when it reports nothing selected.
     */
    private Category category;
    /**
     * The same list instance is handed to every BundleAdapter, so pages appended here appear after
     * notifyDataSetChanged.
     */
    private List<Product> bundles;
    /** The last state handled. A recreated view is handed it again, and its page is already in bundles. */
    private StateData<List<Product>> handledBundlesState;
    private String productsType;
    /**
     * Starts at 1. It is replaced by the page number from the scroll listener and reset to 1 when
     * the category changes.
     */
    private int currentPage = 1;
    private NavController mNavController;

    public static BundlesFragment newInstance() {
        return new BundlesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bundles, container, false);
        ButterKnife.bind(this, rootView);

        // Scoped to the fragment rather than its view, so the loaded state outlives a recreated
        // view.
        bundlesViewModel = ViewModelProviders.of(this).get(BundlesViewModel.class);
        initViews();
        initCategoriesSpinner();
        // Observers come last because they use bundleAdapter and categoriesSpinnerAdapter, which
        // the two init calls create.
        observeUI();

        // Load categories on the first launch.
        if (categories == null || categories.size() == 1) {
            bundlesViewModel.loadCategories();
        }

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
        bundlesViewModel.getProductsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Product>>>() {
            @Override
            public void onChanged(StateData<List<Product>> data) {
                // LiveData hands a recreated view's new observer the last state again. The
                // identity check skips that object, so its page is not appended to bundles a
                // second time.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                        && data != handledBundlesState) {
                    handledBundlesState = data;
                    if (data.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    }
                    else if (data.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();

                        // An empty page shows the "no bundles" text only when nothing is listed
                        // yet. An empty later page leaves earlier items in place.
                        if (data.getData() != null && data.getData().size() >= 1) {
                            noBundlesTextView.setVisibility(View.GONE);
                            bundles.addAll(data.getData());
                            bundleAdapter.notifyDataSetChanged();
                        }
                        else if (bundles.size() == 0) {
                            noBundlesTextView.setVisibility(View.VISIBLE);
                        }
                    }
                    else if (data.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(data.getError(), getActivity());
                    }
                }
            }
        });

        // A successful category load is appended after the existing entries and shown by notifying
        // the spinner adapter.
        bundlesViewModel.getCategoriesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Category>>>() {
            @Override
            public void onChanged(StateData<List<Category>> data) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (data.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    }
                    else if (data.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();

                        if (data.getData() != null && data.getData().size() >= 1) {
                            categories.addAll(data.getData());
                            categoriesSpinnerAdapter.notifyDataSetChanged();
                        }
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
     * Creates bundles only once, then builds a new adapter over that same list for the current
     * view.
     */
    private void initViews() {
        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.products_grid_item_vertical_spacing);
        int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.products_grid_item_horizontal_spacing);

        if (bundles == null) {
            bundles = new ArrayList<>();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        productsRecyclerView.setLayoutManager(linearLayoutManager);
        bundleAdapter = new BundleAdapter(getActivity(), bundles, this);

        if (productsRecyclerView.getAdapter() != bundleAdapter) {
            productsRecyclerView.setAdapter(bundleAdapter);
        }

        // Spacing decorations stack, so one is added only while the RecyclerView has none.
        if (productsRecyclerView.getItemDecorationCount() == 0) {
            productsRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }

        // onLoadMore receives the page number from the listener; it is stored in currentPage and
        // requested with the current category.
        productsRecyclerView.addOnScrollListener(new InfiniteScrollingOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                BundlesFragment.this.currentPage = page;
                bundlesViewModel.loadProducts(BundlesFragment.this.currentPage, category);
            }
        });
    }

    private void initCategoriesSpinner() {
        // Built only once per fragment instance. The "all" entry has id -1 and a title from the
        // all string resource.
        if (categories == null) {
            categories = new ArrayList<>();
            Category allCategory = new Category();
            allCategory.setId(-1L);
            allCategory.setTitle(getString(R.string.all));
            categories.add(0, allCategory);
        }

        categoriesSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, categories);
        categoriesSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        if (categoriesSpinner.getAdapter() != categoriesSpinnerAdapter) {
            categoriesSpinner.setAdapter(categoriesSpinnerAdapter);
        }

        categoriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items are compared by reference. When the spinner first reports position 0,
                // category is still null, so the first page for that entry is loaded here.
                if (category != categoriesSpinnerAdapter.getItem(position)) {
                    category = categoriesSpinnerAdapter.getItem(position);
                    // The old category's items are cleared and the page reset before loading, so
                    // the new results are not appended to the previous list.
                    bundles.clear();
                    bundleAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    bundlesViewModel.loadProducts(currentPage, category);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                category = null;
                bundlesViewModel.loadProducts(currentPage, category);
            }
        });
    }

    @Override
    public void onProductSelected(Product product) {
        // Passes the tapped bundle under the "product" key, which BundleDetailsFragment reads from
        // its arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        mNavController.navigate(R.id.action_nav_bundlesGridFragment_to_bundleDetailsFragment, bundle);
    }
}
