package com.soltezo.superdeli.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A district, stored in the table District. Equal ids mean equal districts, and toString gives
 * the title that spinners show.
 */
@Entity
public class District {

    @PrimaryKey
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String title;

    @Override
    public boolean equals(Object o) {
        return o instanceof District && ((District) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return title;
    }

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
    //endregion
}
