/*
 * Connects a checkout screen's view fields to views found in an inflated layout, then clears those
 * links. The constructor takes the fragment and a root view, looks up each resource id as a typed
 * view and writes it straight into the matching fragment field. unbind reverses this by nulling
 * every field the constructor set. The order matters: build one binding per inflated layout, then
 * call unbind once, because a second call throws.
 */
package com.soltezo.superdeli.ui.checkout.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class CheckoutFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; unbind sets it to null, and that null is
   * how it detects a repeated call.
   */
  private CheckoutFragment target;

  /**
   * source must be the root of the inflated checkout layout and must already contain every listed
   * id. The target's fields are assigned directly from this class, so they cannot be private in
   * CheckoutFragment.
   */
  public CheckoutFragment_ViewBinding(CheckoutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not the
    // given class. The quoted field description goes into that error, so a layout mismatch fails
    // here instead of as a later null dereference.
    target.addressesRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressesRecyclerView_checkoutFragment, "field 'addressesRecyclerView'", RecyclerView.class);
    target.addAddressTextView = Utils.findRequiredViewAsType(source, R.id.addAddressTextView_checkoutFragment, "field 'addAddressTextView'", TextView.class);
    target.pointsLayout = Utils.findRequiredViewAsType(source, R.id.pointsLayout_checkoutFragment, "field 'pointsLayout'", LinearLayout.class);
    target.pointsCheckBox = Utils.findRequiredViewAsType(source, R.id.pointsCheckBox_checkoutFragment, "field 'pointsCheckBox'", CheckBox.class);
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.paymentLayout_checkoutFragment, "field 'paymentLayout'", LinearLayout.class);
    target.paymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.paymentsRecyclerView_checkoutFragment, "field 'paymentsRecyclerView'", RecyclerView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout_checkoutFragment, "field 'dateLayout'", LinearLayout.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView_checkoutFragment, "field 'dateTextView'", TextView.class);
    target.timeSlotsLayout = Utils.findRequiredViewAsType(source, R.id.timeSlotsLayout_checkoutFragment, "field 'timeSlotsLayout'", LinearLayout.class);
    target.timeSlotsRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeSlotsRecyclerView_checkoutFragment, "field 'timeSlotsRecyclerView'", RecyclerView.class);
    target.noTimeSlotTextView = Utils.findRequiredViewAsType(source, R.id.noTimeSlotTextView_checkoutFragment, "field 'noTimeSlotTextView'", TextView.class);
    target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.promoCodeLayout_checkoutFragment, "field 'promoCodeLayout'", LinearLayout.class);
    target.promoCodeEditText = Utils.findRequiredViewAsType(source, R.id.promoCodeEditText_checkoutFragment, "field 'promoCodeEditText'", EditText.class);
    target.applyPromoCodeButton = Utils.findRequiredViewAsType(source, R.id.applyPromoCodeButton_checkoutFragment, "field 'applyPromoCodeButton'", MaterialButton.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout_cartFragment, "field 'priceLayout'", LinearLayout.class);
    target.subtotalTextView = Utils.findRequiredViewAsType(source, R.id.subtotalTextView_checkoutFragment, "field 'subtotalTextView'", TextView.class);
    target.shippingFeesTextView = Utils.findRequiredViewAsType(source, R.id.shippingFeesTextView_checkoutFragment, "field 'shippingFeesTextView'", TextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView_checkoutFragment, "field 'pointsTextView'", TextView.class);
    target.promoDiscountTextView = Utils.findRequiredViewAsType(source, R.id.promoDiscountTextView_checkoutFragment, "field 'promoDiscountTextView'", TextView.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.commentEditText_checkoutFragment, "field 'commentEditText'", EditText.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_checkoutFragment, "field 'totalPriceTextView'", TextView.class);
    target.placeOrderButton = Utils.findRequiredViewAsType(source, R.id.placeOrderButton_checkoutFragment, "field 'placeOrderButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the clearing below can still reach the fragment after this.target is
    // set to null.
    CheckoutFragment target = this.target;
    // A second unbind finds null here and fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference means the fragment no longer keeps the old view hierarchy
    // reachable through these fields. Until a new binding is built, these fields read null, so
    // code must not touch them after unbind.
    target.addressesRecyclerView = null;
    target.addAddressTextView = null;
    target.pointsLayout = null;
    target.pointsCheckBox = null;
    target.paymentLayout = null;
    target.paymentsRecyclerView = null;
    target.dateLayout = null;
    target.dateTextView = null;
    target.timeSlotsLayout = null;
    target.timeSlotsRecyclerView = null;
    target.noTimeSlotTextView = null;
    target.promoCodeLayout = null;
    target.promoCodeEditText = null;
    target.applyPromoCodeButton = null;
    target.priceLayout = null;
    target.subtotalTextView = null;
    target.shippingFeesTextView = null;
    target.pointsTextView = null;
    target.promoDiscountTextView = null;
    target.commentEditText = null;
    target.totalPriceTextView = null;
    target.placeOrderButton = null;
  }
}
