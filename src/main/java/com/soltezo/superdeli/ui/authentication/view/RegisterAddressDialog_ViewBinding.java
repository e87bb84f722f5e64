/*
 * Connects the dialog's views for ButterKnife: the constructor looks up each of the eleven views
 * by id in the inflated layout and assigns it to the matching field on the target, and unbind
 * clears them. ButterKnife.bind in onCreateView creates this object, so dialog_register_address
 * must hold every one of these ids with a view of the declared type.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class RegisterAddressDialog_ViewBinding implements Unbinder {
  private RegisterAddressDialog target;

  public RegisterAddressDialog_ViewBinding(RegisterAddressDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent from the
    // layout or its view has another type, so a layout change surfaces when the view is created.
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_registerAddressDialog, "field 'closeImageView'", ImageView.class);
    target.addressNameEditText = Utils.findRequiredViewAsType(source, R.id.addressNameEditText_registerAddressDialog, "field 'addressNameEditText'", EditText.class);
    target.citiesSpinner = Utils.findRequiredViewAsType(source, R.id.citiesSpinner_registerAddressDialog, "field 'citiesSpinner'", Spinner.class);
    target.districtsSpinner = Utils.findRequiredViewAsType(source, R.id.disctrictsSpinner_registerAddressDialog, "field 'districtsSpinner'", Spinner.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.streetEditText_registerAddressDialog, "field 'streetEditText'", EditText.class);
    target.buildingEditText = Utils.findRequiredViewAsType(source, R.id.buildingEditText_registerAddressDialog, "field 'buildingEditText'", EditText.class);
    target.floorEditText = Utils.findRequiredViewAsType(source, R.id.floorEditText_registerAddressDialog, "field 'floorEditText'", EditText.class);
    target.apartmentEditText = Utils.findRequiredViewAsType(source, R.id.apartmentEditText_registerAddressDialog, "field 'apartmentEditText'", EditText.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.registerButton_registerAddressDialog, "field 'registerButton'", MaterialButton.class);
    target.tosTextView = Utils.findRequiredViewAsType(source, R.id.tosTextView_registerAddressDialog, "field 'tosTextView'", TextView.class);
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.loginTextView_registerAddressDialog, "field 'loginTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterAddressDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound view field on the dialog is null, so any later access to these
    // views from the dialog would see null.
    target.closeImageView = null;
    target.addressNameEditText = null;
    target.citiesSpinner = null;
    target.districtsSpinner = null;
    target.streetEditText = null;
    target.buildingEditText = null;
    target.floorEditText = null;
    target.apartmentEditText = null;
    target.registerButton = null;
    target.tosTextView = null;
    target.loginTextView = null;
  }
}
