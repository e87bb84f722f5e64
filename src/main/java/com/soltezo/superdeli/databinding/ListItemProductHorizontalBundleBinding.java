/*
 * Binds the list_item_product_horizontal_bundle layout to typed fields: four child views and the
 * root RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind finds
 * the children by id in a fixed order and constructs the holder only when all are present,
 * otherwise it throws naming the first absent id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemProductHorizontalBundleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTextViewProductItemAdapter;

  @NonNull
  public final ImageView imageViewProductItemAdapter;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final RelativeLayout itemLayoutProductItemAdapter;

  @NonNull
  public final TextView nameTextViewProductItemAdapter;

  @NonNull
  public final TextView totalPriceTextViewProductItemAdapter;

  /**
   * Private, so instances exist only after bind has found every child non-null; all fields are
   * final.
   */
  private ListItemProductHorizontalBundleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTextViewProductItemAdapter,
      @NonNull ImageView imageViewProductItemAdapter,
      @NonNull RelativeLayout itemLayoutProductItemAdapter,
      @NonNull TextView nameTextViewProductItemAdapter,
      @NonNull TextView totalPriceTextViewProductItemAdapter) {
    this.rootView = rootView;
    this.descriptionTextViewProductItemAdapter = descriptionTextViewProductItemAdapter;
    this.imageViewProductItemAdapter = imageViewProductItemAdapter;
    this.itemLayoutProductItemAdapter = itemLayoutProductItemAdapter;
    this.nameTextViewProductItemAdapter = nameTextViewProductItemAdapter;
    this.totalPriceTextViewProductItemAdapter = totalPriceTextViewProductItemAdapter;
  }

  /**
   * Returns the RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductHorizontalBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes yield no LayoutParams; pass the parent through
    // the other overload when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductHorizontalBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the bundle row's root and not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_product_horizontal_bundle, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductHorizontalBundleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.descriptionTextView_productItemAdapter;
      TextView descriptionTextViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_productItemAdapter;
      ImageView imageViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductItemAdapter == null) {
        break missingId;
      }

      // The cast runs after the description and image lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only if both of those children were found.
      RelativeLayout itemLayoutProductItemAdapter = (RelativeLayout) rootView;

      id = R.id.nameTextView_productItemAdapter;
      TextView nameTextViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_productItemAdapter;
      TextView totalPriceTextViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewProductItemAdapter == null) {
        break missingId;
      }

      return new ListItemProductHorizontalBundleBinding((RelativeLayout) rootView,
          descriptionTextViewProductItemAdapter, imageViewProductItemAdapter,
          itemLayoutProductItemAdapter, nameTextViewProductItemAdapter,
          totalPriceTextViewProductItemAdapter);
    }
    // Only reached by a break. If the description view is absent, that id is reported even when
    // others are also absent, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
