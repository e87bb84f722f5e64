/*
 * Single-method callback that hands a selected Basket to its implementer.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Basket;

public interface BasketActionListener {
    void onBasketSelected(Basket basket);
}
