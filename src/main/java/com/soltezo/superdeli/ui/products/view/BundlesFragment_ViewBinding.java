/*
 * Connects BundlesFragment's four view fields to views in its inflated layout and later releases
 * them. The constructor finds each id with findRequiredViewAsType, which checks the view exists
 * and has the expected class. unbind nulls those fields and the stored target, so calling it twice
 * throws IllegalStateException.
 */
package com.soltezo.superdeli.ui.products.view;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

@SuppressWarnings("UnusedSymbol")
public class BundlesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null marks the bindings as cleared.
   */
  private BundlesFragment target;

  public BundlesFragment_ViewBinding(BundlesFragment target, View source) {
    this.target = target;

    target.categoriesSpinner = Utils.findRequiredViewAsType(source, R.id.categoriesSpinner_bunldesFragment, "field 'categoriesSpinner'", Spinner.class);
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.productsRecyclerView_bundlesFragment, "field 'productsRecyclerView'", RecyclerView.class);
    target.productsTypeTextView = Utils.findRequiredViewAsType(source, R.id.productsTypeTextView_bundlesFragment, "field 'productsTypeTextView'", TextView.class);
    target.noBundlesTextView = Utils.findRequiredViewAsType(source, R.id.noBundlesTextView_bundlesFragment, "field 'noBundlesTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after the target field is cleared.
    BundlesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesSpinner = null;
    target.productsRecyclerView = null;
    target.productsTypeTextView = null;
    target.noBundlesTextView = null;
  }
}
