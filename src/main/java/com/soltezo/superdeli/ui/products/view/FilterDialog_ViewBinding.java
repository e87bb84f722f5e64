/*
 * Connects FilterDialog's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id in the source view, requires it to exist and have the declared
 * type, and assigns it straight into the dialog's package-private fields. unbind nulls those same
 * fields and releases the dialog. It may be called only once.
 */
package com.soltezo.superdeli.ui.products.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class FilterDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the flag that tells whether the
   * bindings were already cleared.
   */
  private FilterDialog target;

  @UiThread
  public FilterDialog_ViewBinding(FilterDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_filterDialog, "field 'closeImageView'", ImageView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.doneButton_filterDialog, "field 'doneButton'", MaterialButton.class);
    target.sortBySpinner = Utils.findRequiredViewAsType(source, R.id.sortBySpinner_filterDialog, "field 'sortBySpinner'", Spinner.class);
    target.brandBySpinner = Utils.findRequiredViewAsType(source, R.id.brandBySpinner_filterDialog, "field 'brandBySpinner'", Spinner.class);
    target.categoryBySpinner = Utils.findRequiredViewAsType(source, R.id.categoryBySpinner_filterDialog, "field 'categoryBySpinner'", Spinner.class);
    target.priceRangeSeekbar = Utils.findRequiredViewAsType(source, R.id.priceRangeSeekBar_filterFragment, "field 'priceRangeSeekbar'", CrystalRangeSeekbar.class);
    target.fromPriceTextView = Utils.findRequiredViewAsType(source, R.id.fromPriceTextView_filterFragment, "field 'fromPriceTextView'", TextView.class);
    target.toPriceTextView = Utils.findRequiredViewAsType(source, R.id.toPriceTextView_filterFragment, "field 'toPriceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialog target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind call fails the check above.
    this.target = null;

    target.closeImageView = null;
    target.doneButton = null;
    target.sortBySpinner = null;
    target.brandBySpinner = null;
    target.categoryBySpinner = null;
    target.priceRangeSeekbar = null;
    target.fromPriceTextView = null;
    target.toPriceTextView = null;
  }
}
