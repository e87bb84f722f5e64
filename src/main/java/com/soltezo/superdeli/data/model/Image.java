/*
 * Gson model wrapping one image URL under the key image; Serializable so that an object holding it
 * can be serialized whole.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a recipe.
 */
public class Image implements Serializable {

    @SerializedName("image")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
