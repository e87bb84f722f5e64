/*
 * Collects the state of one checkout in memory: the cart, the chosen address, payment method,
 * delivery date and time slot, the points and promo choices, and the resulting price figures.
 * Nothing here computes or validates, and each price is stored exactly as a caller sets it. A
 * change in cart, points or promo therefore leaves the totals stale until some caller writes them
 * again. The constructor gives every field a non-null starting value, so a fresh object can be
 * read without null checks.
 */
package com.soltezo.superdeli.data.model;

import java.util.ArrayList;
import java.util.List;

public class CheckoutData {
    /**
     * Getters for the list fields return the held list itself, so adding to what getCartItems
     * returns changes this checkout directly. Setters likewise keep the reference passed in.
     */
    private List<Product> cartItems;
    private String promoCode;
    private Address address;
    /**
     * The offered payment methods. paymentMethod holds the chosen one separately, and nothing here
     * ties the choice to an entry of this list.
     */
    private List<PaymentMethod> paymentMethods;
    private PaymentMethod paymentMethod;
    private String selectedDate;
    /**
     * The offered slots, with timeSlot holding the chosen one independently of this list.
     */
    private List<TimeSlot> timeSlots;
    private TimeSlot timeSlot;
    /**
     * usePoints is only a flag. points and pointsDiscountPrice are separate values and are not
     * cleared when it is set to false.
     */
    private boolean usePoints;
    private int points;
    /**
     * This percentage and promoDiscountPrice below are held apart, so setting one does not update
     * the other. Both start at 0 with an empty promoCode.
     */
    private double promoDiscountPercentage;
    private String comment;
    private double subTotalPrice;
    private double shippingFees;
    private double pointsDiscountPrice;
    private double promoDiscountPrice;
    private double totalPrice;

    /**
     * Default Address, PaymentMethod and TimeSlot objects fill the selections until real ones are
     * set, so an unset choice is an empty object rather than null.
     */
    public CheckoutData() {
        cartItems = new ArrayList<>();
        promoCode = "";
        address = new Address();
        paymentMethods = new ArrayList<>();
        paymentMethod = new PaymentMethod();
        selectedDate = "";
        timeSlots = new ArrayList<>();
        timeSlot = new TimeSlot();
        usePoints = false;
        points = 0;
        promoDiscountPercentage = 0;
        comment = "";
        subTotalPrice = 0;
        shippingFees = 0;
        pointsDiscountPrice = 0;
        promoDiscountPrice = 0;
        totalPrice = 0;
    }

    //region getters setters

    public List<Product> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<Product> cartItems) {
        this.cartItems = cartItems;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    public boolean isUsePoints() {
        return usePoints;
    }

    public void setUsePoints(boolean usePoints) {
        this.usePoints = usePoints;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public double getPromoDiscountPercentage() {
        return promoDiscountPercentage;
    }

    public void setPromoDiscountPercentage(double promoDiscountPercentage) {
        this.promoDiscountPercentage = promoDiscountPercentage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getSubTotalPrice() {
        return subTotalPrice;
    }

    public void setSubTotalPrice(double subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public double getShippingFees() {
        return shippingFees;
    }

    public void setShippingFees(double shippingFees) {
        this.shippingFees = shippingFees;
    }

    public double getPointsDiscountPrice() {
        return pointsDiscountPrice;
    }

    public void setPointsDiscountPrice(double pointsDiscountPrice) {
        this.pointsDiscountPrice = pointsDiscountPrice;
    }

    public double getPromoDiscountPrice() {
        return promoDiscountPrice;
    }

    public void setPromoDiscountPrice(double promoDiscountPrice) {
        this.promoDiscountPrice = promoDiscountPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
    //endregion
}
