/*
 * Renders the component products of one bundle inside a horizontal list, showing each component's
 * title, price and image. onBindViewHolder shapes the image corners by position: it rounds only
 * the outer top corner of the first and last items, choosing the side from the active language,
 * cuts the middle ones square, and rounds both top corners when the bundle has one component.
 * Every tap on a component reports the enclosing bundle product, not the component, to the shared
 * ProductActionListener.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.utils.MySettings;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class BundleProductAdapter extends RecyclerView.Adapter<BundleProductAdapter.ViewHolder> {

    private ProductActionListener productActionListener;
    private Context context;
    private List<Product> items;
    /**
     * The product every row's tap reports, whichever component was tapped.
     */
    private Product bundleProduct;
    /**
     * Corner radius in pixels as a float from getDimension, used for the rounded image corners.
     */
    float radius;

    public BundleProductAdapter(Context context, List<Product> items, ProductActionListener productActionListener, Product bundleProduct) {
        this.context = context;
        this.items = items;
        this.productActionListener = productActionListener;
        this.bundleProduct = bundleProduct;
        radius = context.getResources().getDimension(R.dimen.bundle_product_image_radius);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads it.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bundle_product, parent, false);

        ViewHolder holder = new ViewHolder(view);

        // Applied once per holder at creation since the call takes only the view and does not
        // depend on the bound product.
        Utils.strikeThroughTextView(holder.oldPriceTextView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder vHolder, int position) {
        final Product item = items.get(position);

        vHolder.nameTextView.setText(item.getTitle());
        vHolder.priceTextView.setText(item.getFormattedPrice());

        // A null or empty URL falls through to the placeholder branch.
        if (item.getImageUrl() != null && item.getImageUrl().length() >= 1) {
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        } else {
            // Clearing cancels any Glide load still pending on this recycled view, so an earlier
            // product's image cannot land on top of the placeholder set next.
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }

        // With three components in "en", position 0 gets a rounded top-left corner, position 1
        // gets all corners cut at size 0, which draws square, and position 2 gets a rounded
        // top-right corner; "ar" swaps left and right.
        if (items.size() > 1) {
            if (position == 0) {//first
                if (MySettings.getActiveLanguage().equals("en")) {
                    // setAllCorners runs first so a recycled holder loses any rounding left from a
                    // previous position before the one needed corner is rounded.
                    vHolder.imageView.setShapeAppearanceModel(
                            vHolder.imageView.getShapeAppearanceModel().toBuilder()
                                    .setAllCorners(CornerFamily.CUT, 0)
                                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                                    .build());
                } else if (MySettings.getActiveLanguage().equals("ar")) {
                    vHolder.imageView.setShapeAppearanceModel(
                            vHolder.imageView.getShapeAppearanceModel().toBuilder()
                                    .setAllCorners(CornerFamily.CUT, 0)
                                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                                    .build());
                }

            } else if (position == (items.size() - 1)) {//last
                if (MySettings.getActiveLanguage().equals("en")) {
                    vHolder.imageView.setShapeAppearanceModel(
                            vHolder.imageView.getShapeAppearanceModel().toBuilder()
                                    .setAllCorners(CornerFamily.CUT, 0)
                                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                                    .build());
                } else if (MySettings.getActiveLanguage().equals("ar")) {
                    vHolder.imageView.setShapeAppearanceModel(
                            vHolder.imageView.getShapeAppearanceModel().toBuilder()
                                    .setAllCorners(CornerFamily.CUT, 0)
                                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                                    .build());
                }


            } else {
                // Middle items keep square corners in every language.
                vHolder.imageView.setShapeAppearanceModel(
                        vHolder.imageView.getShapeAppearanceModel().toBuilder()
                                .setAllCorners(CornerFamily.CUT, 0)
                                .build());
            }

        } else {
            // A single component forms the whole strip, so both top corners are rounded regardless
            // of language.
            vHolder.imageView.setShapeAppearanceModel(
                    vHolder.imageView.getShapeAppearanceModel().toBuilder()
                            .setAllCorners(CornerFamily.CUT, 0)
                            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                            .setTopRightCorner(CornerFamily.ROUNDED, radius)
                            .build());
        }


        // The listener ignores position and item; only bundleProduct is reported.
        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // opening bundle product page instead of child product
                productActionListener.onProductSelected(bundleProduct);
            }
        });

    }

    /**
     * Fields are package-visible so BundleProductAdapter$ViewHolder_ViewBinding can assign them;
     * ButterKnife.bind below fills them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemLayout_productAdapter)
        RelativeLayout itemLayout;
        @BindView(R.id.imageView_productAdapter)
        ShapeableImageView imageView;
        @BindView(R.id.nameTextView_productAdapter)
        TextView nameTextView;
        @BindView(R.id.priceTextView_productAdapter)
        TextView priceTextView;
        @BindView(R.id.oldPriceTextView_productAdapter)
        TextView oldPriceTextView;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

    }
}
