/*
 * Exposes three observables for a basket details screen and forwards each user action to the
 * shared CheckoutRepository instance. Each action passes the matching observable along, so
 * outcomes come back through that LiveData rather than as return values. A screen observes a
 * getter's observable first and then calls the action whose result it wants to see.
 */
package com.soltezo.superdeli.ui.savedBaskets.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class BasketDetailsViewModel extends ViewModel
{
    private SingleStateLiveData<String> loadIntoCartObservable = new SingleStateLiveData<>();
    private SingleStateLiveData<String> deleteBasketItemObservable = new SingleStateLiveData<>();
    private StateLiveData<List<Product>> basketItemsObservable = new StateLiveData<>();

    public BasketDetailsViewModel()
    {
    }

    public SingleStateLiveData<String> getLoadIntoCartObservable()
    {
        return loadIntoCartObservable;
    }

    public SingleStateLiveData<String> getDeleteBasketItemObservable()
    {
        return deleteBasketItemObservable;
    }

    public StateLiveData<List<Product>> getBasketItemsObservable()
    {
        return basketItemsObservable;
    }

    public void loadBasketIntoCart(int basketId)
    {
        // Nothing in this class sets the observable, so any state for this call has to come from
        // the repository it is handed to.
        CheckoutRepository.getInstance().loadBasketIntoCart(basketId, loadIntoCartObservable);
    }

    public void deleteBasketItem(int basketId, int basketItemId)
    {
        CheckoutRepository.getInstance().deleteBasketItem(basketId, basketItemId, deleteBasketItemObservable);
    }

    public void loadBasketItems(int basketId)
    {
        CheckoutRepository.getInstance().refreshBasketItems(basketId, basketItemsObservable);
    }
}
