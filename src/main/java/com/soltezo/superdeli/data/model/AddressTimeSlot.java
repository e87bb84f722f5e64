/*
 * Gson model that pairs one district id with that district's list of delivery windows.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The delivery time slots of one district.
 */
public class AddressTimeSlot {

    /**
     * Compared with District.getId(), a long id.
     */
    @SerializedName("district_id")
    private long districtId;
    /**
     * Null when the JSON has no time_slots key, since the field has no default.
     */
    @SerializedName("time_slots")
    private List<TimeSlot> timeSlots;

    //region getters & setters
    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }
    //endregion
}
