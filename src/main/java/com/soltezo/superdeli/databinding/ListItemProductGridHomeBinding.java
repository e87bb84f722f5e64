/*
 * Gives typed access to the views of the home-screen product grid item layout,
 * R.layout.list_item_product_grid_home. It checks the same ids, with the same view classes and in
 * the same order, as the other product grid binding. Either inflate overload builds the tree and
 * passes its root to bind. bind finds each required child by id and then either builds the holder
 * or throws naming the first missing id. The private constructor stores only non-null references,
 * and getRoot returns the top RelativeLayout, which is also exposed as itemLayoutProductAdapter.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

/**
 * Instances come only from bind or inflate, because the constructor is private. Every field is
 * final, so a holder stays tied to one view tree. Showing other data means reassigning these
 * views' contents, not building a new holder.
 */
public final class ListItemProductGridHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind stores the same object in
   * itemLayoutProductAdapter as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddToCartButton addToCartButtonProductAdapter;

  @NonNull
  public final TextView bundleTextViewProductAdapter;

  @NonNull
  public final TextView checkRecommendTextViewProductAdapter;

  @NonNull
  public final LinearLayout cheeseLayoutProductAdapter;

  @NonNull
  public final Spinner cutTypeSpinnerProductAdapter;

  @NonNull
  public final ImageView favoriteImageViewProductAdapter;

  @NonNull
  public final ProgressBar favoriteLoadingProgressProductAdapter;

  @NonNull
  public final ImageView imageViewProductAdapter;

  @NonNull
  public final LinearLayout infoLayoutProductAdapter;

  /**
   * Not found by id: bind casts the root itself, so this is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemLayoutProductAdapter;

  @NonNull
  public final RelativeLayout labelsLayoutProductAdapter;

  @NonNull
  public final TextView nameTextViewProductAdapter;

  @NonNull
  public final TextView newTextViewProductAdapter;

  @NonNull
  public final TextView oldPriceTextViewProductAdapter;

  @NonNull
  public final TextView outOfStockTextViewProductAdapter;

  @NonNull
  public final TextView priceTextViewProductAdapter;

  @NonNull
  public final LinearLayout promoCodeLayoutProductAdapter;

  @NonNull
  public final TextView promoCodeStaticTextViewProductAdapter;

  @NonNull
  public final TextView promoCodeTextViewProductAdapter;

  @NonNull
  public final TextView quantityTextViewProductAdapter;

  @NonNull
  public final TextView saleTextViewProductAdapter;

  /**
   * Its id has no suffix, unlike the other views, so bind looks it up as R.id.topSpace.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Spinner weightSpinnerProductAdapter;

  /**
   * Stores the arguments without checking them; only bind calls this, and only after all lookups
   * have succeeded.
   */
  private ListItemProductGridHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AddToCartButton addToCartButtonProductAdapter,
      @NonNull TextView bundleTextViewProductAdapter,
      @NonNull TextView checkRecommendTextViewProductAdapter,
      @NonNull LinearLayout cheeseLayoutProductAdapter,
      @NonNull Spinner cutTypeSpinnerProductAdapter,
      @NonNull ImageView favoriteImageViewProductAdapter,
      @NonNull ProgressBar favoriteLoadingProgressProductAdapter,
      @NonNull ImageView imageViewProductAdapter, @NonNull LinearLayout infoLayoutProductAdapter,
      @NonNull RelativeLayout itemLayoutProductAdapter,
      @NonNull RelativeLayout labelsLayoutProductAdapter,
      @NonNull TextView nameTextViewProductAdapter, @NonNull TextView newTextViewProductAdapter,
      @NonNull TextView oldPriceTextViewProductAdapter,
      @NonNull TextView outOfStockTextViewProductAdapter,
      @NonNull TextView priceTextViewProductAdapter,
      @NonNull LinearLayout promoCodeLayoutProductAdapter,
      @NonNull TextView promoCodeStaticTextViewProductAdapter,
      @NonNull TextView promoCodeTextViewProductAdapter,
      @NonNull TextView quantityTextViewProductAdapter, @NonNull TextView saleTextViewProductAdapter,
      @NonNull Space topSpace, @NonNull Spinner weightSpinnerProductAdapter) {
    this.rootView = rootView;
    this.addToCartButtonProductAdapter = addToCartButtonProductAdapter;
    this.bundleTextViewProductAdapter = bundleTextViewProductAdapter;
    this.checkRecommendTextViewProductAdapter = checkRecommendTextViewProductAdapter;
    this.cheeseLayoutProductAdapter = cheeseLayoutProductAdapter;
    this.cutTypeSpinnerProductAdapter = cutTypeSpinnerProductAdapter;
    this.favoriteImageViewProductAdapter = favoriteImageViewProductAdapter;
    this.favoriteLoadingProgressProductAdapter = favoriteLoadingProgressProductAdapter;
    this.imageViewProductAdapter = imageViewProductAdapter;
    this.infoLayoutProductAdapter = infoLayoutProductAdapter;
    this.itemLayoutProductAdapter = itemLayoutProductAdapter;
    this.labelsLayoutProductAdapter = labelsLayoutProductAdapter;
    this.nameTextViewProductAdapter = nameTextViewProductAdapter;
    this.newTextViewProductAdapter = newTextViewProductAdapter;
    this.oldPriceTextViewProductAdapter = oldPriceTextViewProductAdapter;
    this.outOfStockTextViewProductAdapter = outOfStockTextViewProductAdapter;
    this.priceTextViewProductAdapter = priceTextViewProductAdapter;
    this.promoCodeLayoutProductAdapter = promoCodeLayoutProductAdapter;
    this.promoCodeStaticTextViewProductAdapter = promoCodeStaticTextViewProductAdapter;
    this.promoCodeTextViewProductAdapter = promoCodeTextViewProductAdapter;
    this.quantityTextViewProductAdapter = quantityTextViewProductAdapter;
    this.saleTextViewProductAdapter = saleTextViewProductAdapter;
    this.topSpace = topSpace;
    this.weightSpinnerProductAdapter = weightSpinnerProductAdapter;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no LayoutParams are built for the root from a parent, and the tree is left
   * unattached.
   */
  @NonNull
  public static ListItemProductGridHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductGridHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater never attaches. The parent is still given so that
    // the root's layout attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.list_item_product_grid_home, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws only after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast for itemLayoutProductAdapter throws
   * ClassCastException after the first nine lookups have passed. Only ids and view classes are
   * checked, so any tree with matching ids and classes is accepted.
   */
  @NonNull
  public static ListItemProductGridHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the final return yields an instance; each break skips it and falls through to the throw
    // that follows the block.
    missingId: {
      id = R.id.addToCartButton_productAdapter;
      // The generic result of findChildViewById is cast to the declared type, so a view with this
      // id but another class throws ClassCastException rather than reaching the null check.
      AddToCartButton addToCartButtonProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonProductAdapter == null) {
        break missingId;
      }

      id = R.id.bundleTextView_productAdapter;
      TextView bundleTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (bundleTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.checkRecommendTextView_productAdapter;
      TextView checkRecommendTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (checkRecommendTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.cheeseLayout_productAdapter;
      LinearLayout cheeseLayoutProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cheeseLayoutProductAdapter == null) {
        break missingId;
      }

      id = R.id.cutTypeSpinner_productAdapter;
      Spinner cutTypeSpinnerProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cutTypeSpinnerProductAdapter == null) {
        break missingId;
      }

      id = R.id.favoriteImageView_productAdapter;
      ImageView favoriteImageViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.favoriteLoadingProgress_productAdapter;
      ProgressBar favoriteLoadingProgressProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLoadingProgressProductAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_productAdapter;
      ImageView imageViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.infoLayout_productAdapter;
      LinearLayout infoLayoutProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutProductAdapter == null) {
        break missingId;
      }

      // Needs no lookup and no null check, since rootView is a non-null parameter. id still holds
      // the infoLayout value, but the next lookup reassigns it before any break can report it.
      RelativeLayout itemLayoutProductAdapter = (RelativeLayout) rootView;

      id = R.id.labelsLayout_productAdapter;
      RelativeLayout labelsLayoutProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayoutProductAdapter == null) {
        break missingId;
      }

      id = R.id.nameTextView_productAdapter;
      TextView nameTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.newTextView_productAdapter;
      TextView newTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (newTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView_productAdapter;
      TextView oldPriceTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.outOfStockTextView_productAdapter;
      TextView outOfStockTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.priceTextView_productAdapter;
      TextView priceTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.promoCodeLayout_productAdapter;
      LinearLayout promoCodeLayoutProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayoutProductAdapter == null) {
        break missingId;
      }

      id = R.id.promoCodeStaticTextView_productAdapter;
      TextView promoCodeStaticTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeStaticTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.promoCodeTextView_productAdapter;
      TextView promoCodeTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.quantityTextView_productAdapter;
      TextView quantityTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.saleTextView_productAdapter;
      TextView saleTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (saleTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The last required view. If all earlier lookups passed and this one is absent, the
      // exception names weightSpinner_productAdapter.
      id = R.id.weightSpinner_productAdapter;
      Spinner weightSpinnerProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (weightSpinnerProductAdapter == null) {
        break missingId;
      }

      // The root is cast again for the root field, so rootView and itemLayoutProductAdapter refer
      // to the same object.
      return new ListItemProductGridHomeBinding((RelativeLayout) rootView,
          addToCartButtonProductAdapter, bundleTextViewProductAdapter,
          checkRecommendTextViewProductAdapter, cheeseLayoutProductAdapter,
          cutTypeSpinnerProductAdapter, favoriteImageViewProductAdapter,
          favoriteLoadingProgressProductAdapter, imageViewProductAdapter,
          infoLayoutProductAdapter, itemLayoutProductAdapter, labelsLayoutProductAdapter,
          nameTextViewProductAdapter, newTextViewProductAdapter, oldPriceTextViewProductAdapter,
          outOfStockTextViewProductAdapter, priceTextViewProductAdapter,
          promoCodeLayoutProductAdapter, promoCodeStaticTextViewProductAdapter,
          promoCodeTextViewProductAdapter, quantityTextViewProductAdapter,
          saleTextViewProductAdapter, topSpace, weightSpinnerProductAdapter);
    }
    // id names the view whose lookup failed, because each id is assigned right before its check.
    // The resource name has the form "package:type/entry", e.g.
    // "com.soltezo.superdeli:id/weightSpinner_productAdapter".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views raise an exception rather than returning null, so no caller ever gets a partly
    // filled holder. For example, a tree lacking only cheeseLayout_productAdapter passes three
    // lookups and fails on the fourth, with id holding that view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
