package com.soltezo.superdeli.data.model;

/**
 * A way to pay, named by a string resource. A new PaymentMethod has the id -1, which checkout
 * reads as no method.
 */
public class PaymentMethod {

    private long id = -1;
    private int titleResourceId;
    private boolean selected;

    //region getters & setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTitleResourceId() {
        return titleResourceId;
    }

    public void setTitleResourceId(int titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    //endregion
}
