/*
 * Shows products in a two-column grid that loads page after page as it scrolls, narrowed by
 * category, subcategory, product kind, search text and dialog filters, and opens a product when
 * one is tapped. Arguments read in onCreateView set the criteria held in fields and drive the
 * first request to ProductViewModel. Scrolling, a new spinner category and newly applied filters
 * all request pages with those same criteria; the last two first clear the list and restart at
 * page 1. Each successful page is appended to one products list that backs the grid adapter and
 * outlives a recreated view.
 */
package com.soltezo.superdeli.ui.products.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.FilterData;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.OnFiltersAppliedListener;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.products.adapter.ProductGridAdapter;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;
import com.soltezo.superdeli.utils.InfiniteScrollingOnScrollListener;
import com.soltezo.superdeli.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProductActionListener so the grid adapter can report a tapped product back through
 * onProductSelected.
 */
public class ProductGridFragment extends Fragment implements ProductActionListener {

    @BindView(R.id.productsRecyclerView_productsGridFragment)
    RecyclerView productsRecyclerView;
    @BindView(R.id.noProductsTextView_productsGridFragment)
    TextView noProductsTextView;
    @BindView(R.id.categoriesSpinner_productsGridFragment)
    Spinner categoriesSpinner;
    @BindView(R.id.productsTypeTextView_productsGridFragment)
    TextView productsTypeTextView;
    @BindView(R.id.filterImageView_productsGridFragment)
    ImageView filterImageView;

    /**
     * Scoped to this fragment rather than to its view, so its loading states survive the view
     * being destroyed and created again.
     */
    private ProductViewModel productViewModel;

    /**
     * Set in onViewCreated; onProductSelected relies on it already being set.
     */
    private NavController mNavController;
    private ProductGridAdapter productGridAdapter;
    /**
     * The list the adapter shows. Pages are appended to it, and it is cleared only on a new
     * spinner category or newly applied filters.
     */
    private List<Product> products;
    /** The last state handled. A recreated view is handed it again, and its page is already in products. */
    private StateData<List<Product>> handledProductsState;
    private List<Category> categories;
    private ArrayAdapter<Category> categoriesSpinnerAdapter;
    /**
     * Null means no category filter; the "All" placeholder is a real Category with id -1 and is
     * passed on as it is.
     */
    private Category category;
    private Subcategory subcategory;
    private String productsType;
    private String searchText;
    /**
     * The filters last applied in the filter dialog, kept for the later pages and categories.
     */
    private FilterData filterData;
    /**
     * Set from the productsType argument. The else-if chain makes at most one of the three true,
     * and all three go with every product request.
     */
    private boolean newProducts = false;
    private boolean discountedProducts = false;
    private boolean chefRecommendations = false;
    /**
     * The page last requested; it starts at 1, is set by scrolling and is reset to 1 whenever the
     * list is cleared.
     */
    private int currentPage = 1;


