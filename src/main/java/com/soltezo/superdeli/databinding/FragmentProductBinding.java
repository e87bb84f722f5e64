/*
 * Holds typed references to the views of the product screen layout, R.layout.fragment_product,
 * whose root is a RelativeLayout. The two inflate overloads inflate that layout and pass its root
 * to bind, and callers can also pass a root they already have straight to bind. bind looks up each
 * required child by id in a fixed order. Only when every lookup succeeds does it call the private
 * constructor; otherwise it throws a NullPointerException that names the first id it could not
 * find. Every field is final and set once, so a binding keeps pointing at the view tree it was
 * built from.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

/**
 * The constructor is private, so instances come only from inflate or bind. Every public field
 * refers to a view inside the single tree whose root getRoot returns.
 */
public final class FragmentProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to RelativeLayout before
   * storing it here, so a layout with any other root type cannot produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddToCartButton addToCartButtonProductFragment;

  @NonNull
  public final LinearLayout cheeseLayoutProductFragment;

  @NonNull
  public final ImageView collapseImageViewProductFragment;

  /**
   * This is the same object as rootView. bind never searches for it by id; it casts the root
   * itself, so layout or visibility changes made through this field apply to the whole screen.
   */
  @NonNull
  public final RelativeLayout containerViewProductFragment;

  @NonNull
  public final Spinner cutTypeSpinnerProductFragment;

  @NonNull
  public final TextView descriptionTextViewProductFragment;

  @NonNull
  public final CardView expandedImageLayoutProductFragment;

  @NonNull
  public final ImageView favoriteImageViewProductFragment;

  @NonNull
  public final LinearLayout favoriteLayoutProductFragment;

  /**
   * The id behind this field ends in _productAdapter, not _productFragment, but bind still
   * requires it in this layout and fails with that name if it is absent.
   */
  @NonNull
  public final ProgressBar favoriteLoadingProgressProductAdapter;

  @NonNull
  public final TextView favoriteTextViewViewProductFragment;

  @NonNull
  public final ImageView imageViewProductFragment;

  @NonNull
  public final RecyclerView imagesRecyclerViewProductFragment;

  @NonNull
  public final TabLayout imagesTabLayoutProductFragment;

  @NonNull
  public final ViewPager imagesViewPagerProductFragment;

  @NonNull
  public final LinearLayout infoLayoutProductFragment;

  @NonNull
  public final TextView nameTextViewProductFragment;

  @NonNull
  public final TextView oldPriceTextViewProductFragment;

  @NonNull
  public final TextView outOfStockTextViewProductFragment;

  @NonNull
  public final TextView priceTextViewProductFragment;

  @NonNull
  public final TextView quantityTextViewProductFragment;

  @NonNull
  public final TextView shareTextViewProductFragment;

  @NonNull
  public final RecyclerView similarProductsRecyclerViewProductFragment;

  @NonNull
  public final TextView similarProductsSeeAllTextViewProductFragment;

  @NonNull
  public final LinearLayout similarProductsTitleLayoutProductFragment;

  @NonNull
  public final Spinner weightSpinnerProductFragment;

  /**
   * Only bind calls this, and only after all 25 lookups have returned non-null views. Arguments
   * are matched by position, and many share a type (nine TextViews, four LinearLayouts, three
   * ImageViews, two Spinners, two RecyclerViews). Reordering parameters here without the same
   * change at the call in bind still compiles but wires the wrong views to fields.
   */
  private FragmentProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AddToCartButton addToCartButtonProductFragment,
      @NonNull LinearLayout cheeseLayoutProductFragment,
      @NonNull ImageView collapseImageViewProductFragment,
      @NonNull RelativeLayout containerViewProductFragment,
      @NonNull Spinner cutTypeSpinnerProductFragment,
      @NonNull TextView descriptionTextViewProductFragment,
      @NonNull CardView expandedImageLayoutProductFragment,
      @NonNull ImageView favoriteImageViewProductFragment,
      @NonNull LinearLayout favoriteLayoutProductFragment,
      @NonNull ProgressBar favoriteLoadingProgressProductAdapter,
      @NonNull TextView favoriteTextViewViewProductFragment,
      @NonNull ImageView imageViewProductFragment,
      @NonNull RecyclerView imagesRecyclerViewProductFragment,
      @NonNull TabLayout imagesTabLayoutProductFragment,
      @NonNull ViewPager imagesViewPagerProductFragment,
      @NonNull LinearLayout infoLayoutProductFragment, @NonNull TextView nameTextViewProductFragment,
      @NonNull TextView oldPriceTextViewProductFragment,
      @NonNull TextView outOfStockTextViewProductFragment,
      @NonNull TextView priceTextViewProductFragment,
      @NonNull TextView quantityTextViewProductFragment,
      @NonNull TextView shareTextViewProductFragment,
      @NonNull RecyclerView similarProductsRecyclerViewProductFragment,
      @NonNull TextView similarProductsSeeAllTextViewProductFragment,
      @NonNull LinearLayout similarProductsTitleLayoutProductFragment,
      @NonNull Spinner weightSpinnerProductFragment) {
    this.rootView = rootView;
    this.addToCartButtonProductFragment = addToCartButtonProductFragment;
    this.cheeseLayoutProductFragment = cheeseLayoutProductFragment;
    this.collapseImageViewProductFragment = collapseImageViewProductFragment;
    this.containerViewProductFragment = containerViewProductFragment;
    this.cutTypeSpinnerProductFragment = cutTypeSpinnerProductFragment;
    this.descriptionTextViewProductFragment = descriptionTextViewProductFragment;
    this.expandedImageLayoutProductFragment = expandedImageLayoutProductFragment;
    this.favoriteImageViewProductFragment = favoriteImageViewProductFragment;
    this.favoriteLayoutProductFragment = favoriteLayoutProductFragment;
    this.favoriteLoadingProgressProductAdapter = favoriteLoadingProgressProductAdapter;
    this.favoriteTextViewViewProductFragment = favoriteTextViewViewProductFragment;
    this.imageViewProductFragment = imageViewProductFragment;
    this.imagesRecyclerViewProductFragment = imagesRecyclerViewProductFragment;
    this.imagesTabLayoutProductFragment = imagesTabLayoutProductFragment;
    this.imagesViewPagerProductFragment = imagesViewPagerProductFragment;
    this.infoLayoutProductFragment = infoLayoutProductFragment;
    this.nameTextViewProductFragment = nameTextViewProductFragment;
    this.oldPriceTextViewProductFragment = oldPriceTextViewProductFragment;
    this.outOfStockTextViewProductFragment = outOfStockTextViewProductFragment;
    this.priceTextViewProductFragment = priceTextViewProductFragment;
    this.quantityTextViewProductFragment = quantityTextViewProductFragment;
    this.shareTextViewProductFragment = shareTextViewProductFragment;
    this.similarProductsRecyclerViewProductFragment = similarProductsRecyclerViewProductFragment;
    this.similarProductsSeeAllTextViewProductFragment = similarProductsSeeAllTextViewProductFragment;
    this.similarProductsTitleLayoutProductFragment = similarProductsTitleLayoutProductFragment;
    this.weightSpinnerProductFragment = weightSpinnerProductFragment;
  }

  /**
   * Overrides the ViewBinding method with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without a cast. It returns the same object as
   * containerViewProductFragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   * The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With false, inflate returns the layout's own root
    // rather than parent, so bind always receives that root. parent, when given, is still used to
    // build suitable LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one produced by inflate. The
   * root's own id is never looked up. Lookups stop at the first absent id, so if several views are
   * missing, the error reports only the earliest one in this order.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addToCartButton_productFragment;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has the right id but a different class throws ClassCastException
      // here instead of taking the missing-view path; the same holds for every lookup below.
      AddToCartButton addToCartButtonProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonProductFragment == null) {
        break missingId;
      }

      id = R.id.cheeseLayout_productFragment;
      LinearLayout cheeseLayoutProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (cheeseLayoutProductFragment == null) {
        break missingId;
      }

      id = R.id.collapseImageView_productFragment;
      ImageView collapseImageViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (collapseImageViewProductFragment == null) {
        break missingId;
      }

      // No id lookup here: the container is the root itself. The cast is also where a root that is
      // not a RelativeLayout fails with ClassCastException, which can only happen after the three
      // lookups above have succeeded.
      RelativeLayout containerViewProductFragment = (RelativeLayout) rootView;

      id = R.id.cutTypeSpinner_productFragment;
      Spinner cutTypeSpinnerProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (cutTypeSpinnerProductFragment == null) {
        break missingId;
      }

      id = R.id.descriptionTextView_productFragment;
      TextView descriptionTextViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewProductFragment == null) {
        break missingId;
      }

      id = R.id.expandedImageLayout_productFragment;
      CardView expandedImageLayoutProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (expandedImageLayoutProductFragment == null) {
        break missingId;
      }

      id = R.id.favoriteImageView_productFragment;
      ImageView favoriteImageViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageViewProductFragment == null) {
        break missingId;
      }

      id = R.id.favoriteLayout_productFragment;
      LinearLayout favoriteLayoutProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayoutProductFragment == null) {
        break missingId;
      }

      id = R.id.favoriteLoadingProgress_productAdapter;
      ProgressBar favoriteLoadingProgressProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLoadingProgressProductAdapter == null) {
        break missingId;
      }

      id = R.id.favoriteTextViewView_productFragment;
      TextView favoriteTextViewViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextViewViewProductFragment == null) {
        break missingId;
      }

      id = R.id.imageView_productFragment;
      ImageView imageViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductFragment == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView_productFragment;
      RecyclerView imagesRecyclerViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerViewProductFragment == null) {
        break missingId;
      }

      id = R.id.imagesTabLayout_productFragment;
      TabLayout imagesTabLayoutProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (imagesTabLayoutProductFragment == null) {
        break missingId;
      }

      id = R.id.imagesViewPager_productFragment;
      ViewPager imagesViewPagerProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPagerProductFragment == null) {
        break missingId;
      }

      id = R.id.infoLayout_productFragment;
      LinearLayout infoLayoutProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutProductFragment == null) {
        break missingId;
      }

      id = R.id.nameTextView_productFragment;
      TextView nameTextViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewProductFragment == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView_productFragment;
      TextView oldPriceTextViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextViewProductFragment == null) {
        break missingId;
      }

      id = R.id.outOfStockTextView_productFragment;
      TextView outOfStockTextViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTextViewProductFragment == null) {
        break missingId;
      }

      id = R.id.priceTextView_productFragment;
      TextView priceTextViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewProductFragment == null) {
        break missingId;
      }

      id = R.id.quantityTextView_productFragment;
      TextView quantityTextViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextViewProductFragment == null) {
        break missingId;
      }

      id = R.id.shareTextView_productFragment;
      TextView shareTextViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (shareTextViewProductFragment == null) {
        break missingId;
      }

      id = R.id.similarProductsRecyclerView_productFragment;
      RecyclerView similarProductsRecyclerViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsRecyclerViewProductFragment == null) {
        break missingId;
      }

      id = R.id.similarProductsSeeAllTextView_productFragment;
      TextView similarProductsSeeAllTextViewProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsSeeAllTextViewProductFragment == null) {
        break missingId;
      }

      id = R.id.similarProductsTitleLayout_productFragment;
      LinearLayout similarProductsTitleLayoutProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsTitleLayoutProductFragment == null) {
        break missingId;
      }

      // This is the last of the 25 id lookups. Reaching the return below means every searched view
      // was found.
      id = R.id.weightSpinner_productFragment;
      Spinner weightSpinnerProductFragment = ViewBindings.findChildViewById(rootView, id);
      if (weightSpinnerProductFragment == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the first and fifth arguments are
      // the same object. The argument order must stay in step with the constructor's parameter
      // order.
      return new FragmentProductBinding((RelativeLayout) rootView, addToCartButtonProductFragment,
          cheeseLayoutProductFragment, collapseImageViewProductFragment,
          containerViewProductFragment, cutTypeSpinnerProductFragment,
          descriptionTextViewProductFragment, expandedImageLayoutProductFragment,
          favoriteImageViewProductFragment, favoriteLayoutProductFragment,
          favoriteLoadingProgressProductAdapter, favoriteTextViewViewProductFragment,
          imageViewProductFragment, imagesRecyclerViewProductFragment,
          imagesTabLayoutProductFragment, imagesViewPagerProductFragment,
          infoLayoutProductFragment, nameTextViewProductFragment, oldPriceTextViewProductFragment,
          outOfStockTextViewProductFragment, priceTextViewProductFragment,
          quantityTextViewProductFragment, shareTextViewProductFragment,
          similarProductsRecyclerViewProductFragment, similarProductsSeeAllTextViewProductFragment,
          similarProductsTitleLayoutProductFragment, weightSpinnerProductFragment);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns the integer into a readable package:type/entry name. For example, a layout without the
    // weight spinner produces a message ending in id/weightSpinner_productFragment.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with no cause, and its message holds the resource name
    // built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
