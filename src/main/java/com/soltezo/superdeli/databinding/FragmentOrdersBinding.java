/*
 * Binds the orders-screen layout, rooted in a NestedScrollView, to typed final fields for its
 * child views. Both inflate overloads inflate the layout detached, attach it by hand if asked, and
 * pass the root to bind. bind looks each child up by id in declaration order and builds the
 * binding only when all are found, so a returned binding never has a null field; otherwise it
 * throws naming the first missing id.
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

import com.soltezo.superdeli.R;

/**
 * The constructor is private, so bind is the only way in, and its checks guarantee all five child
 * fields are set.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView currentOrdersTextViewOrdersFragment;

  /**
   * Bound regardless of visibility, since id lookup also finds hidden views; choosing what to show
   * is left to the caller.
   */
  @NonNull
  public final TextView noOrdersTextViewOrdersFragment;

  /**
   * Found and cast only; nothing here gives the list an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView ordersRecyclerViewOrdersFragment;

  @NonNull
  public final TextView previousOrdersTextViewOrdersFragment;

  @NonNull
  public final LinearLayout topLayoutOrdersFragment;

  private FragmentOrdersBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView currentOrdersTextViewOrdersFragment,
      @NonNull TextView noOrdersTextViewOrdersFragment,
      @NonNull RecyclerView ordersRecyclerViewOrdersFragment,
      @NonNull TextView previousOrdersTextViewOrdersFragment,
      @NonNull LinearLayout topLayoutOrdersFragment) {
    this.rootView = rootView;
    this.currentOrdersTextViewOrdersFragment = currentOrdersTextViewOrdersFragment;
    this.noOrdersTextViewOrdersFragment = noOrdersTextViewOrdersFragment;
    this.ordersRecyclerViewOrdersFragment = ordersRecyclerViewOrdersFragment;
    this.previousOrdersTextViewOrdersFragment = previousOrdersTextViewOrdersFragment;
    this.topLayoutOrdersFragment = topLayoutOrdersFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attach stays false so the
    // layout root, not the parent, comes back.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first failure breaks out, so when several views are
    // missing, the error names the earliest one, e.g. noOrders before the RecyclerView.
    missingId: {
      id = R.id.currentOrdersTextView_ordersFragment;
      TextView currentOrdersTextViewOrdersFragment = ViewBindings.findChildViewById(rootView, id);
      if (currentOrdersTextViewOrdersFragment == null) {
        break missingId;
      }

      id = R.id.noOrdersTextView_ordersFragment;
      TextView noOrdersTextViewOrdersFragment = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersTextViewOrdersFragment == null) {
        break missingId;
      }

      id = R.id.ordersRecyclerView_ordersFragment;
      RecyclerView ordersRecyclerViewOrdersFragment = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerViewOrdersFragment == null) {
        break missingId;
      }

      id = R.id.previousOrdersTextView_ordersFragment;
      TextView previousOrdersTextViewOrdersFragment = ViewBindings.findChildViewById(rootView, id);
      if (previousOrdersTextViewOrdersFragment == null) {
        break missingId;
      }

      id = R.id.topLayout_ordersFragment;
      LinearLayout topLayoutOrdersFragment = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutOrdersFragment == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast still throws ClassCastException if the root is
      // not a NestedScrollView.
      return new FragmentOrdersBinding((NestedScrollView) rootView,
          currentOrdersTextViewOrdersFragment, noOrdersTextViewOrdersFragment,
          ordersRecyclerViewOrdersFragment, previousOrdersTextViewOrdersFragment,
          topLayoutOrdersFragment);
    }
    // Reached only through a break, so id is the first missing view's id, turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
