/*
 * Looks up the change-password sheet's close icon, three password fields and submit button in the
 * inflated layout, stores them into a ChangePasswordDialog, and nulls them again on unbind.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  /**
   * Every view is required. A missing id or a view of another class fails here, naming the field
   * in the message, so the layout and the dialog's field types must match.
   */
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_changePasswordDialog, "field 'closeImageView'", ImageView.class);
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.oldPasswordEditText_changePasswordDialog, "field 'oldPasswordEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText_changePasswordDialog, "field 'passwordEditText'", EditText.class);
    target.passwordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.passwordConfirmationEditText_changePasswordDialog, "field 'passwordConfirmationEditText'", EditText.class);
    target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.changePasswordButton_changePasswordDialog, "field 'changePasswordButton'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing the target before nulling the fields means a second unbind throws
    // instead of repeating.
    ChangePasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.oldPasswordEditText = null;
    target.passwordEditText = null;
    target.passwordConfirmationEditText = null;
    target.changePasswordButton = null;
  }
}
