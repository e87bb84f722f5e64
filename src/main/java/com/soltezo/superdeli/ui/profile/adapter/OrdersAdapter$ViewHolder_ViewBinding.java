/*
 * Fills OrdersAdapter.ViewHolder's view fields from an inflated order row by resource ID and
 * clears them on unbind.
 */
package com.soltezo.superdeli.ui.profile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class OrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if its ID is missing from the row or
   * the view is not the expected type, so the layout and the field types must stay in step.
   */
  public OrdersAdapter$ViewHolder_ViewBinding(OrdersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_orderAdapter, "field 'itemLayout'", LinearLayout.class);
    target.orderIdTextView = Utils.findRequiredViewAsType(source, R.id.orderIdTextView_orderAdapter, "field 'orderIdTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_orderAdapter, "field 'totalPriceTextView'", TextView.class);
    target.orderDateTextView = Utils.findRequiredViewAsType(source, R.id.orderDateTextView_orderAdapter, "field 'orderDateTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView_orderAdapter, "field 'statusTextView'", TextView.class);
    target.orderDetailsTextView = Utils.findRequiredViewAsType(source, R.id.orderDetailsTextView_orderAdapter, "field 'orderDetailsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling the field first makes the binding single use: a
    // second unbind throws here instead of clearing the fields twice.
    OrdersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.orderIdTextView = null;
    target.totalPriceTextView = null;
    target.orderDateTextView = null;
    target.statusTextView = null;
    target.orderDetailsTextView = null;
  }
}
