/*
 * Binds the basket details layout to typed fields. The layout's root is a NestedScrollView holding
 * a quantity TextView, an items RecyclerView and a MaterialButton. The inflate overloads build the
 * view tree and pass it to bind. bind looks the three views up in order and only then calls the
 * private constructor. A missing view ends bind with a NullPointerException naming its resource
 * id, so a returned binding has all three fields set.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class FragmentBasketDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only via getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView basketItemsQuantityBasketDetailsFragment;

  @NonNull
  public final RecyclerView basketItemsRecyclerViewBasketDetailsFragment;

  @NonNull
  public final MaterialButton loadIntoCartButtonBasketDetailsFragment;

  private FragmentBasketDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView basketItemsQuantityBasketDetailsFragment,
      @NonNull RecyclerView basketItemsRecyclerViewBasketDetailsFragment,
      @NonNull MaterialButton loadIntoCartButtonBasketDetailsFragment) {
    this.rootView = rootView;
    this.basketItemsQuantityBasketDetailsFragment = basketItemsQuantityBasketDetailsFragment;
    this.basketItemsRecyclerViewBasketDetailsFragment = basketItemsRecyclerViewBasketDetailsFragment;
    this.loadIntoCartButtonBasketDetailsFragment = loadIntoCartButtonBasketDetailsFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater build layout params for that
    // container type; the view is added separately below.
    View root = inflater.inflate(R.layout.fragment_basket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id left at the failed view. For example, if the RecyclerView
    // is missing, the quantity TextView has already been found, id holds the RecyclerView id, and
    // the button is never looked up.
    missingId: {
      id = R.id.basketItemsQuantity_basketDetailsFragment;
      TextView basketItemsQuantityBasketDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketItemsQuantityBasketDetailsFragment == null) {
        break missingId;
      }

      id = R.id.basketItemsRecyclerView_basketDetailsFragment;
      RecyclerView basketItemsRecyclerViewBasketDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketItemsRecyclerViewBasketDetailsFragment == null) {
        break missingId;
      }

      id = R.id.loadIntoCartButton_basketDetailsFragment;
      MaterialButton loadIntoCartButtonBasketDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (loadIntoCartButtonBasketDetailsFragment == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs a NestedScrollView root and
      // otherwise throws ClassCastException.
      return new FragmentBasketDetailsBinding((NestedScrollView) rootView,
          basketItemsQuantityBasketDetailsFragment, basketItemsRecyclerViewBasketDetailsFragment,
          loadIntoCartButtonBasketDetailsFragment);
    }
    // Converts the id of the first missing view into its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
