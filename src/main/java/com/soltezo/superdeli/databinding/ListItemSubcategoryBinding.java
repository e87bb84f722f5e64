/*
 * Binds the list_item_subcategory layout: a root LinearLayout with one required TextView. The
 * inflate overloads inflate the layout and pass its root to bind, which casts the root, finds the
 * text view by id, and builds the holder or throws.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout itemLayoutSubCategoryAdapter;

  @NonNull
  public final TextView nameTextViewSubCategoriesAdapter;

  /**
   * Private so that instances come only from bind with both views non-null.
   */
  private ListItemSubcategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayoutSubCategoryAdapter,
      @NonNull TextView nameTextViewSubCategoriesAdapter) {
    this.rootView = rootView;
    this.itemLayoutSubCategoryAdapter = itemLayoutSubCategoryAdapter;
    this.nameTextViewSubCategoriesAdapter = nameTextViewSubCategoriesAdapter;
  }

  /**
   * Returns LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself is returned; parent is used only for
    // LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.list_item_subcategory, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubcategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException first.
      LinearLayout itemLayoutSubCategoryAdapter = (LinearLayout) rootView;

      id = R.id.nameTextView_subCategoriesAdapter;
      TextView nameTextViewSubCategoriesAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewSubCategoriesAdapter == null) {
        break missingId;
      }

      return new ListItemSubcategoryBinding((LinearLayout) rootView, itemLayoutSubCategoryAdapter,
          nameTextViewSubCategoriesAdapter);
    }
    // Only nameTextView_subCategoriesAdapter can be reported here, being the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
