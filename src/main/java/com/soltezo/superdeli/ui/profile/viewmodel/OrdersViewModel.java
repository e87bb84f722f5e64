/*
 * Serves order screens by forwarding each request, with the observable that receives its outcome,
 * to the orders or checkout repository singleton; no method returns data. Four observables keep
 * order lists, one order's details, the add-to-cart outcome and the cancel outcome apart, and
 * callers read them through the getters.
 */
package com.soltezo.superdeli.ui.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.OrderObject;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.repository.OrdersRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class OrdersViewModel extends ViewModel {

    /**
     * Written by both loadCurrentOrders and loadPreviousOrders, so observers get no marker of
     * which kind of list a value holds.
     */
    private StateLiveData<List<OrderObject>> ordersObservable = new StateLiveData<>();
    private StateLiveData<OrderObject> orderObservable = new StateLiveData<>();
    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();
    private SingleStateLiveData<String> cancelOrderObservable = new SingleStateLiveData<>();

    public StateLiveData<List<OrderObject>> getOrdersObservable() {
        return ordersObservable;
    }

    public StateLiveData<OrderObject> getOrderObservable() {
        return orderObservable;
    }

    public SingleStateLiveData<String> getDataObservable() {
        return dataObservable;
    }

    public SingleStateLiveData<String> getCancelOrderObservable() {
        return cancelOrderObservable;
    }

    public void loadCurrentOrders(int page){
        // Passes true here and false in loadPreviousOrders; otherwise the two are identical, and
        // page is forwarded unchanged.
        OrdersRepository.getInstance().getOrders(true, page, ordersObservable);
    }

    public void loadPreviousOrders(int page){
        OrdersRepository.getInstance().getOrders(false, page, ordersObservable);
    }

    public void loadOrder(OrderObject order){
        OrdersRepository.getInstance().getOrder(order, orderObservable);
    }

    public void addToCart(List<Product> items){
        // Goes through the checkout repository rather than the orders one, and its outcome lands
        // on dataObservable, not on any order observable.
        CheckoutRepository.getInstance().addToCart(items, dataObservable);
    }

    public void cancelOrder(OrderObject order){
        OrdersRepository.getInstance().cancelOrder(order, cancelOrderObservable);
    }
}
