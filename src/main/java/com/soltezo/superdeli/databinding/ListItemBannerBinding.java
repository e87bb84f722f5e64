/*
 * Binds one banner list item whose RelativeLayout root holds an image and a shop-now button. The
 * item-layout field is the root itself and is not looked up, so bind performs only two lookups.
 * The same object is returned by getRoot and held in itemLayoutBannerAdapter. As in the other
 * bindings, the inflate overloads load the layout and then call bind. A missing child ends bind
 * with a NullPointerException that names its ID.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBannerAdapter;

  /**
   * This holds the same object as rootView, since bind assigns both from the one root view passed
   * in.
   */
  @NonNull
  public final RelativeLayout itemLayoutBannerAdapter;

  @NonNull
  public final Button shopNowButtonBannerAdapter;

  private ListItemBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBannerAdapter, @NonNull RelativeLayout itemLayoutBannerAdapter,
      @NonNull Button shopNowButtonBannerAdapter) {
    this.rootView = rootView;
    this.imageViewBannerAdapter = imageViewBannerAdapter;
    this.itemLayoutBannerAdapter = itemLayoutBannerAdapter;
    this.shopNowButtonBannerAdapter = shopNowButtonBannerAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. false keeps the returned view as the banner
    // root so that bind receives it.
    View root = inflater.inflate(R.layout.list_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView_bannerAdapter;
      ImageView imageViewBannerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBannerAdapter == null) {
        break missingId;
      }

      // This field takes the root itself rather than a looked-up child, so it needs no null check.
      // A root that is not a RelativeLayout throws ClassCastException here, before the button
      // lookup.
      RelativeLayout itemLayoutBannerAdapter = (RelativeLayout) rootView;

      // id is reassigned right before this lookup, so if the button is missing the message names
      // the button's ID and not the image's.
      id = R.id.shopNowButton_bannerAdapter;
      Button shopNowButtonBannerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (shopNowButtonBannerAdapter == null) {
        break missingId;
      }

      return new ListItemBannerBinding((RelativeLayout) rootView, imageViewBannerAdapter,
          itemLayoutBannerAdapter, shopNowButtonBannerAdapter);
    }
    // id holds the ID of whichever of the two lookups failed. The root step in between never
    // changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
