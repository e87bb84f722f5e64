/*
 * Binds one address list item: a LinearLayout root with two text views and two RelativeLayout
 * containers, one named for the whole item and one for deleting it. The inflate overloads load the
 * item layout and delegate to bind. bind finds all four children under the root in this order:
 * address text, delete container, item container, title text. It builds the binding only after all
 * four are found, and the first child it cannot find ends the search with an exception naming its
 * ID.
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

public final class ListItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextViewAddressAdapter;

  @NonNull
  public final RelativeLayout deleteItemLayoutAddressAdapter;

  @NonNull
  public final RelativeLayout itemLayoutAddressAdapter;

  @NonNull
  public final TextView titleTextViewAddressAdapter;

  /**
   * Stores the views exactly as bind found them. The constructor validates nothing, which is why
   * only bind may call it.
   */
  private ListItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextViewAddressAdapter,
      @NonNull RelativeLayout deleteItemLayoutAddressAdapter,
      @NonNull RelativeLayout itemLayoutAddressAdapter,
      @NonNull TextView titleTextViewAddressAdapter) {
    this.rootView = rootView;
    this.addressTextViewAddressAdapter = addressTextViewAddressAdapter;
    this.deleteItemLayoutAddressAdapter = deleteItemLayoutAddressAdapter;
    this.itemLayoutAddressAdapter = itemLayoutAddressAdapter;
    this.titleTextViewAddressAdapter = titleTextViewAddressAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the item from the
    // parent, while still returning the item root itself for bind.
    View root = inflater.inflate(R.layout.list_item_address, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so each
    // ID here must belong to a view inside the root. For example, if the delete container is
    // missing, the address text is found, the second lookup breaks, and the title text is never
    // searched.
    missingId: {
      id = R.id.addressTextView_addressAdapter;
      TextView addressTextViewAddressAdapter = ViewBindings.findChildViewById(rootView, id);
      if (addressTextViewAddressAdapter == null) {
        break missingId;
      }

      id = R.id.deleteItemLayout_addressAdapter;
      RelativeLayout deleteItemLayoutAddressAdapter = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLayoutAddressAdapter == null) {
        break missingId;
      }

      id = R.id.itemLayout_addressAdapter;
      RelativeLayout itemLayoutAddressAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutAddressAdapter == null) {
        break missingId;
      }

      id = R.id.titleTextView_addressAdapter;
      TextView titleTextViewAddressAdapter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewAddressAdapter == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed. A wrong root type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ListItemAddressBinding((LinearLayout) rootView, addressTextViewAddressAdapter,
          deleteItemLayoutAddressAdapter, itemLayoutAddressAdapter, titleTextViewAddressAdapter);
    }
    // id names the first lookup that returned null, because each assignment to id comes right
    // before its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
