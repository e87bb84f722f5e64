/*
 * Shows favorite products in a RecyclerView, each row with an image, title, unit and total price,
 * an add-to-cart button and a delete area. The caller supplies the list and three listeners. Rows
 * only report taps back through those listeners and never change the list themselves, so a deleted
 * row disappears only after the caller changes the list it passed in and notifies the adapter.
 */
package com.soltezo.superdeli.ui.profile.adapter;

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
import com.soltezo.superdeli.ui.customviews.AddToCartButton;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.interfaces.ProductDeleteActionListener;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private List<Product> items;
    private Context context;
    private AddToCartButton.ProductActionListener addToCartProductActionListener;
    private ProductActionListener productActionListener;
    private ProductDeleteActionListener productDeleteActionListener;
    private ProductViewModel productViewModel;

    /**
     * context must be a FragmentActivity, or the cast throws ClassCastException; the
     * ProductViewModel obtained is the activity-scoped instance shared with other users of that
     * activity.
     */
    public FavoriteAdapter(Context context, List<Product> items, ProductActionListener productActionListener, AddToCartButton.ProductActionListener addToCartProductActionListener, ProductDeleteActionListener productDeleteActionListener) {
        this.context = context;
        this.items = items;
        this.addToCartProductActionListener = addToCartProductActionListener;
        this.productActionListener = productActionListener;
        this.productDeleteActionListener = productDeleteActionListener;
        productViewModel = ViewModelProviders.of((FragmentActivity)context).get(ProductViewModel.class);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty so the RecyclerView can be attached before data arrives.
        if(items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * There is no bounds or null check: a position outside the list throws
     * IndexOutOfBoundsException, and a null list throws NullPointerException.
     */
    public Product getItem(int position) {
        return items.get(position);
    }

    @Override
    public FavoriteAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewInt) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_favorite, viewGroup, false);
        FavoriteAdapter.ViewHolder holder = new FavoriteAdapter.ViewHolder(view);
        // The add-to-cart listener is set once per holder at creation, while the product it acts
        // on is swapped in on each bind.
        holder.addToCartButton.setListener(addToCartProductActionListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(FavoriteAdapter.ViewHolder vHolder, int position) {
        final Product item = items.get(position);

        vHolder.nameTextView.setText(item.getTitle());
        vHolder.itemPriceTextView.setText(item.getFormattedPrice());
        vHolder.totalPriceTextView.setText(item.getFormattedTotalPrice());
        vHolder.addToCartButton.setProduct(item);
        // Views are recycled, so the else branch clears any Glide load still pending for this
        // ImageView; otherwise an image requested for an earlier row could arrive after the
        // placeholder is set. An item with an empty URL string takes the else branch just like a
        // null one.
        if(item.getImageUrl() != null && item.getImageUrl().length() >= 1) {
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        } else {
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }

        // Click listeners are replaced on every bind so they capture the item now shown in this
        // row; the delete and select listeners passed to the constructor must be non-null, or a
        // tap throws NullPointerException.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_favoriteAdapter)
        RelativeLayout itemLayout;
        @BindView(R.id.imageView_favoriteAdapter)
        ImageView imageView;
        @BindView(R.id.nameTextView_favoriteAdapter)
        TextView nameTextView;
        @BindView(R.id.itemPriceTextView_favoriteAdapter)
        TextView itemPriceTextView;
        @BindView(R.id.totalPriceTextView_favoriteAdapter)
        TextView totalPriceTextView;
        @BindView(R.id.addToCartButton_favoriteAdapter)
        AddToCartButton addToCartButton;
        @BindView(R.id.deleteItemLayout_favoriteItemAdapter)
        RelativeLayout deleteItemLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
