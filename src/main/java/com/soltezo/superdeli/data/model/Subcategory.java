package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A sub-category of a Category. The id -1 stands for all products of the category.
 */
public class Subcategory implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String title;
    private boolean selected;

    //region getters & setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    //endregion
}
