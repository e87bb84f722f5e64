/*
 * Binds a LinearLayout row that shows an order's id, date, details, status and total price, plus
 * an end layout. The inflate overloads inflate the row layout and pass its root to bind. bind
 * finds the end layout and the five text views by id in turn and builds the binding only when all
 * six are present. A miss throws a NullPointerException naming that view's id, and the root itself
 * is also exposed as the item layout.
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

public final class ListItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endLayoutOrderAdapter;

  @NonNull
  public final LinearLayout itemLayoutOrderAdapter;

  @NonNull
  public final TextView orderDateTextViewOrderAdapter;

  @NonNull
  public final TextView orderDetailsTextViewOrderAdapter;

  @NonNull
  public final TextView orderIdTextViewOrderAdapter;

  @NonNull
  public final TextView statusTextViewOrderAdapter;

  @NonNull
  public final TextView totalPriceTextViewOrderAdapter;

  private ListItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endLayoutOrderAdapter, @NonNull LinearLayout itemLayoutOrderAdapter,
      @NonNull TextView orderDateTextViewOrderAdapter,
      @NonNull TextView orderDetailsTextViewOrderAdapter,
      @NonNull TextView orderIdTextViewOrderAdapter,
      @NonNull TextView statusTextViewOrderAdapter,
      @NonNull TextView totalPriceTextViewOrderAdapter) {
    this.rootView = rootView;
    this.endLayoutOrderAdapter = endLayoutOrderAdapter;
    this.itemLayoutOrderAdapter = itemLayoutOrderAdapter;
    this.orderDateTextViewOrderAdapter = orderDateTextViewOrderAdapter;
    this.orderDetailsTextViewOrderAdapter = orderDetailsTextViewOrderAdapter;
    this.orderIdTextViewOrderAdapter = orderIdTextViewOrderAdapter;
    this.statusTextViewOrderAdapter = statusTextViewOrderAdapter;
    this.totalPriceTextViewOrderAdapter = totalPriceTextViewOrderAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root rather than parent, while parent still
    // supplies layout params; the addView below attaches the row when asked.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw with id left at that lookup's id. The end layout
    // is checked first, so if it and any text view are both missing, the end layout's id is
    // reported.
    missingId: {
      id = R.id.endLayout_orderAdapter;
      // The end layout is a child found by id, unlike the item layout below, so it can be missing
      // and is checked like the text views.
      LinearLayout endLayoutOrderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (endLayoutOrderAdapter == null) {
        break missingId;
      }

      // The item layout is the root view cast, not looked up, so itemLayoutOrderAdapter and
      // rootView are the same object and this step can never trigger the missing-id path. A root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout itemLayoutOrderAdapter = (LinearLayout) rootView;

      id = R.id.orderDateTextView_orderAdapter;
      TextView orderDateTextViewOrderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextViewOrderAdapter == null) {
        break missingId;
      }

      id = R.id.orderDetailsTextView_orderAdapter;
      TextView orderDetailsTextViewOrderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTextViewOrderAdapter == null) {
        break missingId;
      }

      id = R.id.orderIdTextView_orderAdapter;
      TextView orderIdTextViewOrderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextViewOrderAdapter == null) {
        break missingId;
      }

      id = R.id.statusTextView_orderAdapter;
      TextView statusTextViewOrderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (statusTextViewOrderAdapter == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_orderAdapter;
      TextView totalPriceTextViewOrderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewOrderAdapter == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root is passed twice, as rootView
      // and as the item layout.
      return new ListItemOrderBinding((LinearLayout) rootView, endLayoutOrderAdapter,
          itemLayoutOrderAdapter, orderDateTextViewOrderAdapter, orderDetailsTextViewOrderAdapter,
          orderIdTextViewOrderAdapter, statusTextViewOrderAdapter, totalPriceTextViewOrderAdapter);
    }
    // For a missing status view the message reads "Missing required view with ID:
    // com.soltezo.superdeli:id/statusTextView_orderAdapter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
