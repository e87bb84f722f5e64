/*
 * Binds a RelativeLayout row whose one child is a zoomable PhotoView from the PhotoView library.
 * Both inflate overloads inflate the expanded-image layout and give its root to bind. bind looks
 * up the PhotoView by id and builds the binding, or throws a NullPointerException naming that id
 * when the view is not found.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.soltezo.superdeli.R;

public final class ListItemImageExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView expandedImageViewImagesPagerAdapter;

  private ListItemImageExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView expandedImageViewImagesPagerAdapter) {
    this.rootView = rootView;
    this.expandedImageViewImagesPagerAdapter = expandedImageViewImagesPagerAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attach stays false so the row root comes
    // back, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.list_item_image_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandedImageView_imagesPagerAdapter;
      // The result is typed as PhotoView, so a view with this id of another type fails with a
      // ClassCastException instead of the missing-id path.
      PhotoView expandedImageViewImagesPagerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (expandedImageViewImagesPagerAdapter == null) {
        break missingId;
      }

      return new ListItemImageExpandedBinding((RelativeLayout) rootView,
          expandedImageViewImagesPagerAdapter);
    }
    // id is assigned before the only break, so at this point it always holds the PhotoView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
