/*
 * Gson model of a saved basket with its id, name, date text and products. Being Serializable, it
 * can be put into an Intent or Bundle.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A saved basket. products is empty, not null, until its items are loaded.
 */
public class Basket implements Serializable {

    /**
     * An int id, unlike the long ids of most other models.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;
    /**
     * An absent key keeps this empty list; an explicit JSON null sets the field to null.
     */
    @SerializedName("products")
    private List<Product> products = new ArrayList<>();

    //region getters & setters
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Accepts null, which undoes the empty-list default.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }
    //endregion
}
