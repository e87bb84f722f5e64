/*
 * Binds the addresses list layout to typed fields. The layout's root is a NestedScrollView holding
 * a FloatingActionButton and a RecyclerView. inflate builds the tree and delegates to bind. bind
 * finds both children by id and returns a binding only if neither is missing; otherwise it throws
 * with the missing id's name.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltezo.superdeli.R;

public final class FragmentAddressesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton addAddressFabAddressFragment;

  @NonNull
  public final RecyclerView addressesRecyclerViewAddressesFragment;

  private FragmentAddressesBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton addAddressFabAddressFragment,
      @NonNull RecyclerView addressesRecyclerViewAddressesFragment) {
    this.rootView = rootView;
    this.addAddressFabAddressFragment = addAddressFabAddressFragment;
    this.addressesRecyclerViewAddressesFragment = addressesRecyclerViewAddressesFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with default layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the view is attached separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The fab is looked up before the RecyclerView, so if both are absent only the fab's id is
    // reported.
    missingId: {
      id = R.id.addAddressFab_addressFragment;
      FloatingActionButton addAddressFabAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (addAddressFabAddressFragment == null) {
        break missingId;
      }

      id = R.id.addressesRecyclerView_addressesFragment;
      RecyclerView addressesRecyclerViewAddressesFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerViewAddressesFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; otherwise it throws
      // ClassCastException.
      return new FragmentAddressesBinding((NestedScrollView) rootView,
          addAddressFabAddressFragment, addressesRecyclerViewAddressesFragment);
    }
    // id still holds the lookup that failed, turned here into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
