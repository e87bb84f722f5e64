/*
 * Assigns the five ContactUsFragment form fields from its inflated layout, including the
 * CustomPhoneEditText phone field, and sets them back to null on unbind.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.CustomPhoneEditText;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view's class does not match,
    // naming the field in the message, so a layout change fails here rather than later in a click
    // handler.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText_contactUsFragment, "field 'nameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText_contactUsFragment, "field 'emailEditText'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText_contactUsFragment, "field 'phoneEditText'", CustomPhoneEditText.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.messageEditText_contactUsFragment, "field 'messageEditText'", EditText.class);
    target.contactUsButton = Utils.findRequiredViewAsType(source, R.id.contactUsButton_contactUsFragment, "field 'contactUsButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // Setting target to null first makes a second unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.emailEditText = null;
    target.phoneEditText = null;
    target.messageEditText = null;
    target.contactUsButton = null;
  }
}
