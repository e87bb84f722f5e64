/*
 * Wraps the dialog_forgot_password layout, a ScrollView with a close image, an email field, a
 * login text view and a reset button. inflate creates the tree and passes its root to bind, and
 * bind can also be called on a root that already exists. bind finds the four children by id in
 * order and builds the object only if none is absent, so each public field is non-null and getRoot
 * returns the bound root.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class DialogForgotPasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeImageViewForgotPasswordDialog;

  @NonNull
  public final EditText emailEditTextForgotPasswordDialog;

  @NonNull
  public final TextView loginTextViewForgotPasswordDialog;

  @NonNull
  public final MaterialButton resetPasswordButtonForgotPasswordDialog;

  /**
   * Called only from bind once every view is found; the argument order must match bind's call.
   */
  private DialogForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeImageViewForgotPasswordDialog,
      @NonNull EditText emailEditTextForgotPasswordDialog,
      @NonNull TextView loginTextViewForgotPasswordDialog,
      @NonNull MaterialButton resetPasswordButtonForgotPasswordDialog) {
    this.rootView = rootView;
    this.closeImageViewForgotPasswordDialog = closeImageViewForgotPasswordDialog;
    this.emailEditTextForgotPasswordDialog = emailEditTextForgotPasswordDialog;
    this.loginTextViewForgotPasswordDialog = loginTextViewForgotPasswordDialog;
    this.resetPasswordButtonForgotPasswordDialog = resetPasswordButtonForgotPasswordDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than to the inflater, while the parent still
    // supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup exits with id set to that view, so if
    // emailEditText_forgotPasswordDialog and resetPasswordButton_forgotPasswordDialog are both
    // missing, only the email field, checked second, is reported.
    missingId: {
      id = R.id.closeImageView_forgotPasswordDialog;
      ImageView closeImageViewForgotPasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewForgotPasswordDialog == null) {
        break missingId;
      }

      id = R.id.emailEditText_forgotPasswordDialog;
      EditText emailEditTextForgotPasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextForgotPasswordDialog == null) {
        break missingId;
      }

      id = R.id.loginTextView_forgotPasswordDialog;
      TextView loginTextViewForgotPasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewForgotPasswordDialog == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton_forgotPasswordDialog;
      MaterialButton resetPasswordButtonForgotPasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButtonForgotPasswordDialog == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ScrollView.
      return new DialogForgotPasswordBinding((ScrollView) rootView,
          closeImageViewForgotPasswordDialog, emailEditTextForgotPasswordDialog,
          loginTextViewForgotPasswordDialog, resetPasswordButtonForgotPasswordDialog);
    }
    // The numeric id becomes its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
