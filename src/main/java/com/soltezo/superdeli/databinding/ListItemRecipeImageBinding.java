/*
 * Binds the list_item_recipe_image layout, whose root is a MaterialCardView with one required
 * ImageView. The inflate overloads inflate the layout and pass its root to bind, which finds the
 * image by id and builds the holder or throws.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.soltezo.superdeli.R;

public final class ListItemRecipeImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewRecipeImageAdapter;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final MaterialCardView itemLayoutRecipeImageAdapter;

  /**
   * Private so that instances come only from bind, once the image has been found.
   */
  private ListItemRecipeImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewRecipeImageAdapter,
      @NonNull MaterialCardView itemLayoutRecipeImageAdapter) {
    this.rootView = rootView;
    this.imageViewRecipeImageAdapter = imageViewRecipeImageAdapter;
    this.itemLayoutRecipeImageAdapter = itemLayoutRecipeImageAdapter;
  }

  /**
   * Returns the card type, so callers can use card methods on the root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card is returned rather than parent; parent only shapes the
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_item_recipe_image, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecipeImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.imageView_recipeImageAdapter;
      ImageView imageViewRecipeImageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecipeImageAdapter == null) {
        break missingId;
      }

      // The cast follows the image lookup, so a root that is not a MaterialCardView throws
      // ClassCastException only once the image was found.
      MaterialCardView itemLayoutRecipeImageAdapter = (MaterialCardView) rootView;

      return new ListItemRecipeImageBinding((MaterialCardView) rootView,
          imageViewRecipeImageAdapter, itemLayoutRecipeImageAdapter);
    }
    // imageView_recipeImageAdapter is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
