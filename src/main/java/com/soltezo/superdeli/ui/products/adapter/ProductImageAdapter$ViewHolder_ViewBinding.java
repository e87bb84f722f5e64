/*
 * Binds the single imageView field of ProductImageAdapter.ViewHolder to its view in an image item,
 * and throws if that id is missing or is not an ImageView. unbind clears the field and the holder
 * reference.
 */
package com.soltezo.superdeli.ui.products.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class ProductImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductImageAdapter.ViewHolder target;

    public ProductImageAdapter$ViewHolder_ViewBinding(ProductImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_productImageAdapter, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductImageAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
