/*
 * Wires the six views of a basket product row (layout, image, name, unit price, total price and
 * delete area) into the fields of BasketItemAdapter.ViewHolder by id. Each lookup must find a view
 * of the stated type inside the row, or it throws an exception naming the quoted field. unbind
 * clears those fields and drops the target, so it can run only once, and a second call throws
 * IllegalStateException.
 */
package com.soltezo.superdeli.ui.savedBaskets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class BasketItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasketItemAdapter.ViewHolder target;

  public BasketItemAdapter$ViewHolder_ViewBinding(BasketItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_basketProductItemAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_basketProductItemAdapter, "field 'imageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_basketProductItemAdapter, "field 'nameTextView'", TextView.class);
    target.itemPriceTextView = Utils.findRequiredViewAsType(source, R.id.itemPriceTextView_basketProductItemAdapter, "field 'itemPriceTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_basketProductItemAdapter, "field 'totalPriceTextView'", TextView.class);
    target.deleteItemLayout = Utils.findRequiredViewAsType(source, R.id.deleteItemLayout_basketProductItemAdapter, "field 'deleteItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BasketItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.nameTextView = null;
    target.itemPriceTextView = null;
    target.totalPriceTextView = null;
    target.deleteItemLayout = null;
  }
}
