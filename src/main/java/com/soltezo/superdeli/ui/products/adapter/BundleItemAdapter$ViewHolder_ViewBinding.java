/*
 * Connects the five views of a bundle product row to a BundleItemAdapter.ViewHolder: the
 * constructor looks each one up by id in the row and stores it on the holder, and unbind clears
 * the fields and the held target.
 */
package com.soltezo.superdeli.ui.products.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class BundleItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BundleItemAdapter.ViewHolder target;

  public BundleItemAdapter$ViewHolder_ViewBinding(BundleItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws, naming the quoted field, if the layout lacks the id or the view has
    // another type, so the row layout must contain all five.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_productItemAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_productItemAdapter, "field 'imageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_productItemAdapter, "field 'nameTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView_productItemAdapter, "field 'descriptionTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_productItemAdapter, "field 'totalPriceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BundleItemAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.nameTextView = null;
    target.descriptionTextView = null;
    target.totalPriceTextView = null;
  }
}
