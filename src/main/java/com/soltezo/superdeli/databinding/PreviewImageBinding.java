/*
 * Binds the preview_image layout: a root RelativeLayout holding three ImageViews and a PhotoView
 * from the photoview library. The inflate overloads inflate the layout and pass its root to bind,
 * which finds all four children by id in order before building the holder, or throws naming the
 * first absent id. Unlike the list item bindings, it has no separate field for the root; the root
 * is reached only through getRoot.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.soltezo.superdeli.R;

public final class PreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnIvClose;

  /**
   * Typed as PhotoView rather than ImageView, so callers can use that class's own methods without
   * a cast.
   */
  @NonNull
  public final PhotoView ivPreviewImage;

  @NonNull
  public final ImageView rotateLeftButton;

  @NonNull
  public final ImageView rotateRightButton;

  /**
   * Private so that instances come only from bind after all four lookups succeed.
   */
  private PreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnIvClose,
      @NonNull PhotoView ivPreviewImage, @NonNull ImageView rotateLeftButton,
      @NonNull ImageView rotateRightButton) {
    this.rootView = rootView;
    this.btnIvClose = btnIvClose;
    this.ivPreviewImage = ivPreviewImage;
    this.rotateLeftButton = rotateLeftButton;
    this.rotateRightButton = rotateRightButton;
  }

  /**
   * Returns RelativeLayout, the only way to reach the root, since no field exposes it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the preview root is returned rather than parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.preview_image, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.btnIvClose;
      ImageView btnIvClose = ViewBindings.findChildViewById(rootView, id);
      if (btnIvClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      PhotoView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.rotate_left_button;
      ImageView rotateLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeftButton == null) {
        break missingId;
      }

      id = R.id.rotate_right_button;
      ImageView rotateRightButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateRightButton == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only when every child was found.
      return new PreviewImageBinding((RelativeLayout) rootView, btnIvClose, ivPreviewImage,
          rotateLeftButton, rotateRightButton);
    }
    // Lookups run close button, PhotoView, rotate left, rotate right; with the PhotoView and both
    // rotate buttons absent, the message names iv_preview_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
