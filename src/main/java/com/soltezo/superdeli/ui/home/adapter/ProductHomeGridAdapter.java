/*
 * Binds a list of products into grid cards on the home screen. Each card shows an image, name,
 * price, badges, a promo code, a favourite heart and an add-to-cart button, and some products also
 * get weight and cut-type spinners. onCreateViewHolder sizes each card to about half the screen
 * width. onBindViewHolder resets and refills every view from the Product because holders are
 * recycled. Spinner choices are written straight back into the Product and pushed again to the
 * AddToCartButton. Favourite taps go through a ProductViewModel scoped to the hosting activity;
 * its observable result updates the item's flag, redraws that card and shows a toast.
 */
package com.soltezo.superdeli.ui.home.adapter;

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

public class ProductHomeGridAdapter extends RecyclerView.Adapter<ProductHomeGridAdapter.ViewHolder> {


    public class ViewHolder extends RecyclerView.ViewHolder {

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

        @BindView(R.id.favoriteImageView_productAdapter)
        ImageView favoriteImageView;

        @BindView(R.id.favoriteLoadingProgress_productAdapter)
        ProgressBar favoriteLoadingProgress;

        @BindView(R.id.itemLayout_productAdapter)
        RelativeLayout itemLayout;

        @BindView(R.id.promoCodeLayout_productAdapter)
        LinearLayout promoCodeLayout;

        @BindView(R.id.promoCodeTextView_productAdapter)
        TextView promoCodeTextView;

        @BindView(R.id.addToCartButton_productAdapter)
        AddToCartButton addToCartButton;

        @BindView(R.id.cheeseLayout_productAdapter)
        LinearLayout cheeseLayout;

        @BindView(R.id.weightSpinner_productAdapter)
        Spinner weightSpinner;

        @BindView(R.id.cutTypeSpinner_productAdapter)
        Spinner cutTypeSpinner;


        public ViewHolder(View vItem) {
            super(vItem);
            ButterKnife.bind(this, vItem);
        }

    }

    private Context context;
    /**
     * Kept by reference: favourite results update entries in this same list and then notify the
     * matching position.
     */
    private List<Product> items;

    private ProductActionListener productActionListener;
    private AddToCartButton.ProductActionListener mListener;

    /**
     * Obtained from the hosting activity's ViewModel store, so this is the same ProductViewModel
     * instance that anything else in that activity gets.
     */
    private ProductViewModel productViewModel;

