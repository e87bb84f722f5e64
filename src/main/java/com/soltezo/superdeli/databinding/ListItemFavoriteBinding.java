/*
 * Binds a LinearLayout row with an add-to-cart button, a delete layout, an image, an item layout
 * and three text views for name, item price and total price. Both inflate overloads inflate the
 * row layout and pass its root to bind. bind finds all seven children by id, one after another. It
 * constructs the binding only if each lookup returns a view; the first miss ends the search with a
 * NullPointerException that names that id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

public final class ListItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddToCartButton addToCartButtonFavoriteAdapter;

  @NonNull
  public final RelativeLayout deleteItemLayoutFavoriteItemAdapter;

  @NonNull
  public final ImageView imageViewFavoriteAdapter;

  @NonNull
  public final RelativeLayout itemLayoutFavoriteAdapter;

  @NonNull
  public final TextView itemPriceTextViewFavoriteAdapter;

  @NonNull
  public final TextView nameTextViewFavoriteAdapter;

  @NonNull
  public final TextView totalPriceTextViewFavoriteAdapter;

  private ListItemFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull AddToCartButton addToCartButtonFavoriteAdapter,
      @NonNull RelativeLayout deleteItemLayoutFavoriteItemAdapter,
      @NonNull ImageView imageViewFavoriteAdapter,
      @NonNull RelativeLayout itemLayoutFavoriteAdapter,
      @NonNull TextView itemPriceTextViewFavoriteAdapter,
      @NonNull TextView nameTextViewFavoriteAdapter,
      @NonNull TextView totalPriceTextViewFavoriteAdapter) {
    this.rootView = rootView;
    this.addToCartButtonFavoriteAdapter = addToCartButtonFavoriteAdapter;
    this.deleteItemLayoutFavoriteItemAdapter = deleteItemLayoutFavoriteItemAdapter;
    this.imageViewFavoriteAdapter = imageViewFavoriteAdapter;
    this.itemLayoutFavoriteAdapter = itemLayoutFavoriteAdapter;
    this.itemPriceTextViewFavoriteAdapter = itemPriceTextViewFavoriteAdapter;
    this.nameTextViewFavoriteAdapter = nameTextViewFavoriteAdapter;
    this.totalPriceTextViewFavoriteAdapter = totalPriceTextViewFavoriteAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so the inflater returns the
    // row root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_favorite, parent, false);
    // With attachToParent true the row is added to parent before bind runs, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, from the add-to-cart button to the total price. For example,
    // if only the name view and the total price view were missing, the loop would stop at the name
    // view and report its id, never reaching the total price lookup.
    missingId: {
      id = R.id.addToCartButton_favoriteAdapter;
      // The lookup's result takes the declared type of the variable, so a view with this id that
      // is not an AddToCartButton fails here with a ClassCastException rather than reaching the
      // missing-id path.
      AddToCartButton addToCartButtonFavoriteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonFavoriteAdapter == null) {
        break missingId;
      }

      id = R.id.deleteItemLayout_favoriteItemAdapter;
      RelativeLayout deleteItemLayoutFavoriteItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLayoutFavoriteItemAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_favoriteAdapter;
      ImageView imageViewFavoriteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteAdapter == null) {
        break missingId;
      }

      // Unlike the root, this item layout is a child found by id, so it can be missing and is
      // checked like the other views.
      id = R.id.itemLayout_favoriteAdapter;
      RelativeLayout itemLayoutFavoriteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutFavoriteAdapter == null) {
        break missingId;
      }

      id = R.id.itemPriceTextView_favoriteAdapter;
      TextView itemPriceTextViewFavoriteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextViewFavoriteAdapter == null) {
        break missingId;
      }

      id = R.id.nameTextView_favoriteAdapter;
      TextView nameTextViewFavoriteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewFavoriteAdapter == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_favoriteAdapter;
      TextView totalPriceTextViewFavoriteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewFavoriteAdapter == null) {
        break missingId;
      }

      // The constructor is only reached after all seven lookups returned non-null, which is what
      // lets every field carry the NonNull annotation.
      return new ListItemFavoriteBinding((LinearLayout) rootView, addToCartButtonFavoriteAdapter,
          deleteItemLayoutFavoriteItemAdapter, imageViewFavoriteAdapter, itemLayoutFavoriteAdapter,
          itemPriceTextViewFavoriteAdapter, nameTextViewFavoriteAdapter,
          totalPriceTextViewFavoriteAdapter);
    }
    // id still holds the failed lookup's id, giving a message such as "Missing required view with
    // ID: com.soltezo.superdeli:id/nameTextView_favoriteAdapter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
