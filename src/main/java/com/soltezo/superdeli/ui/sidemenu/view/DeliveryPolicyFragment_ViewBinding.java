/*
 * Connects DeliveryPolicyFragment's bound RecyclerView field to the inflated layout: the
 * constructor looks the view up by id and assigns it, and unbind releases the reference, which is
 * allowed only once.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class DeliveryPolicyFragment_ViewBinding implements Unbinder {
  private DeliveryPolicyFragment target;

  public DeliveryPolicyFragment_ViewBinding(DeliveryPolicyFragment target, View source) {
    this.target = target;

    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.dataRecyclerView_deliveryPolicyFragment, "field 'dataRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryPolicyFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecyclerView = null;
  }
}
