/*
 * Form screen that creates a new address or, when opened with an "address" argument, edits that
 * one. onCreateView binds the views, prefills fields from any passed address, wires the submit
 * button, subscribes to four AddressesViewModel state streams and starts loading cities; a
 * successful cities load triggers the districts load, so the spinners fill in that order. Submit
 * checks the required text fields and both spinner choices, then calls addAddress or editAddress,
 * and a "success" result shows a message and navigates back. selectedCity and selectedDistrict are
 * shared by the prefill, the spinner listeners and the submit handler.
 */
package com.soltezo.superdeli.ui.addresses.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.City;
import com.soltezo.superdeli.data.model.District;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.addresses.viewmodel.AddressesViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class AddAddressFragment extends Fragment {

    /**
     * These four inputs are the ones passed to Utils.validateInputs on submit; floorEditText is
     * not among them.
     */
    @BindView(R.id.addressNameEditText_addAddressFragment)
    EditText addressNameEditText;
    @BindView(R.id.streetEditText_addAddressFragment)
    EditText streetEditText;
    @BindView(R.id.buildingEditText_addAddressFragment)
    EditText buildingEditText;
    @BindView(R.id.apartmentEditText_addAddressFragment)
    EditText apartmentEditText;

    @BindView(R.id.addAddressButton_addAddressFragment)
    MaterialButton addAddressButton;

    /**
     * Filled by initCitiesSpinner and initDistrictsSpinner; each list starts with a placeholder
     * entry whose id is -1.
     */
    @BindView(R.id.citiesSpinner_addAddressDialog)
    Spinner citiesSpinner;
    @BindView(R.id.disctrictsSpinner_addAddressDialog)
    Spinner districtsSpinner;
    @BindView(R.id.floorEditText_addAddressFragment)
    EditText floorEditText;

    /**
     * Assigned in onViewCreated; the observers that call navigateUp act only once the view is
     * STARTED, which comes after that.
     */
    private NavController mNavController;
    private AddressesViewModel addressesViewModel;
    /**
     * Current spinner choices, null while the placeholder or nothing is selected; in edit mode
     * they start as bare objects holding only the old ids.
     */
    private City selectedCity;
    private District selectedDistrict;

    /**
     * Non-null only in edit mode; its presence switches submit from addAddress to editAddress.
     */
    private Address oldAddress;

    public AddAddressFragment() {
        // Required empty public constructor
    }

    public static AddAddressFragment newInstance() {
        return new AddAddressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_add_address, container, false);
        ButterKnife.bind(this, view);

        // Scoped to this fragment, so each instance of the screen gets its own view model and its
        // own state streams.
        addressesViewModel = ViewModelProviders.of(this).get(AddressesViewModel.class);

        // Checking wether to show old address details or not
        if (getArguments() != null) {
            // An "address" argument turns on edit mode: the form is prefilled and the button text
            // becomes the save string.
            if (getArguments().containsKey("address")) {
                // The argument must hold a Serializable Address; containsKey has already ruled out
                // a missing key.
                oldAddress = (Address) getArguments().getSerializable("address");
                addressNameEditText.setText(oldAddress.getAddress());
                streetEditText.setText(oldAddress.getStreet());
                buildingEditText.setText(oldAddress.getBuilding());
                floorEditText.setText(oldAddress.getFloor());
                apartmentEditText.setText(oldAddress.getApartment());
                // Only the ids are copied; the spinner setup methods later look these stubs up in
                // the loaded lists to preselect them.
                selectedCity = new City(); selectedCity.setId(oldAddress.getCityId());
                selectedDistrict = new District(); selectedDistrict.setId(oldAddress.getDistrictId());

                // UI
                addAddressButton.setText(getResources().getString(R.string.save));
            }
        }

        // Listeners and observers are in place before the only request made here; the districts
        // request follows from the cities result.
        initClickListeners();
        observeUI();

        // Requests
        addressesViewModel.loadCities();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every navigateUp in the observers goes through this controller, looked up from the
        // fragment's own view.
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI() {
        // Add Address Observable
        addressesViewModel.getAddAddressObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> addAddressObservable) {

                // Updates are acted on while the view is at least STARTED, which is when they are
                // delivered.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // Each state drives the shared loading dialog: LOADING shows it, and SUCCESS
                    // or ERROR dismisses it before anything else is done.
                    if (addAddressObservable.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (addAddressObservable.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        if (addAddressObservable.getData() != null) {
                            // Only the exact string "success" counts; other non-null data closes
                            // the dialog but leaves the form open with no message.
                            if (addAddressObservable.getData().equals("success")) {
                                Utils.showMessage(requireContext(), getResources().getString(R.string.add_address_success));
                                mNavController.navigateUp();
                            }
                        }
                    } else if (addAddressObservable.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        // A 401 code navigates back first, and the error is still shown through
                        // Utils.showError afterwards.
                        if (addAddressObservable.getError().getCode() == 401)
                            mNavController.navigateUp();
                        Utils.showError(addAddressObservable.getError(), getActivity());
                    }
                }
            }
        });

        // Edit Address Observable
        addressesViewModel.getEditAddressObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> editAddressObservable) {

                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (editAddressObservable.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (editAddressObservable.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        if (editAddressObservable.getData() != null) {
                            // Mirrors the add observer, differing only in the success message
                            // text.
                            if (editAddressObservable.getData().equals("success")) {
                                Utils.showMessage(requireContext(), getResources().getString(R.string.edit_address_success));
                                mNavController.navigateUp();
                            }
                        }
                    } else if (editAddressObservable.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (editAddressObservable.getError().getCode() == 401)
                            mNavController.navigateUp();
                        Utils.showError(editAddressObservable.getError(), getActivity());
                    }
                }
            }
        });

        // Cities Observable
        addressesViewModel.getCitiesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<City>>>() {
            @Override
            public void onChanged(StateData<List<City>> addAddressObservable) {

                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (addAddressObservable.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (addAddressObservable.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // initCitiesSpinner inserts its placeholder into this received list itself
                        // before handing it to the adapter.
                        initCitiesSpinner(addAddressObservable.getData());
                        // Districts are requested only after cities succeed, so a cities error
                        // leaves the district spinner without an adapter.
                        addressesViewModel.loadDistricts();
                    } else if (addAddressObservable.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (addAddressObservable.getError().getCode() == 401)
                            mNavController.navigateUp();
                        Utils.showError(addAddressObservable.getError(), getActivity());
                    }
                }
            }
        });

        // Districts Observable
        addressesViewModel.getDistrictsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<District>>>() {
            @Override
            public void onChanged(StateData<List<District>> addAddressObservable) {

                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (addAddressObservable.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (addAddressObservable.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // The whole returned list goes to the spinner; nothing here filters
                        // districts by the chosen city.
                        initDistrictsSpinner(addAddressObservable.getData());
                    } else if (addAddressObservable.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (addAddressObservable.getError().getCode() == 401)
                            mNavController.navigateUp();
                        Utils.showError(addAddressObservable.getError(), getActivity());
                    }
                }
            }
        });
    }

    /**
     * On tap, the text checks run first, then the city and district choices; the first missing
     * choice shakes its spinner and stops, so only one spinner shakes per tap.
     */
    private void initClickListeners() {
        addAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Utils.validateInputs(addressNameEditText, streetEditText,
                        buildingEditText, apartmentEditText)) {

                    if (selectedCity == null) {
                        // Shakes for 700 ms, played once with no repeat.
                        YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(citiesSpinner);
                        return;
                    } if (selectedDistrict == null) {
                        YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(districtsSpinner);
                        return;
                    }

                    // Without an old address a fresh Address is built from the form; otherwise the
                    // object taken from the arguments is overwritten in place and sent to
                    // editAddress.
                    if (oldAddress == null) {

                        Address newAddress = new Address();
                        newAddress.setAddress(addressNameEditText.getText().toString());
                        newAddress.setCity(selectedCity);
                        newAddress.setDistrict(selectedDistrict);
                        newAddress.setStreet(streetEditText.getText().toString());
                        newAddress.setBuilding(buildingEditText.getText().toString());
                        newAddress.setFloor(floorEditText.getText().toString());
                        newAddress.setApartment(apartmentEditText.getText().toString());

                        addressesViewModel.addAddress(newAddress);
                    } else {
                        // Edit Address

                        Address editedAddress = oldAddress;
                        editedAddress.setAddress(addressNameEditText.getText().toString());
                        editedAddress.setCity(selectedCity);
                        editedAddress.setDistrict(selectedDistrict);
                        editedAddress.setStreet(streetEditText.getText().toString());
                        editedAddress.setBuilding(buildingEditText.getText().toString());
                        editedAddress.setFloor(floorEditText.getText().toString());
                        editedAddress.setApartment(apartmentEditText.getText().toString());

                        addressesViewModel.editAddress(editedAddress);
                    }
                } else {
                    // Reached when any of the four checked text fields fails validation; no
                    // request is made.
                    Utils.showMessage(requireContext(), getResources().getString(R.string.add_address_missing_info));
                }
            }
        });
    }

    /**
     * Adds a placeholder at position 0, shows the list with the spinner_item and
     * spinner_item_dropdown layouts, and keeps selectedCity in step with the spinner. ArrayAdapter
     * shows each entry's toString, so City's toString decides the visible text.
     */
    private void initCitiesSpinner(final List<City> cities) {

        // Placeholder entry shown before a city is chosen
        City firstCity = new City();
        // Id -1 marks the placeholder; the selection listener maps it back to null so submit
        // treats it as no choice.
        firstCity.setId(-1);
        firstCity.setTitle(getActivity().getResources().getString(R.string.add_address_city));
        // Inserting at index 0 shifts every real city up by one, which is why a found position
        // must be above 0 to count.
        cities.add(0, firstCity);

        final ArrayAdapter<City> citiesSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, cities);
        citiesSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        citiesSpinner.setAdapter(citiesSpinnerAdapter);
        citiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 0 yields the placeholder and clears selectedCity; position 3
                // stores the fourth list entry, which is the third real city.
                if (((City) citiesSpinnerAdapter.getItem(position)).getId() != -1)
                    selectedCity = (City) citiesSpinnerAdapter.getItem(position);
                else selectedCity = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedCity = null;
            }
        });

        // Restores the edit-mode city: getPosition looks the id-only stub up through equals, and a
        // result of 0 (placeholder) or -1 (not found) leaves the spinner unchanged. An id of 0
        // skips the lookup.
        if (selectedCity != null) {
            if (selectedCity.getId() != 0) {
                int cityPosition = citiesSpinnerAdapter.getPosition(selectedCity);
                if (cityPosition > 0) citiesSpinner.setSelection(cityPosition);
            }
        }
    }

    /**
     * Same scheme as initCitiesSpinner for districts: a placeholder with id -1 at the top, a
     * listener keeping selectedDistrict in step, then preselection of the edit-mode district.
     */
    private void initDistrictsSpinner(final List<District> districts) {

        // Placeholder entry shown before a district is chosen
        District firstDistrict = new District();
        firstDistrict.setId(-1);
        firstDistrict.setTitle(getActivity().getResources().getString(R.string.add_address_district));
        districts.add(0, firstDistrict);

        final ArrayAdapter<District> districtSpinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, districts);
        districtSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        districtsSpinner.setAdapter(districtSpinnerAdapter);
        districtsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 0 is the placeholder and sets selectedDistrict to null, so the
                // next submit shakes the district spinner.
                if (((District) districtSpinnerAdapter.getItem(position)).getId() != -1)
                    selectedDistrict = (District) districtSpinnerAdapter.getItem(position);
                else selectedDistrict = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedDistrict = null;
            }
        });

        // The position must be above 0 because index 0 holds the placeholder, and getPosition
        // returns -1 when the old district is not in the list.
        if (selectedDistrict != null) {
            if (selectedDistrict.getId() != 0) {
                int districtPosition = districtSpinnerAdapter.getPosition(selectedDistrict);
                if (districtPosition > 0) districtsSpinner.setSelection(districtPosition);
            }
        }
    }
}
