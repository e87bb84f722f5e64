/*
 * Binds a LinearLayout row holding a text view and a title view, so callers reach both through
 * final fields. Either inflate overload inflates the row layout and passes its root to bind. bind
 * looks up each child by id and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTextViewDeliveryAdapter;

  @NonNull
  public final TextView titleTextViewDeliveryAdapter;

  private ListItemDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTextViewDeliveryAdapter,
      @NonNull TextView titleTextViewDeliveryAdapter) {
    this.rootView = rootView;
    this.textTextViewDeliveryAdapter = textTextViewDeliveryAdapter;
    this.titleTextViewDeliveryAdapter = titleTextViewDeliveryAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout params from the parent while
    // the inflater still returns the row itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.list_item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the constructor call, and id still holds that
    // lookup's id. If both views are missing, the text view's id is reported because it is checked
    // first.
    missingId: {
      id = R.id.textTextView_deliveryAdapter;
      TextView textTextViewDeliveryAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textTextViewDeliveryAdapter == null) {
        break missingId;
      }

      id = R.id.titleTextView_deliveryAdapter;
      TextView titleTextViewDeliveryAdapter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewDeliveryAdapter == null) {
        break missingId;
      }

      return new ListItemDeliveryBinding((LinearLayout) rootView, textTextViewDeliveryAdapter,
          titleTextViewDeliveryAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
