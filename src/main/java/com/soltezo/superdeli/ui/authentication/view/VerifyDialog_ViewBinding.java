/*
 * Binds the dialog's five views by id from the inflated layout and clears them again on unbind.
 * Each lookup is required, so a missing view or a view of the wrong type throws during
 * construction.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.CustomOtpEditText;

public class VerifyDialog_ViewBinding implements Unbinder {
  private VerifyDialog target;

  public VerifyDialog_ViewBinding(VerifyDialog target, View source) {
    // The reference is kept only so that unbind can null the same fields.
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_verifyDialog, "field 'closeImageView'", ImageView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText_verifyDialog, "field 'codeEditText'", CustomOtpEditText.class);
    target.verifyButton = Utils.findRequiredViewAsType(source, R.id.verifyButton_verifyDialog, "field 'verifyButton'", MaterialButton.class);
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerTextView_verifyDialog, "field 'timerTextView'", TextView.class);
    target.resendCodeTextView = Utils.findRequiredViewAsType(source, R.id.resendCodeTextView_verifyDialog, "field 'resendCodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyDialog target = this.target;
    // Unbinding twice is an error, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.codeEditText = null;
    target.verifyButton = null;
    target.timerTextView = null;
    target.resendCodeTextView = null;
  }
}
