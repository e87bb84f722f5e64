/*
 * Binds the app bar layout: an AppBarLayout that holds two included sub-layouts, a Toolbar and a
 * separator view. bind finds the root of each included layout by id and hands it to that layout's
 * own bind, so this binding nests a LayoutCategoriesBinding and a LayoutHeaderBinding next to its
 * direct views. A failed lookup here ends in a NullPointerException naming the missing id, and
 * LayoutCategoriesBinding.bind fails the same way for its own views.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.soltezo.superdeli.R;

public final class LayoutAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LayoutCategoriesBinding categoriesLayout;

  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarSeparatorView;

  private LayoutAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull LayoutCategoriesBinding categoriesLayout,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull Toolbar toolbar,
      @NonNull View toolbarSeparatorView) {
    this.rootView = rootView;
    this.categoriesLayout = categoriesLayout;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.toolbarSeparatorView = toolbarSeparatorView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.categoriesLayout;
      // Typed as plain View because only the included root is needed here; its class is checked by
      // the cast inside the nested bind.
      View categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, so a missing view inside the categories layout throws
      // from LayoutCategoriesBinding.bind, naming its own id, before the header, toolbar or
      // separator are looked up.
      LayoutCategoriesBinding binding_categoriesLayout = LayoutCategoriesBinding.bind(categoriesLayout);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Kept as plain View, so any view class with this id is accepted.
      id = R.id.toolbarSeparatorView;
      View toolbarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparatorView == null) {
        break missingId;
      }

      // rootView must be an AppBarLayout, or this cast throws ClassCastException after all lookups
      // and nested binds succeeded.
      return new LayoutAppBarBinding((AppBarLayout) rootView, binding_categoriesLayout,
          binding_headerLayout, toolbar, toolbarSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
