/*
 * Binds one basket list item: a LinearLayout root with three text views (date, id, name) and two
 * RelativeLayout containers, one named for the item and one for deleting it. Callers either go
 * through inflate, which loads the layout and calls bind, or call bind on an existing root. bind
 * finds the five children in a fixed order. It returns a fully filled binding or throws
 * NullPointerException with the resource name of the first child it could not find.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextViewBasketAdapter;

  @NonNull
  public final RelativeLayout deleteItemLayoutBasketAdapter;

  @NonNull
  public final TextView idTextViewBasketAdapter;

  @NonNull
  public final RelativeLayout itemLayoutBasketAdapter;

  @NonNull
  public final TextView nameTextViewBasketAdapter;

  private ListItemBasketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextViewBasketAdapter,
      @NonNull RelativeLayout deleteItemLayoutBasketAdapter,
      @NonNull TextView idTextViewBasketAdapter, @NonNull RelativeLayout itemLayoutBasketAdapter,
      @NonNull TextView nameTextViewBasketAdapter) {
    this.rootView = rootView;
    this.dateTextViewBasketAdapter = dateTextViewBasketAdapter;
    this.deleteItemLayoutBasketAdapter = deleteItemLayoutBasketAdapter;
    this.idTextViewBasketAdapter = idTextViewBasketAdapter;
    this.itemLayoutBasketAdapter = itemLayoutBasketAdapter;
    this.nameTextViewBasketAdapter = nameTextViewBasketAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the basket item root rather than the parent. bind depends on
    // that, because it casts the view it receives to LinearLayout.
    View root = inflater.inflate(R.layout.list_item_basket, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true is valid only together with a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBasketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookups run in this order: date, delete container, id, item container, name. For
    // example, if the id and name text views were both missing, the search stops at the id text
    // view, which is third. Its name goes in the message, and the name view is never looked up.
    missingId: {
      id = R.id.dateTextView_basketAdapter;
      TextView dateTextViewBasketAdapter = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewBasketAdapter == null) {
        break missingId;
      }

      id = R.id.deleteItemLayout_basketAdapter;
      RelativeLayout deleteItemLayoutBasketAdapter = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLayoutBasketAdapter == null) {
        break missingId;
      }

      id = R.id.idTextView_basketAdapter;
      TextView idTextViewBasketAdapter = ViewBindings.findChildViewById(rootView, id);
      if (idTextViewBasketAdapter == null) {
        break missingId;
      }

      id = R.id.itemLayout_basketAdapter;
      RelativeLayout itemLayoutBasketAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutBasketAdapter == null) {
        break missingId;
      }

      id = R.id.nameTextView_basketAdapter;
      TextView nameTextViewBasketAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewBasketAdapter == null) {
        break missingId;
      }

      // Every child has been found by now. Only the root cast can still fail, with
      // ClassCastException if the root is not a LinearLayout.
      return new ListItemBasketBinding((LinearLayout) rootView, dateTextViewBasketAdapter,
          deleteItemLayoutBasketAdapter, idTextViewBasketAdapter, itemLayoutBasketAdapter,
          nameTextViewBasketAdapter);
    }
    // This is reachable only by a break, so id is the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
