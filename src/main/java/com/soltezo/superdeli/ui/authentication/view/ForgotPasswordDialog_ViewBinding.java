/*
 * Assigns ForgotPasswordDialog's four view fields from an inflated layout and clears them again on
 * unbind. The constructor resolves each id with findRequiredViewAsType, which fails when the view
 * is missing or has another type and names the field in its message. unbind reads and nulls the
 * target before clearing the fields, so a second call throws the already-cleared exception.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private ForgotPasswordDialog target;

  @UiThread
  public ForgotPasswordDialog_ViewBinding(ForgotPasswordDialog target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_forgotPasswordDialog, "field 'closeImageView'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText_forgotPasswordDialog, "field 'emailEditText'", EditText.class);
    target.resetPasswordButton = Utils.findRequiredViewAsType(source, R.id.resetPasswordButton_forgotPasswordDialog, "field 'resetPasswordButton'", MaterialButton.class);
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.loginTextView_forgotPasswordDialog, "field 'loginTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.emailEditText = null;
    target.resetPasswordButton = null;
    target.loginTextView = null;
  }
}
