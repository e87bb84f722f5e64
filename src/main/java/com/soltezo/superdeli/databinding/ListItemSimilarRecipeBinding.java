/*
 * Binds the list_item_similar_recipe layout: a root RelativeLayout, a ShapeableImageView and a
 * TextView. It looks up the same child ids as the recipe row binding, so the two layouts expose
 * matching fields. The inflate overloads inflate the layout and hand the root to bind, which casts
 * the root, finds both children in order, and builds the holder or throws.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.soltezo.superdeli.R;

public final class ListItemSimilarRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout itemLayoutRecipeAdapter;

  @NonNull
  public final ShapeableImageView recipeImageViewRecipeAdapter;

  @NonNull
  public final TextView titleTextViewRecipeAdapter;

  /**
   * Private so that every instance comes from bind with all views non-null; all fields are final.
   */
  private ListItemSimilarRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutRecipeAdapter,
      @NonNull ShapeableImageView recipeImageViewRecipeAdapter,
      @NonNull TextView titleTextViewRecipeAdapter) {
    this.rootView = rootView;
    this.itemLayoutRecipeAdapter = itemLayoutRecipeAdapter;
    this.recipeImageViewRecipeAdapter = recipeImageViewRecipeAdapter;
    this.titleTextViewRecipeAdapter = titleTextViewRecipeAdapter;
  }

  /**
   * Returns RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSimilarRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSimilarRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned instead of parent; attaching is done
    // below if requested.
    View root = inflater.inflate(R.layout.list_item_similar_recipe, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSimilarRecipeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The cast comes before both lookups, so a root of the wrong type throws ClassCastException
      // before any missing child is checked.
      RelativeLayout itemLayoutRecipeAdapter = (RelativeLayout) rootView;

      id = R.id.recipeImageView_recipeAdapter;
      ShapeableImageView recipeImageViewRecipeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageViewRecipeAdapter == null) {
        break missingId;
      }

      id = R.id.titleTextView_recipeAdapter;
      TextView titleTextViewRecipeAdapter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewRecipeAdapter == null) {
        break missingId;
      }

      return new ListItemSimilarRecipeBinding((RelativeLayout) rootView, itemLayoutRecipeAdapter,
          recipeImageViewRecipeAdapter, titleTextViewRecipeAdapter);
    }
    // If both children are absent, recipeImageView_recipeAdapter is named, because it is looked up
    // before the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
