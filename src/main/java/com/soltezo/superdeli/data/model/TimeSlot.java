package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery time slot. A new TimeSlot has the id -1, which checkout reads as no slot.
 */
public class TimeSlot {

    @SerializedName("id")
    private long id = -1;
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
