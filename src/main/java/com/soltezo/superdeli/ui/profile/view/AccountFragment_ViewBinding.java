/*
 * Connects AccountFragment's three TextView fields to views found by id in the given source view,
 * and clears them again on unbind. The constructor assigns each field through
 * findRequiredViewAsType, which fails if a view is missing or of another type. unbind nulls the
 * fields and the stored target.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.editProfileTextView = Utils.findRequiredViewAsType(source, R.id.editProfileTextView_accountFragment, "field 'editProfileTextView'", TextView.class);
    target.addressesTextView = Utils.findRequiredViewAsType(source, R.id.addressesTextView_accountFragment, "field 'addressesTextView'", TextView.class);
    target.changePasswordTextView = Utils.findRequiredViewAsType(source, R.id.changePasswordTextView_accountFragment, "field 'changePasswordTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind call throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editProfileTextView = null;
    target.addressesTextView = null;
    target.changePasswordTextView = null;
  }
}
