package com.soltezo.superdeli.data.model;

/**
 * The filter chosen in the filter dialog. A null category, brand or sort method means no filter on
 * it.
 */
public class FilterData {
    private Category category;
    private Brand brand;
    private SortMethod sortMethod;
    private int fromPrice;
    private int toPrice;

    //region getters & setters
    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public SortMethod getSortMethod() {
        return sortMethod;
    }

    public void setSortMethod(SortMethod sortMethod) {
        this.sortMethod = sortMethod;
    }

    public int getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(int fromPrice) {
        this.fromPrice = fromPrice;
    }

    public int getToPrice() {
        return toPrice;
    }

    public void setToPrice(int toPrice) {
        this.toPrice = toPrice;
    }
    //endregion
}
