/*
 * Binds the addresses screen's list and add button from the inflated layout into an
 * AddressesFragment, and nulls them on unbind. Each required lookup fails if the id is missing or
 * the view is of another type.
 */
package com.soltezo.superdeli.ui.addresses.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltezo.superdeli.R;

public class AddressesFragment_ViewBinding implements Unbinder {
  private AddressesFragment target;

  public AddressesFragment_ViewBinding(AddressesFragment target, View source) {
    this.target = target;

    target.addressesRecyclerView = Utils.findRequiredViewAsType(source, R.id.addressesRecyclerView_addressesFragment, "field 'addressesRecyclerView'", RecyclerView.class);
    target.addAddressFab = Utils.findRequiredViewAsType(source, R.id.addAddressFab_addressFragment, "field 'addAddressFab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a second unbind throw rather than run twice.
    AddressesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressesRecyclerView = null;
    target.addAddressFab = null;
  }
}
