/*
 * Links RegisterDialog's nine view fields to views found by id in the inflated layout, and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which requires that
 * view to exist with the given type and puts the field name in its failure message. unbind nulls
 * every field and may run only once per binding.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.CustomPhoneEditText;

public class RegisterDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog whose fields are filled; it is set to null by unbind to mark the binding as
   * cleared.
   */
  private RegisterDialog target;

  public RegisterDialog_ViewBinding(RegisterDialog target, View source) {
    this.target = target;

    // Each lookup searches the inflated dialog_register view, so these ids must exist in that
    // layout.
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_registerDialog, "field 'closeImageView'", ImageView.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText_registerDialog, "field 'phoneEditText'", CustomPhoneEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText_registerDialog, "field 'emailEditText'", EditText.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText_registerDialog, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText_registerDialog, "field 'lastNameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText_registerDialog, "field 'passwordEditText'", EditText.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton_registerDialog, "field 'nextButton'", MaterialButton.class);
    target.tosTextView = Utils.findRequiredViewAsType(source, R.id.tosTextView_registerDialog, "field 'tosTextView'", TextView.class);
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.loginTextView_registerDialog, "field 'loginTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the dialog's references to the destroyed view hierarchy.
    target.closeImageView = null;
    target.phoneEditText = null;
    target.emailEditText = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.passwordEditText = null;
    target.nextButton = null;
    target.tosTextView = null;
    target.loginTextView = null;
  }
}
