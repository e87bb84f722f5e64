/*
 * Binds the list_item_product_image layout, whose root is a MaterialCardView containing one
 * required ImageView. The inflate overloads inflate the layout and hand the root to bind, which
 * finds the image by id and builds the holder or throws.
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

public final class ListItemProductImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewProductImageAdapter;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView itemLayoutProductImageAdapter;

  /**
   * Private so that only bind creates instances, after the image has been found.
   */
  private ListItemProductImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewProductImageAdapter,
      @NonNull MaterialCardView itemLayoutProductImageAdapter) {
    this.rootView = rootView;
    this.imageViewProductImageAdapter = imageViewProductImageAdapter;
    this.itemLayoutProductImageAdapter = itemLayoutProductImageAdapter;
  }

  /**
   * Returns MaterialCardView, so card methods are available on the root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; parent only supplies LayoutParams, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.list_item_product_image, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.imageView_productImageAdapter;
      ImageView imageViewProductImageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductImageAdapter == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails here with ClassCastException, after the image
      // lookup has succeeded.
      MaterialCardView itemLayoutProductImageAdapter = (MaterialCardView) rootView;

      return new ListItemProductImageBinding((MaterialCardView) rootView,
          imageViewProductImageAdapter, itemLayoutProductImageAdapter);
    }
    // Only imageView_productImageAdapter can be reported, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
