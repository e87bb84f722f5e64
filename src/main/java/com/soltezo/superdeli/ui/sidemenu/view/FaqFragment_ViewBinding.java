/*
 * Wires FaqFragment's RecyclerView field to the view with the given id in the inflated layout, and
 * unbind clears that field again; unbinding a second time throws.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the layout has no view with
    // this id or the view found is not a RecyclerView.
    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.dataRecyclerView_deliveryPolicyFragment, "field 'dataRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecyclerView = null;
  }
}
