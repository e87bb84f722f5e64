/*
 * Binds one product row inside a basket: a LinearLayout root with two RelativeLayout containers
 * (item and delete), an image view and three text views (name, item price, total price). The
 * inflate overloads load the row layout and pass its root to bind. bind resolves the six children
 * one by one. The private constructor runs only when none is missing, so callers can use every
 * public field without null checks. If a child is absent, bind throws NullPointerException with
 * that child's full resource name.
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

public final class ListItemBasketProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deleteItemLayoutBasketProductItemAdapter;

  @NonNull
  public final ImageView imageViewBasketProductItemAdapter;

  @NonNull
  public final RelativeLayout itemLayoutBasketProductItemAdapter;

  /**
   * This is the view found under the item price ID. Its declared type is TextView, so a view of an
   * unrelated class with that ID would fail the cast in bind.
   */
  @NonNull
  public final TextView itemPriceTextViewBasketProductItemAdapter;

  @NonNull
  public final TextView nameTextViewBasketProductItemAdapter;

  @NonNull
  public final TextView totalPriceTextViewBasketProductItemAdapter;

  /**
   * The arguments must come from one root; bind guarantees this by finding each of them under the
   * same rootView.
   */
  private ListItemBasketProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteItemLayoutBasketProductItemAdapter,
      @NonNull ImageView imageViewBasketProductItemAdapter,
      @NonNull RelativeLayout itemLayoutBasketProductItemAdapter,
      @NonNull TextView itemPriceTextViewBasketProductItemAdapter,
      @NonNull TextView nameTextViewBasketProductItemAdapter,
      @NonNull TextView totalPriceTextViewBasketProductItemAdapter) {
    this.rootView = rootView;
    this.deleteItemLayoutBasketProductItemAdapter = deleteItemLayoutBasketProductItemAdapter;
    this.imageViewBasketProductItemAdapter = imageViewBasketProductItemAdapter;
    this.itemLayoutBasketProductItemAdapter = itemLayoutBasketProductItemAdapter;
    this.itemPriceTextViewBasketProductItemAdapter = itemPriceTextViewBasketProductItemAdapter;
    this.nameTextViewBasketProductItemAdapter = nameTextViewBasketProductItemAdapter;
    this.totalPriceTextViewBasketProductItemAdapter = totalPriceTextViewBasketProductItemAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBasketProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the row is inflated without layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBasketProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. false keeps the returned view as the
    // row root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.list_item_basket_product_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBasketProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // There are six lookups, in alphabetical order of field name. The first null stops the search,
    // and id keeps that child's ID. For example, if only the total price text view is missing, the
    // first five lookups succeed, the sixth breaks, and the message names the total price ID.
    missingId: {
      id = R.id.deleteItemLayout_basketProductItemAdapter;
      RelativeLayout deleteItemLayoutBasketProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLayoutBasketProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_basketProductItemAdapter;
      ImageView imageViewBasketProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBasketProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.itemLayout_basketProductItemAdapter;
      RelativeLayout itemLayoutBasketProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutBasketProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.itemPriceTextView_basketProductItemAdapter;
      TextView itemPriceTextViewBasketProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextViewBasketProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.nameTextView_basketProductItemAdapter;
      TextView nameTextViewBasketProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewBasketProductItemAdapter == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_basketProductItemAdapter;
      TextView totalPriceTextViewBasketProductItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewBasketProductItemAdapter == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The LinearLayout cast is the last
      // step that can still throw.
      return new ListItemBasketProductItemBinding((LinearLayout) rootView,
          deleteItemLayoutBasketProductItemAdapter, imageViewBasketProductItemAdapter,
          itemLayoutBasketProductItemAdapter, itemPriceTextViewBasketProductItemAdapter,
          nameTextViewBasketProductItemAdapter, totalPriceTextViewBasketProductItemAdapter);
    }
    // id was set just before the failed lookup, so the resource name it yields identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
