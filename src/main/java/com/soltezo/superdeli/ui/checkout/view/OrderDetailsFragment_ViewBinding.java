/*
 * Connects OrderDetailsFragment's @BindView fields to the views in its inflated layout, and
 * releases them again. The constructor looks up each id in the given root view and assigns the
 * match, with its type checked, to the matching field of the fragment. unbind sets the same fields
 * to null and drops the target, and a second call fails. The field list must match the fragment's
 * annotated fields one for one.
 */
package com.soltezo.superdeli.ui.checkout.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

/**
 * ButterKnife.bind(this, view) in the fragment finds this class by its name and creates it. The
 * Unbinder it returns is what clears the bindings.
 */
public class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it as the marker that bindings have
   * already been cleared.
   */
  private OrderDetailsFragment target;

  public OrderDetailsFragment_ViewBinding(OrderDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view cannot be cast
    // to the given class. The quoted field text names the field in that error. Because the lookups
    // run in this order, the first missing view stops the binding.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_orderDetailsFragment, "field 'titleTextView'", TextView.class);
    target.statusPendingImageView = Utils.findRequiredViewAsType(source, R.id.statusPendingImageView_orderDetailsFragment, "field 'statusPendingImageView'", ImageView.class);
    target.statusPendingTextView = Utils.findRequiredViewAsType(source, R.id.statusPendingTextView_orderDetailsFragment, "field 'statusPendingTextView'", TextView.class);
    target.statusPreparingImageView = Utils.findRequiredViewAsType(source, R.id.statusPreparingImageView_orderDetailsFragment, "field 'statusPreparingImageView'", ImageView.class);
    target.statusPreparingTextView = Utils.findRequiredViewAsType(source, R.id.statusPreparingTextView_orderDetailsFragment, "field 'statusPreparingTextView'", TextView.class);
    target.statusShippingImageView = Utils.findRequiredViewAsType(source, R.id.statusShippingImageView_orderDetailsFragment, "field 'statusShippingImageView'", ImageView.class);
    target.statusShippingTextView = Utils.findRequiredViewAsType(source, R.id.statusShippingTextView_orderDetailsFragment, "field 'statusShippingTextView'", TextView.class);
    target.statusDeliveredImageView = Utils.findRequiredViewAsType(source, R.id.statusDeliveredImageView_orderDetailsFragment, "field 'statusDeliveredImageView'", ImageView.class);
    target.statusDeliveredTextView = Utils.findRequiredViewAsType(source, R.id.statusDeliveredTextView_orderDetailsFragment, "field 'statusDeliveredTextView'", TextView.class);
    target.orderIdTextView = Utils.findRequiredViewAsType(source, R.id.orderIdTextView_orderDetailsFragment, "field 'orderIdTextView'", TextView.class);
    target.orderStatusTextView = Utils.findRequiredViewAsType(source, R.id.orderStatusTextView_orderDetailsFragment, "field 'orderStatusTextView'", TextView.class);
    target.orderDateTextView = Utils.findRequiredViewAsType(source, R.id.orderDateTextView_orderDetailsFragment, "field 'orderDateTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_orderDetailsFragment, "field 'totalPriceTextView'", TextView.class);
    target.addressInfoTextView = Utils.findRequiredViewAsType(source, R.id.addressInfoTextView_orderDetailsFragment, "field 'addressInfoTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phoneTextView_orderDetailsFragment, "field 'phoneTextView'", TextView.class);
    target.deliveryTimeTextView = Utils.findRequiredViewAsType(source, R.id.deliveryTimeTextView_orderDetailsFragment, "field 'deliveryTimeTextView'", TextView.class);
    target.cancelOrderTextView = Utils.findRequiredViewAsType(source, R.id.cancelOrderTextView_orderDetailsFragment, "field 'cancelOrderTextView'", TextView.class);
    target.reorderButton = Utils.findRequiredViewAsType(source, R.id.reorderButton_orderDetailsFragment, "field 'reorderButton'", MaterialButton.class);
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemsRecyclerView_orderDetailsFragment, "field 'itemsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable first, so its fields can still be cleared after
    // this.target is set to null below.
    OrderDetailsFragment target = this.target;
    // Calling unbind twice therefore throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the fragment that touches these fields sees null. They become
    // valid again only after a new binding.
    target.titleTextView = null;
    target.statusPendingImageView = null;
    target.statusPendingTextView = null;
    target.statusPreparingImageView = null;
    target.statusPreparingTextView = null;
    target.statusShippingImageView = null;
    target.statusShippingTextView = null;
    target.statusDeliveredImageView = null;
    target.statusDeliveredTextView = null;
    target.orderIdTextView = null;
    target.orderStatusTextView = null;
    target.orderDateTextView = null;
    target.totalPriceTextView = null;
    target.addressInfoTextView = null;
    target.phoneTextView = null;
    target.deliveryTimeTextView = null;
    target.cancelOrderTextView = null;
    target.reorderButton = null;
    target.itemsRecyclerView = null;
  }
}
