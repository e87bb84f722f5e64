/*
 * Holds the content of the home screen as Gson parses it from one response: four product lists, a
 * list of slider banners and two single banners, each under the JSON key named in its
 * @SerializedName. Getters hand out the stored lists and banners themselves, so changes made by a
 * caller show up in this object.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field has an initializer, so any key missing from the response keeps its empty default
 * after Gson parsing. Callers must check for null.
 */
public class HomeSummary {
    @SerializedName("items_NewArrivals")
    private List<Product> newProducts = new ArrayList<>();
    @SerializedName("items_discounts")
    private List<Product> discountProducts = new ArrayList<>();
    @SerializedName("items_chef_rec")
    private List<Product> chefProducts = new ArrayList<>();
    @SerializedName("items_bundles")
    private List<Product> bundles = new ArrayList<>();
    /**
     * Mapped from HomeSliders. Each entry is a Banner parsed with the same defaults as the single
     * banners.
     */
    @SerializedName("HomeSliders")
    private List<Banner> ads1 = new ArrayList<>();
    /**
     * Defaults to a new Banner whose link type is the empty string, so getLinkType on a banner
     * that was never replaced returns "" rather than LINK_TYPE_NO_ACTION.
     */
    @SerializedName("banner_1")
    private Banner banner1 = new Banner();
    @SerializedName("banner_2")
    private Banner banner2 = new Banner();

    /**
     * Declared void, so Java treats this as an ordinary method that never runs at construction.
     * Calling it replaces every field with a new empty list or Banner, discarding whatever was
     * parsed.
     */
    public void HomeSummary() {
        this.newProducts = new ArrayList<>();
        this.discountProducts = new ArrayList<>();
        this.chefProducts = new ArrayList<>();
        this.bundles = new ArrayList<>();
        this.ads1 = new ArrayList<>();
        this.banner1 = new Banner();
        this.banner2 = new Banner();
    }

    //region getters & setters
    public List<Product> getNewProducts() {
        return newProducts;
    }

    public void setNewProducts(List<Product> newProducts) {
        this.newProducts = newProducts;
    }

    public List<Product> getDiscountProducts() {
        return discountProducts;
    }

    public void setDiscountProducts(List<Product> discountProducts) {
        this.discountProducts = discountProducts;
    }

    public List<Product> getChefProducts() {
        return chefProducts;
    }

    public void setChefProducts(List<Product> chefProducts) {
        this.chefProducts = chefProducts;
    }

    public List<Product> getBundles() {
        return bundles;
    }

    public void setBundles(List<Product> bundles) {
        this.bundles = bundles;
    }

    public List<Banner> getAds1() {
        return ads1;
    }

    public void setAds1(List<Banner> ads1) {
        this.ads1 = ads1;
    }

    public Banner getBanner1() {
        return banner1;
    }

    public void setBanner1(Banner banner1) {
        this.banner1 = banner1;
    }

    public Banner getBanner2() {
        return banner2;
    }

    public void setBanner2(Banner banner2) {
        this.banner2 = banner2;
    }
    //endregion
}
