package com.soltezo.superdeli.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Stored in the table Brand. toString gives the title, which is what the filter spinner shows.
 */
@Entity
public class Brand {

    @PrimaryKey
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String title;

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
