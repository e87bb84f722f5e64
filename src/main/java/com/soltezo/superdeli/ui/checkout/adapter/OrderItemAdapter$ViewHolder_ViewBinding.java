/*
 * Binds the six views of one order-item row to the fields of OrderItemAdapter.ViewHolder and
 * clears them later. OrderItemAdapter inflates list_item_product_horizontal before binding with
 * these productItemAdapter ids, so that layout must contain all six. The constructor looks each
 * view up by id and casts it to the field's type, throwing if one is missing or of another class.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class OrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.ViewHolder target;

  public OrderItemAdapter$ViewHolder_ViewBinding(OrderItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_productItemAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_productItemAdapter, "field 'imageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_productItemAdapter, "field 'nameTextView'", TextView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView_productItemAdapter, "field 'quantityTextView'", TextView.class);
    target.itemPriceTextView = Utils.findRequiredViewAsType(source, R.id.itemPriceTextView_productItemAdapter, "field 'itemPriceTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_productItemAdapter, "field 'totalPriceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws. Otherwise the reference
    // is reset first and every field on the holder is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.nameTextView = null;
    target.quantityTextView = null;
    target.itemPriceTextView = null;
    target.totalPriceTextView = null;
  }
}
