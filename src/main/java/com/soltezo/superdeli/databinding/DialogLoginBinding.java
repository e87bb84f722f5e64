/*
 * Wraps the dialog_login layout, a ScrollView holding a close image, email and password fields, a
 * login button and two text views for forgotten password and registration. inflate produces the
 * tree and hands the root to bind, and bind also accepts a root inflated elsewhere. bind resolves
 * all six children by id in a fixed order and throws on the first it cannot find. Only a complete
 * set reaches the private constructor, so every public field of an instance is non-null and
 * getRoot returns the bound ScrollView.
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

public final class DialogLoginBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeImageViewLoginDialog;

  @NonNull
  public final EditText emailEditTextLoginDialog;

  @NonNull
  public final TextView forgotPasswordTextViewLoginDialog;

  @NonNull
  public final MaterialButton loginButtonLoginDialog;

  @NonNull
  public final EditText passwordEditTextLoginDialog;

  @NonNull
  public final TextView registerTextViewLoginDialog;

  /**
   * Two parameters are EditTexts and two are TextViews; swapping email and password arguments
   * would still compile yet bind each field to the other field's view, so the order must follow
   * bind.
   */
  private DialogLoginBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeImageViewLoginDialog, @NonNull EditText emailEditTextLoginDialog,
      @NonNull TextView forgotPasswordTextViewLoginDialog,
      @NonNull MaterialButton loginButtonLoginDialog,
      @NonNull EditText passwordEditTextLoginDialog,
      @NonNull TextView registerTextViewLoginDialog) {
    this.rootView = rootView;
    this.closeImageViewLoginDialog = closeImageViewLoginDialog;
    this.emailEditTextLoginDialog = emailEditTextLoginDialog;
    this.forgotPasswordTextViewLoginDialog = forgotPasswordTextViewLoginDialog;
    this.loginButtonLoginDialog = loginButtonLoginDialog;
    this.passwordEditTextLoginDialog = passwordEditTextLoginDialog;
    this.registerTextViewLoginDialog = registerTextViewLoginDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params, and the branch below
    // attaches. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in order and the first absent view exits with its id. If
    // loginButton_loginDialog and registerTextView_loginDialog are both missing, the login button,
    // checked fourth, is the one named.
    missingId: {
      id = R.id.closeImageView_loginDialog;
      ImageView closeImageViewLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewLoginDialog == null) {
        break missingId;
      }

      id = R.id.emailEditText_loginDialog;
      EditText emailEditTextLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextLoginDialog == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView_loginDialog;
      TextView forgotPasswordTextViewLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextViewLoginDialog == null) {
        break missingId;
      }

      id = R.id.loginButton_loginDialog;
      MaterialButton loginButtonLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonLoginDialog == null) {
        break missingId;
      }

      id = R.id.passwordEditText_loginDialog;
      EditText passwordEditTextLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextLoginDialog == null) {
        break missingId;
      }

      id = R.id.registerTextView_loginDialog;
      TextView registerTextViewLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (registerTextViewLoginDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new DialogLoginBinding((ScrollView) rootView, closeImageViewLoginDialog,
          emailEditTextLoginDialog, forgotPasswordTextViewLoginDialog, loginButtonLoginDialog,
          passwordEditTextLoginDialog, registerTextViewLoginDialog);
    }
    // getResourceName converts the id to package:type/name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
