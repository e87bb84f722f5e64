/*
 * Assigns LoginDialog's six view fields from an inflated layout and clears them again on unbind.
 * Each id is resolved with findRequiredViewAsType, which fails when the view is absent or has
 * another type and names the field in its message. unbind reads and nulls the target before
 * clearing the fields, so a second call throws the already-cleared exception instead of touching
 * an object it has already released.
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

public class LoginDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private LoginDialog target;

  @UiThread
  public LoginDialog_ViewBinding(LoginDialog target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_loginDialog, "field 'closeImageView'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText_loginDialog, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText_loginDialog, "field 'passwordEditText'", EditText.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton_loginDialog, "field 'loginButton'", MaterialButton.class);
    target.forgotPasswordTextView = Utils.findRequiredViewAsType(source, R.id.forgotPasswordTextView_loginDialog, "field 'forgotPasswordTextView'", TextView.class);
    target.registerTextView = Utils.findRequiredViewAsType(source, R.id.registerTextView_loginDialog, "field 'registerTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialog target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.forgotPasswordTextView = null;
    target.registerTextView = null;
  }
}