    public static ProductGridFragment newInstance() {
        return new ProductGridFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_grid, container, false);
        ButterKnife.bind(this, view);

        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);

        initClickListeners();

        // Every argument is optional; a missing key leaves its field untouched, so a recreated
        // view keeps the values read the first time.
        if (getArguments() != null && getArguments().containsKey("category")) {
            category = (Category) getArguments().getSerializable("category");
        }

        if (getArguments() != null && getArguments().containsKey("subcategory")) {
            subcategory = (Subcategory) getArguments().getSerializable("subcategory");
        }

        // Only these three values set a flag and show the category spinner; any other productsType
        // leaves all flags false and the spinner as laid out.
        if (getArguments() != null && getArguments().containsKey("productsType")) {
            productsType = getArguments().getString("productsType");
            if (productsType.equals("newProducts")) {
                productsTypeTextView.setText(getActivity().getResources().getString(R.string.new_products));
                newProducts = true;
                categoriesSpinner.setVisibility(View.VISIBLE);
            } else if (productsType.equals("discountProducts")) {
                productsTypeTextView.setText(getActivity().getResources().getString(R.string.products_on_discount));
                discountedProducts = true;
                categoriesSpinner.setVisibility(View.VISIBLE);
            } else if (productsType.equals("chefProducts")) {
                productsTypeTextView.setText(getActivity().getResources().getString(R.string.chef_recommendations));
                chefRecommendations = true;
                categoriesSpinner.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the productsType branch, so when both arguments are given the search title
        // replaces the product-kind title.
        if (getArguments() != null && getArguments().containsKey("search")) {
            searchText = getArguments().getString("search");
            productsTypeTextView.setText(getResources().getString(R.string.search_results_for, searchText));
        }

        // Only a view that has no products yet asks for page currentPage, and this first request
        // carries no dialog filters; a recreated view whose list is already loaded shows it
        // without a new request.
        if (products == null || products.isEmpty()) {
            productViewModel.loadProducts(currentPage, category, subcategory, newProducts,
                    discountedProducts, chefRecommendations, searchText, null);
        }

        // products and categories must exist before observeUI, whose callbacks add to both;
        // initViews and initCategoriesSpinner create them here.
        initViews();
        initCategoriesSpinner();

        observeUI();

        // On first creation initCategoriesSpinner has just built the list with only the "All"
        // entry, so the size is 1 and categories are loaded; once loaded entries have been added
        // the size is above 1 and a recreated view skips the request.
        if (categories == null || categories.size() == 1) {
            productViewModel.loadCategories();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    /**
     * Observes the product and category loading states and updates the UI.
     */
    private void observeUI() {
        productViewModel.getProductsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Product>>>() {
            @Override
            public void onChanged(StateData<List<Product>> productListStateData) {
                // Updates are handled once the view is STARTED, except one already handled.
                if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                        || productListStateData == handledProductsState) {
                    return;
                }
                handledProductsState = productListStateData;

                if (productListStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (productListStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    // An empty page shows the no-products text only while the grid is empty, so an
                    // empty page after, say, two full pages leaves those products on screen.
                    if (productListStateData.getData() == null || productListStateData.getData().size() < 1) {
                        if (products.size() == 0) {
                            noProductsTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        noProductsTextView.setVisibility(View.GONE);
                        // Pages accumulate: a first page of 20 items and a second of 20 leave 40
                        // in products, and the adapter redraws all of them.
                        products.addAll(productListStateData.getData());
                        productGridAdapter.notifyDataSetChanged();
                    }
                } else if (productListStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    // An error only dismisses the loader and reports it; products and currentPage
                    // are left as they were.
                    Utils.showError(productListStateData.getError(), getActivity());
                }
            }
        });

        productViewModel.getCategoriesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Category>>>() {
            @Override
            public void onChanged(StateData<List<Category>> categoryListStateData) {
                if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return;
                }

                if (categoryListStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (categoryListStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    // Loaded categories go after the "All" entry, which stays at position 0; an
                    // empty or missing result changes nothing.
                    if (categoryListStateData.getData() != null && categoryListStateData.getData().size() >= 1) {
                        categories.addAll(categoryListStateData.getData());
                        categoriesSpinnerAdapter.notifyDataSetChanged();
                    }
                } else if (categoryListStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(categoryListStateData.getError(), getActivity());
                }
            }
        });

    }

    /**
     * Runs on every creation of the view. products is created only the first time, so the adapter
     * built here on a recreated view is handed the list that was already loaded.
     */
    private void initViews() {
        int itemVerticalSpacing = getResources().getDimensionPixelSize(R.dimen.products_grid_item_vertical_spacing);
        int itemHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.products_grid_item_horizontal_spacing);

        if (products == null) {
            products = new ArrayList<>();
        }

        // Two columns, shared by the grid and the scroll listener that decides when to load more.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        productsRecyclerView.setLayoutManager(gridLayoutManager);
        productGridAdapter = new ProductGridAdapter(getActivity(), products, this);
        if (productsRecyclerView.getAdapter() != productGridAdapter) {
            productsRecyclerView.setAdapter(productGridAdapter);
        }
        // Spacing is added only when the view has no decoration yet, so the gaps are not applied
        // twice.
        if (productsRecyclerView.getItemDecorationCount() == 0) {
            productsRecyclerView.addItemDecoration(new SpacesItemDecoration(
                    itemVerticalSpacing, itemHorizontalSpacing, SpacesItemDecoration.ORIENTATION_GRID));
        }

        productsRecyclerView.addOnScrollListener(new InfiniteScrollingOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // Stored so that the spinner's nothing-selected path asks for the same page;
                // scroll loads keep any applied filterData.
                currentPage = page;
                productViewModel.loadProducts(currentPage, category, subcategory, newProducts,
                        discountedProducts, chefRecommendations, searchText, filterData);
            }
        });
    }

    private void initCategoriesSpinner() {
        // Built once per fragment; a recreated view reuses this list together with any categories
        // already loaded into it.
        if (categories == null) {
            categories = new ArrayList<>();
            // placeholder entry so the user can choose all categories
            Category category = new Category();
            category.setId(-1L);
            category.setTitle(getString(R.string.all));
            categories.add(0, category);
        }
        // Each entry's label is the Category's toString, as ArrayAdapter draws it; the adapter is
        // rebuilt on each view over the same list.
        categoriesSpinnerAdapter = new ArrayAdapter<Category>(getActivity(), R.layout.spinner_item, categories);
        categoriesSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        if (categoriesSpinner.getAdapter() != categoriesSpinnerAdapter) {
            categoriesSpinner.setAdapter(categoriesSpinnerAdapter);
        }
        categoriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean initialSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // This compares references. Choosing a different entry, including "All" with id
                // -1, clears the grid and reloads from page 1. Reselecting the same object does
                // nothing. The spinner's report of its initial selection is skipped, so a category
                // passed in the arguments is kept and no page is requested twice.
                if (initialSelection) {
                    initialSelection = false;
                    return;
                }
                if (category != categoriesSpinnerAdapter.getItem(position)) {
                    category = categoriesSpinnerAdapter.getItem(position);
                    products.clear();
                    productGridAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    productViewModel.loadProducts(currentPage, category, subcategory, newProducts,
                            discountedProducts, chefRecommendations, searchText, filterData);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Clears the category and asks again for the page in currentPage with the other
                // criteria; the shown list is kept, so that page is appended to it.
                category = null;
                productViewModel.loadProducts(currentPage, category, subcategory, newProducts,
                        discountedProducts, chefRecommendations, searchText, filterData);
            }
        });
    }

    /**
     * The filter icon opens FilterDialog as a child of this fragment, and the listener handed to
     * it receives the chosen filters.
     */
    private void initClickListeners() {
        filterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilterDialog.newInstance(new OnFiltersAppliedListener() {
                    @Override
                    public void onFiltersApplied(FilterData filterData) {
                        // The filtered list replaces the shown one from page 1, and later scroll
                        // and spinner loads keep the filters.
                        ProductGridFragment.this.filterData = filterData;
                        products.clear();
                        productGridAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        productViewModel.loadProducts(currentPage, category, subcategory, newProducts,
                                discountedProducts, chefRecommendations, searchText, filterData);
                    }
                }).show(getChildFragmentManager(), "filterDialog");
            }
        });
    }

    /**
     * Passes the tapped product as a Serializable under the key "product" and follows the
     * grid-to-product navigation action.
     */
    @Override
    public void onProductSelected(Product product) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        mNavController.navigate(R.id.action_nav_productsGridFragment_to_productFragment, bundle);
    }

}
