/*
 * Shows a list of ordered products in a RecyclerView; each row has a title, quantity, unit price,
 * total price and image. onCreateViewHolder inflates list_item_product_horizontal and binds its
 * views. onBindViewHolder fills them from the Product at that position and makes a row tap report
 * the product to the ProductActionListener. Rows offer no delete or add-to-cart controls.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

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

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {

    private ProductViewModel productViewModel;
    private Context context;
    private List<Product> items ;
    private ProductActionListener productActionListener;
    public OrderItemAdapter(Context context, List<Product> items, ProductActionListener productActionListener) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it show on the next bind.
        this.items = items ;
        this.productActionListener = productActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    @Override
    public OrderItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_horizontal, parent, false);
        OrderItemAdapter.ViewHolder vh = new OrderItemAdapter.ViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(OrderItemAdapter.ViewHolder vHolder, int position) {

        final Product item = items.get(position);

        vHolder.nameTextView.setText(item.getTitle());
        // Concatenating with an empty string turns the quantity into a String for display, e.g. 3
        // becomes "3".
        vHolder.quantityTextView.setText(item.getQuantity() + "");
        vHolder.itemPriceTextView.setText(item.getFormattedPrice());
        vHolder.totalPriceTextView.setText(item.getFormattedTotalPrice());


        // With no URL, the pending Glide request for this ImageView is cleared first, so an image
        // still loading for a recycled row's old product cannot replace the placeholder
        // afterwards.
        if(item.getImageUrl() == null || !(item.getImageUrl().length() >= 1)) {
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }
        else{
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        }

        // The listener is replaced on every bind and captures the final item, so a tap reports the
        // product currently shown in the row.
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

        @BindView(R.id.quantityTextView_productItemAdapter)
        TextView quantityTextView;

        @BindView(R.id.itemPriceTextView_productItemAdapter)
        TextView itemPriceTextView;

        @BindView(R.id.totalPriceTextView_productItemAdapter)
        TextView totalPriceTextView;


        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }
}
