/*
 * Holds direct references to the views of one product entry in the list_item_bundle_product
 * layout. Callers either use inflate, which builds R.layout.list_item_bundle_product and passes
 * its root to bind, or call bind themselves on an inflated view. bind looks up the five required
 * children in order and throws at the first one it cannot find, so a returned binding has no null
 * fields. The root must be a RelativeLayout and is exposed both through getRoot and through
 * itemLayoutProductAdapter.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.soltezo.superdeli.R;

public final class ListItemBundleProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewProductAdapter;

  @NonNull
  public final LinearLayout infoLayoutProductAdapter;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout itemLayoutProductAdapter;

  @NonNull
  public final TextView nameTextViewProductAdapter;

  @NonNull
  public final TextView oldPriceTextViewProductAdapter;

  @NonNull
  public final TextView priceTextViewProductAdapter;

  private ListItemBundleProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageViewProductAdapter,
      @NonNull LinearLayout infoLayoutProductAdapter, @NonNull RelativeLayout itemLayoutProductAdapter,
      @NonNull TextView nameTextViewProductAdapter, @NonNull TextView oldPriceTextViewProductAdapter,
      @NonNull TextView priceTextViewProductAdapter) {
    this.rootView = rootView;
    this.imageViewProductAdapter = imageViewProductAdapter;
    this.infoLayoutProductAdapter = infoLayoutProductAdapter;
    this.itemLayoutProductAdapter = itemLayoutProductAdapter;
    this.nameTextViewProductAdapter = nameTextViewProductAdapter;
    this.oldPriceTextViewProductAdapter = oldPriceTextViewProductAdapter;
    this.priceTextViewProductAdapter = priceTextViewProductAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBundleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so bind gets the layout root rather than the parent, then
   * attaches by hand when asked. A null parent combined with attachToParent true fails at addView.
   */
  @NonNull
  public static ListItemBundleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_bundle_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image, info layout, name, old price, then price. If both the name and price views
   * were absent, the error would name nameTextView_productAdapter, because it is checked first.
   */
  @NonNull
  public static ListItemBundleProductBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that failed.
    int id;
    // Leaving the block by break means a lookup failed, and id still names that view; only the
    // return inside the block avoids the throw below.
    missingId: {
      id = R.id.imageView_productAdapter;
      ShapeableImageView imageViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.infoLayout_productAdapter;
      LinearLayout infoLayoutProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutProductAdapter == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a RelativeLayout raises ClassCastException
      // here.
      RelativeLayout itemLayoutProductAdapter = (RelativeLayout) rootView;

      id = R.id.nameTextView_productAdapter;
      TextView nameTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView_productAdapter;
      TextView oldPriceTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextViewProductAdapter == null) {
        break missingId;
      }

      id = R.id.priceTextView_productAdapter;
      TextView priceTextViewProductAdapter = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewProductAdapter == null) {
        break missingId;
      }

      return new ListItemBundleProductBinding((RelativeLayout) rootView, imageViewProductAdapter,
          infoLayoutProductAdapter, itemLayoutProductAdapter, nameTextViewProductAdapter,
          oldPriceTextViewProductAdapter, priceTextViewProductAdapter);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
