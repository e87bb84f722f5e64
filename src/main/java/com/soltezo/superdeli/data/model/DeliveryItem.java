/*
 * Gson model of one titled block of text, read from the keys title and text.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One section of the delivery policy.
 */
public class DeliveryItem {

    @SerializedName("title")
    private String title;
    /**
     * Null when the key is missing, as no default is set.
     */
    @SerializedName("text")
    private String text;

    //region getters & setters
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
    //endregion
}
