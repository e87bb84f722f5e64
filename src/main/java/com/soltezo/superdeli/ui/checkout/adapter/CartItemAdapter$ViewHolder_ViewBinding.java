/*
 * Wires the views of one cart row into the fields of CartItemAdapter.ViewHolder and later clears
 * them again. The constructor looks up each view by its id under the row's root view and stores it
 * on the holder, cast to that field's type. unbind then nulls the same ten fields and drops the
 * holder reference, so it can run only once per binding.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

public class CartItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and reset to null by unbind, and that
   * null is how a second unbind call is detected.
   */
  private CartItemAdapter.ViewHolder target;

  public CartItemAdapter$ViewHolder_ViewBinding(CartItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes ButterKnife throw.
    // The quoted field name is what appears in that error message.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_cartItemAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_cartItemAdapter, "field 'imageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_cartItemAdapter, "field 'nameTextView'", TextView.class);
    target.cutTypeLayout = Utils.findRequiredViewAsType(source, R.id.cutTypeLayout_cartItemAdapter, "field 'cutTypeLayout'", LinearLayout.class);
    target.cutTypeTextView = Utils.findRequiredViewAsType(source, R.id.cutTypeTextView_cartItemAdapter, "field 'cutTypeTextView'", TextView.class);
    target.itemPriceTextView = Utils.findRequiredViewAsType(source, R.id.itemPriceTextView_cartItemAdapter, "field 'itemPriceTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_cartItemAdapter, "field 'totalPriceTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView_cartItemAdapter, "field 'descriptionTextView'", ExpandableTextView.class);
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.addToCartButton_cartItemAdapter, "field 'addToCartButton'", AddToCartButton.class);
    target.deleteItemLayout = Utils.findRequiredViewAsType(source, R.id.deleteItemLayout_cartItemAdapter, "field 'deleteItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so that the null check, the reset and the clearing all
    // act on one reference. Calling unbind a second time throws IllegalStateException.
    CartItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.nameTextView = null;
    target.cutTypeLayout = null;
    target.cutTypeTextView = null;
    target.itemPriceTextView = null;
    target.totalPriceTextView = null;
    target.descriptionTextView = null;
    target.addToCartButton = null;
    target.deleteItemLayout = null;
  }
}
