/*
 * Binds and clears the five view fields of a bundle component row's ViewHolder under ButterKnife's
 * Unbinder contract. The constructor resolves each id beneath the source view and requires both
 * its presence and its class, including the Material ShapeableImageView whose corners the adapter
 * reshapes. unbind nulls the same fields and drops the holder.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.soltezo.superdeli.R;

public class BundleProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BundleProductAdapter.ViewHolder target;

  public BundleProductAdapter$ViewHolder_ViewBinding(BundleProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_productAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_productAdapter, "field 'imageView'", ShapeableImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_productAdapter, "field 'nameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView_productAdapter, "field 'priceTextView'", TextView.class);
    target.oldPriceTextView = Utils.findRequiredViewAsType(source, R.id.oldPriceTextView_productAdapter, "field 'oldPriceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BundleProductAdapter.ViewHolder target = this.target;
    // A second call throws here because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.nameTextView = null;
    target.priceTextView = null;
    target.oldPriceTextView = null;
  }
}
