/*
 * Binds the save-basket dialog layout, exposing its three required children as typed, non-null
 * fields. inflate turns the layout resource into views and hands the root to bind. bind looks up
 * each child by id and throws, naming the first one missing, so no binding is ever built with a
 * gap.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class DialogSaveBasketBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText basketEditTextSaveBasketDialog;

  @NonNull
  public final ImageView closeImageViewSaveBasketDialog;

  @NonNull
  public final MaterialButton saveButtonSaveBasketDialog;

  private DialogSaveBasketBinding(@NonNull ScrollView rootView,
      @NonNull EditText basketEditTextSaveBasketDialog,
      @NonNull ImageView closeImageViewSaveBasketDialog,
      @NonNull MaterialButton saveButtonSaveBasketDialog) {
    this.rootView = rootView;
    this.basketEditTextSaveBasketDialog = basketEditTextSaveBasketDialog;
    this.closeImageViewSaveBasketDialog = closeImageViewSaveBasketDialog;
    this.saveButtonSaveBasketDialog = saveButtonSaveBasketDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root; attaching, if requested, follows
    // separately.
    View root = inflater.inflate(R.layout.dialog_save_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBasketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run basket field, close icon, save button, and the first null breaks out with id
    // naming it. For example, a layout without the close icon is reported by that id even if the
    // button is also missing.
    missingId: {
      id = R.id.basketEditText_saveBasketDialog;
      EditText basketEditTextSaveBasketDialog = ViewBindings.findChildViewById(rootView, id);
      if (basketEditTextSaveBasketDialog == null) {
        break missingId;
      }

      id = R.id.closeImageView_saveBasketDialog;
      ImageView closeImageViewSaveBasketDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewSaveBasketDialog == null) {
        break missingId;
      }

      id = R.id.saveButton_saveBasketDialog;
      MaterialButton saveButtonSaveBasketDialog = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonSaveBasketDialog == null) {
        break missingId;
      }

      // Only reached with all three views found; the cast requires the root to be a ScrollView.
      return new DialogSaveBasketBinding((ScrollView) rootView, basketEditTextSaveBasketDialog,
          closeImageViewSaveBasketDialog, saveButtonSaveBasketDialog);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
