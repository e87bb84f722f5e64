/*
 * Shows the products in the cart as a RecyclerView list, one row per Product in the list handed to
 * the constructor. onCreateViewHolder inflates a row, binds its views through ViewHolder and hooks
 * the row's AddToCartButton to the shared add-to-cart listener. onBindViewHolder then fills the
 * row from the Product at that position and wires the delete area and the row body to the two
 * product listeners. The adapter itself adds or removes no items, so whoever edits the list must
 * call the notify methods afterwards.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.interfaces.ProductDeleteActionListener;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ViewHolder> {

    private ProductViewModel productViewModel;
    private Context context;
    private List<Product> items ;
    private ProductActionListener productActionListener;
    private ProductDeleteActionListener productDeleteActionListener;
    private AddToCartButton.ProductActionListener addToCartProductActionListener;

    public CartItemAdapter(Context context, List<Product> items, ProductActionListener productActionListener, AddToCartButton.ProductActionListener addToCartProductActionListener, ProductDeleteActionListener productDeleteActionListener) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it show up on the next
        // bind.
        this.items = items ;
        this.addToCartProductActionListener = addToCartProductActionListener;
        this.productActionListener = productActionListener;
        this.productDeleteActionListener = productDeleteActionListener;
        // The context is cast to FragmentActivity, so it must be one or construction throws
        // ClassCastException. The view model is fetched at activity scope, so it is the same
        // instance other parts of that activity obtain from ViewModelProviders.
        productViewModel = ViewModelProviders.of((FragmentActivity) context).get(ProductViewModel.class);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Returns the Product behind a row. Out-of-range positions throw from List.get.
     */
    public Product getItem(int position)
    {
        return items.get(position);
    }


    @Override
    public CartItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cart_item, parent, false);
        CartItemAdapter.ViewHolder vh = new CartItemAdapter.ViewHolder(v);

        // The add-to-cart listener does not depend on the row's product, so it is set once per
        // holder here. The product itself is handed to the button in onBindViewHolder.
        vh.addToCartButton.setListener(addToCartProductActionListener);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(CartItemAdapter.ViewHolder vHolder, int position) {

        final Product item = items.get(position);

        vHolder.nameTextView.setText(item.getTitle());

        vHolder.itemPriceTextView.setText(item.getFormattedPrice());
        vHolder.totalPriceTextView.setText(item.getFormattedTotalPrice());

        // Rows are recycled, so both branches set the visibility explicitly. Otherwise a layout
        // shown or hidden for a previous product would keep that state.
        if(item.isHaveWeightAndType())
        {
            vHolder.cutTypeLayout.setVisibility(View.VISIBLE);
            if(item.getChosenType() != null) {
                // Maps the stored type key to a localized label through a case-sensitive chain of
                // comparisons. For example, "cubes" shows R.string.type_cubes, while any key not
                // in the chain yields an empty label.
                String cutType = item.getChosenType().equals("block") ? context.getResources().getString(R.string.type_block) :
                        item.getChosenType().equals("shredded") ? context.getResources().getString(R.string.type_shredded) :
                                item.getChosenType().equals("cubes") ? context.getResources().getString(R.string.type_cubes) :
                                        item.getChosenType().equals("tube") ? context.getResources().getString(R.string.type_tube) :
                                                item.getChosenType().equals("sliced") ? context.getResources().getString(R.string.type_sliced) : "";

                vHolder.cutTypeTextView.setText(cutType);
            } else {
                // Clears text left over from a recycled row when no type was chosen.
                vHolder.cutTypeTextView.setText("");
            }
        }
        else
        {
            vHolder.cutTypeLayout.setVisibility(View.GONE);
        }

        if(item.isBundle())
        {
            vHolder.descriptionTextView.setVisibility(View.VISIBLE);
            // A null or empty description falls back to the short description. Otherwise the full
            // description is shown after passing through Utils.removeDoubleBackslashes.
            if(item.getDescription() == null || !(item.getDescription().length() >= 1))
                vHolder.descriptionTextView.setText(item.getShortDescription());
            else {
                vHolder.descriptionTextView.setText(Utils.removeDoubleBackslashes(item.getDescription()));
            }
        }
        else
        {
            vHolder.descriptionTextView.setVisibility(View.GONE);
        }

        // The current product is passed to the button on every bind, so a recycled button acts on
        // the item now shown.
        vHolder.addToCartButton.setProduct(item);

        // With no URL, any pending Glide request for this ImageView is cleared first. This stops a
        // slow load started for the row's previous product from landing on it later. The
        // placeholder is then set directly.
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

        // Listeners are replaced on each bind and capture the final item, so a click reports the
        // product shown when the row was last bound.
        vHolder.deleteItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDeleteActionListener.onProductDeleted(item);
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
     * Holds one row's views. ButterKnife.bind fills the annotated fields in the constructor, so
     * they can be used as soon as the holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_cartItemAdapter)
        RelativeLayout itemLayout;

        @BindView(R.id.imageView_cartItemAdapter)
        ImageView imageView;

        @BindView(R.id.nameTextView_cartItemAdapter)
        TextView nameTextView;

        @BindView(R.id.cutTypeLayout_cartItemAdapter)
        LinearLayout cutTypeLayout;

        @BindView(R.id.cutTypeTextView_cartItemAdapter)
        TextView cutTypeTextView;

        @BindView(R.id.itemPriceTextView_cartItemAdapter)
        TextView itemPriceTextView;

        @BindView(R.id.totalPriceTextView_cartItemAdapter)
        TextView totalPriceTextView;

        @BindView(R.id.descriptionTextView_cartItemAdapter)
        ExpandableTextView descriptionTextView;

        @BindView(R.id.addToCartButton_cartItemAdapter)
        AddToCartButton addToCartButton;

        @BindView(R.id.deleteItemLayout_cartItemAdapter)
        RelativeLayout deleteItemLayout;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }
}
