/*
 * Binds the change password dialog layout, whose root is a ScrollView, to a button, a close image
 * and three edit texts. inflate builds the tree and calls bind, which looks each view up by id in
 * a fixed order and throws naming the first one absent. The private constructor then stores all
 * five, so a returned binding holds every view.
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

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton changePasswordButtonChangePasswordDialog;

  @NonNull
  public final ImageView closeImageViewChangePasswordDialog;

  /**
   * The three edit texts share one type, so only their ids tell them apart; a layout that swapped
   * two ids would bind silently with the fields crossed.
   */
  @NonNull
  public final EditText oldPasswordEditTextChangePasswordDialog;

  @NonNull
  public final EditText passwordConfirmationEditTextChangePasswordDialog;

  @NonNull
  public final EditText passwordEditTextChangePasswordDialog;

  private DialogChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton changePasswordButtonChangePasswordDialog,
      @NonNull ImageView closeImageViewChangePasswordDialog,
      @NonNull EditText oldPasswordEditTextChangePasswordDialog,
      @NonNull EditText passwordConfirmationEditTextChangePasswordDialog,
      @NonNull EditText passwordEditTextChangePasswordDialog) {
    this.rootView = rootView;
    this.changePasswordButtonChangePasswordDialog = changePasswordButtonChangePasswordDialog;
    this.closeImageViewChangePasswordDialog = closeImageViewChangePasswordDialog;
    this.oldPasswordEditTextChangePasswordDialog = oldPasswordEditTextChangePasswordDialog;
    this.passwordConfirmationEditTextChangePasswordDialog = passwordConfirmationEditTextChangePasswordDialog;
    this.passwordEditTextChangePasswordDialog = passwordEditTextChangePasswordDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root reaches bind; when attachToParent is true it is
    // added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run button, close, old password, confirmation, password. If the confirmation and
      // password fields were both missing, the error would name
      // passwordConfirmationEditText_changePasswordDialog, since it is checked first.
      id = R.id.changePasswordButton_changePasswordDialog;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of reaching the null check.
      MaterialButton changePasswordButtonChangePasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButtonChangePasswordDialog == null) {
        break missingId;
      }

      id = R.id.closeImageView_changePasswordDialog;
      ImageView closeImageViewChangePasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewChangePasswordDialog == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText_changePasswordDialog;
      EditText oldPasswordEditTextChangePasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditTextChangePasswordDialog == null) {
        break missingId;
      }

      id = R.id.passwordConfirmationEditText_changePasswordDialog;
      EditText passwordConfirmationEditTextChangePasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationEditTextChangePasswordDialog == null) {
        break missingId;
      }

      id = R.id.passwordEditText_changePasswordDialog;
      EditText passwordEditTextChangePasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextChangePasswordDialog == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all lookups
      // have passed.
      return new DialogChangePasswordBinding((ScrollView) rootView,
          changePasswordButtonChangePasswordDialog, closeImageViewChangePasswordDialog,
          oldPasswordEditTextChangePasswordDialog, passwordConfirmationEditTextChangePasswordDialog,
          passwordEditTextChangePasswordDialog);
    }
    // id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
