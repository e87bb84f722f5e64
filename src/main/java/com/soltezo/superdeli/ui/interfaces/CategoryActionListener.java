/*
 * Callback reporting either a chosen Category alone or a Subcategory together with a Category.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.Subcategory;

public interface CategoryActionListener {
    void onCategorySelected(Category category);

    void onSubcategorySelected(Category category, Subcategory subcategory);
}
