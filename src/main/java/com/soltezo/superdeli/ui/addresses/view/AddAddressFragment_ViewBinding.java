/*
 * Looks up the add-address form's views in an inflated layout, stores them into the fields of an
 * AddAddressFragment, and clears those fields again on unbind. The constructor does every lookup
 * at once. unbind may be called only once per instance.
 */
package com.soltezo.superdeli.ui.addresses.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class AddAddressFragment_ViewBinding implements Unbinder {
  private AddAddressFragment target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class. A missing id or
   * a view of another type fails here, with the quoted field name in the message, so the layout
   * and the field types must stay in step.
   */
  public AddAddressFragment_ViewBinding(AddAddressFragment target, View source) {
    this.target = target;

    target.addressNameEditText = Utils.findRequiredViewAsType(source, R.id.addressNameEditText_addAddressFragment, "field 'addressNameEditText'", EditText.class);
    target.citiesSpinner = Utils.findRequiredViewAsType(source, R.id.citiesSpinner_addAddressDialog, "field 'citiesSpinner'", Spinner.class);
    target.districtsSpinner = Utils.findRequiredViewAsType(source, R.id.disctrictsSpinner_addAddressDialog, "field 'districtsSpinner'", Spinner.class);
    target.buildingEditText = Utils.findRequiredViewAsType(source, R.id.buildingEditText_addAddressFragment, "field 'buildingEditText'", EditText.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.streetEditText_addAddressFragment, "field 'streetEditText'", EditText.class);
    target.floorEditText = Utils.findRequiredViewAsType(source, R.id.floorEditText_addAddressFragment, "field 'floorEditText'", EditText.class);
    target.apartmentEditText = Utils.findRequiredViewAsType(source, R.id.apartmentEditText_addAddressFragment, "field 'apartmentEditText'", EditText.class);
    target.addAddressButton = Utils.findRequiredViewAsType(source, R.id.addAddressButton_addAddressFragment, "field 'addAddressButton'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The held target is cleared before the fields are nulled, so a second call hits the null
    // check and throws instead of running again.
    AddAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressNameEditText = null;
    target.citiesSpinner = null;
    target.districtsSpinner = null;
    target.buildingEditText = null;
    target.streetEditText = null;
    target.floorEditText = null;
    target.apartmentEditText = null;
    target.addAddressButton = null;
  }
}
