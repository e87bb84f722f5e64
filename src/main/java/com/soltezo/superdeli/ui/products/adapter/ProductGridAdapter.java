/*
 * Shows a product list as grid cards in a RecyclerView and reacts to taps on each card.
 * onCreateViewHolder inflates a card and sets up its add-to-cart button and struck-through old
 * price. onBindViewHolder fills the card from the Product at its position: image, badges, the
 * weight and cut spinners, the promo code and the favorite icon. Spinner choices are written back
 * into the Product and pushed to the add-to-cart button. Favorite taps go through a
 * ProductViewModel that all adapters in the activity share, and its result updates the matching
 * list entry and redraws it. The context must be a FragmentActivity.
 */
package com.soltezo.superdeli.ui.products.adapter;

import android.content.Context;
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

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;
import com.soltezo.superdeli.ui.interfaces.ProductActionListener;
import com.soltezo.superdeli.ui.products.viewmodel.ProductViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

/**
 * ProductGridAdapter is the view adapter, in the grid variant, for list of products
 * it is being called when binding data to the product grid RecyclerView
 * it inflates the product view holder with appropriate data
 */
public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.ViewHolder> {

    /**
     * Receives the product when a card body is tapped.
     */
    private ProductActionListener productActionListener;
    /**
     * Backing list, held by reference; favorite results change its entries in place through
     * setFavorite.
     */
    private List<Product> items;
    private Context context;
    private AddToCartButton.ProductActionListener mListener;
    /**
     * Taken from the activity's ViewModelProviders, so every adapter in the same activity gets the
     * same instance and the same product observable.
     */
    private ProductViewModel productViewModel;

    public ProductGridAdapter(Context context, List<Product> items, ProductActionListener productActionListener) {
        this.context = context;
        this.items = items;
        this.productActionListener = productActionListener;
        // The cast throws ClassCastException if the context is not a FragmentActivity.
        this.productViewModel = ViewModelProviders.of((FragmentActivity) context).get(ProductViewModel.class);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_product_grid, parent, false);
        ViewHolder holder = new ProductGridAdapter.ViewHolder(view);
        // Set once per created holder, not on each bind, because the listener does not depend on
        // which product is shown.
        holder.addToCartButton.setListener(mListener);
        // The strike-through is applied once at creation and stays on the view through every later
        // rebind.
        Utils.strikeThroughTextView(holder.oldPriceTextView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder vHolder, int position) {
        // The listeners below capture this item, so each one acts on the product bound here until
        // the next bind replaces it.
        Product item = items.get(position);
        vHolder.nameTextView.setText(item.getTitle());
        vHolder.quantityTextView.setText(item.getShortDescription());
        vHolder.priceTextView.setText(item.getFormattedPrice());
        vHolder.addToCartButton.setProduct(item);

        // Image order is imageUrl if non-empty, else the first entry of images if non-empty, else
        // the placeholder; with an empty imageUrl and an images list whose first entry is
        // non-empty, that first entry is loaded.
        if (item.getImageUrl() != null && item.getImageUrl().length() >= 1) {
            Glide.with(context).load(item.getImageUrl()).placeholder(R.drawable.image_loading_placeholder).into(vHolder.imageView);
        } else if (item.getImages() != null && item.getImages().size() >= 1 && item.getImages().get(0).length() >= 1) {
            Glide.with(context).load(item.getImages().get(0)).placeholder(R.drawable.image_loading_placeholder).into(vHolder.imageView);
        } else {
            // Clearing cancels a Glide load that a previous product started in this recycled
            // holder, so it cannot later replace the placeholder.
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }

        // Recycled holders keep the last product's badges, so every badge is reset before the
        // checks below. The old price and out-of-stock views use INVISIBLE so they keep their
        // space; the others collapse.
        vHolder.saleTextView.setVisibility(View.GONE);
        vHolder.oldPriceTextView.setVisibility(View.INVISIBLE);
        vHolder.chefRecTextView.setVisibility(View.GONE);
        vHolder.newTextView.setVisibility(View.GONE);
        vHolder.bundleTextView.setVisibility(View.GONE);
        vHolder.outOfStockTextView.setVisibility(View.INVISIBLE);

        // At most one of these four badges shows, in this order of priority. A product with
        // maxQuantity 0 that is also on sale shows only out of stock, with no sale badge and no
        // old price.
        if (item.getMaxQuantity() == 0) {
            vHolder.outOfStockTextView.setVisibility(View.VISIBLE);
        } else if (item.isSale()) {
            vHolder.saleTextView.setVisibility(View.VISIBLE);
            // The sale_percentage string resource is formatted with saleValue as its argument.
            vHolder.saleTextView.setText(context.getResources().getString(R.string.sale_percentage, item.getSaleValue()));
            vHolder.oldPriceTextView.setVisibility(View.VISIBLE);
            vHolder.oldPriceTextView.setText(item.getFormattedOldPrice());
        } else if (item.isChefRecommendation()) {
            vHolder.chefRecTextView.setVisibility(View.VISIBLE);
        } else if (item.isNewProduct()) {
            vHolder.newTextView.setVisibility(View.VISIBLE);
        }

        // The bundle check stands apart from the badge chain above, and a bundle label takes the
        // place of the short-description line.
        if (item.isBundle()) {
            vHolder.bundleTextView.setVisibility(View.VISIBLE);
            vHolder.bundleTextView.setText(item.getBundleLabel());
            vHolder.quantityTextView.setVisibility(View.GONE);
        } else {
            vHolder.bundleTextView.setVisibility(View.GONE);
            vHolder.quantityTextView.setVisibility(View.VISIBLE);
        }

        // Weight and cut spinners show only for products flagged with both; otherwise the section
        // is INVISIBLE, which keeps its space in the card.
        if (item.isHaveWeightAndType()) {
            vHolder.cheeseLayout.setVisibility(View.VISIBLE);

            // A new adapter is built on every bind from the product's own weight list, so a
            // recycled spinner never keeps another product's choices.
            ArrayAdapter<String> weightSpinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, item.getAvailableWeights());
            weightSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
            vHolder.weightSpinner.setAdapter(weightSpinnerAdapter);
            // getPosition gives -1 when the chosen weight is not in the list, and then no
            // selection is forced here.
            int weightPos = weightSpinnerAdapter.getPosition(item.getChosenWeight());
            if (weightPos >= 0) vHolder.weightSpinner.setSelection(weightPos);
            // The listener is replaced on every bind. Each choice is stored in the Product, and
            // the product is set again on the button so the button sees the current weight.
            vHolder.weightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    item.setChosenWeight(weightSpinnerAdapter.getItem(position));
                    vHolder.addToCartButton.setProduct(item);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // An empty string marks that no weight is chosen.
                    item.setChosenWeight("");
                    vHolder.addToCartButton.setProduct(item);
                }
            });

            // cut type keys are shown with their localized labels
            ArrayAdapter<String> cutTypeSpinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, item.getCutTypes()) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    // The parent class fills the dropdown row with the raw key, and then its text
                    // is replaced. The keys block, shredded, cubes, tube and sliced map to string
                    // resources, so "cubes" shows type_cubes; any other key shows blank.
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = view.findViewById(android.R.id.text1);
                    tv.setText(
                            getItem(position).equals("block") ? context.getResources().getString(R.string.type_block) :
                                    getItem(position).equals("shredded") ? context.getResources().getString(R.string.type_shredded) :
                                            getItem(position).equals("cubes") ? context.getResources().getString(R.string.type_cubes) :
                                                    getItem(position).equals("tube") ? context.getResources().getString(R.string.type_tube) :
                                                            getItem(position).equals("sliced") ? context.getResources().getString(R.string.type_sliced) :
                                                                    ""
                    );
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Applies the same key-to-label mapping to the collapsed spinner. It must stay
                    // in step with getDropDownView, or the shown choice would read differently
                    // from its dropdown row.
                    View view = super.getView(position, convertView, parent);
                    TextView tv = view.findViewById(android.R.id.text1);
                    tv.setText(
                            getItem(position).equals("block") ? context.getResources().getString(R.string.type_block) :
                                    getItem(position).equals("shredded") ? context.getResources().getString(R.string.type_shredded) :
                                            getItem(position).equals("cubes") ? context.getResources().getString(R.string.type_cubes) :
                                                    getItem(position).equals("tube") ? context.getResources().getString(R.string.type_tube) :
                                                            getItem(position).equals("sliced") ? context.getResources().getString(R.string.type_sliced) :
                                                                    ""
                    );
                    return view;
                }
            };

            cutTypeSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
            vHolder.cutTypeSpinner.setAdapter(cutTypeSpinnerAdapter);
            // Selection is matched on the raw key, not on the label, because the adapter holds
            // keys.
            int typePos = cutTypeSpinnerAdapter.getPosition(item.getChosenType());
            if (typePos >= 0) vHolder.cutTypeSpinner.setSelection(typePos);
            vHolder.cutTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the key, such as "sliced", not its localized label.
                    item.setChosenType(cutTypeSpinnerAdapter.getItem(position));
                    vHolder.addToCartButton.setProduct(item);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    item.setChosenType("");
                    vHolder.addToCartButton.setProduct(item);
                }
            });
        } else {
            vHolder.cheeseLayout.setVisibility(View.INVISIBLE);
        }

        // The promo row is hidden when the code is null or empty; a GONE row also receives no
        // clicks.
        if (item.getPromoCode() == null || item.getPromoCode().length() < 1) {
            vHolder.promoCodeLayout.setVisibility(View.GONE);
        } else {
            vHolder.promoCodeLayout.setVisibility(View.VISIBLE);
            vHolder.promoCodeTextView.setText(item.getPromoCode());
        }

        // Drawn from the current flag. After a favorite change, notifyItemChanged rebinds the card
        // and runs this check again.
        if (item.isFavorite()) {
            vHolder.favoriteImageView.setImageResource(R.drawable.favorite_icon_filled);
        } else {
            vHolder.favoriteImageView.setImageResource(R.drawable.favorite_icon_empty);
        }

        vHolder.promoCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the promo code to the clipboard with the label "promocode".
                Utils.copyTextToClipboard(context, "promocode", item.getPromoCode());
            }
        });

        vHolder.favoriteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every observer the activity holds on the shared observable before adding
                // this one. Only the most recently tapped card then reacts, so earlier cards do
                // not also swap their icons or show extra toasts.
                productViewModel.getProductObservable().removeObservers((FragmentActivity) context);
                productViewModel.getProductObservable().observe((FragmentActivity) context, new Observer<StateData<Product>>() {
                    @Override
                    public void onChanged(StateData<Product> stateData) {
                        // LOADING swaps the heart for a spinner on the holder captured at tap
                        // time; SUCCESS and ERROR both restore the heart.
                        if (stateData.getStatus() == StateData.DataStatus.LOADING) {
                            vHolder.favoriteLoadingProgress.setVisibility(View.VISIBLE);
                            vHolder.favoriteImageView.setVisibility(View.GONE);
                        } else if (stateData.getStatus() == StateData.DataStatus.SUCCESS) {
                            vHolder.favoriteLoadingProgress.setVisibility(View.GONE);
                            vHolder.favoriteImageView.setVisibility(View.VISIBLE);
                            if (stateData.getData().isFavorite()) {
                                // indexOf finds the entry through Product.equals. The result's
                                // flag is copied into that entry and the position is redrawn; when
                                // it returns -1, nothing is redrawn but the toast still shows.
                                int pos = items.indexOf(stateData.getData());
                                if (pos >= 0) {
                                    items.get(pos).setFavorite(true);
                                    notifyItemChanged(pos);
                                }
                                Utils.showToast(context, context.getResources().getString(R.string.added_to_favorites), false);
                            } else {
                                int pos = items.indexOf(stateData.getData());
                                if (pos >= 0) {
                                    items.get(pos).setFavorite(false);
                                    notifyItemChanged(pos);
                                }
                                Utils.showToast(context, context.getResources().getString(R.string.removed_from_favorites), false);
                            }
                        } else if (stateData.getStatus() == StateData.DataStatus.ERROR) {
                            vHolder.favoriteLoadingProgress.setVisibility(View.GONE);
                            vHolder.favoriteImageView.setVisibility(View.VISIBLE);
                            Utils.showError(stateData.getError(), context);
                        }
                    }
                });
                // The request is sent only after the observer is attached, so its loading and
                // result states reach it. The current flag decides the action: a favorite is
                // removed, any other product is added.
                if (item.isFavorite()) {
                    productViewModel.removeFromFavorites(item);
                } else {
                    productViewModel.addToFavorites(item);
                }
            }
        });

        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product bound to this card.
                productActionListener.onProductSelected(item);
            }
        });
    }

    /**
     * Inner class whose package-private fields are filled through ButterKnife by their view ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemLayout_productAdapter)
        RelativeLayout itemLayout;
        @BindView(R.id.imageView_productAdapter)
        ImageView imageView;
        @BindView(R.id.nameTextView_productAdapter)
        TextView nameTextView;
        @BindView(R.id.quantityTextView_productAdapter)
        TextView quantityTextView;
        @BindView(R.id.priceTextView_productAdapter)
        TextView priceTextView;
        @BindView(R.id.oldPriceTextView_productAdapter)
        TextView oldPriceTextView;
        @BindView(R.id.saleTextView_productAdapter)
        TextView saleTextView;
        @BindView(R.id.newTextView_productAdapter)
        TextView newTextView;
        @BindView(R.id.checkRecommendTextView_productAdapter)
        TextView chefRecTextView;
        @BindView(R.id.bundleTextView_productAdapter)
        TextView bundleTextView;
        @BindView(R.id.outOfStockTextView_productAdapter)
        TextView outOfStockTextView;
        @BindView(R.id.promoCodeLayout_productAdapter)
        LinearLayout promoCodeLayout;
        @BindView(R.id.promoCodeTextView_productAdapter)
        TextView promoCodeTextView;
        @BindView(R.id.favoriteImageView_productAdapter)
        ImageView favoriteImageView;
        @BindView(R.id.favoriteLoadingProgress_productAdapter)
        ProgressBar favoriteLoadingProgress;
        @BindView(R.id.addToCartButton_productAdapter)
        AddToCartButton addToCartButton;
        @BindView(R.id.cheeseLayout_productAdapter)
        LinearLayout cheeseLayout;
        @BindView(R.id.weightSpinner_productAdapter)
        Spinner weightSpinner;
        @BindView(R.id.cutTypeSpinner_productAdapter)
        Spinner cutTypeSpinner;

        public ViewHolder(View item) {
            super(item);
            // Fills the annotated fields; every id must exist in list_item_product_grid, or
            // binding throws.
            ButterKnife.bind(this, item);
        }
    }
}
