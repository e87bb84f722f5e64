/*
 * Holds one ingredient of a recipe as Gson reads it from the recipe details, plus a selected flag
 * that no JSON key fills. It is Serializable, like the Recipe that carries it.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ingredient of a recipe. productId stays -1 when the ingredient is sold as no product.
 */
public class RecipeIngredient implements Serializable {

    /**
     * Gson keeps this initial value when the reply has no product_id, because the no-argument
     * constructor runs the field initializer first.
     */
    @SerializedName("product_id")
    private long productId = -1;
    @SerializedName("name")
    private String title;
    @SerializedName("quantity")
    private int quantity;
    /**
     * The price is a double, while the quantity is a whole count.
     */
    @SerializedName("price")
    private double price;
    /**
     * Not mapped from JSON, so it starts false on every parsed ingredient until the list sets it.
     */
    private boolean selected;

    //region getters & setters
    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    //endregion
}
