/*
 * Binds the list_item_recipe layout: a root RelativeLayout holding a ShapeableImageView and a
 * TextView. The inflate overloads inflate the layout and hand its root to bind, which casts the
 * root, then finds the two children by id, and builds the holder or throws naming the absent id.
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

public final class ListItemRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout itemLayoutRecipeAdapter;

  @NonNull
  public final ShapeableImageView recipeImageViewRecipeAdapter;

  @NonNull
  public final TextView titleTextViewRecipeAdapter;

  /**
   * Private so that every instance comes from bind with all three views non-null; fields are
   * final.
   */
  private ListItemRecipeBinding(@NonNull RelativeLayout rootView,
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
  public static ListItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the recipe root and not parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.list_item_recipe, parent, false);
    // true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecipeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Unlike the product row, the root is cast before any lookup, so a root of the wrong type
      // throws ClassCastException even when children are missing.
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

      return new ListItemRecipeBinding((RelativeLayout) rootView, itemLayoutRecipeAdapter,
          recipeImageViewRecipeAdapter, titleTextViewRecipeAdapter);
    }
    // Either recipeImageView_recipeAdapter or titleTextView_recipeAdapter can be reported; with
    // both absent, the image id wins because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
