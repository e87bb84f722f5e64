/*
 * Binds the nav footer layout to typed references for eight child views: two LinearLayout
 * containers and six image views. inflate loads the layout and hands its root to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind looks up each child by ID in a
 * fixed order. It calls the private constructor only after all eight are found, so every public
 * field of a built instance is non-null. The field names follow the layout IDs, which end in
 * _headerLayout.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class LayoutNavFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cashOnDeliveryImageViewHeaderLayout;

  @NonNull
  public final ImageView facebookImageViewHeaderLayout;

  @NonNull
  public final ImageView instagramImageViewHeaderLayout;

  @NonNull
  public final ImageView masterCardImageViewHeaderLayout;

  /**
   * This field is declared as LinearLayout, so the generic lookup in bind casts the found view to
   * that type. If the view with this ID is some other class, the assignment throws
   * ClassCastException and never reaches the missing-view path.
   */
  @NonNull
  public final LinearLayout paymentMethodsLayoutHeaderLayout;

  @NonNull
  public final ImageView paymobImageViewHeaderLayout;

  @NonNull
  public final LinearLayout socialMediaLayoutHeaderLayout;

  @NonNull
  public final ImageView visaImageViewHeaderLayout;

  /**
   * The constructor is private, so instances come only from bind, which supplies arguments found
   * under a single root. The constructor itself checks nothing.
   */
  private LayoutNavFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cashOnDeliveryImageViewHeaderLayout,
      @NonNull ImageView facebookImageViewHeaderLayout,
      @NonNull ImageView instagramImageViewHeaderLayout,
      @NonNull ImageView masterCardImageViewHeaderLayout,
      @NonNull LinearLayout paymentMethodsLayoutHeaderLayout,
      @NonNull ImageView paymobImageViewHeaderLayout,
      @NonNull LinearLayout socialMediaLayoutHeaderLayout,
      @NonNull ImageView visaImageViewHeaderLayout) {
    this.rootView = rootView;
    this.cashOnDeliveryImageViewHeaderLayout = cashOnDeliveryImageViewHeaderLayout;
    this.facebookImageViewHeaderLayout = facebookImageViewHeaderLayout;
    this.instagramImageViewHeaderLayout = instagramImageViewHeaderLayout;
    this.masterCardImageViewHeaderLayout = masterCardImageViewHeaderLayout;
    this.paymentMethodsLayoutHeaderLayout = paymentMethodsLayoutHeaderLayout;
    this.paymobImageViewHeaderLayout = paymobImageViewHeaderLayout;
    this.socialMediaLayoutHeaderLayout = socialMediaLayoutHeaderLayout;
    this.visaImageViewHeaderLayout = visaImageViewHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the footer root. With
    // false, the return value is that root and not the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.layout_nav_footer, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent as true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The eight lookups run in alphabetical order of field name. The first null breaks out with id
    // naming that view, and the views after it are never searched. For example, if only the last
    // lookup fails, seven succeed, the eighth breaks, and the message names that last ID.
    missingId: {
      id = R.id.cashOnDeliveryImageView_headerLayout;
      ImageView cashOnDeliveryImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashOnDeliveryImageViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.facebookImageView_headerLayout;
      ImageView facebookImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.instagramImageView_headerLayout;
      ImageView instagramImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.masterCardImageView_headerLayout;
      ImageView masterCardImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterCardImageViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodsLayout_headerLayout;
      LinearLayout paymentMethodsLayoutHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLayoutHeaderLayout == null) {
        break missingId;
      }

      id = R.id.paymobImageView_headerLayout;
      ImageView paymobImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymobImageViewHeaderLayout == null) {
        break missingId;
      }

      id = R.id.socialMediaLayout_headerLayout;
      LinearLayout socialMediaLayoutHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaLayoutHeaderLayout == null) {
        break missingId;
      }

      id = R.id.visaImageView_headerLayout;
      ImageView visaImageViewHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (visaImageViewHeaderLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child lookup has
      // succeeded. A root of another type throws ClassCastException here rather than the
      // missing-view exception.
      return new LayoutNavFooterBinding((LinearLayout) rootView, cashOnDeliveryImageViewHeaderLayout,
          facebookImageViewHeaderLayout, instagramImageViewHeaderLayout, masterCardImageViewHeaderLayout,
          paymentMethodsLayoutHeaderLayout, paymobImageViewHeaderLayout, socialMediaLayoutHeaderLayout,
          visaImageViewHeaderLayout);
    }
    // This line is reached only through a break, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
