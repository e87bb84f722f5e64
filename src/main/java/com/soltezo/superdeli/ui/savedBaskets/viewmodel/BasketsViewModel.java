/*
 * Forwards saved-basket actions to the CheckoutRepository singleton, handing each call the
 * observable where its outcome should appear. saveBasket and deleteBasket share dataObservable, so
 * an observer of it sees both actions' outcomes on one stream and cannot tell them apart by
 * channel.
 */
package com.soltezo.superdeli.ui.savedBaskets.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Basket;
import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class BasketsViewModel extends ViewModel
{
    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();
    private StateLiveData<List<Basket>> basketsObservable = new StateLiveData<>();

    public BasketsViewModel()
    {
    }

    public SingleStateLiveData<String> getDataObservable()
    {
        return dataObservable;
    }

    public StateLiveData<List<Basket>> getBasketsObservable()
    {
        return basketsObservable;
    }

    public void saveBasket(String basketName)
    {
        CheckoutRepository.getInstance().saveBasket(basketName, dataObservable);
    }

    public void loadBaskets()
    {
        // The basket list has its own observable, so this class never routes save or delete
        // results into it.
        CheckoutRepository.getInstance().getSavedBaskets(basketsObservable);
    }

    public void deleteBasket(int basketId)
    {
        CheckoutRepository.getInstance().deleteBasket(basketId, dataObservable);
    }
}
