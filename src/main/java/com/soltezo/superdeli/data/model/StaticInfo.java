/*
 * Gson holder for the shop's social links, WhatsApp number and minimum order amount. Every field
 * is kept as text, and there is no logic beyond the accessors.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's contact links and order minimum, from the info object of the splash list.
 */
public class StaticInfo {

    @SerializedName("facebook")
    private String facebook;
    @SerializedName("instagram")
    private String instagram;
    /**
     * The snake_case key whatsapp_number fills whatsAppNumber; the number stays text, so a leading
     * plus or zero survives.
     */
    @SerializedName("whatsapp_number")
    private String whatsAppNumber;
    @SerializedName("messenger")
    private String messenger;
    /**
     * A decimal number as text, e.g. "150".
     */
    @SerializedName("minimum_basket_amount")
    private String minimumBasketAmount;

    //region getters & setters
    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getWhatsAppNumber() {
        return whatsAppNumber;
    }

    public void setWhatsAppNumber(String whatsAppNumber) {
        this.whatsAppNumber = whatsAppNumber;
    }

    public String getMessenger() {
        return messenger;
    }

    public void setMessenger(String messenger) {
        this.messenger = messenger;
    }

    /**
     * Returns the raw text, or null when the reply had no minimum_basket_amount; any conversion to
     * a number is left to the caller.
     */
    public String getMinimumBasketAmount() {
        return minimumBasketAmount;
    }

    public void setMinimumBasketAmount(String minimumBasketAmount) {
        this.minimumBasketAmount = minimumBasketAmount;
    }
    //endregion
}
