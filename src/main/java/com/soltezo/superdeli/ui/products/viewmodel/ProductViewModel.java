/*
 * Holds one observable per kind of product-screen data and forwards each request to a repository
 * singleton, together with the observable meant to carry its result. Product detail loads, cart
 * changes and favorite changes all report into the same single-product observable, so one observer
 * of getProductObservable sees every one of them. The list, brand, category and sort loads each
 * feed their own observable.
 */
package com.soltezo.superdeli.ui.products.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Brand;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.FilterData;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.SortMethod;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.data.repository.BrandsRepository;
import com.soltezo.superdeli.data.repository.CategoriesRepository;
import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.repository.ProductRepository;
import com.soltezo.superdeli.data.repository.SortDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class ProductViewModel extends ViewModel {

    private StateLiveData<List<Product>> productsObservable;
    private SingleStateLiveData<Product> productObservable;
    private StateLiveData<List<Brand>> brandsObservable;
    private SingleStateLiveData<List<Category>> categoriesObservable;
    private StateLiveData<List<SortMethod>> sortMethodsObservable;

    /**
     * Observables are built once, so observers attached through the getters keep receiving results
     * from later calls.
     */
    public ProductViewModel() {
        productsObservable = new StateLiveData<>();
        productObservable = new SingleStateLiveData<>();
        brandsObservable = new StateLiveData<>();
        categoriesObservable = new SingleStateLiveData<>();
        sortMethodsObservable = new StateLiveData<>();
    }

    public StateLiveData<List<Product>> getProductsObservable() {
        return productsObservable;
    }
    public SingleStateLiveData<Product> getProductObservable() {
        return productObservable;
    }
    public SingleStateLiveData<List<Category>> getCategoriesObservable() { return categoriesObservable; }
    public StateLiveData<List<Brand>> getBrandsObservable() {
        return brandsObservable;
    }
    public StateLiveData<List<SortMethod>> getSortMethodsObservable() { return sortMethodsObservable; }

    /**
     * Every filter argument goes to the repository unchanged; the ViewModel does no validation or
     * defaulting, so null search text or filter data reaches the repository as null.
     */
    public void loadProducts(int page, Category category, Subcategory subcategory, boolean newProducts, boolean discountedProducts, boolean chefRecommendations, String searchText, FilterData filterData) {
        ProductRepository.getInstance().getProducts(page, category, subcategory, newProducts, discountedProducts, chefRecommendations, searchText, filterData, productsObservable);
    }

    public void loadProduct(long productId) { ProductRepository.getInstance().getProduct(productId, productObservable); }

    /**
     * Cart actions hand over productObservable rather than a cart observable, so the updated
     * product state shows up on the same stream as loadProduct.
     */
    public void addToCart(Product product) { CheckoutRepository.getInstance().addToCart(product, productObservable); }

    public void increaseCart(Product product) { CheckoutRepository.getInstance().increaseCart(product, productObservable); }

    public void decreaseCart(Product product) { CheckoutRepository.getInstance().decreaseCart(product, productObservable); }

    public void removeFromCart(Product product) { CheckoutRepository.getInstance().removeFromCart(product, productObservable); }

    /**
     * Favorite changes also report through productObservable, sharing that stream with the detail
     * load and the cart actions.
     */
    public void addToFavorites(Product product) { ProductRepository.getInstance().addToFavorites(product, productObservable); }

    public void removeFromFavorites(Product product) { ProductRepository.getInstance().removeFromFavorites(product, productObservable); }

    /**
     * The false flag is passed through as is, matching BundlesViewModel's category load.
     */
    public void loadCategories() { CategoriesRepository.getInstance().getCategories(false, categoriesObservable); }

    public void loadBrands() { BrandsRepository.getInstance().getBrands(brandsObservable); }

    public void loadSortMethods() { SortDataRepository.getInstance().getSortData(sortMethodsObservable); }
}
