/*
 * Assigns BasketDetailsFragment's three annotated view fields from the inflated layout by id, and
 * nulls them again on unbind.
 */
package com.soltezo.superdeli.ui.savedBaskets.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class BasketDetailsFragment_ViewBinding implements Unbinder {
  private BasketDetailsFragment target;

  public BasketDetailsFragment_ViewBinding(BasketDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in that failure message.
    target.basketItemsQuantity = Utils.findRequiredViewAsType(source, R.id.basketItemsQuantity_basketDetailsFragment, "field 'basketItemsQuantity'", TextView.class);
    target.basketItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.basketItemsRecyclerView_basketDetailsFragment, "field 'basketItemsRecyclerView'", RecyclerView.class);
    target.loadIntoCartButton = Utils.findRequiredViewAsType(source, R.id.loadIntoCartButton_basketDetailsFragment, "field 'loadIntoCartButton'", Button.class);
  }

  @Override
  public void unbind() {
    BasketDetailsFragment target = this.target;
    // The first unbind nulls target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basketItemsQuantity = null;
    target.basketItemsRecyclerView = null;
    target.loadIntoCartButton = null;
  }
}
