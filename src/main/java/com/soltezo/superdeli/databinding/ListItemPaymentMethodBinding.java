/*
 * Binds a RelativeLayout row holding a radio button and a title text view, with the root also
 * exposed as the item layout. Both inflate overloads inflate the row layout and hand its root to
 * bind. bind checks the radio button and then the title by id and builds the binding when both are
 * found, or throws a NullPointerException naming the first id missing.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayoutPaymentMethodAdapter;

  @NonNull
  public final RadioButton radioButtonPaymentMethodAdapter;

  @NonNull
  public final TextView titleTextViewPaymentMethodAdapter;

  private ListItemPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutPaymentMethodAdapter,
      @NonNull RadioButton radioButtonPaymentMethodAdapter,
      @NonNull TextView titleTextViewPaymentMethodAdapter) {
    this.rootView = rootView;
    this.itemLayoutPaymentMethodAdapter = itemLayoutPaymentMethodAdapter;
    this.radioButtonPaymentMethodAdapter = radioButtonPaymentMethodAdapter;
    this.titleTextViewPaymentMethodAdapter = titleTextViewPaymentMethodAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false so bind receives the row root
    // rather than parent.
    View root = inflater.inflate(R.layout.list_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to the item layout before any id is set, so a root of another type fails
      // with a ClassCastException before any lookup, and this step never reaches the missing-id
      // path.
      RelativeLayout itemLayoutPaymentMethodAdapter = (RelativeLayout) rootView;

      // id is first assigned here, before any break, so the throw below always has a valid id to
      // name.
      id = R.id.radioButton_paymentMethodAdapter;
      RadioButton radioButtonPaymentMethodAdapter = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPaymentMethodAdapter == null) {
        break missingId;
      }

      id = R.id.titleTextView_paymentMethodAdapter;
      TextView titleTextViewPaymentMethodAdapter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewPaymentMethodAdapter == null) {
        break missingId;
      }

      return new ListItemPaymentMethodBinding((RelativeLayout) rootView,
          itemLayoutPaymentMethodAdapter, radioButtonPaymentMethodAdapter,
          titleTextViewPaymentMethodAdapter);
    }
    // If the radio button is missing, this reports its id even when the title is missing as well,
    // since the radio button is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
