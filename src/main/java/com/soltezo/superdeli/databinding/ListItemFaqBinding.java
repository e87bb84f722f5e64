/*
 * Binds a row whose RelativeLayout root holds an image, a separator view and two text views. The
 * inflate overloads inflate the row layout and hand its root to bind. bind checks the four
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The root is exposed twice, through getRoot and through the item layout field.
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

public final class ListItemFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewFaqAdapter;

  @NonNull
  public final RelativeLayout itemLayoutFaqAdapter;

  @NonNull
  public final View textSeparatorViewFaqAdapter;

  @NonNull
  public final TextView textTextViewFaqAdapter;

  @NonNull
  public final TextView titleTextViewFaqAdapter;

  private ListItemFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewFaqAdapter, @NonNull RelativeLayout itemLayoutFaqAdapter,
      @NonNull View textSeparatorViewFaqAdapter, @NonNull TextView textTextViewFaqAdapter,
      @NonNull TextView titleTextViewFaqAdapter) {
    this.rootView = rootView;
    this.imageViewFaqAdapter = imageViewFaqAdapter;
    this.itemLayoutFaqAdapter = itemLayoutFaqAdapter;
    this.textSeparatorViewFaqAdapter = textSeparatorViewFaqAdapter;
    this.textTextViewFaqAdapter = textTextViewFaqAdapter;
    this.titleTextViewFaqAdapter = titleTextViewFaqAdapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take the parent's layout params,
    // while the returned view stays the row root that bind expects.
    View root = inflater.inflate(R.layout.list_item_faq, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, and calls addView on parent, so a true
      // attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id left at the failed lookup. The order
    // image, separator, text, title decides which id is named when several are missing.
    missingId: {
      id = R.id.imageView_faqAdapter;
      ImageView imageViewFaqAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFaqAdapter == null) {
        break missingId;
      }

      // The item layout is the root itself, cast rather than looked up, so it can never cause the
      // missing-id path, and itemLayoutFaqAdapter and rootView end up as the same object. A root
      // that is not a RelativeLayout fails here with a ClassCastException before any child lookup.
      RelativeLayout itemLayoutFaqAdapter = (RelativeLayout) rootView;

      id = R.id.textSeparatorView_faqAdapter;
      View textSeparatorViewFaqAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textSeparatorViewFaqAdapter == null) {
        break missingId;
      }

      id = R.id.textTextView_faqAdapter;
      TextView textTextViewFaqAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textTextViewFaqAdapter == null) {
        break missingId;
      }

      id = R.id.titleTextView_faqAdapter;
      TextView titleTextViewFaqAdapter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewFaqAdapter == null) {
        break missingId;
      }

      return new ListItemFaqBinding((RelativeLayout) rootView, imageViewFaqAdapter,
          itemLayoutFaqAdapter, textSeparatorViewFaqAdapter, textTextViewFaqAdapter,
          titleTextViewFaqAdapter);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.soltezo.superdeli:id/textTextView_faqAdapter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
