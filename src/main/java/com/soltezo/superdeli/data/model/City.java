package com.soltezo.superdeli.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A city, stored in the table City. Its districts arrive nested in it and are stored in their own
 * table. Equal ids mean equal cities, and toString gives the title that spinners show.
 */
@Entity
public class City {

    @PrimaryKey
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String title;
    @Ignore
    @SerializedName("districts")
    private List<District> districts;

    @Override
    public boolean equals(Object o) {
        return o instanceof City && ((City) o).id == id;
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

    public List<District> getDistricts() {
        return districts;
    }

    public void setDistricts(List<District> districts) {
        this.districts = districts;
    }
    //endregion
}
