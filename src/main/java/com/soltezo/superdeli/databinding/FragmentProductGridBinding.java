/*
 * Binds the product grid layout, R.layout.fragment_product_grid, whose root is a LinearLayout, to
 * six typed view fields. The inflate overloads inflate the layout and hand its root to bind, which
 * looks up each child by id in field order. It builds the immutable binding only when all six are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentProductGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all six lookups
   * have succeeded, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner categoriesSpinnerProductsGridFragment;

  @NonNull
  public final ImageView filterImageViewProductsGridFragment;

  @NonNull
  public final LinearLayout newProductsTitleLayoutProductsGridFragment;

  @NonNull
  public final TextView noProductsTextViewProductsGridFragment;

  @NonNull
  public final RecyclerView productsRecyclerViewProductsGridFragment;

  @NonNull
  public final TextView productsTypeTextViewProductsGridFragment;

  private FragmentProductGridBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner categoriesSpinnerProductsGridFragment,
      @NonNull ImageView filterImageViewProductsGridFragment,
      @NonNull LinearLayout newProductsTitleLayoutProductsGridFragment,
      @NonNull TextView noProductsTextViewProductsGridFragment,
      @NonNull RecyclerView productsRecyclerViewProductsGridFragment,
      @NonNull TextView productsTypeTextViewProductsGridFragment) {
    this.rootView = rootView;
    this.categoriesSpinnerProductsGridFragment = categoriesSpinnerProductsGridFragment;
    this.filterImageViewProductsGridFragment = filterImageViewProductsGridFragment;
    this.newProductsTitleLayoutProductsGridFragment = newProductsTitleLayoutProductsGridFragment;
    this.noProductsTextViewProductsGridFragment = noProductsTextViewProductsGridFragment;
    this.productsRecyclerViewProductsGridFragment = productsRecyclerViewProductsGridFragment;
    this.productsTypeTextViewProductsGridFragment = productsTypeTextViewProductsGridFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the call returns the layout root itself, then attaches by hand. A
    // true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductGridBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.categoriesSpinner_productsGridFragment;
      // The generic lookup casts to Spinner at this assignment. A view with this id but another
      // class throws ClassCastException rather than reaching the missing-view error.
      Spinner categoriesSpinnerProductsGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSpinnerProductsGridFragment == null) {
        break missingId;
      }

      id = R.id.filterImageView_productsGridFragment;
      ImageView filterImageViewProductsGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (filterImageViewProductsGridFragment == null) {
        break missingId;
      }

      id = R.id.newProductsTitleLayout_productsGridFragment;
      LinearLayout newProductsTitleLayoutProductsGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (newProductsTitleLayoutProductsGridFragment == null) {
        break missingId;
      }

      id = R.id.noProductsTextView_productsGridFragment;
      TextView noProductsTextViewProductsGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (noProductsTextViewProductsGridFragment == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView_productsGridFragment;
      RecyclerView productsRecyclerViewProductsGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerViewProductsGridFragment == null) {
        break missingId;
      }

      id = R.id.productsTypeTextView_productsGridFragment;
      TextView productsTypeTextViewProductsGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (productsTypeTextViewProductsGridFragment == null) {
        break missingId;
      }

      // Arguments are positional, and the two TextViews share a type. Swapping them here or in the
      // constructor would compile but bind each field to the wrong view.
      return new FragmentProductGridBinding((LinearLayout) rootView,
          categoriesSpinnerProductsGridFragment, filterImageViewProductsGridFragment,
          newProductsTitleLayoutProductsGridFragment, noProductsTextViewProductsGridFragment,
          productsRecyclerViewProductsGridFragment, productsTypeTextViewProductsGridFragment);
    }
    // Reached only through a break, with id left at the failed lookup. For example, a layout
    // without the filter icon reports a name ending in id/filterImageView_productsGridFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
