/*
 * Binds a LinearLayout that holds two RecyclerViews, one for categories and one for
 * sub-categories. It can be inflated on its own, and LayoutAppBarBinding.bind also calls bind on
 * the included copy inside the app bar. Either way bind returns a filled binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class LayoutCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final RecyclerView subCategoriesRecyclerView;

  private LayoutCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView,
      @NonNull RecyclerView subCategoriesRecyclerView) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.subCategoriesRecyclerView = subCategoriesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from LayoutAppBarBinding, rootView is the view with id categoriesLayout, so that
   * view must itself be a LinearLayout containing both lists.
   */
  @NonNull
  public static LayoutCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      // The categories list is checked first; if both lists are absent, only its id appears in the
      // error.
      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.subCategoriesRecyclerView;
      RecyclerView subCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesRecyclerView == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after both lookups passed.
      return new LayoutCategoriesBinding((LinearLayout) rootView, categoriesRecyclerView,
          subCategoriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
