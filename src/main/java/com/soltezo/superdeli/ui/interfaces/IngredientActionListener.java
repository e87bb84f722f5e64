/*
 * No-argument callback signalling that ingredients changed, so implementers must re-read state
 * themselves.
 */
package com.soltezo.superdeli.ui.interfaces;

public interface IngredientActionListener {
    void onIngredientsUpdated();
}