    public ProductHomeGridAdapter(Context context, List<Product> items, ProductActionListener productActionListener) {
        this.context = context;
        this.items = items;
        this.productActionListener = productActionListener;

        // The cast requires context to be a FragmentActivity; any other Context fails here with a
        // ClassCastException. The favourite observer later relies on the same cast.
        productViewModel = ViewModelProviders.of((FragmentActivity) context).get(ProductViewModel.class);
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup vGroup, int i) {
        View vItem = LayoutInflater.from(vGroup.getContext())
                .inflate(R.layout.list_item_product_grid_home, vGroup, false);
        // Each card is half the screen width minus 24dp. For example, if getScreenWidth returns
        // 1080 and dp2px turns 24dp into 72, the card is 540 - 72 = 468 px wide.
        vItem.getLayoutParams().width = Utils.getScreenWidth(context)/2 - Utils.dp2px(context.getResources(),24);

        ViewHolder vHolder = new ViewHolder(vItem);

        vHolder.addToCartButton.setListener(mListener);

        // Done once per created card rather than in onBindViewHolder, because the same TextView is
        // reused across rebinds.
        Utils.strikeThroughTextView(vHolder.oldPriceTextView);

        return vHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder vHolder, int position) {
        final Product item = items.get(position);

        vHolder.nameTextView.setText(item.getTitle());
        vHolder.quantityTextView.setText(item.getShortDescription());
        vHolder.priceTextView.setText(item.getFormattedPrice());
        // The product is handed to the button on every bind, so a recycled button cannot keep
        // acting on the product it showed before.
        vHolder.addToCartButton.setProduct(item);


        // Image sources are tried in order: a non-empty imageUrl, then the first entry of
        // getImages if it is non-empty, else the placeholder. The last branch clears any pending
        // Glide load so a late result from a previous product cannot land in this recycled view.
        if(item.getImageUrl() != null && item.getImageUrl().length() >= 1){
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        }else if(item.getImages() != null && item.getImages().size() >= 1 && item.getImages().get(0).length() >= 1){
            Glide.with(context)
                    .load(item.getImages().get(0))
                    .placeholder(R.drawable.image_loading_placeholder)
                    .into(vHolder.imageView);
        }else{
            Glide.with(context).clear(vHolder.imageView);
            vHolder.imageView.setImageResource(R.drawable.image_loading_placeholder);
        }

        // All badges start hidden on each bind, since a recycled card may still show badges from
        // another product. The old price and out-of-stock label use INVISIBLE and keep their
        // layout space, while the others collapse with GONE.
        vHolder.saleTextView.setVisibility(View.GONE);
        vHolder.oldPriceTextView.setVisibility(View.INVISIBLE);
        vHolder.chefRecTextView.setVisibility(View.GONE);
        vHolder.newTextView.setVisibility(View.GONE);
        vHolder.bundleTextView.setVisibility(View.GONE);
        vHolder.outOfStockTextView.setVisibility(View.INVISIBLE);
        // At most one of these badges is shown, in priority order: out of stock (maxQuantity 0),
        // then sale, then chef recommendation, then new. For example, a product on sale with
        // maxQuantity 0 shows only the out-of-stock label and no old price.
        if(item.getMaxQuantity() == 0){
            vHolder.outOfStockTextView.setVisibility(View.VISIBLE);
        }else if(item.isSale()){
            vHolder.saleTextView.setVisibility(View.VISIBLE);
            vHolder.saleTextView.setText(
                    context.getResources().getString(R.string.sale_percentage, item.getSaleValue()));
            vHolder.oldPriceTextView.setVisibility(View.VISIBLE);
            vHolder.oldPriceTextView.setText(item.getFormattedOldPrice());
        }else if(item.isChefRecommendation()){
            vHolder.chefRecTextView.setVisibility(View.VISIBLE);
        }else if(item.isNewProduct()){
            vHolder.newTextView.setVisibility(View.VISIBLE);
        }

        // Bundle handling is independent of the chain above. A bundle shows its label and hides
        // both the quantity line and the favourite heart; every other product shows them again.
        if(item.isBundle()){
            vHolder.bundleTextView.setVisibility(View.VISIBLE);
            vHolder.bundleTextView.setText(item.getBundleLabel());
            vHolder.quantityTextView.setVisibility(View.GONE);
            vHolder.favoriteImageView.setVisibility(View.GONE);
        }else{
            vHolder.bundleTextView.setVisibility(View.GONE);
            vHolder.quantityTextView.setVisibility(View.VISIBLE);
            vHolder.favoriteImageView.setVisibility(View.VISIBLE);
        }

        // A new ArrayAdapter is built on every bind from the product's available weights. The
        // stored chosen weight is preselected only when getPosition finds it (not -1); otherwise
        // the spinner stays where setAdapter left it.
        if(item.isHaveWeightAndType()){
            vHolder.cheeseLayout.setVisibility(View.VISIBLE);
            ArrayAdapter weightSpinnerAdapter = new ArrayAdapter<>(context,R.layout.spinner_item,item.getAvailableWeights());
            weightSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
            vHolder.weightSpinner.setAdapter(weightSpinnerAdapter);
            int weightPos = weightSpinnerAdapter.getPosition(item.getChosenWeight());
            if(weightPos >= 0) vHolder.weightSpinner.setSelection(weightPos);
            // The listener is attached after the preselection. Each pick is stored in the Product
            // and the product is pushed to the add-to-cart button again, so the button uses the
            // current choice. Losing the selection stores an empty string.
            vHolder.weightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    item.setChosenWeight((String)weightSpinnerAdapter.getItem(position));
                    vHolder.addToCartButton.setProduct(item);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    item.setChosenWeight("");
                    vHolder.addToCartButton.setProduct(item);
                }
            });

            // Shows localized labels for the cut type keys
            ArrayAdapter cutTypeSpinnerAdapter = new ArrayAdapter<String>(context,R.layout.spinner_item,item.getCutTypes()) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v =super.getDropDownView(position, convertView, parent);
                    TextView tv = v.findViewById(android.R.id.text1);
                    // The known keys block, shredded, cubes, tube and sliced map to string
                    // resources. Any other key shows as empty text, while the adapter's item
                    // itself stays the raw key.
                    tv.setText(getItem(position).equals("block")?context.getResources().getString(R.string.type_block):
                            getItem(position).equals("shredded")?context.getResources().getString(R.string.type_shredded):
                            getItem(position).equals("cubes")?context.getResources().getString(R.string.type_cubes):
                                    getItem(position).equals("tube")?context.getResources().getString(R.string.type_tube):
                                            getItem(position).equals("sliced")?context.getResources().getString(R.string.type_sliced):"");
                    return v;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v =super.getView(position, convertView, parent);
                    TextView tv = v.findViewById(android.R.id.text1);
                    // The closed spinner uses the same mapping as the drop-down so both show the
                    // same label; a new key must be added to both chains.
                    tv.setText(getItem(position).equals("block")?context.getResources().getString(R.string.type_block):
                            getItem(position).equals("shredded")?context.getResources().getString(R.string.type_shredded):
                            getItem(position).equals("cubes")?context.getResources().getString(R.string.type_cubes):
                                    getItem(position).equals("tube")?context.getResources().getString(R.string.type_tube):
                                            getItem(position).equals("sliced")?context.getResources().getString(R.string.type_sliced):"");
                    return v;
                }
            };
            cutTypeSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
            vHolder.cutTypeSpinner.setAdapter(cutTypeSpinnerAdapter);
            // Matching uses the raw key, not the shown label, so getChosenType must hold one of
            // the strings from getCutTypes for preselection to work.
            int typePos = cutTypeSpinnerAdapter.getPosition(item.getChosenType());
            if(typePos >= 0) vHolder.cutTypeSpinner.setSelection(typePos);
            vHolder.cutTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The value stored is the key from the adapter, not the localized label on
                    // screen.
                    item.setChosenType((String)cutTypeSpinnerAdapter.getItem(position));
                    vHolder.addToCartButton.setProduct(item);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    item.setChosenType("");
                    vHolder.addToCartButton.setProduct(item);
                }
            });
        }else{
            // INVISIBLE rather than GONE keeps the spinner row's space, so a card without spinners
            // keeps the same layout as one with them.
            vHolder.cheeseLayout.setVisibility(View.INVISIBLE);
        }

        // The promo row appears only for a non-null, non-empty code; otherwise it collapses, so
        // its click handler can only fire when there is a code to copy.
        if(item.getPromoCode() != null && item.getPromoCode().length() >= 1){
            vHolder.promoCodeLayout.setVisibility(View.VISIBLE);
            vHolder.promoCodeTextView.setText(item.getPromoCode());
        }else{
            vHolder.promoCodeLayout.setVisibility(View.GONE);
        }

        if(item.isFavorite()){
            vHolder.favoriteImageView.setImageResource(R.drawable.favorite_icon_filled);
        }else{
            vHolder.favoriteImageView.setImageResource(R.drawable.favorite_icon_empty);
        }

        vHolder.promoCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw promo code to the clipboard under the label promocode.
                Utils.copyTextToClipboard(context, "promocode", item.getPromoCode());
            }
        });

        vHolder.favoriteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All observers the activity holds on this observable are removed before a new one
                // is added, which leaves only the most recently tapped card listening. Without
                // this, each earlier tap's observer would also react and switch its own card's
                // progress view.
                productViewModel.getProductObservable().removeObservers((FragmentActivity) context);

                productViewModel.getProductObservable().observe((FragmentActivity) context, new Observer<StateData<Product>>() {
                    @Override
                    public void onChanged(StateData<Product> productStateData) {
                        // While loading, the progress indicator replaces the heart so the tap
                        // cannot be repeated mid-request.
                        if(productStateData.getStatus() == StateData.DataStatus.LOADING){
                            vHolder.favoriteLoadingProgress.setVisibility(View.VISIBLE);
                            vHolder.favoriteImageView.setVisibility(View.GONE);
                        }else if(productStateData.getStatus() == StateData.DataStatus.SUCCESS){
                            vHolder.favoriteLoadingProgress.setVisibility(View.GONE);
                            vHolder.favoriteImageView.setVisibility(View.VISIBLE);

                            // The favourite flag of the returned product, not of the tapped item,
                            // decides the outcome. The entry is found with indexOf, which relies
                            // on Product.equals; if the product is no longer in the list, only the
                            // toast is shown.
                            if(productStateData.getData().isFavorite()){
                                int pos = items.indexOf(productStateData.getData());

                                if(pos >= 0){
                                    items.get(pos).setFavorite(true);
                                    // notifyItemChanged rebinds just that card, which redraws the
                                    // heart from the updated flag.
                                    notifyItemChanged(pos);
                                }

                                Utils.showToast(context,
                                        context.getResources().getString(R.string.added_to_favorites),false);
                            }else{
                                int pos = items.indexOf(productStateData.getData());

                                if(pos >= 0){
                                    items.get(pos).setFavorite(false);
                                    notifyItemChanged(pos);
                                }


                                Utils.showToast(context,
                                        context.getResources().getString(R.string.removed_from_favorites),false);
                            }

                        }else if(productStateData.getStatus() == StateData.DataStatus.ERROR){
                            // On error the heart comes back and the item's flag is left as it was.
                            vHolder.favoriteLoadingProgress.setVisibility(View.GONE);
                            vHolder.favoriteImageView.setVisibility(View.VISIBLE);

                            Utils.showError(productStateData.getError(), context);
                        }
                    }
                });

                // The request follows the item's current flag, so each tap toggles: favourites are
                // removed and others are added. The observer registered above is already in place
                // when the request starts.
                if(item.isFavorite()){
                    productViewModel.removeFromFavorites(item);
                }else{
                    productViewModel.addToFavorites(item);
                }
            }
        });

        vHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the card body outside the promo row and the heart, which have their own
                // click handlers, are passed to the ProductActionListener with this card's
                // product.
                productActionListener.onProductSelected(item);
            }
        });

    }
}
