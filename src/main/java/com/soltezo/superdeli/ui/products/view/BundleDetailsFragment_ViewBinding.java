/*
 * Connects BundleDetailsFragment's six view fields to views in its inflated layout and later
 * releases them. The constructor looks each id up in the source view with findRequiredViewAsType,
 * which checks the view exists and has the expected class. unbind nulls those fields and the
 * stored target. Because the target is cleared, a second unbind throws IllegalStateException
 * rather than running again.
 */
package com.soltezo.superdeli.ui.products.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.AddToCartButton;

@SuppressWarnings("UnusedSymbol")
public class BundleDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind sets it to null to mark the bindings as cleared.
   */
  private BundleDetailsFragment target;

  public BundleDetailsFragment_ViewBinding(BundleDetailsFragment target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView_bundleDetailsFragment, "field 'nameTextView'", TextView.class);
    target.bundleLabelTextView = Utils.findRequiredViewAsType(source, R.id.bundleLabelTextView_bundleDetailsFragment, "field 'bundleLabelTextView'", TextView.class);
    target.bundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.bundlePriceTextView_bundleDetailsFragment, "field 'bundlePriceTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView_bundleDetailsFragment, "field 'descriptionTextView'", TextView.class);
    target.bundleProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bundleProductsRecyclerView_bundleDetailsFragment, "field 'bundleProductsRecyclerView'", RecyclerView.class);
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.addToCartButton_bundleDetailsFragment, "field 'addToCartButton'", AddToCartButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fields can still be nulled
    // after the binding is marked cleared.
    BundleDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the fragment from keeping references to views of a destroyed
    // layout.
    target.nameTextView = null;
    target.bundleLabelTextView = null;
    target.bundlePriceTextView = null;
    target.descriptionTextView = null;
    target.bundleProductsRecyclerView = null;
    target.addToCartButton = null;
  }
}
