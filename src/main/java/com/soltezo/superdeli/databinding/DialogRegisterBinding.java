/*
 * Binds the register dialog layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind, which finds each required child by id in turn and only
 * then calls the private constructor. Because construction happens only after every lookup
 * succeeds, all public fields are non-null for the binding's lifetime, and getRoot returns the
 * ScrollView that bind received. A missing child ends bind with an exception naming that child's
 * id.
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
import com.soltezo.superdeli.ui.customviews.CustomPhoneEditText;

public final class DialogRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeImageViewRegisterDialog;

  @NonNull
  public final EditText emailEditTextRegisterDialog;

  @NonNull
  public final EditText firstNameEditTextRegisterDialog;

  @NonNull
  public final EditText lastNameEditTextRegisterDialog;

  @NonNull
  public final TextView loginTextViewRegisterDialog;

  @NonNull
  public final MaterialButton nextButtonRegisterDialog;

  @NonNull
  public final EditText passwordEditTextRegisterDialog;

  /**
   * Typed as the app's CustomPhoneEditText, so the view under this id in the layout must be that
   * class or a subclass of it. Otherwise bind fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final CustomPhoneEditText phoneEditTextRegisterDialog;

  @NonNull
  public final TextView tosTextViewRegisterDialog;

  /**
   * Called only from bind, after all nine views have passed their null checks.
   */
  private DialogRegisterBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeImageViewRegisterDialog,
      @NonNull EditText emailEditTextRegisterDialog,
      @NonNull EditText firstNameEditTextRegisterDialog,
      @NonNull EditText lastNameEditTextRegisterDialog,
      @NonNull TextView loginTextViewRegisterDialog,
      @NonNull MaterialButton nextButtonRegisterDialog,
      @NonNull EditText passwordEditTextRegisterDialog,
      @NonNull CustomPhoneEditText phoneEditTextRegisterDialog,
      @NonNull TextView tosTextViewRegisterDialog) {
    this.rootView = rootView;
    this.closeImageViewRegisterDialog = closeImageViewRegisterDialog;
    this.emailEditTextRegisterDialog = emailEditTextRegisterDialog;
    this.firstNameEditTextRegisterDialog = firstNameEditTextRegisterDialog;
    this.lastNameEditTextRegisterDialog = lastNameEditTextRegisterDialog;
    this.loginTextViewRegisterDialog = loginTextViewRegisterDialog;
    this.nextButtonRegisterDialog = nextButtonRegisterDialog;
    this.passwordEditTextRegisterDialog = passwordEditTextRegisterDialog;
    this.phoneEditTextRegisterDialog = phoneEditTextRegisterDialog;
    this.tosTextViewRegisterDialog = tosTextViewRegisterDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; showing the result is left to the caller
   * through getRoot.
   */
  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent, and bind looks up
    // ids under the layout's own view.
    View root = inflater.inflate(R.layout.dialog_register, parent, false);
    // The manual attach keeps the returned root as the layout's own view. parent must be non-null
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into the error message.
    missingId: {
      // Order matters only for reporting. If both the email and password fields are missing, the
      // email lookup fails first, and only its id appears in the message.
      id = R.id.closeImageView_registerDialog;
      ImageView closeImageViewRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewRegisterDialog == null) {
        break missingId;
      }

      id = R.id.emailEditText_registerDialog;
      EditText emailEditTextRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextRegisterDialog == null) {
        break missingId;
      }

      id = R.id.firstNameEditText_registerDialog;
      EditText firstNameEditTextRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditTextRegisterDialog == null) {
        break missingId;
      }

      id = R.id.lastNameEditText_registerDialog;
      EditText lastNameEditTextRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditTextRegisterDialog == null) {
        break missingId;
      }

      id = R.id.loginTextView_registerDialog;
      TextView loginTextViewRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewRegisterDialog == null) {
        break missingId;
      }

      id = R.id.nextButton_registerDialog;
      MaterialButton nextButtonRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonRegisterDialog == null) {
        break missingId;
      }

      id = R.id.passwordEditText_registerDialog;
      EditText passwordEditTextRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextRegisterDialog == null) {
        break missingId;
      }

      id = R.id.phoneEditText_registerDialog;
      CustomPhoneEditText phoneEditTextRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextRegisterDialog == null) {
        break missingId;
      }

      id = R.id.tosTextView_registerDialog;
      TextView tosTextViewRegisterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tosTextViewRegisterDialog == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups returned null. The cast requires the root to be
      // a ScrollView.
      return new DialogRegisterBinding((ScrollView) rootView, closeImageViewRegisterDialog,
          emailEditTextRegisterDialog, firstNameEditTextRegisterDialog,
          lastNameEditTextRegisterDialog, loginTextViewRegisterDialog, nextButtonRegisterDialog,
          passwordEditTextRegisterDialog, phoneEditTextRegisterDialog, tosTextViewRegisterDialog);
    }
    // Converts the numeric id to its resource name, so the exception tells which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
