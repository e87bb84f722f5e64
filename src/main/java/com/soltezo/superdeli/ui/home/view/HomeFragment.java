/*
 * Shows the shop's home screen and sends the user on to other screens from it. Each time the
 * fragment resumes it asks the view model to load a HomeSummary, and an observer on the view
 * lifecycle reacts to its LOADING, SUCCESS and ERROR states by showing or dismissing the loading
 * indicator and hiding or showing the sections. On success, initViews fills four horizontal
 * product lists, two optional banner images and an ad slider, and attaches click handlers to them.
 * Every click goes through mNavController, which is set in onViewCreated, so the handlers depend
 * on that call having run before the user can tap anything.
 */
package com.soltezo.superdeli.ui.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Banner;
import com.soltezo.superdeli.data.model.HomeSummary;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.home.adapter.ProductHomeGridAdapter;
import com.soltezo.superdeli.ui.home.viewmodel.HomeViewModel;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.utils.GlideSliderView;
import com.soltezo.superdeli.utils.Utils;

public class HomeFragment extends Fragment implements ProductActionListener {

    /**
     * Created in onCreateView with ViewModelProviders.of(this), so it is scoped to this fragment
     * rather than the activity; onResume starts each load on it and observeUI listens to its
     * result.
     */
    private HomeViewModel homeViewModel;

    @BindView(R.id.newProductsRecyclerView_homeFragment)
    RecyclerView newProductsRecyclerView;

    @BindView(R.id.discountProductsRecyclerView_homeFragment)
    RecyclerView discountProductsRecyclerView;

    @BindView(R.id.chefProductsRecyclerView_homeFragment)
    RecyclerView chefProductsRecyclerView;

    @BindView(R.id.bundlesRecyclerView_homeFragment)
    RecyclerView bundlesRecyclerView;

    @BindView(R.id.newProductsSeeAllTextView_homeFragment)
    TextView newProductsSeeAllTextView;

    @BindView(R.id.discountProductsSeeAllTextView_homeFragment)
    TextView discountProductsSeeAllTextView;

    @BindView(R.id.chefProductsSeeAllTextView_homeFragment)
    TextView chefProductsSeeAllTextView;

    @BindView(R.id.bundlesSeeAllTextView_homeFragment)
    TextView bundlesSeeAllTextView;

    @BindView(R.id.ads1Slider_homeFragment)
    SliderLayout ads1Slider;

    @BindView(R.id.ads1SliderIndicator_homeFragment)
    PagerIndicator ads1SliderIndicator;

    @BindView(R.id.banner1ImageView_homeFragment)
    ImageView banner1ImageView;

    @BindView(R.id.banner2ImageView_homeFragment)
    ImageView banner2ImageView;

    @BindView(R.id.newProductsTitleLayout_homeFragment)
    LinearLayout newProductsTitleLayout;

    @BindView(R.id.discountProductsTitleLayout_homeFragment)
    LinearLayout discountProductsTitleLayout;

    @BindView(R.id.chefProductsTitleLayout_homeFragment)
    LinearLayout chefProductsTitleLayout;

    @BindView(R.id.bundlesTitleLayout_homeFragment)
    LinearLayout bundlesTitleLayout;

    /**
     * Set in onViewCreated and read only by click handlers, so any tap that navigates needs
     * onViewCreated to have run first.
     */
    private NavController mNavController;

