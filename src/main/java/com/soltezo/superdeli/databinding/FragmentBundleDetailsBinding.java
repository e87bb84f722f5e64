/*
 * Binds the bundle details layout to typed fields. The layout's root is a NestedScrollView holding
 * an AddToCartButton custom view, five TextViews and a RecyclerView. The inflate overloads inflate
 * the layout and pass it to bind. bind looks up all seven children in a fixed order and calls the
 * private constructor only once every one is found. A missing view stops bind with a
 * NullPointerException naming the first absent id, so a returned binding has no null fields.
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

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

public final class FragmentBundleDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The view under this id must be an AddToCartButton; findChildViewById returns a generic View
   * subtype, so a view of another class fails with ClassCastException at assignment in bind.
   */
  @NonNull
  public final AddToCartButton addToCartButtonBundleDetailsFragment;

  @NonNull
  public final TextView bundleLabelTextViewBundleDetailsFragment;

  @NonNull
  public final TextView bundlePriceTextViewBundleDetailsFragment;

  @NonNull
  public final RecyclerView bundleProductsRecyclerViewBundleDetailsFragment;

  @NonNull
  public final TextView descriptionTextViewBundleDetailsFragment;

  @NonNull
  public final TextView descriptionTitleTextViewBundleDetailsFragment;

  @NonNull
  public final TextView nameTextViewBundleDetailsFragment;

  private FragmentBundleDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AddToCartButton addToCartButtonBundleDetailsFragment,
      @NonNull TextView bundleLabelTextViewBundleDetailsFragment,
      @NonNull TextView bundlePriceTextViewBundleDetailsFragment,
      @NonNull RecyclerView bundleProductsRecyclerViewBundleDetailsFragment,
      @NonNull TextView descriptionTextViewBundleDetailsFragment,
      @NonNull TextView descriptionTitleTextViewBundleDetailsFragment,
      @NonNull TextView nameTextViewBundleDetailsFragment) {
    this.rootView = rootView;
    this.addToCartButtonBundleDetailsFragment = addToCartButtonBundleDetailsFragment;
    this.bundleLabelTextViewBundleDetailsFragment = bundleLabelTextViewBundleDetailsFragment;
    this.bundlePriceTextViewBundleDetailsFragment = bundlePriceTextViewBundleDetailsFragment;
    this.bundleProductsRecyclerViewBundleDetailsFragment = bundleProductsRecyclerViewBundleDetailsFragment;
    this.descriptionTextViewBundleDetailsFragment = descriptionTextViewBundleDetailsFragment;
    this.descriptionTitleTextViewBundleDetailsFragment = descriptionTitleTextViewBundleDetailsFragment;
    this.nameTextViewBundleDetailsFragment = nameTextViewBundleDetailsFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBundleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater pick layout params for that container without
    // adding the view; attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_bundle_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBundleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out with id still set to that view. For
    // example, if the description TextView is missing, the button, label, price and RecyclerView
    // are already found. The error then names the description id, and the description-title and
    // name lookups never run.
    missingId: {
      id = R.id.addToCartButton_bundleDetailsFragment;
      AddToCartButton addToCartButtonBundleDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonBundleDetailsFragment == null) {
        break missingId;
      }

      id = R.id.bundleLabelTextView_bundleDetailsFragment;
      TextView bundleLabelTextViewBundleDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (bundleLabelTextViewBundleDetailsFragment == null) {
        break missingId;
      }

      id = R.id.bundlePriceTextView_bundleDetailsFragment;
      TextView bundlePriceTextViewBundleDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (bundlePriceTextViewBundleDetailsFragment == null) {
        break missingId;
      }

      id = R.id.bundleProductsRecyclerView_bundleDetailsFragment;
      RecyclerView bundleProductsRecyclerViewBundleDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (bundleProductsRecyclerViewBundleDetailsFragment == null) {
        break missingId;
      }

      id = R.id.descriptionTextView_bundleDetailsFragment;
      TextView descriptionTextViewBundleDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewBundleDetailsFragment == null) {
        break missingId;
      }

      id = R.id.descriptionTitleTextView_bundleDetailsFragment;
      TextView descriptionTitleTextViewBundleDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleTextViewBundleDetailsFragment == null) {
        break missingId;
      }

      id = R.id.nameTextView_bundleDetailsFragment;
      TextView nameTextViewBundleDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewBundleDetailsFragment == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a NestedScrollView root and
      // otherwise throws ClassCastException.
      return new FragmentBundleDetailsBinding((NestedScrollView) rootView,
          addToCartButtonBundleDetailsFragment, bundleLabelTextViewBundleDetailsFragment,
          bundlePriceTextViewBundleDetailsFragment, bundleProductsRecyclerViewBundleDetailsFragment,
          descriptionTextViewBundleDetailsFragment, descriptionTitleTextViewBundleDetailsFragment,
          nameTextViewBundleDetailsFragment);
    }
    // Maps the failed numeric id to its package:type/entry resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
