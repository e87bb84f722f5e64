/*
 * Connects an AddressAdapter.ViewHolder to the four views of its item layout by looking each up by
 * id in the source view and writing it into the holder's fields. unbind reverses this by nulling
 * the same fields, and it may run only once per binding.
 */
package com.soltezo.superdeli.ui.addresses.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // field name is used in that error message.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_addressAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_addressAdapter, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView_addressAdapter, "field 'addressTextView'", TextView.class);
    target.deleteItemLayout = Utils.findRequiredViewAsType(source, R.id.deleteItemLayout_addressAdapter, "field 'deleteItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail with IllegalStateException
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.deleteItemLayout = null;
  }
}
