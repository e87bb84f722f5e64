/*
 * Assigns BasketsFragment's list field and empty-text field from the inflated layout by id, and
 * nulls both on unbind. A second unbind throws IllegalStateException.
 */
package com.soltezo.superdeli.ui.savedBaskets.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class BasketsFragment_ViewBinding implements Unbinder {
  private BasketsFragment target;

  public BasketsFragment_ViewBinding(BasketsFragment target, View source) {
    this.target = target;

    target.basketsRecyclerView = Utils.findRequiredViewAsType(source, R.id.basketsRecyclerView_basketsFragment, "field 'basketsRecyclerView'", RecyclerView.class);
    target.basketsEmptyTextView = Utils.findRequiredViewAsType(source, R.id.basketsEmptyTextView_basketsFragment, "field 'basketsEmptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its old view hierarchy.
    target.basketsRecyclerView = null;
    target.basketsEmptyTextView = null;
  }
}
