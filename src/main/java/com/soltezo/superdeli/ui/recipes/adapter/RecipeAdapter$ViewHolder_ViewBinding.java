/*
 * Wires a recipe row's holder to its views: the constructor looks up each required view by id in
 * the row and stores it into the holder's fields, and unbind later clears them. ButterKnife.bind
 * in the holder constructor finds this class by the holder's binary name plus the _ViewBinding
 * suffix.
 */
package com.soltezo.superdeli.ui.recipes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class RecipeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecipeAdapter.ViewHolder target;

  public RecipeAdapter$ViewHolder_ViewBinding(RecipeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the inflated row lacks the id or the view
    // has another type.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_recipeAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.recipeImageView_recipeAdapter, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_recipeAdapter, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipeAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently repeating, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.titleTextView = null;
  }
}
