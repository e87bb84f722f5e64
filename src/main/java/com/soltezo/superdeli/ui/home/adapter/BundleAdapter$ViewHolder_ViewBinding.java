/*
 * Connects a bundle row's ViewHolder fields to the views inside its inflated layout, and later
 * disconnects them, under ButterKnife's Unbinder contract. The constructor looks up each view by
 * id beneath the given source view, checks its class and stores it in the holder's package-visible
 * field. unbind clears those same fields and drops the holder reference. The two lists must stay
 * in step: a field bound in the constructor but not cleared in unbind keeps its view reachable
 * after unbinding.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

public class BundleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private BundleAdapter.ViewHolder target;

  public BundleAdapter$ViewHolder_ViewBinding(BundleAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found under source or
    // the view has another class; the quoted text names the field in that message.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_bundleAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.viewDetailsTextView = Utils.findRequiredViewAsType(source, R.id.viewDetailsTextView_bundleAdapter, "field 'viewDetailsTextView'", TextView.class);
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.productsRecyclerView_bundleAdapter, "field 'productsRecyclerView'", RecyclerView.class);
    target.startImageView = Utils.findRequiredViewAsType(source, R.id.startImageView_bundleAdapter, "field 'startImageView'", ImageView.class);
    target.endImageView = Utils.findRequiredViewAsType(source, R.id.endImageView_bundleAdapter, "field 'endImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_bundleAdapter, "field 'nameTextView'", TextView.class);
    target.saleTextView = Utils.findRequiredViewAsType(source, R.id.saleTextView_bundleAdapter, "field 'saleTextView'", TextView.class);
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.newTextView_bundleAdapter, "field 'newTextView'", TextView.class);
    // The layout id and the field name differ here; only the id decides which view is found.
    target.chefRecTextView = Utils.findRequiredViewAsType(source, R.id.checkRecommendTextView_bundleAdapter, "field 'chefRecTextView'", TextView.class);
    target.bundleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTextView_bundleAdapter, "field 'bundleTextView'", TextView.class);
    // The view with this id must be the custom AddToCartButton class, not a plain Button.
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.addToCartButton_bundleAdapter, "field 'addToCartButton'", AddToCartButton.class);
  }

  @Override
  public void unbind() {
    BundleAdapter.ViewHolder target = this.target;
    // A second call fails here because this.target is nulled before the holder's fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.viewDetailsTextView = null;
    target.productsRecyclerView = null;
    target.startImageView = null;
    target.endImageView = null;
    target.nameTextView = null;
    target.saleTextView = null;
    target.newTextView = null;
    target.chefRecTextView = null;
    target.bundleTextView = null;
    target.addToCartButton = null;
  }
}
