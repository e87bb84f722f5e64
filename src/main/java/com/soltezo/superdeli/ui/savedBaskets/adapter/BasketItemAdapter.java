/*
 * Shows the products of a basket in a RecyclerView, one row per Product with its image, title,
 * unit price and total price. Rows are inflated in onCreateViewHolder, their views are bound by
 * ButterKnife in the ViewHolder, and they are filled in onBindViewHolder from the list held by
 * reference. A tap on the row is passed to the product listener, and a tap on the delete area is
 * passed to the delete listener, each with the Product bound to that row. The adapter does not
 * change the list itself, so removals are up to the listeners and the caller.
 */
package com.soltezo.superdeli.ui.savedBaskets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.interfaces.ProductDeleteActionListener;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;

import java.util.List;

public class BasketItemAdapter extends RecyclerView.Adapter<BasketItemAdapter.ViewHolder> {
    private Context context;
    private List<Product> items;
    private ProductActionListener productActionListener;
    private ProductDeleteActionListener productDeleteActionListener;
    private ProductViewModel productViewModel;


    /**
     * The context must be a FragmentActivity, because the constructor casts it to one to obtain
     * the view model, and any other Context throws ClassCastException.
     */
    public BasketItemAdapter(Context context, List<Product> items, ProductActionListener productActionListener, ProductDeleteActionListener productDeleteActionListener) {
        this.context = context;
        this.items = items;
        this.productActionListener = productActionListener;
        this.productDeleteActionListener = productDeleteActionListener;
        // Activity-scoped, so this is the same ProductViewModel instance that other callers get
        // through the same activity.
        productViewModel = ViewModelProviders.of((FragmentActivity) context).get(ProductViewModel.class);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. getItem and binding still need a real list.
        if (items == null) return 0;
        return items.size();
    }

    public Product getItem(int position) {
        return items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_basketProductItemAdapter)
        RelativeLayout itemLayout;

        @BindView(R.id.imageView_basketProductItemAdapter)
        ImageView imageView;

        @BindView(R.id.nameTextView_basketProductItemAdapter)
        TextView nameTextView;

        @BindView(R.id.itemPriceTextView_basketProductItemAdapter)
        TextView itemPriceTextView;

        @BindView(R.id.totalPriceTextView_basketProductItemAdapter)
        TextView totalPriceTextView;

        @BindView(R.id.deleteItemLayout_basketProductItemAdapter)
        RelativeLayout deleteItemLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public BasketItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_basket_product_item, parent, false);
        BasketItemAdapter.ViewHolder vh = new BasketItemAdapter.ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final BasketItemAdapter.ViewHolder vHolder, int position) {

        final Product item = items.get(position);
        vHolder.nameTextView.setText(item.getTitle());
        // Both prices arrive already formatted from Product, so no formatting happens here.
        vHolder.itemPriceTextView.setText(item.getFormattedPrice());
        vHolder.totalPriceTextView.setText(item.getFormattedTotalPrice());

        // Only a non-empty URL is loaded, with the placeholder shown while the image loads.
        if (item.getImageUrl() != null && item.getImageUrl().length() >= 1) {

            Glide.with(context).load(item.getImageUrl()).placeholder(R.drawable.image_loading_placeholder).into(vHolder.imageView);
        } else {

            // Clearing cancels any pending Glide load on this reused ImageView, so an image from
            // an earlier row cannot arrive after the placeholder is set.
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }


        // Listeners are set again on every bind because rows are reused. Each click handler
        // captures this bind's Product, not its position.
        vHolder.deleteItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                productDeleteActionListener.onProductDeleted(item);
            }
        });

        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                productActionListener.onProductSelected(item);
            }
        });

    }


}
