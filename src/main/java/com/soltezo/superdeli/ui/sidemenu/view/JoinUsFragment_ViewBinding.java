/*
 * Connects the eight view fields of JoinUsFragment to the inflated form layout and releases them
 * again. The constructor resolves each id in the source view and casts the view to the field's
 * type, failing at once when a view is absent or of another type. unbind sets the same eight
 * fields to null and forgets the fragment, and it can be called only once.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.CustomPhoneEditText;

public class JoinUsFragment_ViewBinding implements Unbinder {
  private JoinUsFragment target;

  public JoinUsFragment_ViewBinding(JoinUsFragment target, View source) {
    this.target = target;

    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText_joinUsFragment, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText_joinUsFragment, "field 'lastNameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText_joinUsFragment, "field 'emailEditText'", EditText.class);
    // The layout must supply a CustomPhoneEditText here, because the fragment calls its isValid,
    // getPhoneNumber and setDefaultCountry methods.
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText_joinUsFragment, "field 'phoneEditText'", CustomPhoneEditText.class);
    target.positionNameEditText = Utils.findRequiredViewAsType(source, R.id.positionNameEditText_joinUsFragment, "field 'positionNameEditText'", EditText.class);
    target.uploadCvEditText = Utils.findRequiredViewAsType(source, R.id.uploadCvEditText_joinUsFragment, "field 'uploadCvEditText'", EditText.class);
    target.uploadCvImageView = Utils.findRequiredViewAsType(source, R.id.uploadCvImageView_joinUsFragment, "field 'uploadCvImageView'", ImageView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.sendButton_joinUsFragment, "field 'sendButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinUsFragment target = this.target;
    // Guards against a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailEditText = null;
    target.phoneEditText = null;
    target.positionNameEditText = null;
    target.uploadCvEditText = null;
    target.uploadCvImageView = null;
    target.sendButton = null;
  }
}
