/*
 * Shows the products of a bundle in a RecyclerView, one row each with title, short description,
 * formatted total price and image. Rows load their image through Glide and fall back to the
 * placeholder when the product has no image URL. Tapping a row hands its product to the
 * ProductActionListener given at construction. The list is kept as passed in and read by position
 * on each bind.
 */
package com.soltezo.superdeli.ui.products.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;

import java.util.List;

public class BundleItemAdapter extends RecyclerView.Adapter<BundleItemAdapter.ViewHolder> {
    private ProductViewModel productViewModel;
    private Context context;
    private List<Product> items;
    private ProductActionListener productActionListener;

    public BundleItemAdapter(Context context, List<Product> items, ProductActionListener productActionListener) {
        this.context = context;
        this.items = items;
        this.productActionListener = productActionListener;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public BundleItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it, because the RecyclerView adds it itself; the
        // layout must hold the five ids the holder binds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_horizontal_bundle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BundleItemAdapter.ViewHolder vHolder, int position) {
        // Final so the click listener keeps this row's product; rebinding a recycled holder
        // installs a new listener.
        final Product item = items.get(position);
        vHolder.nameTextView.setText(item.getTitle());
        vHolder.descriptionTextView.setText(item.getShortDescription());
        vHolder.totalPriceTextView.setText(item.getFormattedTotalPrice());

        // Null and empty URLs both fall to the placeholder branch.
        if(item.getImageUrl() != null && item.getImageUrl().length() >= 1) {
            Glide.with(context).load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        } else {
            //load default image
            Glide.with(context).clear(vHolder.imageView);
            // Clearing first stops a load still running for this recycled view from overwriting
            // the placeholder with another product's image.
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }

        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productActionListener.onProductSelected(item);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemLayout_productItemAdapter)
        RelativeLayout itemLayout;
        @BindView(R.id.imageView_productItemAdapter)
        ImageView imageView;
        @BindView(R.id.nameTextView_productItemAdapter)
        TextView nameTextView;
        @BindView(R.id.descriptionTextView_productItemAdapter)
        TextView descriptionTextView;
        @BindView(R.id.totalPriceTextView_productItemAdapter)
        TextView totalPriceTextView;

        public ViewHolder(View view) {
            super(view);
            // Fills the five annotated fields from the row's views, and throws if any is missing.
            ButterKnife.bind(this, view);
        }
    }
}
