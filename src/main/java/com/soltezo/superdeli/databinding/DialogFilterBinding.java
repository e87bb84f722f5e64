/*
 * Wraps the dialog_filter layout, a ScrollView holding three spinners, a close image, a done
 * button, a price range seek bar and two price text views. inflate creates the view tree and hands
 * its root to bind, while callers with an existing root call bind directly. bind resolves all
 * eight children by id in a fixed order and throws on the first one it cannot find. Only a
 * complete set reaches the private constructor, so every public field of a built instance refers
 * to a real view, and getRoot returns the same ScrollView that was bound.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner brandBySpinnerFilterDialog;

  @NonNull
  public final Spinner categoryBySpinnerFilterDialog;

  @NonNull
  public final ImageView closeImageViewFilterDialog;

  @NonNull
  public final MaterialButton doneButtonFilterDialog;

  @NonNull
  public final TextView fromPriceTextViewFilterFragment;

  /**
   * A two-thumb range control from the crystalrangeseekbar library, bound like the platform
   * widgets.
   */
  @NonNull
  public final CrystalRangeSeekbar priceRangeSeekBarFilterFragment;

  @NonNull
  public final Spinner sortBySpinnerFilterDialog;

  @NonNull
  public final TextView toPriceTextViewFilterFragment;

  /**
   * Three parameters are Spinners and two are TextViews, so an argument swap among them still
   * compiles but binds the wrong view; keep the order in step with bind.
   */
  private DialogFilterBinding(@NonNull ScrollView rootView,
      @NonNull Spinner brandBySpinnerFilterDialog, @NonNull Spinner categoryBySpinnerFilterDialog,
      @NonNull ImageView closeImageViewFilterDialog, @NonNull MaterialButton doneButtonFilterDialog,
      @NonNull TextView fromPriceTextViewFilterFragment,
      @NonNull CrystalRangeSeekbar priceRangeSeekBarFilterFragment,
      @NonNull Spinner sortBySpinnerFilterDialog, @NonNull TextView toPriceTextViewFilterFragment) {
    this.rootView = rootView;
    this.brandBySpinnerFilterDialog = brandBySpinnerFilterDialog;
    this.categoryBySpinnerFilterDialog = categoryBySpinnerFilterDialog;
    this.closeImageViewFilterDialog = closeImageViewFilterDialog;
    this.doneButtonFilterDialog = doneButtonFilterDialog;
    this.fromPriceTextViewFilterFragment = fromPriceTextViewFilterFragment;
    this.priceRangeSeekBarFilterFragment = priceRangeSeekBarFilterFragment;
    this.sortBySpinnerFilterDialog = sortBySpinnerFilterDialog;
    this.toPriceTextViewFilterFragment = toPriceTextViewFilterFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no container-specific layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that attaching is done in one place below; the parent
    // still shapes the root's layout params. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight lookups run in order, and the first that returns null ends the block with id holding
    // that view's id. For example, if both doneButton_filterDialog and sortBySpinner_filterDialog
    // are missing, the message names doneButton_filterDialog, which is checked fourth.
    missingId: {
      id = R.id.brandBySpinner_filterDialog;
      Spinner brandBySpinnerFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (brandBySpinnerFilterDialog == null) {
        break missingId;
      }

      id = R.id.categoryBySpinner_filterDialog;
      Spinner categoryBySpinnerFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (categoryBySpinnerFilterDialog == null) {
        break missingId;
      }

      id = R.id.closeImageView_filterDialog;
      ImageView closeImageViewFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewFilterDialog == null) {
        break missingId;
      }

      id = R.id.doneButton_filterDialog;
      MaterialButton doneButtonFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonFilterDialog == null) {
        break missingId;
      }

      id = R.id.fromPriceTextView_filterFragment;
      TextView fromPriceTextViewFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (fromPriceTextViewFilterFragment == null) {
        break missingId;
      }

      id = R.id.priceRangeSeekBar_filterFragment;
      CrystalRangeSeekbar priceRangeSeekBarFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSeekBarFilterFragment == null) {
        break missingId;
      }

      id = R.id.sortBySpinner_filterDialog;
      Spinner sortBySpinnerFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (sortBySpinnerFilterDialog == null) {
        break missingId;
      }

      id = R.id.toPriceTextView_filterFragment;
      TextView toPriceTextViewFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (toPriceTextViewFilterFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new DialogFilterBinding((ScrollView) rootView, brandBySpinnerFilterDialog,
          categoryBySpinnerFilterDialog, closeImageViewFilterDialog, doneButtonFilterDialog,
          fromPriceTextViewFilterFragment, priceRangeSeekBarFilterFragment, sortBySpinnerFilterDialog,
          toPriceTextViewFilterFragment);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
