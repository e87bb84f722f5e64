/*
 * Exposes cart state to the UI through two observables: the whole cart as CheckoutData, and the
 * outcome of single-product edits. Each method passes its product and the matching observable to
 * the shared CheckoutRepository instance, which fills it; observers read results there, not from
 * return values.
 */
package com.soltezo.superdeli.ui.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.CheckoutData;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

public class CartViewModel extends ViewModel {

  private StateLiveData<CheckoutData> cartItemsObservable = new StateLiveData<>();
  private SingleStateLiveData<Product> cartItemObservable = new SingleStateLiveData<>();

  public StateLiveData<CheckoutData> getCartItemsObservable() {
    return cartItemsObservable;
  }

  public SingleStateLiveData<Product> getCartItemObservable() {
    return cartItemObservable;
  }

  public void loadCartItems() {
    CheckoutRepository.getInstance().getCartItems(cartItemsObservable);
  }

  /**
   * Add, increase, decrease and remove all report into the same observable, so an observer cannot
   * tell from that channel alone which edit produced a result.
   */
  public void addToCart(Product product) {
    CheckoutRepository.getInstance().addToCart(product, cartItemObservable);
  }

  public void increaseCart(Product product) {
    CheckoutRepository.getInstance().increaseCart(product, cartItemObservable);
  }

  public void decreaseCart(Product product) {
    CheckoutRepository.getInstance().decreaseCart(product, cartItemObservable);
  }

  public void removeFromCart(Product product) {
    CheckoutRepository.getInstance().removeFromCart(product, cartItemObservable);
  }
}
