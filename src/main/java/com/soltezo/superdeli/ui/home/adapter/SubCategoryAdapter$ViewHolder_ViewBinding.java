/*
 * Attaches a SubCategoryAdapter row holder to its views. The constructor finds the row's layout
 * and title views inside the inflated row and stores them on the holder, and unbind sets both
 * fields back to null.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class SubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ViewHolder target;

  public SubCategoryAdapter$ViewHolder_ViewBinding(SubCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_subCategoryAdapter, "field 'itemLayout'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_subCategoriesAdapter, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SubCategoryAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, because the first call set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.nameTextView = null;
  }
}
