/*
 * Holds two state LiveData holders, one for the category list and one for a single category, each
 * created once in the constructor and returned by its getter. The load methods pass these same
 * holders to the CategoriesRepository singleton instead of returning data, so results are expected
 * to arrive through them. Callers subscribe through the getters before calling a load method.
 */
package com.soltezo.superdeli.ui;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.repository.CategoriesRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

import java.util.List;

public class MainViewModel extends ViewModel {

    private SingleStateLiveData<List<Category>> categoriesObservable;
    private SingleStateLiveData<Category> categoryObservable;

    public MainViewModel() {
        categoriesObservable = new SingleStateLiveData<>();
        categoryObservable = new SingleStateLiveData<>();
    }

    public SingleStateLiveData<List<Category>> getCategoriesObservable() {
        return categoriesObservable;
    }

    public SingleStateLiveData<Category> getCategoryObservable() {
        return categoryObservable;
    }

    public void loadCategories() {
        CategoriesRepository.getInstance().getCategories(true, categoriesObservable);
    }

    public void loadCategory(long categoryId) {
        CategoriesRepository.getInstance().getCategory(categoryId, categoryObservable);
    }
}
