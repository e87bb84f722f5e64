/*
 * Assigns the two TextViews of a DeliveryItemAdapter row holder from its row view and clears them
 * again on unbind.
 */
package com.soltezo.superdeli.ui.sidemenu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class DeliveryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryItemAdapter.ViewHolder target;

  public DeliveryItemAdapter$ViewHolder_ViewBinding(DeliveryItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, naming the quoted field in the message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_deliveryAdapter, "field 'titleTextView'", TextView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.textTextView_deliveryAdapter, "field 'textTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryItemAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.textTextView = null;
  }
}
