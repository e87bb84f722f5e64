/*
 * Connects a favorites screen to the product repository singleton. Each action passes one of two
 * observables into the repository and returns nothing, so all results arrive through the getters.
 * The whole favorites list and the outcome of a single add or remove travel on separate
 * observables.
 */
package com.soltezo.superdeli.ui.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.repository.ProductRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class FavoritesViewModel extends ViewModel {

    private StateLiveData<List<Product>> favoriteItemsObservable = new StateLiveData<>();
    /**
     * Shared by addToFavorites and removeFromFavorites, so an observer cannot tell from this
     * object alone which call produced an update.
     */
    private SingleStateLiveData<Product> favoriteItemObservable = new SingleStateLiveData<>();

    public StateLiveData<List<Product>> getFavoriteItemsObservable() {
        return favoriteItemsObservable;
    }

    public SingleStateLiveData<Product> getFavoriteItemObservable() {
        return favoriteItemObservable;
    }

    public void loadFavorites(){
        ProductRepository.getInstance().getFavorites(favoriteItemsObservable);
    }

    public void addToFavorites(Product product){
        ProductRepository.getInstance().addToFavorites(product, favoriteItemObservable);
    }

    public void removeFromFavorites(Product product){
        ProductRepository.getInstance().removeFromFavorites(product, favoriteItemObservable);
    }
}
