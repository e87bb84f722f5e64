/*
 * Shows the user's saved addresses in a vertical list and lets the user open, add or delete one.
 * onCreateView binds the views, gets a fragment-scoped AddressesViewModel, attaches the listeners
 * and observers, then starts the first load. Each loading, success or error state from the view
 * model drives the progress indicator, the list or an error message. A delete goes out through the
 * view model and, on success, triggers a fresh load whose result arrives through the list
 * observer. Navigation uses a controller that is set only in onViewCreated.
 */
package com.soltezo.superdeli.ui.addresses.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.addresses.adapter.AddressAdapter;
import com.soltezo.superdeli.ui.addresses.viewmodel.AddressesViewModel;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.AddressActionListener;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class AddressesFragment extends Fragment implements AddressActionListener {

    @BindView(R.id.addressesRecyclerView_addressesFragment)
    RecyclerView addressesRecyclerView;

    @BindView(R.id.addAddressFab_addressFragment)
    FloatingActionButton addAddressFab;
    /**
     * Null until onViewCreated runs; every use of it is inside a click or state callback.
     */
    private NavController mNavController;

    private AddressesViewModel addressesViewModel;

    public static AddressesFragment newInstance() {
        return new AddressesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addresses, container, false);
        ButterKnife.bind(this, view);
        addressesViewModel = ViewModelProviders.of(this).get(AddressesViewModel.class);
        initClickListeners();
        observeUI();
        // Starts the first fetch; its states reach the list observer registered just above.
        addressesViewModel.loadAddresses();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mNavController = Navigation.findNavController(view);
    }

    private void observeUI() {
        addressesViewModel.getAddressesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Address>>>() {
            @Override
            public void onChanged(@NonNull StateData<List<Address>> listStateData) {
                // Values are handled once the view is at least STARTED.
                // LiveData first delivers at STARTED, so a value arriving then is shown.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initViews(listStateData.getData());
                    } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        // A 401 status leaves this screen by navigating up, and the error is still
                        // shown afterwards.
                        if (listStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(listStateData.getError(), getActivity());
                    }
                }
            }
        });

        addressesViewModel.getDeleteAddressObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> stringStateData) {
                if (stringStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (stringStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    Utils.showMessage(requireContext(), getResources().getString(R.string.delete_address_success));
                    // Reloads the list so the deleted entry disappears; the new result comes
                    // through the addresses observer and rebuilds the adapter.
                    addressesViewModel.loadAddresses();
                } else if (stringStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(stringStateData.getError(), getActivity());
                }
            }
        });
    }

    /**
     * Runs on every successful load, so a fresh layout manager and adapter replace the previous
     * ones each time. This fragment is passed as the listener, so item clicks and deletes come
     * back here.
     */
    private void initViews(List<Address> addresses) {
        int spacingVertical = getResources().getDimensionPixelSize(R.dimen.address_list_item_vertical_spacing);
        int spacingHorizontal = getResources().getDimensionPixelSize(R.dimen.address_list_item_horizontal_spacing);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        addressesRecyclerView.setLayoutManager(layoutManager);

        AddressAdapter addressAdapter = new AddressAdapter(getActivity(), addresses, this);
        addressesRecyclerView.setAdapter(addressAdapter);

        // The spacing decoration is added only once. Without this check each reload would add
        // another decoration, widening the gaps between items.
        if (addressesRecyclerView.getItemDecorationCount() == 0) {
            addressesRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }
    }

    private void initClickListeners() {
        addAddressFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates with no arguments, so the destination gets no 'address' entry, unlike
                // onAddressClicked.
                mNavController.navigate(R.id.action_nav_addressesFragment_to_addAddressFragment);
            }
        });
    }

    /**
     * Opens the same add-address destination as the button, but puts the tapped Address in the
     * bundle under the key 'address'. Address can be stored with putSerializable because it is
     * Serializable.
     */
    @Override
    public void onAddressClicked(Address address) {
        Bundle b = new Bundle();
        b.putSerializable("address", address);
        mNavController.navigate(R.id.action_nav_addressesFragment_to_addAddressFragment, b);
    }

    @Override
    public void onAddressSelected(Address address) {

    }

    /**
     * Sends only the id; the outcome comes back through the delete observer in observeUI.
     */
    @Override
    public void onAddressDeleted(Address address) {
        addressesViewModel.deleteAddress(address.getId());
    }

}
