/*
 * Shows a product's image URLs in a RecyclerView and reports taps on them. Each bind loads the
 * string at its position with Glide, or shows the placeholder when the entry is null or empty. A
 * tap passes that same string to the ImageActionListener.
 */
package com.soltezo.superdeli.ui.products.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.interfaces.ImageActionListener;

import java.util.List;

/**
 * ProductImageAdapter is the view adapter for list of images of a product
 */
public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ViewHolder> {

    private ImageActionListener imageActionListener;
    /**
     * Image URL strings, held by reference.
     */
    private List<String> items;
    private Context context;

    public ProductImageAdapter(Context context, List<String> items, ImageActionListener imageActionListener) {
        this.context = context;
        this.items = items;
        this.imageActionListener = imageActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_product_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder vHolder, int position) {
        String item = items.get(position);

        // Clearing stops a Glide load that an earlier URL started in this recycled holder from
        // later replacing the placeholder.
        if (item == null || item.length() < 1) {
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        } else {
            Glide.with(context).load(item).placeholder(R.drawable.image_loading_placeholder).into(vHolder.imageView);
        }

        vHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the string exactly as stored, including a null or empty entry.
                imageActionListener.onImageSelected(item);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_productImageAdapter)
        ImageView imageView;

        public ViewHolder(View item) {
            super(item);
            // imageView must exist in list_item_product_image, or binding throws.
            ButterKnife.bind(this, item);
        }
    }
}
