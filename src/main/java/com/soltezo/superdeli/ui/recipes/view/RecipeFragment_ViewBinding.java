/*
 * Connects each @BindView field of RecipeFragment to its view: the constructor looks up every id
 * inside the inflated source view and casts it to the field's type, and unbind sets all those
 * fields back to null. Lookup fails with an exception naming the field when a view is missing or
 * has another type.
 */
package com.soltezo.superdeli.ui.recipes.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.soltezo.superdeli.R;

/**
 * ButterKnife.bind(this, root) in RecipeFragment creates this binding for the inflated layout.
 */
public class RecipeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private RecipeFragment target;

  /**
   * Must run on the main thread, and source must be the view inflated from the layout holding all
   * these ids.
   */
  @UiThread
  public RecipeFragment_ViewBinding(RecipeFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id cannot be found or cast.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_recipeFragment, "field 'titleTextView'", TextView.class);
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.imagesRecyclerView_recipeFragment, "field 'imagesRecyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_recipeFragment, "field 'imageView'", ImageView.class);
    target.preparationTimeTextView = Utils.findRequiredViewAsType(source, R.id.preparationTimeTextView_recipeFragment, "field 'preparationTimeTextView'", TextView.class);
    target.servingsTextView = Utils.findRequiredViewAsType(source, R.id.servingsTextView_recipeFragment, "field 'servingsTextView'", TextView.class);
    target.shareTextView = Utils.findRequiredViewAsType(source, R.id.shareTextView_recipeFragment, "field 'shareTextView'", TextView.class);
    target.addAllIngredientsTextView = Utils.findRequiredViewAsType(source, R.id.addAllIngredientsTextView_recipeFragment, "field 'addAllIngredientsTextView'", TextView.class);
    target.ingredientsRecyclerView = Utils.findRequiredViewAsType(source, R.id.ingredientsRecyclerView_recipeFragment, "field 'ingredientsRecyclerView'", RecyclerView.class);
    target.addIngredientsPriceLayout = Utils.findRequiredViewAsType(source, R.id.addIngredientsPriceLayout_recipeFragment, "field 'addIngredientsPriceLayout'", LinearLayout.class);
    target.totalSelectedIngredientsTextView = Utils.findRequiredViewAsType(source, R.id.totalSelectedIngredientsTextView_recipeFragment, "field 'totalSelectedIngredientsTextView'", TextView.class);
    target.addIngredientsToCartButton = Utils.findRequiredViewAsType(source, R.id.addIngredientsToCartButton_recipeFragment, "field 'addIngredientsToCartButton'", MaterialButton.class);
    target.recipeTextView = Utils.findRequiredViewAsType(source, R.id.recipeTextView_recipeFragment, "field 'recipeTextView'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout_recipeFragment, "field 'videoLayout'", LinearLayout.class);
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.similarRecipesRecyclerView = Utils.findRequiredViewAsType(source, R.id.similarRecipesRecyclerView_recipeFragment, "field 'similarRecipesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the fragment is released even though it is
    // still held in the local variable for the next lines.
    this.target = null;

    // After this, RecipeFragment code that reads any of these fields gets null, so views must not
    // be touched once the bindings are cleared.
    target.titleTextView = null;
    target.imagesRecyclerView = null;
    target.imageView = null;
    target.preparationTimeTextView = null;
    target.servingsTextView = null;
    target.shareTextView = null;
    target.addAllIngredientsTextView = null;
    target.ingredientsRecyclerView = null;
    target.addIngredientsPriceLayout = null;
    target.totalSelectedIngredientsTextView = null;
    target.addIngredientsToCartButton = null;
    target.recipeTextView = null;
    target.videoLayout = null;
    target.youTubePlayerView = null;
    target.similarRecipesRecyclerView = null;
  }
}
