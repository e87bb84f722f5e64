/*
 * Gives typed access to the views of the product grid item layout, so each one is looked up once
 * rather than on every use. Either inflate overload builds the view tree from
 * R.layout.list_item_product_grid and passes its root to bind. bind finds each required child by
 * id, in the order the fields are declared, and then either builds the holder or throws naming the
 * first id it could not find. The private constructor only stores what bind found, so every
 * reference is non-null and fixed for the life of the instance. getRoot returns the top
 * RelativeLayout, which is also exposed as itemLayoutProductAdapter.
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
 * final, so a holder keeps pointing at one view tree. Reusing that tree for other data means
 * reassigning the contents of these views, not rebinding.
 */
public final class ListItemProductGridBinding implements ViewBinding {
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
   * This view is not found by id like the others: bind casts the root itself to RelativeLayout, so
   * it is the same object that getRoot returns.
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
   * Unlike the other views, its id carries no suffix, so bind looks it up as R.id.topSpace.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Spinner weightSpinnerProductAdapter;

  /**
   * Stores the arguments without checking them; only bind calls this, and only after every lookup
   * has returned a non-null view.
   */
  private ListItemProductGridBinding(@NonNull RelativeLayout rootView,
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
   * Passing a null parent means the inflater builds no LayoutParams for the root from a parent,
   * and the returned tree is attached to nothing.
   */
  @NonNull
  public static ListItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater never attaches the tree. The parent is still passed
    // so that the root's layout attributes are turned into LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.list_item_product_grid, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the cast for itemLayoutProductAdapter throws
   * ClassCastException, but only after the first nine lookups have succeeded. bind checks only the
   * ids and view classes, not which layout file produced the tree.
   */
  @NonNull
  public static ListItemProductGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The return at the end is the only way to get an instance; every break skips it and falls
    // through to the throw after the block.
    missingId: {
      id = R.id.addToCartButton_productAdapter;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the declared type, so a view with this id but a different class throws
      // ClassCastException instead of reaching the null check.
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

      // No lookup and no null check are needed here, since rootView is already a non-null
      // parameter. id keeps the infoLayout value, which no break can report, because the next
      // lookup reassigns it first.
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

      // Fails the same way as any other view: if this Space is missing, the method throws and no
      // holder is built.
      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.weightSpinner_productAdapter;
      Spinner weightSpinnerProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (weightSpinnerProductAdapter == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and itemLayoutProductAdapter end up
      // as the same object.
      return new ListItemProductGridBinding((RelativeLayout) rootView,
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
    // id always holds the value assigned just before the failing break, so the reported name is
    // the missing view. getResourceName returns "package:type/entry", for example
    // "com.soltezo.superdeli:id/topSpace" when topSpace is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views raise an exception rather than a null result, so callers never get a partly
    // filled holder. For example, if priceTextView_productAdapter is absent, every earlier lookup
    // succeeds, id holds that view's id, and the message ends in
    // "id/priceTextView_productAdapter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
