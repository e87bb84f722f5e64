/*
 * Binds a similar-recipe row's holder to its layout, image and title views by id and clears those
 * references on unbind; ButterKnife.bind in the holder constructor finds this class by the
 * holder's binary name.
 */
package com.soltezo.superdeli.ui.recipes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class SimilarRecipeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimilarRecipeAdapter.ViewHolder target;

  public SimilarRecipeAdapter$ViewHolder_ViewBinding(SimilarRecipeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ids carry the recipeAdapter suffix, so list_item_similar_recipe must contain those ids;
    // any missing or mistyped view throws, naming the quoted field.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_recipeAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.recipeImageView_recipeAdapter, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_recipeAdapter, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimilarRecipeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.titleTextView = null;
  }
}
