/*
 * Wires the five views of a saved-basket row into the fields of BasketAdapter.ViewHolder by id,
 * and releases them on unbind. Each lookup must find a view of the stated type inside the row, or
 * it throws an exception whose message contains the quoted field name. unbind drops the target
 * reference, so it can run only once, and a second call throws IllegalStateException.
 */
package com.soltezo.superdeli.ui.savedBaskets.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class BasketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasketAdapter.ViewHolder target;

  public BasketAdapter$ViewHolder_ViewBinding(BasketAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_basketAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.idTextView = Utils.findRequiredViewAsType(source, R.id.idTextView_basketAdapter, "field 'idTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_basketAdapter, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView_basketAdapter, "field 'dateTextView'", TextView.class);
    target.deleteItemLayout = Utils.findRequiredViewAsType(source, R.id.deleteItemLayout_basketAdapter, "field 'deleteItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BasketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.idTextView = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.deleteItemLayout = null;
  }
}
