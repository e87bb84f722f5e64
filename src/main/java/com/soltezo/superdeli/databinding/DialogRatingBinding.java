/*
 * Wraps the dialog_rating layout, a ScrollView with a close image, five question rows each made of
 * a RatingBar and a TextView, and a submit button. inflate creates the tree and passes its root to
 * bind, and bind may also be given a root that already exists. bind looks up all twelve children
 * by id in a fixed order, alternating rating bar then text view for questions one to five, and
 * throws on the first one missing. A built instance therefore has every public field set to a
 * found view, and getRoot returns the ScrollView that was bound.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeImageViewRatingDialog;

  /**
   * Each question number pairs a RatingBar with the TextView of the same number; the pairs are
   * stored as separate fields, not as an array.
   */
  @NonNull
  public final RatingBar question1RatingBarRatingDialog;

  @NonNull
  public final TextView question1TextViewRatingDialog;

  @NonNull
  public final RatingBar question2RatingBarRatingDialog;

  @NonNull
  public final TextView question2TextViewRatingDialog;

  @NonNull
  public final RatingBar question3RatingBarRatingDialog;

  @NonNull
  public final TextView question3TextViewRatingDialog;

  @NonNull
  public final RatingBar question4RatingBarRatingDialog;

  @NonNull
  public final TextView question4TextViewRatingDialog;

  @NonNull
  public final RatingBar question5RatingBarRatingDialog;

  @NonNull
  public final TextView question5TextViewRatingDialog;

  @NonNull
  public final MaterialButton submitButtonRatingDialog;

  /**
   * Five RatingBar and five TextView parameters share types, so moving one question's argument to
   * another slot still compiles but binds a field to another question's view; keep this order
   * matching bind.
   */
  private DialogRatingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeImageViewRatingDialog,
      @NonNull RatingBar question1RatingBarRatingDialog,
      @NonNull TextView question1TextViewRatingDialog,
      @NonNull RatingBar question2RatingBarRatingDialog,
      @NonNull TextView question2TextViewRatingDialog,
      @NonNull RatingBar question3RatingBarRatingDialog,
      @NonNull TextView question3TextViewRatingDialog,
      @NonNull RatingBar question4RatingBarRatingDialog,
      @NonNull TextView question4TextViewRatingDialog,
      @NonNull RatingBar question5RatingBarRatingDialog,
      @NonNull TextView question5TextViewRatingDialog,
      @NonNull MaterialButton submitButtonRatingDialog) {
    this.rootView = rootView;
    this.closeImageViewRatingDialog = closeImageViewRatingDialog;
    this.question1RatingBarRatingDialog = question1RatingBarRatingDialog;
    this.question1TextViewRatingDialog = question1TextViewRatingDialog;
    this.question2RatingBarRatingDialog = question2RatingBarRatingDialog;
    this.question2TextViewRatingDialog = question2TextViewRatingDialog;
    this.question3RatingBarRatingDialog = question3RatingBarRatingDialog;
    this.question3TextViewRatingDialog = question3TextViewRatingDialog;
    this.question4RatingBarRatingDialog = question4RatingBarRatingDialog;
    this.question4TextViewRatingDialog = question4TextViewRatingDialog;
    this.question5RatingBarRatingDialog = question5RatingBarRatingDialog;
    this.question5TextViewRatingDialog = question5TextViewRatingDialog;
    this.submitButtonRatingDialog = submitButtonRatingDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attaching left to the
    // branch below; attachToParent true with a null parent fails when addView is reached.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in order and the first null exits with id set to that view. If
    // question3TextView_ratingDialog and submitButton_ratingDialog are both missing,
    // question3TextView_ratingDialog, checked seventh, is reported and the submit button is never
    // looked up.
    missingId: {
      id = R.id.closeImageView_ratingDialog;
      ImageView closeImageViewRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewRatingDialog == null) {
        break missingId;
      }

      // Rating bar before text view for each question, questions one to five in turn.
      id = R.id.question1RatingBar_ratingDialog;
      RatingBar question1RatingBarRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question1RatingBarRatingDialog == null) {
        break missingId;
      }

      id = R.id.question1TextView_ratingDialog;
      TextView question1TextViewRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question1TextViewRatingDialog == null) {
        break missingId;
      }

      id = R.id.question2RatingBar_ratingDialog;
      RatingBar question2RatingBarRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question2RatingBarRatingDialog == null) {
        break missingId;
      }

      id = R.id.question2TextView_ratingDialog;
      TextView question2TextViewRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question2TextViewRatingDialog == null) {
        break missingId;
      }

      id = R.id.question3RatingBar_ratingDialog;
      RatingBar question3RatingBarRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question3RatingBarRatingDialog == null) {
        break missingId;
      }

      id = R.id.question3TextView_ratingDialog;
      TextView question3TextViewRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question3TextViewRatingDialog == null) {
        break missingId;
      }

      id = R.id.question4RatingBar_ratingDialog;
      RatingBar question4RatingBarRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question4RatingBarRatingDialog == null) {
        break missingId;
      }

      id = R.id.question4TextView_ratingDialog;
      TextView question4TextViewRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question4TextViewRatingDialog == null) {
        break missingId;
      }

      id = R.id.question5RatingBar_ratingDialog;
      RatingBar question5RatingBarRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question5RatingBarRatingDialog == null) {
        break missingId;
      }

      id = R.id.question5TextView_ratingDialog;
      TextView question5TextViewRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (question5TextViewRatingDialog == null) {
        break missingId;
      }

      // The submit button is checked last, so it is reported only when all eleven earlier views
      // were found.
      id = R.id.submitButton_ratingDialog;
      MaterialButton submitButtonRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonRatingDialog == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ScrollView.
      return new DialogRatingBinding((ScrollView) rootView, closeImageViewRatingDialog,
          question1RatingBarRatingDialog, question1TextViewRatingDialog,
          question2RatingBarRatingDialog, question2TextViewRatingDialog,
          question3RatingBarRatingDialog, question3TextViewRatingDialog,
          question4RatingBarRatingDialog, question4TextViewRatingDialog,
          question5RatingBarRatingDialog, question5TextViewRatingDialog, submitButtonRatingDialog);
    }
    // getResourceName maps the numeric id to its package:type/name form so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
