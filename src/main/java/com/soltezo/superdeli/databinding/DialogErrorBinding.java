/*
 * Wraps the dialog_error layout, whose root is a CardView, and holds direct references to its
 * title, message, spacer and two action text views. Callers either inflate the layout, which
 * passes the new root to bind, or call bind on a view they already have. bind looks up every child
 * by id and builds an instance only when all five are found, so each public field is non-null once
 * an object exists.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Space separator;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvNegativeAction;

  @NonNull
  public final TextView tvPositiveAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each lookup has succeeded; the four TextView arguments share a
   * type, so swapping two still compiles but binds the wrong view.
   */
  private DialogErrorBinding(@NonNull CardView rootView, @NonNull Space separator,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvNegativeAction,
      @NonNull TextView tvPositiveAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvErrorMessage = tvErrorMessage;
    this.tvNegativeAction = tvNegativeAction;
    this.tvPositiveAction = tvPositiveAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is done by hand below; with attachToParent true the parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first absent view leaves the block, so with both
    // tvErrorMessage and tvTitle missing only tvErrorMessage is reported.
    missingId: {
      id = R.id.separator;
      Space separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvNegativeAction;
      TextView tvNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeAction == null) {
        break missingId;
      }

      id = R.id.tvPositiveAction;
      TextView tvPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new DialogErrorBinding((CardView) rootView, separator, tvErrorMessage,
          tvNegativeAction, tvPositiveAction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
