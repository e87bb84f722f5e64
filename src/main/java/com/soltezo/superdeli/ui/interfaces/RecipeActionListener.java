/*
 * Single-method callback passing a selected Recipe to its implementer.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Recipe;

public interface RecipeActionListener {
    void onRecipeSelected(Recipe recipe);
}
