/*
 * Wraps the fragment_bundles layout in an object that holds typed references to its LinearLayout
 * root and six child views. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each child by id, stops at the first one that is missing, and otherwise hands all of
 * them to the private constructor. Every field is final, so callers read the views through getRoot
 * or the public fields but can never swap them.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class FragmentBundlesBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner categoriesSpinnerBunldesFragment;

  @NonNull
  public final ImageView filterImageViewBundlesFragment;

  @NonNull
  public final LinearLayout newProductsTitleLayoutBundlesFragment;

  @NonNull
  public final TextView noBundlesTextViewBundlesFragment;

  @NonNull
  public final RecyclerView productsRecyclerViewBundlesFragment;

  @NonNull
  public final TextView productsTypeTextViewBundlesFragment;

  /**
   * Private, so bind is the only way to build an instance. Each argument is stored once and never
   * reassigned.
   */
  private FragmentBundlesBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner categoriesSpinnerBunldesFragment,
      @NonNull ImageView filterImageViewBundlesFragment,
      @NonNull LinearLayout newProductsTitleLayoutBundlesFragment,
      @NonNull TextView noBundlesTextViewBundlesFragment,
      @NonNull RecyclerView productsRecyclerViewBundlesFragment,
      @NonNull TextView productsTypeTextViewBundlesFragment) {
    this.rootView = rootView;
    this.categoriesSpinnerBunldesFragment = categoriesSpinnerBunldesFragment;
    this.filterImageViewBundlesFragment = filterImageViewBundlesFragment;
    this.newProductsTitleLayoutBundlesFragment = newProductsTitleLayoutBundlesFragment;
    this.noBundlesTextViewBundlesFragment = noBundlesTextViewBundlesFragment;
    this.productsRecyclerViewBundlesFragment = productsRecyclerViewBundlesFragment;
    this.productsTypeTextViewBundlesFragment = productsTypeTextViewBundlesFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only to give the root its
    // layout parameters. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBundlesBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // Checks run in field order. If the spinner and the filter image are both missing, only the
      // spinner's id reaches the error message.
      id = R.id.categoriesSpinner_bunldesFragment;
      Spinner categoriesSpinnerBunldesFragment = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSpinnerBunldesFragment == null) {
        break missingId;
      }

      id = R.id.filterImageView_bundlesFragment;
      ImageView filterImageViewBundlesFragment = ViewBindings.findChildViewById(rootView, id);
      if (filterImageViewBundlesFragment == null) {
        break missingId;
      }

      id = R.id.newProductsTitleLayout_bundlesFragment;
      LinearLayout newProductsTitleLayoutBundlesFragment = ViewBindings.findChildViewById(rootView, id);
      if (newProductsTitleLayoutBundlesFragment == null) {
        break missingId;
      }

      id = R.id.noBundlesTextView_bundlesFragment;
      TextView noBundlesTextViewBundlesFragment = ViewBindings.findChildViewById(rootView, id);
      if (noBundlesTextViewBundlesFragment == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView_bundlesFragment;
      RecyclerView productsRecyclerViewBundlesFragment = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerViewBundlesFragment == null) {
        break missingId;
      }

      id = R.id.productsTypeTextView_bundlesFragment;
      TextView productsTypeTextViewBundlesFragment = ViewBindings.findChildViewById(rootView, id);
      if (productsTypeTextViewBundlesFragment == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentBundlesBinding((LinearLayout) rootView,
          categoriesSpinnerBunldesFragment, filterImageViewBundlesFragment,
          newProductsTitleLayoutBundlesFragment, noBundlesTextViewBundlesFragment,
          productsRecyclerViewBundlesFragment, productsTypeTextViewBundlesFragment);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a
    // package:type/entry name for the message, for example one ending in
    // id/noBundlesTextView_bundlesFragment when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
