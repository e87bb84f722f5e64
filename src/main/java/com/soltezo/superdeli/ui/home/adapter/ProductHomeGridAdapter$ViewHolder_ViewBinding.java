/*
 * Connects a ProductHomeGridAdapter.ViewHolder to the nineteen views of a product grid card. The
 * constructor looks up each view by id in the inflated item and assigns it to the matching holder
 * field, and unbind releases the holder and nulls the same fields. Every lookup is required: if
 * the layout lacks an id, or the view there has a different class, construction fails with an
 * exception naming the field. The holder's constructor reaches this class through
 * ButterKnife.bind, so its fields are filled as soon as the ViewHolder exists.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

public class ProductHomeGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductHomeGridAdapter.ViewHolder target;

  public ProductHomeGridAdapter$ViewHolder_ViewBinding(ProductHomeGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_productAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_productAdapter, "field 'imageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_productAdapter, "field 'nameTextView'", TextView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView_productAdapter, "field 'quantityTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView_productAdapter, "field 'priceTextView'", TextView.class);
    target.oldPriceTextView = Utils.findRequiredViewAsType(source, R.id.oldPriceTextView_productAdapter, "field 'oldPriceTextView'", TextView.class);
    target.saleTextView = Utils.findRequiredViewAsType(source, R.id.saleTextView_productAdapter, "field 'saleTextView'", TextView.class);
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.newTextView_productAdapter, "field 'newTextView'", TextView.class);
    // The field chefRecTextView is filled from the id checkRecommendTextView_productAdapter. Field
    // names and ids do not always match, so renaming either side means updating this line and the
    // matching @BindView.
    target.chefRecTextView = Utils.findRequiredViewAsType(source, R.id.checkRecommendTextView_productAdapter, "field 'chefRecTextView'", TextView.class);
    target.bundleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTextView_productAdapter, "field 'bundleTextView'", TextView.class);
    target.outOfStockTextView = Utils.findRequiredViewAsType(source, R.id.outOfStockTextView_productAdapter, "field 'outOfStockTextView'", TextView.class);
    target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.promoCodeLayout_productAdapter, "field 'promoCodeLayout'", LinearLayout.class);
    target.promoCodeTextView = Utils.findRequiredViewAsType(source, R.id.promoCodeTextView_productAdapter, "field 'promoCodeTextView'", TextView.class);
    target.favoriteImageView = Utils.findRequiredViewAsType(source, R.id.favoriteImageView_productAdapter, "field 'favoriteImageView'", ImageView.class);
    target.favoriteLoadingProgress = Utils.findRequiredViewAsType(source, R.id.favoriteLoadingProgress_productAdapter, "field 'favoriteLoadingProgress'", ProgressBar.class);
    // AddToCartButton is a custom view class, so the layout must declare the view at this id as
    // that class for the type check to pass.
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.addToCartButton_productAdapter, "field 'addToCartButton'", AddToCartButton.class);
    target.cheeseLayout = Utils.findRequiredViewAsType(source, R.id.cheeseLayout_productAdapter, "field 'cheeseLayout'", LinearLayout.class);
    target.weightSpinner = Utils.findRequiredViewAsType(source, R.id.weightSpinner_productAdapter, "field 'weightSpinner'", Spinner.class);
    target.cutTypeSpinner = Utils.findRequiredViewAsType(source, R.id.cutTypeSpinner_productAdapter, "field 'cutTypeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ProductHomeGridAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot: a repeat call finds null and throws rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the card's views. Any later code that
    // touches them on this holder gets a NullPointerException.
    target.itemLayout = null;
    target.imageView = null;
    target.nameTextView = null;
    target.quantityTextView = null;
    target.priceTextView = null;
    target.oldPriceTextView = null;
    target.saleTextView = null;
    target.newTextView = null;
    target.chefRecTextView = null;
    target.bundleTextView = null;
    target.outOfStockTextView = null;
    target.promoCodeLayout = null;
    target.promoCodeTextView = null;
    target.favoriteImageView = null;
    target.favoriteLoadingProgress = null;
    target.addToCartButton = null;
    target.cheeseLayout = null;
    target.weightSpinner = null;
    target.cutTypeSpinner = null;
  }
}
