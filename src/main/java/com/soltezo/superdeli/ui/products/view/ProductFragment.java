/*
 * Shows one product and keeps the screen in step with its loading. onCreateView takes the product
 * from the arguments, fills the views with it at once, subscribes to the view model and then asks
 * it to load the product by id. Each state on the product observable goes either to the small
 * favourite views or to the screen-wide loading, depending on favoriteRequested. initViews can run
 * several times; each run replaces the product field and rebuilds the images, the pickers and the
 * similar list. The click listeners read that field when tapped, so they act on the latest copy.
 */
package com.soltezo.superdeli.ui.products.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Image;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.databinding.ListItemImageExpandedBinding;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.home.adapter.ProductHomeGridAdapter;
import com.soltezo.superdeli.ui.interfaces.ImageActionListener;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.products.adapter.ProductImageAdapter;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Product details: images with an expanded, swipeable preview, name, prices, stock, weight and
 * cut choices, description, add to cart, favourite, share and similar products. Tapping a similar
 * product opens another instance of this screen.
 */
public class ProductFragment extends Fragment implements ProductActionListener {

    @BindView(R.id.imagesRecyclerView_productFragment)
    RecyclerView imagesRecyclerView;

    @BindView(R.id.imageView_productFragment)
    ImageView imageView;

    @BindView(R.id.shareTextView_productFragment)
    TextView shareTextView;

    @BindView(R.id.favoriteLayout_productFragment)
    LinearLayout favoriteLayout;

    @BindView(R.id.favoriteImageView_productFragment)
    ImageView favoriteImageView;

    @BindView(R.id.favoriteTextViewView_productFragment)
    TextView favoriteTextViewView;

    /**
     * Shown in place of favoriteImageView while a favourite request is running.
     */
    @BindView(R.id.favoriteLoadingProgress_productAdapter)
    ProgressBar favoriteLoadingProgress;

    @BindView(R.id.nameTextView_productFragment)
    TextView nameTextView;

    @BindView(R.id.quantityTextView_productFragment)
    TextView quantityTextView;

    @BindView(R.id.descriptionTextView_productFragment)
    TextView descriptionTextView;

    @BindView(R.id.oldPriceTextView_productFragment)
    TextView oldPriceTextView;

    @BindView(R.id.priceTextView_productFragment)
    TextView priceTextView;

    @BindView(R.id.outOfStockTextView_productFragment)
    TextView outOfStockTextView;

    /**
     * Given the product again after every weight or cut choice, so it always holds the current
     * choices.
     */
    @BindView(R.id.addToCartButton_productFragment)
    AddToCartButton addToCartButton;

    @BindView(R.id.similarProductsRecyclerView_productFragment)
    RecyclerView similarProductsRecyclerView;

    @BindView(R.id.similarProductsSeeAllTextView_productFragment)
    TextView similarProductsSeeAllTextView;

    // Weight and cut type pickers, shown only for products that have both.
    @BindView(R.id.cheeseLayout_productFragment)
    LinearLayout cheeseLayout;

    @BindView(R.id.weightSpinner_productFragment)
    Spinner weightSpinner;

    @BindView(R.id.cutTypeSpinner_productFragment)
    Spinner cutTypeSpinner;

    @BindView(R.id.containerView_productFragment)
    RelativeLayout containerLayout;

    // Full-screen preview of the images, opened by tapping the main image.
    @BindView(R.id.expandedImageLayout_productFragment)
    CardView expandedImageLayout;

    @BindView(R.id.collapseImageView_productFragment)
    ImageView collapseImageView;

    /**
     * Each page is built by ImagesPagerAdapter from the same URL list as the thumbnails.
     */
    @BindView(R.id.imagesViewPager_productFragment)
    ViewPager imagesViewPager;

    @BindView(R.id.imagesTabLayout_productFragment)
    TabLayout imagesTabLayout;

    private ProductViewModel productViewModel;
    private NavController mNavController;
    /**
     * Replaced by every initViews call; listeners read it only when tapped.
     */
    private Product product;
    /**
     * Rebuilt by initImages, which runs inside initViews before any click can arrive.
     */
    private List<String> images;
    /**
     * Index in images of the picture shown in the main image view, where the preview opens.
     */
    private int selectedImage = 0;
    /**
     * The product observable carries both the loaded product and the favourite results, so this
     * tells the observer that the next states belong to a favourite request.
     */
    private boolean favoriteRequested = false;

