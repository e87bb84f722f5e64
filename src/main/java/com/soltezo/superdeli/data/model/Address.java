/*
 * Holds one user address as Gson reads and writes it, keeping the city and district as numeric ids
 * rather than objects. Being Serializable, it can be put into an Intent or Bundle.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A delivery address of the user. It refers to its city and district by id. A new Address has the
 * id -1, which checkout reads as no address.
 */
public class Address implements Serializable {

    @SerializedName("id")
    private long id = -1;
    /**
     * The name the user gives the address.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("street")
    private String street;
    @SerializedName("building")
    private String building;
    @SerializedName("floor")
    private String floor;
    @SerializedName("apartment")
    private String apartment;
    /**
     * Zero until set, since a long field defaults to 0; the same holds for districtId.
     */
    @SerializedName("city_id")
    private long cityId;
    @SerializedName("district_id")
    private long districtId;
    /**
     * Has no SerializedName, so Gson reads and writes it under the field name selected.
     */
    private boolean selected;

    /**
     * Copies only the id; a null city throws, and the city title is not kept.
     */
    public void setCity(City city) {
        this.cityId = city.getId();
    }

    /**
     * Like setCity, keeps only the id of a non-null district.
     */
    public void setDistrict(District district) {
        this.districtId = district.getId();
    }

    //region getters & setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public long getCityId() {
        return cityId;
    }

    /**
     * Unlike setCity, takes a raw id that is not checked against any stored city.
     */
    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    //endregion
}
