/*
 * Assigns EditProfileFragment's five EditText fields and its save button from views looked up by
 * id in the source view, and clears all six on unbind. Each lookup goes through
 * findRequiredViewAsType, which throws when the id is absent or the view is not of the expected
 * class. A layout missing any of these views therefore fails at binding time instead of later,
 * when a field is first used.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText_editProfileFragment, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText_editProfileFragment, "field 'lastNameEditText'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText_editProfileFragment, "field 'phoneEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText_editProfileFragment, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText_editProfileFragment, "field 'passwordEditText'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton_editProfileFragment, "field 'saveButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // This check makes unbind single-use: the first call clears the target and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.phoneEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.saveButton = null;
  }
}
