/*
 * Attaches the title TextView and RadioButton of one payment-method row to
 * PaymentMethodAdapter.ViewHolder and detaches them in unbind. Both lookups are required and
 * typed, so the inflated row must contain both ids. unbind clears the two fields and the holder
 * reference, and throws IllegalStateException if called again.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class PaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodAdapter.ViewHolder target;

  public PaymentMethodAdapter$ViewHolder_ViewBinding(PaymentMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_paymentMethodAdapter, "field 'nameTextView'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton_paymentMethodAdapter, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PaymentMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.radioButton = null;
  }
}
