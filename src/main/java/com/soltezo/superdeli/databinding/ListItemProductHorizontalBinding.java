/*
 * Binds the list_item_product_horizontal layout to typed fields: an ImageView, the root
 * RelativeLayout and five TextViews. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor, so a caller either gets a holder whose fields are all non-null or gets an
 * exception. Callers keep the returned object to reach the views without repeated lookups, and
 * hand getRoot to whatever hosts the row.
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

public final class ListItemProductHorizontalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind passes the same rootView object into
   * itemLayoutProductItemAdapter as well, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewProductItemAdapter;

  /**
   * Not found by id: bind casts the root itself into this field, so changing it changes what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayoutProductItemAdapter;

  @NonNull
  public final TextView itemPriceTextViewProductItemAdapter;

  @NonNull
  public final TextView nameTextViewProductItemAdapter;

  @NonNull
  public final TextView quantityTextViewProductItemAdapter;

  @NonNull
  public final TextView quantityTitleTextViewProductItemAdapter;

  @NonNull
  public final TextView totalPriceTextViewProductItemAdapter;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; all fields
   * are final and are set once here.
   */
  private ListItemProductHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewProductItemAdapter,
      @NonNull RelativeLayout itemLayoutProductItemAdapter,
      @NonNull TextView itemPriceTextViewProductItemAdapter,
      @NonNull TextView nameTextViewProductItemAdapter,
      @NonNull TextView quantityTextViewProductItemAdapter,
      @NonNull TextView quantityTitleTextViewProductItemAdapter,
      @NonNull TextView totalPriceTextViewProductItemAdapter) {
    this.rootView = rootView;
    this.imageViewProductItemAdapter = imageViewProductItemAdapter;
    this.itemLayoutProductItemAdapter = itemLayoutProductItemAdapter;
    this.itemPriceTextViewProductItemAdapter = itemPriceTextViewProductItemAdapter;
    this.nameTextViewProductItemAdapter = nameTextViewProductItemAdapter;
    this.quantityTextViewProductItemAdapter = quantityTextViewProductItemAdapter;
    this.quantityTitleTextViewProductItemAdapter = quantityTitleTextViewProductItemAdapter;
    this.totalPriceTextViewProductItemAdapter = totalPriceTextViewProductItemAdapter;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no parent to produce LayoutParams from;
   * inside a list, prefer the three-argument form with the real parent.
   */
  @NonNull
  public static ListItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // parent; parent is still passed so the root gets LayoutParams that match it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.list_item_product_horizontal, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws
    // NullPointerException, so true is only valid with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.imageView_productItemAdapter;
      ImageView imageViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductItemAdapter == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type fails here with
      // ClassCastException, and because this comes after the image lookup, a missing image is
      // reported before a wrong root type.
      RelativeLayout itemLayoutProductItemAdapter = (RelativeLayout) rootView;

      id = R.id.itemPriceTextView_productItemAdapter;
      TextView itemPriceTextViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextViewProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.nameTextView_productItemAdapter;
      TextView nameTextViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.quantityTextView_productItemAdapter;
      TextView quantityTextViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextViewProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.quantityTitleTextView_productItemAdapter;
      TextView quantityTitleTextViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitleTextViewProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_productItemAdapter;
      TextView totalPriceTextViewProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewProductItemAdapter == null) {
        break missingId;
      }

      // Reached only when all five TextView lookups and the image lookup returned non-null, which
      // satisfies the constructor's @NonNull parameters; rootView is cast again here for the root
      // field.
      return new ListItemProductHorizontalBinding((RelativeLayout) rootView,
          imageViewProductItemAdapter, itemLayoutProductItemAdapter,
          itemPriceTextViewProductItemAdapter, nameTextViewProductItemAdapter,
          quantityTextViewProductItemAdapter, quantityTitleTextViewProductItemAdapter,
          totalPriceTextViewProductItemAdapter);
    }
    // Reached only through a break, when id holds the first id that failed, in lookup order.
    // getResourceName gives the package:type/entry form: with the image and item price present but
    // the name view absent, the message ends in :id/nameTextView_productItemAdapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
