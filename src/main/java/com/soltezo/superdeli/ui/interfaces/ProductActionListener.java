/*
 * Single-method callback passing a selected Product to its implementer.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Product;

public interface ProductActionListener {
    void onProductSelected(Product product);
}
