/*
 * Holds direct references to the views of a cart row in the list_item_cart_item layout. These
 * include the quantity button, cut type, delete area, expandable description, image and prices.
 * inflate builds R.layout.list_item_cart_item and passes its root to bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves twelve children by id in a fixed order and
 * throws at the first one absent, so a returned binding never holds null. Here the root is a
 * LinearLayout, and every named child, including itemLayoutCartItemAdapter, is found by lookup
 * rather than taken from the root.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

public final class ListItemCartItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the given view to LinearLayout only at construction, after all
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddToCartButton addToCartButtonCartItemAdapter;

  @NonNull
  public final LinearLayout cutTypeLayoutCartItemAdapter;

  @NonNull
  public final TextView cutTypeTextViewCartItemAdapter;

  @NonNull
  public final RelativeLayout deleteItemLayoutCartItemAdapter;

  @NonNull
  public final ExpandableTextView descriptionTextViewCartItemAdapter;

  /**
   * Found from the root like every other child, so binding fails if no view with id
   * expand_collapse exists anywhere under it.
   */
  @NonNull
  public final ImageButton expandCollapse;

  /**
   * Found by the id expandable_text from the root; binding fails if that view is absent.
   */
  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imageViewCartItemAdapter;

  /**
   * Unlike the other bindings here, this item layout is a looked-up child RelativeLayout and not
   * the root, so it is a different object from getRoot.
   */
  @NonNull
  public final RelativeLayout itemLayoutCartItemAdapter;

  @NonNull
  public final TextView itemPriceTextViewCartItemAdapter;

  @NonNull
  public final TextView nameTextViewCartItemAdapter;

  @NonNull
  public final TextView totalPriceTextViewCartItemAdapter;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views.
   */
  private ListItemCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull AddToCartButton addToCartButtonCartItemAdapter,
      @NonNull LinearLayout cutTypeLayoutCartItemAdapter,
      @NonNull TextView cutTypeTextViewCartItemAdapter,
      @NonNull RelativeLayout deleteItemLayoutCartItemAdapter,
      @NonNull ExpandableTextView descriptionTextViewCartItemAdapter,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
      @NonNull ImageView imageViewCartItemAdapter, @NonNull RelativeLayout itemLayoutCartItemAdapter,
      @NonNull TextView itemPriceTextViewCartItemAdapter,
      @NonNull TextView nameTextViewCartItemAdapter,
      @NonNull TextView totalPriceTextViewCartItemAdapter) {
    this.rootView = rootView;
    this.addToCartButtonCartItemAdapter = addToCartButtonCartItemAdapter;
    this.cutTypeLayoutCartItemAdapter = cutTypeLayoutCartItemAdapter;
    this.cutTypeTextViewCartItemAdapter = cutTypeTextViewCartItemAdapter;
    this.deleteItemLayoutCartItemAdapter = deleteItemLayoutCartItemAdapter;
    this.descriptionTextViewCartItemAdapter = descriptionTextViewCartItemAdapter;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.imageViewCartItemAdapter = imageViewCartItemAdapter;
    this.itemLayoutCartItemAdapter = itemLayoutCartItemAdapter;
    this.itemPriceTextViewCartItemAdapter = itemPriceTextViewCartItemAdapter;
    this.nameTextViewCartItemAdapter = nameTextViewCartItemAdapter;
    this.totalPriceTextViewCartItemAdapter = totalPriceTextViewCartItemAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the row itself rather than the parent, then
   * adds it by hand if attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static ListItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent view in lookup order decides the error. For example, if both expand_collapse
   * and imageView_cartItemAdapter were absent, the message names expand_collapse, because it is
   * checked earlier.
   */
  @NonNull
  public static ListItemCartItemBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds the one that failed.
    int id;
    // A failed lookup breaks out with id set to the view that failed; success returns from inside,
    // so reaching the code after the block always means failure.
    missingId: {
      id = R.id.addToCartButton_cartItemAdapter;
      AddToCartButton addToCartButtonCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButtonCartItemAdapter == null) {
        break missingId;
      }

      id = R.id.cutTypeLayout_cartItemAdapter;
      LinearLayout cutTypeLayoutCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cutTypeLayoutCartItemAdapter == null) {
        break missingId;
      }

      id = R.id.cutTypeTextView_cartItemAdapter;
      TextView cutTypeTextViewCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cutTypeTextViewCartItemAdapter == null) {
        break missingId;
      }

      id = R.id.deleteItemLayout_cartItemAdapter;
      RelativeLayout deleteItemLayoutCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLayoutCartItemAdapter == null) {
        break missingId;
      }

      id = R.id.descriptionTextView_cartItemAdapter;
      ExpandableTextView descriptionTextViewCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextViewCartItemAdapter == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.imageView_cartItemAdapter;
      ImageView imageViewCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCartItemAdapter == null) {
        break missingId;
      }

      // Searched by id like the other children, since in this layout the item layout is not the
      // root.
      id = R.id.itemLayout_cartItemAdapter;
      RelativeLayout itemLayoutCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutCartItemAdapter == null) {
        break missingId;
      }

      id = R.id.itemPriceTextView_cartItemAdapter;
      TextView itemPriceTextViewCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextViewCartItemAdapter == null) {
        break missingId;
      }

      id = R.id.nameTextView_cartItemAdapter;
      TextView nameTextViewCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewCartItemAdapter == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_cartItemAdapter;
      TextView totalPriceTextViewCartItemAdapter = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewCartItemAdapter == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup has passed, so a wrong root type surfaces
      // as ClassCastException only when all children exist.
      return new ListItemCartItemBinding((LinearLayout) rootView, addToCartButtonCartItemAdapter,
          cutTypeLayoutCartItemAdapter, cutTypeTextViewCartItemAdapter,
          deleteItemLayoutCartItemAdapter, descriptionTextViewCartItemAdapter, expandCollapse,
          expandableText, imageViewCartItemAdapter, itemLayoutCartItemAdapter,
          itemPriceTextViewCartItemAdapter, nameTextViewCartItemAdapter,
          totalPriceTextViewCartItemAdapter);
    }
    // Maps the failing id to its resource name so the thrown message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
