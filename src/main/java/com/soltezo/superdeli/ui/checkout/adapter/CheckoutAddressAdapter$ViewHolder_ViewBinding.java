/*
 * Connects the four views of one address row to the fields of CheckoutAddressAdapter.ViewHolder
 * and clears them again. The constructor finds each view by id under the row root and casts it to
 * the field's type, failing if a view is missing. unbind nulls the fields and the stored holder,
 * and a second call throws IllegalStateException.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class CheckoutAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckoutAddressAdapter.ViewHolder target;

  public CheckoutAddressAdapter$ViewHolder_ViewBinding(CheckoutAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_addressAdapter, "field 'itemLayout'", RelativeLayout.class);
    // The nameTextView field is filled from the title view's id.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_addressAdapter, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView_addressAdapter, "field 'addressTextView'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton_addressAdapter, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CheckoutAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.radioButton = null;
  }
}
