/*
 * Renders a list of bundle products as rows, each holding its own horizontally scrolling list of
 * the bundle's component products. The constructor reads two spacing dimensions once and fetches a
 * ProductViewModel scoped to the host activity. Each bind fills the title and badges, builds a
 * fresh BundleProductAdapter over the bundle's products for the inner list, and wires arrow
 * buttons that scroll that list by 500 pixels either way. Taps on the row or its details text
 * report the bundle product to the shared ProductActionListener, as do taps on inner items through
 * BundleProductAdapter.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;

import java.util.List;

public class BundleAdapter extends RecyclerView.Adapter<BundleAdapter.ViewHolder> {

    private Context context;
    private List<Product> items;
    private AddToCartButton.ProductActionListener mListener;
    private ProductActionListener productActionListener;
    private ProductViewModel productViewModel;
    /**
     * Whole-pixel sizes from dimension resources, handed to every inner list's
     * SpacesItemDecoration.
     */
    int verticalSpacingInPixels, horizontalSpacingInPixels;

    public BundleAdapter(Context context, List<Product> items, ProductActionListener productActionListener) {
        this.context = context;
        this.items = items;
        this.productActionListener = productActionListener;
        // The cast requires the context to be a FragmentActivity and throws ClassCastException
        // otherwise; the provider returns the activity-scoped instance.
        productViewModel = ViewModelProviders.of((FragmentActivity) context).get(ProductViewModel.class);
        verticalSpacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.bundle_products_grid_item_vertical_spacing);
        horizontalSpacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.bundle_products_grid_item_horizontal_spacing);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bundle, parent, false);

        ViewHolder holder = new ViewHolder(view);

        // Set once per created holder, not per bind; the product changes on each bind through
        // setProduct below.
        holder.addToCartButton.setListener(mListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder vHolder, int position) {
        final Product item = items.get(position);

        vHolder.nameTextView.setText(item.getTitle());

        vHolder.addToCartButton.setProduct(item);

        // A new layout manager and adapter on every bind mean a recycled row shows the new
        // bundle's products from the start of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        vHolder.productsRecyclerView.setLayoutManager(layoutManager);

        // The bundle itself is passed along so taps on any component report the bundle.
        BundleProductAdapter adapter = new BundleProductAdapter(context, item.getProducts(), productActionListener, item);
        vHolder.productsRecyclerView.setAdapter(adapter);

        // Decorations stay on the RecyclerView when the holder is recycled, and their offsets add
        // up; without this check a row bound twice would carry two decorations and, with 8-pixel
        // spacing, show 16-pixel gaps.
        if (vHolder.productsRecyclerView.getItemDecorationCount() == 0) {
            vHolder.productsRecyclerView.addItemDecoration(
                    new SpacesItemDecoration(verticalSpacingInPixels, horizontalSpacingInPixels, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
        }

        // Every badge is hidden first because a recycled holder keeps the visibility left by its
        // previous product.
        vHolder.saleTextView.setVisibility(View.GONE);
        vHolder.chefRecTextView.setVisibility(View.GONE);
        vHolder.newTextView.setVisibility(View.GONE);
        vHolder.bundleTextView.setVisibility(View.GONE);

        // Sale, chef recommendation and new are checked in that order and at most one shows: a
        // product that is both on sale and new shows only the sale badge. The bundle badge below
        // is decided independently.
        if (item.isSale()) {
            vHolder.saleTextView.setVisibility(View.VISIBLE);
            vHolder.saleTextView.setText(context.getResources().getString(R.string.sale_percentage, item.getSaleValue()));
        } else {
            vHolder.saleTextView.setVisibility(View.GONE);

            if (item.isChefRecommendation()) {
                vHolder.chefRecTextView.setVisibility(View.VISIBLE);
            } else {
                vHolder.chefRecTextView.setVisibility(View.GONE);

                if (item.isNewProduct()) {
                    vHolder.newTextView.setVisibility(View.VISIBLE);
                } else {
                    vHolder.newTextView.setVisibility(View.GONE);
                }
            }
        }

        if (item.isBundle()) {
            vHolder.bundleTextView.setVisibility(View.VISIBLE);

            vHolder.bundleTextView.setText(item.getBundleLabel());

            // Strikethrough covers the label and bold covers the rest, including the joining
            // space; with a 5-character label and a 4-character price the string is 10 long,
            // struck over 0 to 5 and bold over 5 to 10.
            String priceString = item.getBundleLabel() + " " + item.getFormattedPrice();
            SpannableStringBuilder builder = new SpannableStringBuilder(priceString);
            builder.setSpan(new StrikethroughSpan(), 0, item.getBundleLabel().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), item.getBundleLabel().length(), priceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            vHolder.bundleTextView.setText(builder);
        } else {
            vHolder.bundleTextView.setVisibility(View.GONE);
        }

        //For arrow buttons
        vHolder.startImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the inner list by 500 pixels; a negative dx moves toward the left end
                // and the positive one in the next listener toward the right.
                vHolder.productsRecyclerView.smoothScrollBy(-500, 0);
            }
        });

        vHolder.endImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vHolder.productsRecyclerView.smoothScrollBy(500, 0);
            }
        });

        //for product clicking
        vHolder.viewDetailsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bundle row's own product, the same one the row tap below reports.
                productActionListener.onProductSelected(item);
            }
        });

        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productActionListener.onProductSelected(item);
            }
        });

    }

    /**
     * Fields are package-visible so BundleAdapter$ViewHolder_ViewBinding can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemLayout_bundleAdapter)
        RelativeLayout itemLayout;
        @BindView(R.id.viewDetailsTextView_bundleAdapter)
        TextView viewDetailsTextView;
        @BindView(R.id.productsRecyclerView_bundleAdapter)
        RecyclerView productsRecyclerView;
        @BindView(R.id.startImageView_bundleAdapter)
        ImageView startImageView;
        @BindView(R.id.endImageView_bundleAdapter)
        ImageView endImageView;
        @BindView(R.id.nameTextView_bundleAdapter)
        TextView nameTextView;
        @BindView(R.id.saleTextView_bundleAdapter)
        TextView saleTextView;
        @BindView(R.id.newTextView_bundleAdapter)
        TextView newTextView;
        @BindView(R.id.checkRecommendTextView_bundleAdapter)
        TextView chefRecTextView;
        @BindView(R.id.bundleTextView_bundleAdapter)
        TextView bundleTextView;
        @BindView(R.id.addToCartButton_bundleAdapter)
        AddToCartButton addToCartButton;

        public ViewHolder(View view) {
            super(view);

            // ButterKnife.bind locates BundleAdapter$ViewHolder_ViewBinding by class name and runs
            // its constructor, which fills the fields above; they are null before this call.
            ButterKnife.bind(this, view);
        }

    }
}
