/*
 * Single-method callback reporting a deleted Product, passing that Product to the implementer.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Product;

public interface ProductDeleteActionListener {
    void onProductDeleted(Product product);
}
