/*
 * Holds the observable state for the address screens and starts each data request. Every action
 * method passes one of this class's own LiveData holders to a repository singleton, which reports
 * loading, success or error into it. The screens observe those same holders through the getters.
 * Addresses, cities and districts use StateLiveData, while the add, edit and delete results use
 * SingleStateLiveData.
 */
package com.soltezo.superdeli.ui.addresses.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.City;
import com.soltezo.superdeli.data.model.District;
import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.repository.UserRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class AddressesViewModel extends ViewModel {

    /**
     * Created once per view model instance, so every getter returns the same holder for the view
     * model's lifetime.
     */
    private StateLiveData<List<Address>> addressesObservable = new StateLiveData<>();
    private SingleStateLiveData<String> addAddressObservable = new SingleStateLiveData<>();
    private SingleStateLiveData<String> editAddressObservable = new SingleStateLiveData<>();
    private SingleStateLiveData<String> deleteAddressObservable = new SingleStateLiveData<>();

    private StateLiveData<List<City>> citiesObservable = new StateLiveData<>();
    private StateLiveData<List<District>> districtsObservable = new StateLiveData<>();


    public StateLiveData<List<Address>> getAddressesObservable() {
        return addressesObservable;
    }

    public SingleStateLiveData<String> getAddAddressObservable() {
        return addAddressObservable;
    }

    public SingleStateLiveData<String> getEditAddressObservable() {
        return editAddressObservable;
    }

    public SingleStateLiveData<String> getDeleteAddressObservable() {
        return deleteAddressObservable;
    }

    public StateLiveData<List<City>> getCitiesObservable() {
        return citiesObservable;
    }

    public StateLiveData<List<District>> getDistrictsObservable() {
        return districtsObservable;
    }

    /**
     * Returns nothing; the repository writes the result into addressesObservable.
     */
    public void loadAddresses() {
        UserRepository.getInstance().getAddresses(addressesObservable);
    }

    public void addAddress(Address address) {
        UserRepository.getInstance().addAddress(address, addAddressObservable);
    }

    public void editAddress(Address address) {
        UserRepository.getInstance().editAddress(address, editAddressObservable);
    }

    public void loadCities() {
        StaticDataRepository.getInstance().getCities(citiesObservable);
    }

    /**
     * Takes no city argument, so the repository call is not filtered by a selected city.
     */
    public void loadDistricts() {
        StaticDataRepository.getInstance().getDistricts(districtsObservable);
    }

    /**
     * Only the id is sent; the outcome is written into deleteAddressObservable.
     */
    public void deleteAddress(long addressId) {
        UserRepository.getInstance().deleteAddress(addressId, deleteAddressObservable);
    }
}
