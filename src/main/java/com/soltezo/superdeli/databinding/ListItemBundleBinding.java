/*
 * Holds direct references to the views of the list_item_bundle layout, so code that fills a bundle
 * row does not need to look views up again. An instance comes from bind, called either directly on
 * an already inflated view or through inflate, which builds R.layout.list_item_bundle and passes
 * its root to bind. bind resolves each required child by id in a fixed order. It either returns an
 * instance with all fields filled or throws at the first child it cannot find, so a returned
 * binding never holds a null field. The root must be a RelativeLayout, and that same object is
 * exposed through getRoot and through itemLayoutBundleAdapter.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from; a newly inflated row needs a new binding.
 */
public final class ListItemBundleBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind fills it by casting the view it receives
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddToCartButton addToCartButtonBundleAdapter;

  @NonNull
  public final TextView bundleTextViewBundleAdapter;

  @NonNull
  public final TextView bundleTextViewOldBundleAdapter;

  @NonNull
  public final TextView checkRecommendTextViewBundleAdapter;

  @NonNull
  public final ImageView endImageViewBundleAdapter;

  @NonNull
  public final RelativeLayout infoLayoutBundleAdapter;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayoutBundleAdapter;

  @NonNull
  public final RelativeLayout labelsLayoutBundleAdapter;

  @NonNull
  public final LinearLayout nameLayoutBundleAdapter;

  @NonNull
  public final TextView nameTextViewBundleAdapter;

  @NonNull
  public final TextView newTextViewBundleAdapter;

  /**
   * Nested list shown inside each bundle row; the binding only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final RecyclerView productsRecyclerViewBundleAdapter;

  @NonNull
  public final TextView saleTextViewBundleAdapter;

  @NonNull
  public final ImageView startImageViewBundleAdapter;

  @NonNull
  public final TextView viewDetailsTextViewBundleAdapter;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ListItemBundleBinding(@NonNull RelativeLayout rootView,
      @NonNull AddToCartButton addToCartButtonBundleAdapter,
      @NonNull TextView bundleTextViewBundleAdapter, @NonNull TextView bundleTextViewOldBundleAdapter,
      @NonNull TextView checkRecommendTextViewBundleAdapter, @NonNull ImageView endImageViewBundleAdapter,
      @NonNull RelativeLayout infoLayoutBundleAdapter, @NonNull RelativeLayout itemLayoutBundleAdapter,
      @NonNull RelativeLayout labelsLayoutBundleAdapter, @NonNull LinearLayout nameLayoutBundleAdapter,
      @NonNull TextView nameTextViewBundleAdapter, @NonNull TextView newTextViewBundleAdapter,
      @NonNull RecyclerView productsRecyclerViewBundleAdapter,
      @NonNull TextView saleTextViewBundleAdapter, @NonNull ImageView startImageViewBundleAdapter,
      @NonNull TextView viewDetailsTextViewBundleAdapter) {
    this.rootView = rootView;
    this.addToCartButtonBundleAdapter = addToCartButtonBundleAdapter;
    this.bundleTextViewBundleAdapter = bundleTextViewBundleAdapter;
    this.bundleTextViewOldBundleAdapter = bundleTextViewOldBundleAdapter;
    this.checkRecommendTextViewBundleAdapter = checkRecommendTextViewBundleAdapter;
    this.endImageViewBundleAdapter = endImageViewBundleAdapter;
    this.infoLayoutBundleAdapter = infoLayoutBundleAdapter;
    this.itemLayoutBundleAdapter = itemLayoutBundleAdapter;
    this.labelsLayoutBundleAdapter = labelsLayoutBundleAdapter;
    this.nameLayoutBundleAdapter = nameLayoutBundleAdapter;
    this.nameTextViewBundleAdapter = nameTextViewBundleAdapter;
    this.newTextViewBundleAdapter = newTextViewBundleAdapter;
    this.productsRecyclerViewBundleAdapter = productsRecyclerViewBundleAdapter;
    this.saleTextViewBundleAdapter = saleTextViewBundleAdapter;
    this.startImageViewBundleAdapter = startImageViewBundleAdapter;
    this.viewDetailsTextViewBundleAdapter = viewDetailsTextViewBundleAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ListItemBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because the inflater would otherwise
   * return the parent instead of the layout root. The view is then added by hand, so bind always
   * receives the row itself. Passing parent still lets the inflater build layout params from it.
   * parent must be non-null whenever attachToParent is true, since it is dereferenced directly.
   */
  @NonNull
  public static ListItemBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and the first absent one decides the error. For example, if
   * both the new and sale text views were absent, the message would name
   * newTextView_bundleAdapter, because that one is checked before saleTextView_bundleAdapter.
   */
  @NonNull
  public static ListItemBundleBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that failed.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the failing view's id,
    // while success returns from inside the block. The code after the block therefore runs only on
    // failure.
    missingId: {
      id = R.id.addToCartButton_bundleAdapter;
      AddToCartButton addToCartButtonBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonBundleAdapter == null) {
        break missingId;
      }

      id = R.id.bundleTextView_bundleAdapter;
      TextView bundleTextViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (bundleTextViewBundleAdapter == null) {
        break missingId;
      }

      id = R.id.bundleTextView_old_bundleAdapter;
      TextView bundleTextViewOldBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (bundleTextViewOldBundleAdapter == null) {
        break missingId;
      }

      id = R.id.checkRecommendTextView_bundleAdapter;
      TextView checkRecommendTextViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (checkRecommendTextViewBundleAdapter == null) {
        break missingId;
      }

      id = R.id.endImageView_bundleAdapter;
      ImageView endImageViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (endImageViewBundleAdapter == null) {
        break missingId;
      }

      id = R.id.infoLayout_bundleAdapter;
      RelativeLayout infoLayoutBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutBundleAdapter == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, which throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout itemLayoutBundleAdapter = (RelativeLayout) rootView;

      id = R.id.labelsLayout_bundleAdapter;
      RelativeLayout labelsLayoutBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayoutBundleAdapter == null) {
        break missingId;
      }

      id = R.id.nameLayout_bundleAdapter;
      LinearLayout nameLayoutBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameLayoutBundleAdapter == null) {
        break missingId;
      }

      id = R.id.nameTextView_bundleAdapter;
      TextView nameTextViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewBundleAdapter == null) {
        break missingId;
      }

      id = R.id.newTextView_bundleAdapter;
      TextView newTextViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (newTextViewBundleAdapter == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView_bundleAdapter;
      RecyclerView productsRecyclerViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerViewBundleAdapter == null) {
        break missingId;
      }

      id = R.id.saleTextView_bundleAdapter;
      TextView saleTextViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (saleTextViewBundleAdapter == null) {
        break missingId;
      }

      id = R.id.startImageView_bundleAdapter;
      ImageView startImageViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (startImageViewBundleAdapter == null) {
        break missingId;
      }

      id = R.id.viewDetailsTextView_bundleAdapter;
      TextView viewDetailsTextViewBundleAdapter = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTextViewBundleAdapter == null) {
        break missingId;
      }

      // Every local that reaches this point is non-null, which satisfies the @NonNull contract of
      // the constructor and fields.
      return new ListItemBundleBinding((RelativeLayout) rootView, addToCartButtonBundleAdapter,
          bundleTextViewBundleAdapter, bundleTextViewOldBundleAdapter, checkRecommendTextViewBundleAdapter,
          endImageViewBundleAdapter, infoLayoutBundleAdapter, itemLayoutBundleAdapter,
          labelsLayoutBundleAdapter, nameLayoutBundleAdapter, nameTextViewBundleAdapter,
          newTextViewBundleAdapter, productsRecyclerViewBundleAdapter,
          saleTextViewBundleAdapter, startImageViewBundleAdapter, viewDetailsTextViewBundleAdapter);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
