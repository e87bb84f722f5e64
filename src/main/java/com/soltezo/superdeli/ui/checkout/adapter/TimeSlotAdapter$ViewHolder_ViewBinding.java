/*
 * Puts a time-slot row's title TextView and RadioButton into the matching ViewHolder fields,
 * looked up from the row view, and clears those fields again on unbind. The constructor must run
 * before unbind, and unbind may run only once.
 */
package com.soltezo.superdeli.ui.checkout.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class TimeSlotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeSlotAdapter.ViewHolder target;

  @UiThread
  public TimeSlotAdapter$ViewHolder_ViewBinding(TimeSlotAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_timeSlotAdapter, "field 'nameTextView'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton_timeSlotAdapter, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.radioButton = null;
  }
}
