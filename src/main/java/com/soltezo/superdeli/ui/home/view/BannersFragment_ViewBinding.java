/*
 * Connects BannersFragment to its banner list. The constructor finds the RecyclerView in the
 * fragment's root view and assigns it to the field, and unbind sets that field back to null.
 */
package com.soltezo.superdeli.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class BannersFragment_ViewBinding implements Unbinder {
  private BannersFragment target;

  public BannersFragment_ViewBinding(BannersFragment target, View source) {
    this.target = target;

    target.bannersRecyclerView = Utils.findRequiredViewAsType(source, R.id.bannersRecyclerView_bannersFragment, "field 'bannersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BannersFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannersRecyclerView = null;
  }
}
