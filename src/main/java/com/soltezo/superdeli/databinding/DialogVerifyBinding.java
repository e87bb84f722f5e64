/*
 * Binds the verification dialog layout. inflate builds the views and passes the root to bind,
 * which requires five children by id and only then builds the binding, so every public field is
 * non-null. The code field is the app's CustomOtpEditText, so the layout must use that class under
 * that id or bind fails on a cast. A missing child makes bind throw with its resource name, and
 * getRoot returns the ScrollView passed to bind.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.CustomOtpEditText;

public final class DialogVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeImageViewVerifyDialog;

  /**
   * Must be a CustomOtpEditText or a subclass in the layout, because the assignment in bind casts
   * to that type.
   */
  @NonNull
  public final CustomOtpEditText codeEditTextVerifyDialog;

  @NonNull
  public final TextView resendCodeTextViewVerifyDialog;

  @NonNull
  public final TextView timerTextViewVerifyDialog;

  @NonNull
  public final MaterialButton verifyButtonVerifyDialog;

  /**
   * Stores the views exactly as bind found them; no other code path creates an instance.
   */
  private DialogVerifyBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeImageViewVerifyDialog,
      @NonNull CustomOtpEditText codeEditTextVerifyDialog,
      @NonNull TextView resendCodeTextViewVerifyDialog,
      @NonNull TextView timerTextViewVerifyDialog,
      @NonNull MaterialButton verifyButtonVerifyDialog) {
    this.rootView = rootView;
    this.closeImageViewVerifyDialog = closeImageViewVerifyDialog;
    this.codeEditTextVerifyDialog = codeEditTextVerifyDialog;
    this.resendCodeTextViewVerifyDialog = resendCodeTextViewVerifyDialog;
    this.timerTextViewVerifyDialog = timerTextViewVerifyDialog;
    this.verifyButtonVerifyDialog = verifyButtonVerifyDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks run close icon, code field, resend text, timer text, then verify button. The first
    // null ends the block with id pointing at it, so a layout missing both the timer and the
    // button reports the timer.
    missingId: {
      id = R.id.closeImageView_verifyDialog;
      ImageView closeImageViewVerifyDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewVerifyDialog == null) {
        break missingId;
      }

      id = R.id.codeEditText_verifyDialog;
      CustomOtpEditText codeEditTextVerifyDialog = ViewBindings.findChildViewById(rootView, id);
      if (codeEditTextVerifyDialog == null) {
        break missingId;
      }

      id = R.id.resendCodeTextView_verifyDialog;
      TextView resendCodeTextViewVerifyDialog = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTextViewVerifyDialog == null) {
        break missingId;
      }

      id = R.id.timerTextView_verifyDialog;
      TextView timerTextViewVerifyDialog = ViewBindings.findChildViewById(rootView, id);
      if (timerTextViewVerifyDialog == null) {
        break missingId;
      }

      id = R.id.verifyButton_verifyDialog;
      MaterialButton verifyButtonVerifyDialog = ViewBindings.findChildViewById(rootView, id);
      if (verifyButtonVerifyDialog == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogVerifyBinding((ScrollView) rootView, closeImageViewVerifyDialog,
          codeEditTextVerifyDialog, resendCodeTextViewVerifyDialog, timerTextViewVerifyDialog,
          verifyButtonVerifyDialog);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
