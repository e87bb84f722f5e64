/*
 * Wires an image row's holder to its single ImageView by id and clears that reference on unbind;
 * ButterKnife.bind in the holder constructor locates this class by the holder's binary name.
 */
package com.soltezo.superdeli.ui.recipes.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class RecipeImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecipeImageAdapter.ViewHolder target;

  public RecipeImageAdapter$ViewHolder_ViewBinding(RecipeImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_recipeImageAdapter, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecipeImageAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