    /**
     * Order matters here: the views must be bound before they are underlined or observed, and the
     * view model must exist before observeUI subscribes to it.
     */
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Assigns every @BindView field from root; the underline calls and observeUI below would
        // touch null fields if this ran later.
        ButterKnife.bind(this, root);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        Utils.underlineTextView(newProductsSeeAllTextView);
        Utils.underlineTextView(discountProductsSeeAllTextView);
        Utils.underlineTextView(chefProductsSeeAllTextView);
        Utils.underlineTextView(bundlesSeeAllTextView);
        // Subscribing with the view lifecycle owner means the observer is dropped when the view is
        // destroyed, so a recreated view gets a fresh observer rather than a second one on the old
        // views.
        observeUI();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a product or grid screen reloads the summary;
        // the result arrives through the observer set up in observeUI.
        homeViewModel.loadHomeSummary();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looks the controller up from the view's place in the navigation host; this runs after
        // onCreateView has returned the inflated root.
        mNavController = Navigation.findNavController(view);
    }

    /**
     * Maps each StateData status onto the screen: LOADING shows the indicator and hides sections,
     * SUCCESS and ERROR both dismiss it and show the sections again, and only SUCCESS rebuilds the
     * content.
     */
    private void observeUI() {
        homeViewModel.getHomeObservable().observe(getViewLifecycleOwner(), new Observer<StateData<HomeSummary>>() {
            @Override
            public void onChanged(StateData<HomeSummary> homeSummaryStateData) {
                // Values that arrive while the view lifecycle is in any state other than RESUMED
                // are ignored outright, not held back for later.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    if (homeSummaryStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                        // Hides the section titles, the slider and both banners while the request
                        // is in flight.
                        setViewState(true);
                    } else if (homeSummaryStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        setViewState(false);
                        // Each successful load rebuilds every list and listener from the new
                        // summary, replacing what the previous load set up.
                        initViews(homeSummaryStateData.getData());
                    } else if (homeSummaryStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        setViewState(false);
                        // On error the sections are made visible again around whatever content the
                        // last successful load left, and the error is shown through the activity.
                        Utils.showError(homeSummaryStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the whole home content from one summary; data must not be null, since its getters
     * are called without a check. The handlers below keep a reference to data, so clicks always
     * act on the summary of the load that last ran this method.
     */
    private void initViews(final HomeSummary data) {

        // Both spacings are read in pixels from dimension resources and shared by all four lists.
        int spacingVertical = getResources().getDimensionPixelSize(R.dimen.home_item_vertical_spacing);
        int spacingHorizontal = getResources().getDimensionPixelSize(R.dimen.home_item_horizontal_spacing);

        LinearLayoutManager newProductsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        newProductsRecyclerView.setLayoutManager(newProductsLayoutManager);
        // Passing this as the ProductActionListener routes taps on any product card to
        // onProductSelected.
        ProductHomeGridAdapter newProductsAdapter = new ProductHomeGridAdapter(getActivity(), data.getNewProducts(), this);
        newProductsRecyclerView.setAdapter(newProductsAdapter);
        // initViews runs after every successful load, and the same RecyclerView keeps its
        // decorations between loads; adding only when the count is 0 stops the spacing from
        // stacking up once per reload.
        if (newProductsRecyclerView.getItemDecorationCount() == 0) {
            newProductsRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
        }

        LinearLayoutManager discountProductsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        discountProductsRecyclerView.setLayoutManager(discountProductsLayoutManager);
        ProductHomeGridAdapter discountProductsAdapter = new ProductHomeGridAdapter(getActivity(), data.getDiscountProducts(), this);
        discountProductsRecyclerView.setAdapter(discountProductsAdapter);
        if (discountProductsRecyclerView.getItemDecorationCount() == 0) {
            discountProductsRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
        }

        LinearLayoutManager chefProductsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        chefProductsRecyclerView.setLayoutManager(chefProductsLayoutManager);
        ProductHomeGridAdapter chefProductsAdapter = new ProductHomeGridAdapter(getActivity(), data.getChefProducts(), HomeFragment.this);
        chefProductsRecyclerView.setAdapter(chefProductsAdapter);
        if (chefProductsRecyclerView.getItemDecorationCount() == 0) {
            chefProductsRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
        }

        LinearLayoutManager bundlesLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        bundlesRecyclerView.setLayoutManager(bundlesLayoutManager);
        ProductHomeGridAdapter bundlesAdapter = new ProductHomeGridAdapter(getActivity(), data.getBundles(), HomeFragment.this);
        bundlesRecyclerView.setAdapter(bundlesAdapter);
        if (bundlesRecyclerView.getItemDecorationCount() == 0) {
            bundlesRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
        }

        // The first three "see all" links open the same grid destination and differ only in the
        // productsType string they pass, for example "discountProducts" for the discount list.
        newProductsSeeAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productsType", "newProducts");
                mNavController.navigate(R.id.action_nav_homeFragment_to_productsGridFragment, bundle);
            }
        });

        discountProductsSeeAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productsType", "discountProducts");
                mNavController.navigate(R.id.action_nav_homeFragment_to_productsGridFragment, bundle);
            }
        });

        chefProductsSeeAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productsType", "chefProducts");
                mNavController.navigate(R.id.action_nav_homeFragment_to_productsGridFragment, bundle);
            }
        });

        bundlesSeeAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bundles have their own destination, which is opened without any arguments.
                mNavController.navigate(R.id.nav_bundlesFragment);
            }
        });

        // A banner is shown only when it exists and its image URL has at least one character;
        // otherwise it is set to GONE. setViewState(false) never shows the banners, so their
        // visibility after a load is decided only here.
        if (data.getBanner1() != null && data.getBanner1().getImageUrl().length() >= 1) {
            banner1ImageView.setVisibility(View.VISIBLE);
            // Glide shows the placeholder drawable until the image is loaded and scales the result
            // with fitCenter.
            Glide.with(this).load(data.getBanner1().getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .fitCenter()
                    .into(banner1ImageView);
        } else {
            banner1ImageView.setVisibility(View.GONE);
        }

        if (data.getBanner2() != null && data.getBanner2().getImageUrl().length() >= 1) {
            banner2ImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getBanner2().getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .fitCenter()
                    .into(banner2ImageView);
        } else {
            banner2ImageView.setVisibility(View.GONE);
        }

        // The link type string is first turned into a code, then the code picks the action. For
        // example "product_id" gives 3, which builds a Product carrying only the banner's redirect
        // id and opens the product screen with it. "no_action" gives 4, and a string that matches
        // no case stays at -1; both fall through the second switch, so the tap does nothing.
        banner1ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String link_type = data.getBanner1().getLinkType();

                int typeCode = -1;

                switch (link_type) {
                    case "normal":
                        typeCode = 0;
                        break;
                    case "category_id":
                        typeCode = 1;
                        break;
                    case "subCategory_id":
                        typeCode = 2;
                        break;
                    case "product_id":
                        typeCode = 3;
                        break;
                    case "no_action":
                        typeCode = 4;
                        break;
                }

                switch (typeCode) {
                    case 0:
                        String link = data.getBanner1().getLink();
                        // The web intent is built from the banner's link by Utils.getWebIntent and
                        // started from this fragment.
                        Intent intent = Utils.getWebIntent(getContext(), link);
                        startActivity(intent);
                        break;

                    case 1:
                        break;

                    case 2:
                        // Only the id is set on the Subcategory; the grid destination receives it
                        // under the "subcategory" key, which is a different argument from the
                        // productsType string the "see all" links send.
                        Subcategory subcategory = new Subcategory();
                        subcategory.setId(data.getBanner1().getLinkRedirectId());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("subcategory", subcategory);

                        mNavController.navigate(R.id.action_nav_homeFragment_to_productsGridFragment, bundle);

                        break;

                    case 3:
                        // The Product holds only the redirect id, under the same "product" key
                        // that onProductSelected uses for the same destination.
                        Product product = new Product();
                        product.setId(data.getBanner1().getLinkRedirectId());

                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("product", product);

                        mNavController.navigate(R.id.action_nav_homeFragment_to_productFragment, bundle2);

                        break;

                    case 4:
                        break;
                }


            }
        });

        // Same mapping and actions as banner1, but reading the second banner from the summary at
        // the moment of the click.
        banner2ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String link_type = data.getBanner2().getLinkType();

                int typeCode = -1;

                switch (link_type) {
                    case "normal":
                        typeCode = 0;
                        break;
                    case "category_id":
                        typeCode = 1;
                        break;
                    case "subCategory_id":
                        typeCode = 2;
                        break;
                    case "product_id":
                        typeCode = 3;
                        break;
                    case "no_action":
                        typeCode = 4;
                        break;
                }

                switch (typeCode) {
                    case 0:
                        String link = data.getBanner2().getLink();
                        Intent intent = Utils.getWebIntent(getContext(), link);
                        startActivity(intent);
                        break;

                    case 1:
                        break;

                    case 2:
                        Subcategory subcategory = new Subcategory();
                        subcategory.setId(data.getBanner2().getLinkRedirectId());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("subcategory", subcategory);

                        mNavController.navigate(R.id.action_nav_homeFragment_to_productsGridFragment, bundle);

                        break;

                    case 3:
                        Product product = new Product();
                        product.setId(data.getBanner2().getLinkRedirectId());

                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("product", product);

                        mNavController.navigate(R.id.action_nav_homeFragment_to_productFragment, bundle2);

                        break;

                    case 4:
                        break;
                }

            }
        });

        // The ad block runs only when the list holds at least one ad; a null or empty list skips
        // the whole block, including the removal of earlier slides.
        if (data.getAds1() != null && data.getAds1().size() >= 1) {
            // Clears the slides added by the previous load, so reloading on each resume does not
            // append duplicate ads.
            ads1Slider.removeAllSliders();
            for (int i = 0; i < data.getAds1().size(); i++) {
                // One slide per ad, with a placeholder color used both while the image loads and
                // when it fails.
                GlideSliderView textSliderView = new GlideSliderView(getActivity());
                textSliderView
                        .image(data.getAds1().get(i).getImageUrl())
                        .empty(R.color.loadingPlaceHolderColor)
                        .error(R.color.loadingPlaceHolderColor)
                        .setScaleType(BaseSliderView.ScaleType.FitCenterCrop)
                        .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                            @Override
                            public void onSliderClick(BaseSliderView slider) {
                                // The loop index i changes on every pass, so it cannot be captured
                                // by this anonymous listener; each slide instead carries its
                                // Banner in its own bundle, and the checks skip the click if that
                                // bundle or entry is missing.
                                if (slider.getBundle() != null && slider.getBundle().containsKey("banner")
                                        && slider.getBundle().getSerializable("banner") != null) {
                                    Banner banner = (Banner) slider.getBundle().getSerializable("banner");
                                    String link_type = banner.getLinkType();

                                    int typeCode = -1;

                                    // Same link type codes as the two banner handlers: "normal"
                                    // opens the web link, "subCategory_id" opens the grid and
                                    // "product_id" opens the product screen.
                                    switch (link_type) {
                                        case "normal":
                                            typeCode = 0;
                                            break;
                                        case "category_id":
                                            typeCode = 1;
                                            break;
                                        case "subCategory_id":
                                            typeCode = 2;
                                            break;
                                        case "product_id":
                                            typeCode = 3;
                                            break;
                                        case "no_action":
                                            typeCode = 4;
                                            break;
                                    }

                                    switch (typeCode) {
                                        case 0:
                                            String link = banner.getLink();
                                            Intent intent = Utils.getWebIntent(getContext(), link);
                                            startActivity(intent);
                                            break;

                                        case 1:
                                            break;

                                        case 2:
                                            Subcategory subcategory = new Subcategory();
                                            subcategory.setId(banner.getLinkRedirectId());

                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("subcategory", subcategory);

                                            mNavController.navigate(R.id.action_nav_homeFragment_to_productsGridFragment, bundle);

                                            break;

                                        case 3:
                                            Product product = new Product();
                                            product.setId(banner.getLinkRedirectId());

                                            Bundle bundle2 = new Bundle();
                                            bundle2.putSerializable("product", product);

                                            mNavController.navigate(R.id.action_nav_homeFragment_to_productFragment, bundle2);

                                            break;

                                        case 4:
                                            break;
                                    }
                                }
                            }
                        });

                // the click listener reads the banner back from this bundle
                Bundle bundle = new Bundle();
                // The "banner" key must match the one the click listener reads back, or slide taps
                // will do nothing.
                bundle.putSerializable("banner", data.getAds1().get(i));
                textSliderView.bundle(bundle);

                ads1Slider.addSlider(textSliderView);
            }
            // With two or more ads the default transition is used; a single ad, for example a list
            // of size 1, gets the fade transformer instead.
            if (data.getAds1().size() > 1) {
                ads1Slider.setPresetTransformer(SliderLayout.Transformer.Default);
            } else {
                ads1Slider.setPresetTransformer(SliderLayout.Transformer.Fade);
            }
            // Attaches the indicator from the layout instead of the slider's built-in one.
            ads1Slider.setCustomIndicator(ads1SliderIndicator);
            // The duration is given in milliseconds, so 10000 means ten seconds.
            ads1Slider.setDuration(10000);
        }

    }

    /**
     * true hides the four section titles, the slider and both banners; false shows the titles and
     * the slider again but leaves the banners to initViews. The product lists themselves are never
     * hidden or shown here.
     */
    private void setViewState(boolean isLoading) {
        if (isLoading) {
            newProductsTitleLayout.setVisibility(View.GONE);
            discountProductsTitleLayout.setVisibility(View.GONE);
            chefProductsTitleLayout.setVisibility(View.GONE);
            bundlesTitleLayout.setVisibility(View.GONE);
            ads1Slider.setVisibility(View.GONE);
            banner1ImageView.setVisibility(View.GONE);
            banner2ImageView.setVisibility(View.GONE);
        } else {
            newProductsTitleLayout.setVisibility(View.VISIBLE);
            discountProductsTitleLayout.setVisibility(View.VISIBLE);
            chefProductsTitleLayout.setVisibility(View.VISIBLE);
            bundlesTitleLayout.setVisibility(View.VISIBLE);
            ads1Slider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the product adapters when a card is tapped. Bundle products open the bundle
     * details screen, and all others open the product screen; both pass the full Product under the
     * "product" key.
     */
    @Override
    public void onProductSelected(Product product) {
        if (product.isBundle()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", product);

            mNavController.navigate(R.id.action_nav_homeFragment_to_bundleDetailsFragment, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", product);

            mNavController.navigate(R.id.action_nav_homeFragment_to_productFragment, bundle);
        }
    }
}
