/*
 * Wraps the fragment_cart layout in an object that holds typed references to its NestedScrollView
 * root and twelve child views, among them two RecyclerViews, two MaterialButtons and several
 * TextViews. The inflate overloads create the tree and pass it to bind, which resolves every child
 * by id before anything is built. A single missing child aborts the whole binding with a
 * NullPointerException naming that id, so a caller never receives a partly filled object. After
 * construction the object holds only final references and shares no other state.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Private, so the scrolling container is reached only through getRoot, typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cartBundlesRecyclerViewCartFragment;

  @NonNull
  public final TextView cartBundlesTextViewCartFragment;

  @NonNull
  public final TextView cartEmptyTextViewCartFragment;

  @NonNull
  public final RecyclerView cartProductsRecyclerViewCartFragment;

  @NonNull
  public final TextView cartProductsTextViewCartFragment;

  @NonNull
  public final MaterialButton checkoutButtonCartFragment;

  @NonNull
  public final TextView freeDeliveryValueTextViewCartFragment;

  @NonNull
  public final TextView minimumOrderValueTextViewCartFragment;

  @NonNull
  public final LinearLayout priceLayoutCartFragment;

  @NonNull
  public final MaterialButton saveBasketButtonCartFragment;

  @NonNull
  public final TextView swipeToDeleteHintTextViewCartFragment;

  @NonNull
  public final TextView totalPriceTextViewCartFragment;

  /**
   * Arguments are positional, and many share a type: swapping two TextView arguments here or in
   * bind still compiles but binds each field to the wrong view. Keep the order matching the field
   * list.
   */
  private FragmentCartBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cartBundlesRecyclerViewCartFragment,
      @NonNull TextView cartBundlesTextViewCartFragment,
      @NonNull TextView cartEmptyTextViewCartFragment,
      @NonNull RecyclerView cartProductsRecyclerViewCartFragment,
      @NonNull TextView cartProductsTextViewCartFragment,
      @NonNull MaterialButton checkoutButtonCartFragment,
      @NonNull TextView freeDeliveryValueTextViewCartFragment,
      @NonNull TextView minimumOrderValueTextViewCartFragment,
      @NonNull LinearLayout priceLayoutCartFragment,
      @NonNull MaterialButton saveBasketButtonCartFragment,
      @NonNull TextView swipeToDeleteHintTextViewCartFragment,
      @NonNull TextView totalPriceTextViewCartFragment) {
    this.rootView = rootView;
    this.cartBundlesRecyclerViewCartFragment = cartBundlesRecyclerViewCartFragment;
    this.cartBundlesTextViewCartFragment = cartBundlesTextViewCartFragment;
    this.cartEmptyTextViewCartFragment = cartEmptyTextViewCartFragment;
    this.cartProductsRecyclerViewCartFragment = cartProductsRecyclerViewCartFragment;
    this.cartProductsTextViewCartFragment = cartProductsTextViewCartFragment;
    this.checkoutButtonCartFragment = checkoutButtonCartFragment;
    this.freeDeliveryValueTextViewCartFragment = freeDeliveryValueTextViewCartFragment;
    this.minimumOrderValueTextViewCartFragment = minimumOrderValueTextViewCartFragment;
    this.priceLayoutCartFragment = priceLayoutCartFragment;
    this.saveBasketButtonCartFragment = saveBasketButtonCartFragment;
    this.swipeToDeleteHintTextViewCartFragment = swipeToDeleteHintTextViewCartFragment;
    this.totalPriceTextViewCartFragment = totalPriceTextViewCartFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added by hand afterwards. A true
    // flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // Each lookup searches the children of rootView and their descendants for the id. The checks
      // follow field order, from the bundles RecyclerView to the total price text view.
      id = R.id.cartBundlesRecyclerView_cartFragment;
      RecyclerView cartBundlesRecyclerViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (cartBundlesRecyclerViewCartFragment == null) {
        break missingId;
      }

      id = R.id.cartBundlesTextView_cartFragment;
      TextView cartBundlesTextViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (cartBundlesTextViewCartFragment == null) {
        break missingId;
      }

      id = R.id.cartEmptyTextView_cartFragment;
      TextView cartEmptyTextViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyTextViewCartFragment == null) {
        break missingId;
      }

      id = R.id.cartProductsRecyclerView_cartFragment;
      RecyclerView cartProductsRecyclerViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (cartProductsRecyclerViewCartFragment == null) {
        break missingId;
      }

      id = R.id.cartProductsTextView_cartFragment;
      TextView cartProductsTextViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (cartProductsTextViewCartFragment == null) {
        break missingId;
      }

      id = R.id.checkoutButton_cartFragment;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a MaterialButton fails with ClassCastException on assignment rather than taking the
      // missing-view path.
      MaterialButton checkoutButtonCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonCartFragment == null) {
        break missingId;
      }

      id = R.id.freeDeliveryValueTextView_cartFragment;
      TextView freeDeliveryValueTextViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryValueTextViewCartFragment == null) {
        break missingId;
      }

      id = R.id.minimumOrderValueTextView_cartFragment;
      TextView minimumOrderValueTextViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (minimumOrderValueTextViewCartFragment == null) {
        break missingId;
      }

      id = R.id.priceLayout_cartFragment;
      // The price layout is required like every other child. If it is absent, binding fails even
      // when the rest of the cart views are present.
      LinearLayout priceLayoutCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutCartFragment == null) {
        break missingId;
      }

      id = R.id.saveBasketButton_cartFragment;
      MaterialButton saveBasketButtonCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (saveBasketButtonCartFragment == null) {
        break missingId;
      }

      id = R.id.swipeToDeleteHintTextView_cartFragment;
      TextView swipeToDeleteHintTextViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteHintTextViewCartFragment == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_cartFragment;
      TextView totalPriceTextViewCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewCartFragment == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a layout with a different root type throws
      // ClassCastException at this cast.
      return new FragmentCartBinding((NestedScrollView) rootView,
          cartBundlesRecyclerViewCartFragment, cartBundlesTextViewCartFragment,
          cartEmptyTextViewCartFragment, cartProductsRecyclerViewCartFragment,
          cartProductsTextViewCartFragment, checkoutButtonCartFragment,
          freeDeliveryValueTextViewCartFragment, minimumOrderValueTextViewCartFragment,
          priceLayoutCartFragment, saveBasketButtonCartFragment,
          swipeToDeleteHintTextViewCartFragment, totalPriceTextViewCartFragment);
    }
    // Only reached through a break, so id is the first id that was not found. For example, a
    // layout lacking the save-basket button yields a message ending in
    // id/saveBasketButton_cartFragment, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
