/*
 * Callback contract through which a view reports a click, deletion or selection of an Address.
 */
package com.soltezo.superdeli.ui.interfaces;

import com.soltezo.superdeli.data.model.Address;

public interface AddressActionListener {
    void onAddressClicked(Address address);

    void onAddressDeleted(Address address);

    void onAddressSelected(Address address);
}
