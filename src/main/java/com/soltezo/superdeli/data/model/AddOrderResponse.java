package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to placing an order. A non-empty payment key means the order waits for online
 * payment.
 */
public class AddOrderResponse {

    @SerializedName("payment_key")
    private String paymentKey;

    public String getPaymentKey() {
        return paymentKey;
    }

    public void setPaymentKey(String paymentKey) {
        this.paymentKey = paymentKey;
    }
}
