/*
 * Links ResetPasswordDialog's four view fields to views found by id in the dialog_reset_password
 * layout, and clears them again. Each lookup requires the view to exist with the stated type and
 * names the field if it does not. unbind nulls all four fields and throws if called a second time.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class ResetPasswordDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private ResetPasswordDialog target;

  public ResetPasswordDialog_ViewBinding(ResetPasswordDialog target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_resetPasswordDialog, "field 'closeImageView'", ImageView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText_resetPasswordDialog, "field 'passwordEditText'", EditText.class);
    target.passwordConfirmationEditText = Utils.findRequiredViewAsType(source, R.id.passwordConfirmationEditText_resetPasswordDialog, "field 'passwordConfirmationEditText'", EditText.class);
    target.resetPasswordButton = Utils.findRequiredViewAsType(source, R.id.resetPasswordButton_resetPasswordDialog, "field 'resetPasswordButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    ResetPasswordDialog target = this.target;
    // Guards against a second unbind on the same binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to its destroyed views.
    target.closeImageView = null;
    target.passwordEditText = null;
    target.passwordConfirmationEditText = null;
    target.resetPasswordButton = null;
  }
}
