/*
 * Holds the views of one address choice in the list_item_checkout_address layout: the address
 * text, a title, a radio button and the root. inflate builds R.layout.list_item_checkout_address
 * and passes its root to bind. bind looks up the three children by id and throws at the first one
 * absent, so a returned binding has no null fields. The root must be a RelativeLayout and is
 * exposed through both getRoot and itemLayoutAddressAdapter.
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

public final class ListItemCheckoutAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTextViewAddressAdapter;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout itemLayoutAddressAdapter;

  @NonNull
  public final RadioButton radioButtonAddressAdapter;

  @NonNull
  public final TextView titleTextViewAddressAdapter;

  private ListItemCheckoutAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTextViewAddressAdapter,
      @NonNull RelativeLayout itemLayoutAddressAdapter,
      @NonNull RadioButton radioButtonAddressAdapter,
      @NonNull TextView titleTextViewAddressAdapter) {
    this.rootView = rootView;
    this.addressTextViewAddressAdapter = addressTextViewAddressAdapter;
    this.itemLayoutAddressAdapter = itemLayoutAddressAdapter;
    this.radioButtonAddressAdapter = radioButtonAddressAdapter;
    this.titleTextViewAddressAdapter = titleTextViewAddressAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the row rather than the
   * parent, then attaches by hand on request. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ListItemCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_checkout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run address, radio button, then title. If the radio button and title were both absent,
   * the error would name radioButton_addressAdapter.
   */
  @NonNull
  public static ListItemCheckoutAddressBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that failed.
    int id;
    // Failure breaks out with id naming the absent view; success returns from within, so the code
    // below runs only on failure.
    missingId: {
      id = R.id.addressTextView_addressAdapter;
      TextView addressTextViewAddressAdapter = ViewBindings.findChildViewById(rootView, id);
      if (addressTextViewAddressAdapter == null) {
        break missingId;
      }

      // Cast without lookup, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout itemLayoutAddressAdapter = (RelativeLayout) rootView;

      id = R.id.radioButton_addressAdapter;
      RadioButton radioButtonAddressAdapter = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAddressAdapter == null) {
        break missingId;
      }

      id = R.id.titleTextView_addressAdapter;
      TextView titleTextViewAddressAdapter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewAddressAdapter == null) {
        break missingId;
      }

      return new ListItemCheckoutAddressBinding((RelativeLayout) rootView,
          addressTextViewAddressAdapter, itemLayoutAddressAdapter, radioButtonAddressAdapter,
          titleTextViewAddressAdapter);
    }
    // Resolves the failing id to its resource name so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
