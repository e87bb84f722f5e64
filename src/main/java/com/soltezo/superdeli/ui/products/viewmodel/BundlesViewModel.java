/*
 * Holds the observables for bundle screens and starts their loads through repository singletons.
 * Each load method returns nothing and hands its matching observable to the repository, so results
 * reach the UI only through the objects the getters return.
 */
package com.soltezo.superdeli.ui.products.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.repository.CategoriesRepository;
import com.soltezo.superdeli.data.repository.ProductRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class BundlesViewModel extends ViewModel {

    private StateLiveData<List<Product>> productsObservable;
    private SingleStateLiveData<Product> productObservable;
    private SingleStateLiveData<List<Category>> categoriesObservable;

    /**
     * All three observables are created once here and kept for the ViewModel's life, so observers
     * registered through the getters stay attached across repeated loads.
     */
    public BundlesViewModel() {
        productsObservable = new StateLiveData<>();
        productObservable = new SingleStateLiveData<>();
        categoriesObservable = new SingleStateLiveData<>();
    }

    public StateLiveData<List<Product>> getProductsObservable() {
        return productsObservable;
    }
    public SingleStateLiveData<Product> getProductObservable() {
        return productObservable;
    }
    public SingleStateLiveData<List<Category>> getCategoriesObservable() { return categoriesObservable; }

    public void loadProduct(long productId) { ProductRepository.getInstance().getBundle(productId, productObservable); }

    /**
     * The ViewModel keeps no page counter, so the caller tracks which page to ask for next; page
     * and category go to the repository unchanged.
     */
    public void loadProducts(int page, Category category) { ProductRepository.getInstance().getBundleProducts(page, category, productsObservable); }

    public void loadCategories() { CategoriesRepository.getInstance().getCategories(false, categoriesObservable); }
}
