/*
 * Wraps an inflated header layout and holds typed references to four of its child views: a logo
 * image, a cart count text, a cart image and a favorites image. Callers get an instance from
 * either inflate overload, which loads the layout and passes its root to bind, or by calling bind
 * on a view already inflated from the same layout. bind finds every child before the private
 * constructor runs, so a finished instance never holds a null view. A child that cannot be found
 * raises an exception instead.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, and getRoot returns it. bind casts it to
   * LinearLayout, so a root of any other type throws ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogoImageViewHeaderLayout;

  @NonNull
  public final TextView cartCountTextViewHeaderLayout;

  @NonNull
  public final ImageView cartImageViewHeaderLayout;

  @NonNull
  public final ImageView favoritesImageViewHeaderLayout;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogoImageViewHeaderLayout,
      @NonNull TextView cartCountTextViewHeaderLayout, @NonNull ImageView cartImageViewHeaderLayout,
      @NonNull ImageView favoritesImageViewHeaderLayout) {
    this.rootView = rootView;
    this.appLogoImageViewHeaderLayout = appLogoImageViewHeaderLayout;
    this.cartCountTextViewHeaderLayout = cartCountTextViewHeaderLayout;
    this.cartImageViewHeaderLayout = cartImageViewHeaderLayout;
    this.favoritesImageViewHeaderLayout = favoritesImageViewHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when the caller wants the view attached. The parent still supplies
    // layout params, and the inflater then returns the layout's own root rather than the parent,
    // which is the view bind needs. The addView call below does the attaching.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Control leaves this block by return only when all four lookups succeed. Any break jumps past
    // it, with id still set to the ID that failed. For example, if both the cart count text and
    // the cart image were missing, the cart count lookup runs first, so its name is the one
    // reported.
    missingId: {
      id = R.id.appLogoImageView_headerLayout;
      ImageView appLogoImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImageViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.cartCountTextView_headerLayout;
      TextView cartCountTextViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartCountTextViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.cartImageView_headerLayout;
      ImageView cartImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartImageViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.favoritesImageView_headerLayout;
      ImageView favoritesImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesImageViewHeaderLayout == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((LinearLayout) rootView, appLogoImageViewHeaderLayout,
          cartCountTextViewHeaderLayout, cartImageViewHeaderLayout, favoritesImageViewHeaderLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
