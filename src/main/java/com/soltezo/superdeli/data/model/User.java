/*
 * Gson holder that maps the profile's snake_case JSON keys onto camelCase fields. There is no
 * logic beyond the accessors.
 */
package com.soltezo.superdeli.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile. A user who is not verified must confirm the emailed code first.
 */
public class User {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    /**
     * The phone number is kept as text, so a leading plus or zero is not lost.
     */
    @SerializedName("phone")
    private String phoneNumber;
    /**
     * A missing is_verified leaves this false, since a primitive boolean is never null.
     */
    @SerializedName("is_verified")
    private boolean verified;

    //region getters & setters
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
    //endregion
}
