/*
 * Connects ErrorDialog's bound view fields to the views of an inflated layout and clears them
 * again on unbind.
 */
package com.soltezo.superdeli.ui.customviews;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class ErrorDialog_ViewBinding implements Unbinder {
  private ErrorDialog target;

  /**
   * Each field is looked up by id in source; findRequiredViewAsType throws if a view is missing or
   * of a different type, naming the field in the message.
   */
  public ErrorDialog_ViewBinding(ErrorDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    target.tvPositiveAction = Utils.findRequiredViewAsType(source, R.id.tvPositiveAction, "field 'tvPositiveAction'", TextView.class);
    target.tvNegativeAction = Utils.findRequiredViewAsType(source, R.id.tvNegativeAction, "field 'tvNegativeAction'", TextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", Space.class);
  }

  @Override
  public void unbind() {
    ErrorDialog target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvErrorMessage = null;
    target.tvPositiveAction = null;
    target.tvNegativeAction = null;
    target.separator = null;
  }
}
