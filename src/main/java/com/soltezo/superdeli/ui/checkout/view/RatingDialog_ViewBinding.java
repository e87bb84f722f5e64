/*
 * Fills RatingDialog's @BindView fields from an inflated view, and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind nulls
 * the same fields and can run only once per binding.
 */
package com.soltezo.superdeli.ui.checkout.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class RatingDialog_ViewBinding implements Unbinder {
  private RatingDialog target;

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong view type, and the quoted
   * field name is used in that exception's message.
   */
  public RatingDialog_ViewBinding(RatingDialog target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_ratingDialog, "field 'closeImageView'", ImageView.class);
    target.question1RatingBar = Utils.findRequiredViewAsType(source, R.id.question1RatingBar_ratingDialog, "field 'question1RatingBar'", RatingBar.class);
    target.question2RatingBar = Utils.findRequiredViewAsType(source, R.id.question2RatingBar_ratingDialog, "field 'question2RatingBar'", RatingBar.class);
    target.question3RatingBar = Utils.findRequiredViewAsType(source, R.id.question3RatingBar_ratingDialog, "field 'question3RatingBar'", RatingBar.class);
    target.question4RatingBar = Utils.findRequiredViewAsType(source, R.id.question4RatingBar_ratingDialog, "field 'question4RatingBar'", RatingBar.class);
    target.question5RatingBar = Utils.findRequiredViewAsType(source, R.id.question5RatingBar_ratingDialog, "field 'question5RatingBar'", RatingBar.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton_ratingDialog, "field 'submitButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then cleared, so a second unbind throws IllegalStateException
    // instead of quietly doing nothing.
    RatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding on to views it no longer shows.
    target.closeImageView = null;
    target.question1RatingBar = null;
    target.question2RatingBar = null;
    target.question3RatingBar = null;
    target.question4RatingBar = null;
    target.question5RatingBar = null;
    target.submitButton = null;
  }
}
