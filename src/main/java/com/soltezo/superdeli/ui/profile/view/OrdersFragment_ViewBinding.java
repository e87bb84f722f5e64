/*
 * Binds the order screen's two tab labels, its list and its empty-orders message into the
 * fragment's fields, and clears those fields again on unbind.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or its view has another
    // class, so a layout change shows up at once rather than as a later null.
    target.currentOrdersTextView = Utils.findRequiredViewAsType(source, R.id.currentOrdersTextView_ordersFragment, "field 'currentOrdersTextView'", TextView.class);
    target.previousOrdersTextView = Utils.findRequiredViewAsType(source, R.id.previousOrdersTextView_ordersFragment, "field 'previousOrdersTextView'", TextView.class);
    target.ordersRecyclerView = Utils.findRequiredViewAsType(source, R.id.ordersRecyclerView_ordersFragment, "field 'ordersRecyclerView'", RecyclerView.class);
    target.noOrdersTextView = Utils.findRequiredViewAsType(source, R.id.noOrdersTextView_ordersFragment, "field 'noOrdersTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentOrdersTextView = null;
    target.previousOrdersTextView = null;
    target.ordersRecyclerView = null;
    target.noOrdersTextView = null;
  }
}
