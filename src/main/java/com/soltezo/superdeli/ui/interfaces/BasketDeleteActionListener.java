/*
 * Single-method callback reporting that a Basket was deleted, passing that Basket.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Basket;

public interface BasketDeleteActionListener {
    void onBasketDeleted(Basket basket);
}
