/*
 * Holds one past order both as Gson parses it and as a Room row. The address is copied into flat
 * text fields, with the city and district as names rather than ids, so a stored order does not
 * depend on the City, District or Address rows. The product list is kept inside the row as JSON
 * text through Converters.
 */
package com.soltezo.superdeli.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the history, stored in the table OrderObject. status is one of Acknowledged,
 * Preparing, Dispatched, Delivered and Canceled.
 */
@Entity
public class OrderObject implements Serializable {

    /**
     * The server's id is the key, so inserting the same order again replaces its row.
     */
    @PrimaryKey
    @SerializedName("id")
    private long id;
    /**
     * Kept as the text the server sent and never parsed here.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("status")
    private String status;
    @SerializedName("total_price")
    @ColumnInfo(name = "total_price")
    private double totalPrice;
    @SerializedName("address")
    private String address;
    @SerializedName("street")
    private String street;
    @SerializedName("building")
    private String building;
    @SerializedName("apartment")
    private String apartment;
    /**
     * The city name as text, unlike the numeric Address.cityId; district works the same way.
     */
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("phone")
    private String phone;
    /**
     * A second date string, separate from date, read from selected_date.
     */
    @SerializedName("selected_date")
    @ColumnInfo(name = "selected_date")
    private String selectedDate;
    @SerializedName("time_slot")
    @ColumnInfo(name = "time_slot")
    private String timeSlot;
    /**
     * The key Products starts with a capital P; without ColumnInfo the column is named items and
     * holds the list as JSON text.
     */
    @SerializedName("Products")
    private List<Product> items;

    //region getters & setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Takes any text; nothing here checks it against the five known statuses.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public List<Product> getItems() {
        return items;
    }

    /**
     * The new list reaches the table only on the next insertAll.
     */
    public void setItems(List<Product> items) {
        this.items = items;
    }
    //endregion
}
