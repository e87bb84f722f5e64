/*
 * Shows a bottom sheet that collects a delivery address as the last step of sign-up and sends the
 * whole registration through AuthenticationViewModel. onCreateView reads the account fields from
 * the fragment arguments, binds the views, wires the click listeners and subscribes to three
 * LiveData streams. It then requests cities and districts and fetches the messaging token in the
 * background. The city and district observers fill the two spinners, whose listeners keep
 * selectedCity and selectedDistrict current. The register button combines those selections, the
 * text fields and the token into an Address, and the registration observer opens MainActivity on
 * success or shows the error.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.City;
import com.soltezo.superdeli.data.model.District;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.authentication.viewmodel.AuthenticationViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.List;

public class RegisterAddressDialog extends BottomSheetDialogFragment {
    @BindView(R.id.closeImageView_registerAddressDialog)
    ImageView closeImageView;
    @BindView(R.id.addressNameEditText_registerAddressDialog)
    EditText addressNameEditText;
    @BindView(R.id.citiesSpinner_registerAddressDialog)
    Spinner citiesSpinner;
    @BindView(R.id.disctrictsSpinner_registerAddressDialog)
    Spinner districtsSpinner;
    @BindView(R.id.streetEditText_registerAddressDialog)
    EditText streetEditText;
    @BindView(R.id.buildingEditText_registerAddressDialog)
    EditText buildingEditText;
    @BindView(R.id.floorEditText_registerAddressDialog)
    EditText floorEditText;
    @BindView(R.id.apartmentEditText_registerAddressDialog)
    EditText apartmentEditText;
    @BindView(R.id.registerButton_registerAddressDialog)
    MaterialButton registerButton;
    @BindView(R.id.tosTextView_registerAddressDialog)
    TextView tosTextView;
    @BindView(R.id.loginTextView_registerAddressDialog)
    TextView loginTextView;
    /**
     * The fields from here to password are read from the arguments that newInstance sets, and are
     * passed unchanged to register when the button is tapped.
     */
    String phoneNumber;
    String email;
    String firstName;
    String lastName;
    String password;
    /**
     * Not an argument: it is filled by the Firebase messaging token request in onCreateView and
     * stays null until that task succeeds, so register receives whatever value it holds at the
     * moment of the tap.
     */
    String token;
    /**
     * Null while the hint row or nothing is selected, and the register button refuses to submit in
     * that state; the same holds for selectedDistrict.
     */
    private City selectedCity;
    private District selectedDistrict;
    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment and its LiveData
     * streams belong to this dialog alone.
     */
    private AuthenticationViewModel authenticationViewModel;

    /**
     * The empty public constructor lets the framework recreate the fragment, which is why the data
     * travels through arguments instead of constructor parameters.
     */
    public RegisterAddressDialog() {
    }

    /**
     * The values go into the fragment arguments, so a sheet rebuilt after a rotation or a restored
     * process still has them. They are read only when register is tapped.
     */
    public static RegisterAddressDialog newInstance(String phoneNumber, String email, String firstName, String lastName, String password) {
        RegisterAddressDialog registerAddressDialog = new RegisterAddressDialog();
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        args.putString("email", email);
        args.putString("firstName", firstName);
        args.putString("lastName", lastName);
        args.putString("password", password);
        registerAddressDialog.setArguments(args);
        return registerAddressDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With no arguments the five fields stay null and are passed to register as null.
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("phoneNumber");
            email = getArguments().getString("email");
            firstName = getArguments().getString("firstName");
            lastName = getArguments().getString("lastName");
            password = getArguments().getString("password");
        }
        View view = inflater.inflate(R.layout.dialog_register_address, container, false);
        // Binding must come before initClickListeners, which sets listeners on the bound views.
        ButterKnife.bind(this, view);
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel.class);
        initClickListeners();
        observeUI();
        // The observers are already attached at this point; the results reach the spinners through
        // initCitiesSpinner and initDistrictsSpinner.
        authenticationViewModel.loadCities();
        authenticationViewModel.loadDistricts();
        Utils.underlineTextView(loginTextView);
        SpannableString spannableString = new SpannableString(getActivity().getResources().getString(R.string.register_tos_hint));
        // The underline runs from the first occurrence of register_tos_underline to the end of the
        // hint text. The hint must contain that substring, because indexOf would return -1 and
        // setSpan rejects a negative start.
        spannableString.setSpan(new UnderlineSpan(),
                spannableString.toString().indexOf(getActivity().getResources().getString(R.string.register_tos_underline)),
                spannableString.length(),
                0);
        tosTextView.setText(spannableString);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // A failed token request returns early and leaves token unchanged.
                if (!task.isSuccessful()) {
                    return;
                }

                token = task.getResult();
            }
        });
        return view;
    }

    private void observeUI() {
        // observe registration
        authenticationViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> userStateData) {
                // Updates are handled once the view is STARTED, so loading, navigation and error
                // messages happen only on screen.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());

                    } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // On success MainActivity is started, the keyboard is hidden from four of
                        // the fields and the sheet closes.
                        Intent mainIntent = new Intent(getActivity(), MainActivity.class);
                        startActivity(mainIntent);
                        Utils.hideKeyboard(addressNameEditText, getActivity());
                        Utils.hideKeyboard(buildingEditText, getActivity());
                        Utils.hideKeyboard(floorEditText, getActivity());
                        Utils.hideKeyboard(apartmentEditText, getActivity());
                        dismiss();
                    } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(userStateData.getError(), getActivity());
                    }
                }
            }
        });
        // observe cities
        authenticationViewModel.getCitiesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<City>>>() {
            @Override
            public void onChanged(StateData<List<City>> citiesStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (citiesStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (citiesStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // Each SUCCESS rebuilds the adapter and listener from the delivered list,
                        // so a later delivery replaces the spinner contents and the selection
                        // resets to the hint row.
                        initCitiesSpinner(citiesStateData.getData());
                    } else if (citiesStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(citiesStateData.getError(), getActivity());
                    }
                }
            }
        });
        // observe districts
        authenticationViewModel.getDistrictsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<District>>>() {
            @Override
            public void onChanged(StateData<List<District>> districtsData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (districtsData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (districtsData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initDistrictsSpinner(districtsData.getData());
                    } else if (districtsData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(districtsData.getError(), getActivity());
                    }
                }
            }
        });

    }

    private void initClickListeners() {
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, city, then district, then the text fields; the first
                // failure shakes the offending spinner once for 700 ms and returns without
                // submitting.
                if (selectedCity == null) {
                    YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(citiesSpinner);
                    return;
                }
                if (selectedDistrict == null) {
                    YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(districtsSpinner);
                    return;
                }
                // The Address is built only when Utils.validateInputs accepts the name, street,
                // building and apartment fields; floor is not passed to it and is copied as typed,
                // possibly empty.
                if (Utils.validateInputs(addressNameEditText, streetEditText, buildingEditText, apartmentEditText)) {
                    Address address = new Address();
                    address.setAddress(addressNameEditText.getText().toString());
                    address.setCity(selectedCity);
                    address.setDistrict(selectedDistrict);
                    address.setStreet(streetEditText.getText().toString());
                    address.setBuilding(buildingEditText.getText().toString());
                    address.setFloor(floorEditText.getText().toString());
                    address.setApartment(apartmentEditText.getText().toString());
                    authenticationViewModel.register(phoneNumber, email, firstName, lastName, password, token, address);
                }
            }
        });
        // Closing hides the keyboard from each of the five text fields before dismissing, and
        // sends nothing to the view model.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(addressNameEditText, getActivity());
                Utils.hideKeyboard(streetEditText, getActivity());
                Utils.hideKeyboard(buildingEditText, getActivity());
                Utils.hideKeyboard(floorEditText, getActivity());
                Utils.hideKeyboard(apartmentEditText, getActivity());
                dismiss();
            }
        });
        loginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login sheet is shown on the activity's fragment manager so that it outlives
                // this dialog, which is dismissed right after.
                LoginDialog.newInstance().show(getActivity().getSupportFragmentManager(), "loginDialog");
                dismiss();
            }
        });
        tosTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The hint City (id -1) is inserted at index 0 of the received list itself, so the spinner
     * opens on the prompt. Picking any row with id -1 clears the selection. Example: received [A,
     * B] becomes [hint, A, B]; position 0 sets selectedCity to null and position 2 sets it to B.
     */
    private void initCitiesSpinner(List<City> citiesList) {
        City hintCity = new City();
        hintCity.setId(-1L);
        hintCity.setTitle(getActivity().getResources().getString(R.string.add_address_city));
        citiesList.add(0, hintCity);
        ArrayAdapter<City> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, citiesList);
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        citiesSpinner.setAdapter(adapter);
        citiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.getItem(position).getId() != -1L)
                    selectedCity = adapter.getItem(position);
                else
                    selectedCity = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedCity = null;
            }
        });
    }

    /**
     * Mirrors initCitiesSpinner for districts: it places a district hint with id -1 first and maps
     * that row to a null selectedDistrict.
     */
    private void initDistrictsSpinner(List<District> districtList) {
        District hintDistrict = new District();
        hintDistrict.setId(-1L);
        hintDistrict.setTitle(getActivity().getResources().getString(R.string.add_address_district));
        districtList.add(0, hintDistrict);
        ArrayAdapter<District> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, districtList);
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        districtsSpinner.setAdapter(adapter);
        districtsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.getItem(position).getId() != -1L)
                    selectedDistrict = adapter.getItem(position);
                else
                    selectedDistrict = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedDistrict = null;
            }
        });
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the sheet is configured once after the
                // first layout pass instead of on every later pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // getDialog is a BottomSheetDialog because BottomSheetDialogFragment creates one,
                // and design_bottom_sheet is that dialog's sheet container.
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Expanded, not draggable and with zero peek height, the sheet opens at full
                // height and cannot be collapsed or hidden by dragging.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.setDraggable(false);
                bottomSheetBehavior.setPeekHeight(0);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setting windowAnimations on the dialog window's attributes applies the
        // BottomSheetDialogAnimation style to this sheet.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }
}
