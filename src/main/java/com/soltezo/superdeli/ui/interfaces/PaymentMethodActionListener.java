/*
 * Single-method callback passing a selected PaymentMethod to its implementer.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.PaymentMethod;

public interface PaymentMethodActionListener {
    void onPaymentMethodSelected(PaymentMethod paymentMethod);
}
