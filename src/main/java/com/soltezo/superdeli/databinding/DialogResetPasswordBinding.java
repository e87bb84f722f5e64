/*
 * Binds the reset-password dialog layout. inflate creates the view tree and passes its root to
 * bind, which checks four required children by id and builds the binding only if all are present,
 * so the public fields are never null. The constructor is private, which makes bind the single
 * path to an instance. A missing child makes bind throw with that child's resource name.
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

public final class DialogResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeImageViewResetPasswordDialog;

  /**
   * The confirmation and password fields are separate views under separate ids. bind looks up the
   * confirmation first, so it is the one reported if both are absent.
   */
  @NonNull
  public final EditText passwordConfirmationEditTextResetPasswordDialog;

  @NonNull
  public final EditText passwordEditTextResetPasswordDialog;

  @NonNull
  public final MaterialButton resetPasswordButtonResetPasswordDialog;

  private DialogResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeImageViewResetPasswordDialog,
      @NonNull EditText passwordConfirmationEditTextResetPasswordDialog,
      @NonNull EditText passwordEditTextResetPasswordDialog,
      @NonNull MaterialButton resetPasswordButtonResetPasswordDialog) {
    this.rootView = rootView;
    this.closeImageViewResetPasswordDialog = closeImageViewResetPasswordDialog;
    this.passwordConfirmationEditTextResetPasswordDialog = passwordConfirmationEditTextResetPasswordDialog;
    this.passwordEditTextResetPasswordDialog = passwordEditTextResetPasswordDialog;
    this.resetPasswordButtonResetPasswordDialog = resetPasswordButtonResetPasswordDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own ScrollView root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A failed lookup breaks out with id still holding the failing id. Success returns from inside
    // the block, so the throw below runs only after a break.
    missingId: {
      id = R.id.closeImageView_resetPasswordDialog;
      ImageView closeImageViewResetPasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewResetPasswordDialog == null) {
        break missingId;
      }

      id = R.id.passwordConfirmationEditText_resetPasswordDialog;
      EditText passwordConfirmationEditTextResetPasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationEditTextResetPasswordDialog == null) {
        break missingId;
      }

      id = R.id.passwordEditText_resetPasswordDialog;
      EditText passwordEditTextResetPasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextResetPasswordDialog == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton_resetPasswordDialog;
      MaterialButton resetPasswordButtonResetPasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButtonResetPasswordDialog == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind was given a root that is not a
      // ScrollView.
      return new DialogResetPasswordBinding((ScrollView) rootView,
          closeImageViewResetPasswordDialog, passwordConfirmationEditTextResetPasswordDialog,
          passwordEditTextResetPasswordDialog, resetPasswordButtonResetPasswordDialog);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
