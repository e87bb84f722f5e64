/*
 * Holds the views of one category entry from the list_item_category layout: an image, a name and
 * the root layout. inflate builds R.layout.list_item_category and hands its root to bind. bind
 * finds the image and name by id and throws if either is absent. The root must be a LinearLayout
 * and is exposed both through getRoot and through itemLayoutCategoryAdapter.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCategoriesAdapter;

  /**
   * Same object as rootView; bind fills it from the root with no lookup.
   */
  @NonNull
  public final LinearLayout itemLayoutCategoryAdapter;

  @NonNull
  public final TextView nameTextViewCategoriesAdapter;

  private ListItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCategoriesAdapter,
      @NonNull LinearLayout itemLayoutCategoryAdapter,
      @NonNull TextView nameTextViewCategoriesAdapter) {
    this.rootView = rootView;
    this.imageViewCategoriesAdapter = imageViewCategoriesAdapter;
    this.itemLayoutCategoryAdapter = itemLayoutCategoryAdapter;
    this.nameTextViewCategoriesAdapter = nameTextViewCategoriesAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the row root and not the parent. When attachToParent
   * is true the row is added by hand, and parent must then be non-null.
   */
  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is checked before the name, so if both are absent the message names
   * imageView_categoriesAdapter.
   */
  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that failed.
    int id;
    // Breaking out leaves id on the failing view; only the return inside the block skips the
    // throw.
    missingId: {
      id = R.id.imageView_categoriesAdapter;
      ImageView imageViewCategoriesAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategoriesAdapter == null) {
        break missingId;
      }

      // Cast without lookup, so a non-LinearLayout root raises ClassCastException here.
      LinearLayout itemLayoutCategoryAdapter = (LinearLayout) rootView;

      id = R.id.nameTextView_categoriesAdapter;
      TextView nameTextViewCategoriesAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewCategoriesAdapter == null) {
        break missingId;
      }

      return new ListItemCategoryBinding((LinearLayout) rootView, imageViewCategoriesAdapter,
          itemLayoutCategoryAdapter, nameTextViewCategoriesAdapter);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
