package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's verdict on a date and time slot. status is "success" when the slot can be taken;
 * timeSlot is the slot that was checked.
 */
public class TimeSlotValidationResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("status_message")
    private String message;
    @SerializedName("time_slot")
    private TimeSlot timeSlot;

    //region getters & setters
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }
    //endregion
}
