/*
 * Connects ProductGridFragment's five view fields to views found by id under a layout root,
 * checking each view's class, and nulls them again in unbind. A second call to unbind throws,
 * because the first one clears the stored fragment.
 */
package com.soltezo.superdeli.ui.products.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class ProductGridFragment_ViewBinding implements Unbinder {
  private ProductGridFragment target;

  /**
   * A missing id or a view of the wrong class throws an exception naming the field, which leaves
   * the fields after it unset.
   */
  public ProductGridFragment_ViewBinding(ProductGridFragment target, View source) {
    this.target = target;

    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.productsRecyclerView_productsGridFragment, "field 'productsRecyclerView'", RecyclerView.class);
    target.categoriesSpinner = Utils.findRequiredViewAsType(source, R.id.categoriesSpinner_productsGridFragment, "field 'categoriesSpinner'", Spinner.class);
    target.noProductsTextView = Utils.findRequiredViewAsType(source, R.id.noProductsTextView_productsGridFragment, "field 'noProductsTextView'", TextView.class);
    target.productsTypeTextView = Utils.findRequiredViewAsType(source, R.id.productsTypeTextView_productsGridFragment, "field 'productsTypeTextView'", TextView.class);
    target.filterImageView = Utils.findRequiredViewAsType(source, R.id.filterImageView_productsGridFragment, "field 'filterImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the fragment holds no views after
    // unbinding.
    target.productsRecyclerView = null;
    target.categoriesSpinner = null;
    target.noProductsTextView = null;
    target.productsTypeTextView = null;
    target.filterImageView = null;
  }
}
