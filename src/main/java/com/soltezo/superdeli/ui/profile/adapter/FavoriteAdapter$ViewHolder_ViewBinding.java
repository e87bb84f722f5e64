/*
 * Wires a favorite row's views into FavoriteAdapter.ViewHolder by resource ID and clears them
 * again on unbind. The constructor fills every field from the inflated row, and unbind nulls the
 * same fields once; a second unbind throws.
 */
package com.soltezo.superdeli.ui.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

public class FavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteAdapter.ViewHolder target;

  /**
   * ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the field from the
   * quoted text, when an ID is absent from the row layout or the view has another type, so
   * renaming a layout ID or view class must be matched here.
   */
  public FavoriteAdapter$ViewHolder_ViewBinding(FavoriteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_favoriteAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_favoriteAdapter, "field 'imageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_favoriteAdapter, "field 'nameTextView'", TextView.class);
    target.itemPriceTextView = Utils.findRequiredViewAsType(source, R.id.itemPriceTextView_favoriteAdapter, "field 'itemPriceTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_favoriteAdapter, "field 'totalPriceTextView'", TextView.class);
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.addToCartButton_favoriteAdapter, "field 'addToCartButton'", AddToCartButton.class);
    target.deleteItemLayout = Utils.findRequiredViewAsType(source, R.id.deleteItemLayout_favoriteItemAdapter, "field 'deleteItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteAdapter.ViewHolder target = this.target;
    // Because this.target is nulled before the fields are cleared, the binding cannot be reused
    // and any later unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.nameTextView = null;
    target.itemPriceTextView = null;
    target.totalPriceTextView = null;
    target.addToCartButton = null;
    target.deleteItemLayout = null;
  }
}
