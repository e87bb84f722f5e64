/*
 * Finds the twelve cart-screen views in the inflated root and assigns them to the CartFragment
 * fields. On unbind it nulls those same fields, so the fragment keeps no references to the views.
 * Each lookup is required: a missing id or a view of the wrong type fails during construction,
 * with the field named in the message. unbind must follow construction and may run only once.
 */
package com.soltezo.superdeli.ui.checkout.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Runs on the UI thread when ButterKnife.bind(this, rootView) is called in
   * CartFragment.onCreateView, before any of the fields are used.
   */
  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // The quoted text names the target field, so a failed lookup says which field could not be
    // filled.
    target.cartProductsTextView = Utils.findRequiredViewAsType(source, R.id.cartProductsTextView_cartFragment, "field 'cartProductsTextView'", TextView.class);
    target.cartBundlesTextView = Utils.findRequiredViewAsType(source, R.id.cartBundlesTextView_cartFragment, "field 'cartBundlesTextView'", TextView.class);
    target.cartEmptyTextView = Utils.findRequiredViewAsType(source, R.id.cartEmptyTextView_cartFragment, "field 'cartEmptyTextView'", TextView.class);
    target.cartProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartProductsRecyclerView_cartFragment, "field 'cartProductsRecyclerView'", RecyclerView.class);
    target.cartBundlesRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartBundlesRecyclerView_cartFragment, "field 'cartBundlesRecyclerView'", RecyclerView.class);
    target.swipeToDeleteHintTextView = Utils.findRequiredViewAsType(source, R.id.swipeToDeleteHintTextView_cartFragment, "field 'swipeToDeleteHintTextView'", TextView.class);
    target.minimumOrderValueTextView = Utils.findRequiredViewAsType(source, R.id.minimumOrderValueTextView_cartFragment, "field 'minimumOrderValueTextView'", TextView.class);
    target.freeDeliveryValueTextView = Utils.findRequiredViewAsType(source, R.id.freeDeliveryValueTextView_cartFragment, "field 'freeDeliveryValueTextView'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout_cartFragment, "field 'priceLayout'", LinearLayout.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView_cartFragment, "field 'totalPriceTextView'", TextView.class);
    target.checkoutButton = Utils.findRequiredViewAsType(source, R.id.checkoutButton_cartFragment, "field 'checkoutButton'", Button.class);
    target.saveBasketButton = Utils.findRequiredViewAsType(source, R.id.saveBasketButton_cartFragment, "field 'saveBasketButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here, so a new bound view needs a line in both
    // places.
    target.cartProductsTextView = null;
    target.cartBundlesTextView = null;
    target.cartEmptyTextView = null;
    target.cartProductsRecyclerView = null;
    target.cartBundlesRecyclerView = null;
    target.swipeToDeleteHintTextView = null;
    target.minimumOrderValueTextView = null;
    target.freeDeliveryValueTextView = null;
    target.priceLayout = null;
    target.totalPriceTextView = null;
    target.checkoutButton = null;
    target.saveBasketButton = null;
  }
}