    /**
     * Sets no arguments, but onCreateView needs a "product" argument to read the product id.
     */
    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product, container, false);
        // Must run before initClickListeners and initViews, which use the bound fields.
        ButterKnife.bind(this, rootView);

        // Every screen that opens this one passes the product under the "product" key. It may hold
        // the id alone (a banner link), so the views are filled again once the product is loaded.
        if (getArguments() != null && getArguments().containsKey("product")) {
            // The product arrives as a Serializable extra, the way onProductSelected puts it.
            product = (Product) getArguments().get("product");
        }

        // Scoped to this fragment, so the view model outlives a configuration change of the
        // screen.
        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        // Done only once here; initViews only changes the old price's text and visibility.
        Utils.strikeThroughTextView(oldPriceTextView);
        initClickListeners();
        // The argument copy fills the screen at once, before the load has answered.
        initViews(product);
        observeUI();
        // Needs a non-null product, so the "product" argument is required. Results come back
        // through getProductObservable.
        productViewModel.loadProduct(product.getId());

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Used only by click handlers, which cannot fire before the view exists.
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI() {
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // never touches stale bound views.
        productViewModel.getProductObservable().observe(getViewLifecycleOwner(), new Observer<StateData<Product>>() {
            @Override
            public void onChanged(StateData<Product> data) {
                // States are dropped while the view is below STARTED.
                if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return;
                }

                // A favourite request swaps the heart for a small spinner; a product load uses the
                // screen-wide loading from Utils.
                if (data.getStatus() == StateData.DataStatus.LOADING) {
                    if (favoriteRequested) {
                        favoriteLoadingProgress.setVisibility(View.VISIBLE);
                        favoriteImageView.setVisibility(View.GONE);
                    } else {
                        Utils.showLoading(getActivity());
                    }
                } else if (data.getStatus() == StateData.DataStatus.SUCCESS) {
                    if (favoriteRequested) {
                        // The flag is cleared first, so the next state on this shared observable
                        // is read as a product load.
                        favoriteRequested = false;
                        favoriteLoadingProgress.setVisibility(View.GONE);
                        favoriteImageView.setVisibility(View.VISIBLE);
                        // The icon and the toast follow the favourite flag of the emitted product.
                        showFavorite(data.getData().isFavorite());
                        Utils.showToast(getActivity(), getResources().getString(data.getData().isFavorite() ? R.string.added_to_favorites : R.string.removed_from_favorites), false);
                    } else {
                        // Ends the screen-wide loading started at the LOADING state.
                        Utils.dismissLoading();
                        // The stored copy that is emitted first is null for a product that no
                        // list has saved yet.
                        if (data.getData() != null) {
                            initViews(data.getData());
                        }
                    }
                } else if (data.getStatus() == StateData.DataStatus.ERROR) {
                    if (favoriteRequested) {
                        // Cleared on failure too; otherwise a later product load would be taken
                        // for a favourite result.
                        favoriteRequested = false;
                        favoriteLoadingProgress.setVisibility(View.GONE);
                        favoriteImageView.setVisibility(View.VISIBLE);
                    } else {
                        Utils.dismissLoading();
                    }
                    // A 401 (expired session) is shown as the login prompt.
                    Utils.showError(data.getError(), getActivity());
                }
            }
        });
    }

    private void initClickListeners() {
        shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The share URL is read at tap time, so a loaded copy's URL wins over the
                // argument's.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this product: " + product.getShareUrl());
                sendIntent.setType("text/plain");

                // A null title shows the system chooser with its default heading.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            }
        });

        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a session the repository keeps the favourite on the device.
                favoriteRequested = true;
                // The flag is set before the call. If the view model emits its LOADING state
                // during the call, the observer already routes that state to the favourite views.
                if (product.isFavorite()) {
                    productViewModel.removeFromFavorites(product);
                } else {
                    productViewModel.addToFavorites(product);
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens only when there is at least one picture, at the index last picked. For
                // example, after the third thumbnail is tapped the pager opens on page 2. Passing
                // false jumps there without a scroll animation.
                if (images.size() >= 1) {
                    imagesViewPager.setCurrentItem(selectedImage, false);
                    expandedImageLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        collapseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the preview; the pager keeps its page until the next open sets it
                // again.
                expandedImageLayout.setVisibility(View.GONE);
            }
        });

        similarProductsSeeAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The similar products are those of the product's own sub-category.
                Subcategory subcategory = new Subcategory();
                // Only the id is set; the grid screen gets this partial Subcategory under
                // "subcategory".
                subcategory.setId(product.getSubcategoryId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("subcategory", subcategory);
                mNavController.navigate(R.id.action_nav_productFragment_to_productsGridFragment, bundle);
            }
        });
    }

    /**
     * Runs with the argument product and again with each loaded copy.
     */
    private void initViews(Product product) {
        // From here on, the listeners and favourite actions use this copy.
        this.product = product;

        nameTextView.setText(product.getTitle());
        quantityTextView.setText(product.getShortDescription());
        descriptionTextView.setText(Utils.removeDoubleBackslashes(product.getDescription()));
        priceTextView.setText(product.getFormattedPrice());

        // The old price shows, struck through, only for a discounted product.
        if (product.isSale()) {
            oldPriceTextView.setVisibility(View.VISIBLE);
            oldPriceTextView.setText(product.getFormattedOldPrice());
        } else {
            oldPriceTextView.setVisibility(View.GONE);
        }

        // For example, a max quantity of 0 shows the out-of-stock label.
        outOfStockTextView.setVisibility(product.getMaxQuantity() < 1 ? View.VISIBLE : View.GONE);
        addToCartButton.setProduct(product);
        showFavorite(product.isFavorite());

        initImages(product);
        initWeightAndType(product);

        // Set up the similar products list.
        List<Product> similarProducts = product.getSimilarProducts() == null ? new ArrayList<Product>() : product.getSimilarProducts();
        final int spacingVertical = getResources().getDimensionPixelSize(R.dimen.home_item_vertical_spacing);
        final int spacingHorizontal = getResources().getDimensionPixelSize(R.dimen.home_item_horizontal_spacing);
        // A null similar list was swapped for an empty one above, so the adapter and the size
        // check below never see null.
        similarProductsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        similarProductsRecyclerView.setAdapter(new ProductHomeGridAdapter(getActivity(), similarProducts, this));
        // initViews runs at least twice (argument copy, then loaded copy). Each new adapter
        // replaces the old one, but another decoration would add its spacing on top, so only one
        // is ever added.
        if (similarProductsRecyclerView.getItemDecorationCount() == 0) {
            similarProductsRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
        }
        // For example, an empty list hides "see all" while the empty horizontal list stays.
        similarProductsSeeAllTextView.setVisibility(similarProducts.size() >= 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The label offers the opposite action: a filled heart comes with "remove from favorites".
     */
    private void showFavorite(boolean isFavorite) {
        if (isFavorite) {
            favoriteImageView.setImageResource(R.drawable.favorite_icon_filled);
            favoriteTextViewView.setText(getResources().getString(R.string.remove_from_favorites));
        } else {
            favoriteImageView.setImageResource(R.drawable.favorite_icon_empty);
            favoriteTextViewView.setText(getResources().getString(R.string.add_to_favorites));
        }
    }

    /**
     * The images list, or the single image when the product has no list, fills the thumbnails,
     * the main image and the expanded preview pager.
     */
    private void initImages(Product product) {
        // A new list on each call. For example, images null and imageUrl "a" gives ["a"]. Then the
        // thumbnails stay hidden (size 1 is not > 1), and the main image and a one-page preview
        // still show it.
        images = new ArrayList<>();
        if (product.getImages() != null && product.getImages().size() >= 1) {
            images.addAll(product.getImages());
        } else if (product.getImageUrl() != null && product.getImageUrl().length() >= 1) {
            images.add(product.getImageUrl());
        }

        // Reset because the new list may be shorter than the old one, and an old index could fall
        // past its end.
        selectedImage = 0;
        // With no pictures, null goes through to the placeholder branch of showImage.
        showImage(images.size() >= 1 ? images.get(0) : null);

        final int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.product_image_item_vertical_spacing);
        final int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.product_image_item_horizontal_spacing);
        imagesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        imagesRecyclerView.setAdapter(new ProductImageAdapter(requireContext(), images, new ImageActionListener() {
            @Override
            public void onImageSelected(Image image) {
                // The Image form of the callback forwards its URL to the String form below.
                onImageSelected(image.getImageUrl());
            }

            @Override
            public void onImageSelected(String image) {
                // indexOf gives -1 for a URL not in the list, clamped to 0; for a repeated URL it
                // gives the first match.
                selectedImage = Math.max(images.indexOf(image), 0);
                showImage(image);
            }
        }));
        // Same once-only rule as for the similar list, since initImages runs with each initViews.
        if (imagesRecyclerView.getItemDecorationCount() == 0) {
            imagesRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
        }
        // Thumbnails are only worth showing when there is more than one picture.
        imagesRecyclerView.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);

        imagesViewPager.setAdapter(new ImagesPagerAdapter(images));
        // With autoRefresh true, the tabs follow the adapter's page count, one tab per image.
        imagesTabLayout.setupWithViewPager(imagesViewPager, true);
    }

    private void showImage(String image) {
        // A null or empty URL sets the placeholder directly instead of asking Glide to load it.
        if (image != null && image.length() >= 1) {
            Glide.with(requireContext())
                    .load(image)
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.image_loading_placeholder);
        }
    }

    /**
     * The chosen weight and cut type are written into the product, which the add-to-cart button
     * sends with it.
     */
    private void initWeightAndType(Product product) {
        // Hidden products leave chosenWeight and chosenType as they are.
        if (!product.isHaveWeightAndType()) {
            cheeseLayout.setVisibility(View.GONE);
            return;
        }
        cheeseLayout.setVisibility(View.VISIBLE);

        // The spinner reports its first selection without a tap, so the first weight is written
        // into the product as soon as it lays out.
        final ArrayAdapter<String> weightSpinnerAdapter = new ArrayAdapter<String>(requireContext(), R.layout.spinner_item, product.getAvailableWeights());
        weightSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        weightSpinner.setAdapter(weightSpinnerAdapter);
        weightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The object the listener captured is the one initViews stored in the product
                // field, so the field sees the choice too.
                product.setChosenWeight(weightSpinnerAdapter.getItem(position));
                addToCartButton.setProduct(product);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // An empty string marks that no weight is chosen.
                product.setChosenWeight("");
                addToCartButton.setProduct(product);
            }
        });

        // Cut type keys are shown with their localized labels.
        final ArrayAdapter<String> cutTypeSpinnerAdapter = new ArrayAdapter<String>(requireContext(), R.layout.spinner_item, product.getCutTypes()) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Both the dropdown rows and the closed spinner replace the key with its label, so
                // the user never sees the raw key.
                View view = super.getDropDownView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getCutTypeLabel(getItem(position)));
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getCutTypeLabel(getItem(position)));
                return view;
            }
        };
        cutTypeSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        cutTypeSpinner.setAdapter(cutTypeSpinnerAdapter);
        cutTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The raw key, not the localized label, is stored on the product.
                product.setChosenType(cutTypeSpinnerAdapter.getItem(position));
                addToCartButton.setProduct(product);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                product.setChosenType("");
                addToCartButton.setProduct(product);
            }
        });
    }

    /**
     * Maps a cut key to its string resource. Any other key gives an empty label; for example,
     * "grated" shows as blank.
     */
    private String getCutTypeLabel(String type) {
        return type.equals("block") ? getResources().getString(R.string.type_block) :
                type.equals("shredded") ? getResources().getString(R.string.type_shredded) :
                        type.equals("cubes") ? getResources().getString(R.string.type_cubes) :
                                type.equals("tube") ? getResources().getString(R.string.type_tube) :
                                        type.equals("sliced") ? getResources().getString(R.string.type_sliced) :
                                                "";
    }

    @Override
    public void onProductSelected(Product product) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        mNavController.navigate(R.id.action_nav_productFragment_to_productFragment, bundle);
    }

    /**
     * Pages of the expanded preview: one zoomable image (list_item_image_expanded) for each URL.
     */
    private static class ImagesPagerAdapter extends PagerAdapter {

        /**
         * Holds the list handed over by initImages; each initImages call makes a new adapter.
         */
        private List<String> items;

        ImagesPagerAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // One page per URL; an empty list gives a pager with no pages.
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view itself, so a page matches its key only
            // when they are the same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated unattached and added to the container below, since the pager expects
            // instantiateItem to add the page itself.
            ListItemImageExpandedBinding binding = ListItemImageExpandedBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            String item = items.get(position);
            // A null or empty URL shows the placeholder image.
            if (item == null || item.length() < 1) {
                binding.expandedImageViewImagesPagerAdapter.setImageResource(R.drawable.image_loading_placeholder);
            } else {
                Glide.with(container.getContext()).load(item).placeholder(R.drawable.image_loading_placeholder).into(binding.expandedImageViewImagesPagerAdapter);
            }
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same root view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
