/*
 * Holds the checkout screen's observables and starts each load or action, mostly by handing inputs
 * and the target observable to CheckoutRepository or UserRepository, which publish into it. Two
 * paths run locally: points come straight from MySettings, and per-address time slots are picked
 * from the full list cached by loadAllTimeSlots. That list has no getter, so loadAllTimeSlots must
 * fill it before loadAddressTimeSlots can publish anything but an empty list. Promo code, points,
 * slot validation and order placement each report into their own observable.
 */
package com.soltezo.superdeli.ui.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.AddOrderResponse;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.AddressTimeSlot;
import com.soltezo.superdeli.data.model.CheckoutData;
import com.soltezo.superdeli.data.model.PaymentMethod;
import com.soltezo.superdeli.data.model.TimeSlot;
import com.soltezo.superdeli.data.model.TimeSlotValidationResponse;
import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.repository.UserRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.utils.MySettings;

import java.util.Collections;
import java.util.List;

public class CheckoutViewModel extends ViewModel {

  private StateLiveData<Integer> userPointsObservable = new StateLiveData<>();
  private StateLiveData<List<Address>> addressesObservable = new StateLiveData<>();
  private StateLiveData<List<PaymentMethod>> paymentMethodsObservable = new StateLiveData<>();
  /**
   * Cache of time slots for every district; only loadAddressTimeSlots reads it.
   */
  private StateLiveData<List<AddressTimeSlot>> allTimeSlotsObservable = new StateLiveData<>();
  private StateLiveData<List<TimeSlot>> timeSlotsObservable = new StateLiveData<>();
  private StateLiveData<CheckoutData> checkoutDataObservable = new StateLiveData<>();
  private SingleStateLiveData<CheckoutData> promoCodeObservable = new SingleStateLiveData<>();
  private SingleStateLiveData<CheckoutData> pointsObservable = new SingleStateLiveData<>();
  private SingleStateLiveData<TimeSlotValidationResponse> timeSlotValidationObservable =
      new SingleStateLiveData<>();
  private SingleStateLiveData<AddOrderResponse> dataObservable = new SingleStateLiveData<>();

  public StateLiveData<List<Address>> getAddressesObservable() {
    return addressesObservable;
  }

  public StateLiveData<Integer> getUserPointsObservable() {
    return userPointsObservable;
  }

  public StateLiveData<List<PaymentMethod>> getPaymentMethodsObservable() {
    return paymentMethodsObservable;
  }

  public StateLiveData<List<TimeSlot>> getTimeSlotsObservable() {
    return timeSlotsObservable;
  }

  public StateLiveData<CheckoutData> getCheckoutDataObservable() {
    return checkoutDataObservable;
  }

  public SingleStateLiveData<CheckoutData> getPromoCodeObservable() {
    return promoCodeObservable;
  }

  public SingleStateLiveData<CheckoutData> getPointsObservable() {
    return pointsObservable;
  }

  public SingleStateLiveData<TimeSlotValidationResponse> getTimeSlotValidationObservable() {
    return timeSlotValidationObservable;
  }

  public SingleStateLiveData<AddOrderResponse> getDataObservable() {
    return dataObservable;
  }

  public void loadPoints() {
    // Set synchronously from stored settings, with no repository call.
    userPointsObservable.setSuccess(MySettings.getUserBalance());
  }

  public void loadAddresses() {
    UserRepository.getInstance().getAddresses(addressesObservable);
  }

  public void loadPaymentMethods() {
    CheckoutRepository.getInstance().getPaymentMethods(paymentMethodsObservable);
  }

  public void loadAllTimeSlots() {
    CheckoutRepository.getInstance().getTimeSlots(allTimeSlotsObservable);
  }

  public void loadAddressTimeSlots(long districtId) {
    // Publishing an empty list first means observers see no slots when the cache is not loaded yet
    // or no district matches, instead of keeping the slots of a previous address.
    timeSlotsObservable.setSuccess(Collections.emptyList());
    if (allTimeSlotsObservable.getValue() == null
        || allTimeSlotsObservable.getValue().getData() == null) {
      return;
    }

    // Linear scan where the first entry with a matching district wins. For example, with cached
    // entries for districts 3 and 7 and districtId 7, the second entry's slots are published and
    // the method returns.
    for (int i = 0; i < allTimeSlotsObservable.getValue().getData().size(); i++) {
      AddressTimeSlot addressTimeSlot = allTimeSlotsObservable.getValue().getData().get(i);
      if (addressTimeSlot.getDistrictId() == districtId) {
        timeSlotsObservable.setSuccess(addressTimeSlot.getTimeSlots());
        return;
      }
    }
  }

  /**
   * The percentage is passed through unchanged together with the cart data; the result arrives in
   * checkoutDataObservable.
   */
  public void loadCheckoutData(CheckoutData checkoutData, double promoDiscountPercentage) {
    CheckoutRepository.getInstance().getCheckoutData(checkoutData, promoDiscountPercentage,
        checkoutDataObservable);
  }

  public void applyPromoCode(CheckoutData checkoutData, String promoCode) {
    CheckoutRepository.getInstance().applyPromoCode(checkoutData, promoCode, promoCodeObservable);
  }

  /**
   * Both applying and removing points report into the same pointsObservable.
   */
  public void applyPoints(CheckoutData checkoutData, boolean isApply) {
    CheckoutRepository.getInstance().applyPoints(checkoutData, isApply, pointsObservable);
  }

  public void validateTimeSlot(String selectedDate, TimeSlot timeSlot) {
    CheckoutRepository.getInstance().validateTimeSlot(selectedDate, timeSlot,
        timeSlotValidationObservable);
  }

  /**
   * The response of placing the order arrives in dataObservable.
   */
  public void placeOrder(CheckoutData checkoutData) {
    CheckoutRepository.getInstance().placeOrder(checkoutData, dataObservable);
  }
}
