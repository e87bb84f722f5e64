/*
 * Connects a ProductFragment's view fields to the views of a layout and releases them again. The
 * constructor finds each view by id under the given root, checks its class and stores it in the
 * matching field of the fragment, so the fragment can use those fields as soon as construction
 * returns. unbind reverses this by nulling the same fields, and it may run only once for each
 * binding object.
 */
package com.soltezo.superdeli.ui.products.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

/**
 * Keeps the bound fragment until unbind; a null target marks a binding that has already been
 * released.
 */
public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  /**
   * source must be the root that holds every id below, because each lookup searches only source
   * and the views under it, not the whole window.
   */
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is not found under source or the view is not of the named
    // class, and the quoted text names the field in that message; binding stops at the first
    // failure, so the earlier fields stay set and the later ones stay unset.
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.imagesRecyclerView_productFragment, "field 'imagesRecyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_productFragment, "field 'imageView'", ImageView.class);
    target.shareTextView = Utils.findRequiredViewAsType(source, R.id.shareTextView_productFragment, "field 'shareTextView'", TextView.class);
    target.favoriteLayout = Utils.findRequiredViewAsType(source, R.id.favoriteLayout_productFragment, "field 'favoriteLayout'", LinearLayout.class);
    target.favoriteImageView = Utils.findRequiredViewAsType(source, R.id.favoriteImageView_productFragment, "field 'favoriteImageView'", ImageView.class);
    target.favoriteTextViewView = Utils.findRequiredViewAsType(source, R.id.favoriteTextViewView_productFragment, "field 'favoriteTextViewView'", TextView.class);
    target.favoriteLoadingProgress = Utils.findRequiredViewAsType(source, R.id.favoriteLoadingProgress_productAdapter, "field 'favoriteLoadingProgress'", ProgressBar.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_productFragment, "field 'nameTextView'", TextView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView_productFragment, "field 'quantityTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView_productFragment, "field 'descriptionTextView'", TextView.class);
    target.oldPriceTextView = Utils.findRequiredViewAsType(source, R.id.oldPriceTextView_productFragment, "field 'oldPriceTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView_productFragment, "field 'priceTextView'", TextView.class);
    target.outOfStockTextView = Utils.findRequiredViewAsType(source, R.id.outOfStockTextView_productFragment, "field 'outOfStockTextView'", TextView.class);
    // The class check means the layout must use AddToCartButton, or a subclass of it, at this id.
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.addToCartButton_productFragment, "field 'addToCartButton'", AddToCartButton.class);
    target.similarProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.similarProductsRecyclerView_productFragment, "field 'similarProductsRecyclerView'", RecyclerView.class);
    target.similarProductsSeeAllTextView = Utils.findRequiredViewAsType(source, R.id.similarProductsSeeAllTextView_productFragment, "field 'similarProductsSeeAllTextView'", TextView.class);
    target.cheeseLayout = Utils.findRequiredViewAsType(source, R.id.cheeseLayout_productFragment, "field 'cheeseLayout'", LinearLayout.class);
    target.weightSpinner = Utils.findRequiredViewAsType(source, R.id.weightSpinner_productFragment, "field 'weightSpinner'", Spinner.class);
    target.cutTypeSpinner = Utils.findRequiredViewAsType(source, R.id.cutTypeSpinner_productFragment, "field 'cutTypeSpinner'", Spinner.class);
    // The field name and the id name differ here: containerLayout is filled from the view with id
    // containerView_productFragment.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerView_productFragment, "field 'containerLayout'", RelativeLayout.class);
    target.expandedImageLayout = Utils.findRequiredViewAsType(source, R.id.expandedImageLayout_productFragment, "field 'expandedImageLayout'", CardView.class);
    target.collapseImageView = Utils.findRequiredViewAsType(source, R.id.collapseImageView_productFragment, "field 'collapseImageView'", ImageView.class);
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.imagesViewPager_productFragment, "field 'imagesViewPager'", ViewPager.class);
    target.imagesTabLayout = Utils.findRequiredViewAsType(source, R.id.imagesTabLayout_productFragment, "field 'imagesTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the stored reference can be cleared first while the fields are still
    // reached through the local.
    ProductFragment target = this.target;
    // A second call lands here and throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the fragment holds no references to the
    // released views; fragment code that touches them afterwards sees null.
    target.imagesRecyclerView = null;
    target.imageView = null;
    target.shareTextView = null;
    target.favoriteLayout = null;
    target.favoriteImageView = null;
    target.favoriteTextViewView = null;
    target.favoriteLoadingProgress = null;
    target.nameTextView = null;
    target.quantityTextView = null;
    target.descriptionTextView = null;
    target.oldPriceTextView = null;
    target.priceTextView = null;
    target.outOfStockTextView = null;
    target.addToCartButton = null;
    target.similarProductsRecyclerView = null;
    target.similarProductsSeeAllTextView = null;
    target.cheeseLayout = null;
    target.weightSpinner = null;
    target.cutTypeSpinner = null;
    target.containerLayout = null;
    target.expandedImageLayout = null;
    target.collapseImageView = null;
    target.imagesViewPager = null;
    target.imagesTabLayout = null;
  }
}
