/*
 * Binds a RelativeLayout row that holds a single image view. Either inflate overload inflates the
 * row layout and passes its root to bind. bind looks up the image by id and returns the binding,
 * or throws a NullPointerException naming that id if the image is absent.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewImageAdapter;

  private ListItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewImageAdapter) {
    this.rootView = rootView;
    this.imageViewImageAdapter = imageViewImageAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the row root, not the parent; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id the throw below can ever report is the image view's id.
    missingId: {
      id = R.id.imageView_imageAdapter;
      ImageView imageViewImageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageAdapter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type fails here
      // with a ClassCastException.
      return new ListItemImageBinding((RelativeLayout) rootView, imageViewImageAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
