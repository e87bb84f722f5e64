/*
 * Connects a CategoryAdapter.ViewHolder to the views inside its row: the constructor looks up
 * three views in the inflated item by id and stores them in the holder's fields, and unbind later
 * nulls those fields. Each lookup is required, so a layout missing one of the ids, or holding a
 * view of another class there, fails at construction with an exception naming the field.
 */
package com.soltezo.superdeli.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_categoryAdapter, "field 'itemLayout'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_categoriesAdapter, "field 'nameTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_categoriesAdapter, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call reaches this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.nameTextView = null;
    target.imageView = null;
  }
}
