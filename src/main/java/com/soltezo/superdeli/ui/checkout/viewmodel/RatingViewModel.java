/*
 * Forwards a rating made of five integer answers, or its cancellation, to CheckoutRepository, each
 * with its own observable so the UI can react to submit and cancel separately.
 */
package com.soltezo.superdeli.ui.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class RatingViewModel extends ViewModel {

  private SingleStateLiveData<String> submitRatingObservable = new SingleStateLiveData<>();
  private SingleStateLiveData<String> cancelRatingObservable = new SingleStateLiveData<>();

  public SingleStateLiveData<String> getSubmitRatingObservable() {
    return submitRatingObservable;
  }

  public SingleStateLiveData<String> getCancelRatingObservable() {
    return cancelRatingObservable;
  }

  /**
   * The five answers are passed on in parameter order; no range check is made here.
   */
  public void submitRating(int question1, int question2, int question3, int question4,
      int question5) {
    CheckoutRepository.getInstance().submitRating(question1, question2, question3, question4,
        question5, submitRatingObservable);
  }

  public void cancelRating() {
    CheckoutRepository.getInstance().cancelRating(cancelRatingObservable);
  }
}
