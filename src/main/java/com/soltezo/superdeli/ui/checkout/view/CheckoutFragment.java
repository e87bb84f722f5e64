/*
 * Runs the checkout screen: it loads the user's addresses, points, payment methods, time slots and
 * price summary through CheckoutViewModel, shows them in lists and price labels, and gathers the
 * user's choices into one shared CheckoutData that is sent back for repricing and finally
 * submitted as an order. Click listeners and adapter callbacks call view-model methods, and the
 * results come back through the LiveData observers set up in observeUI, which call the init*Views
 * methods that redraw the views and update the selection fields. The view model and observers are
 * set up in onCreateView, before onResume starts the loads. The NavController is found in
 * onViewCreated and is used by handlers for 401 errors and for navigation. Placing an order checks
 * the address, date, time slot and payment method in that order, and a successful order clears the
 * cart.
 */
package com.soltezo.superdeli.ui.checkout.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.AddOrderResponse;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.CheckoutData;
import com.soltezo.superdeli.data.model.PaymentMethod;
import com.soltezo.superdeli.data.model.TimeSlot;
import com.soltezo.superdeli.data.model.TimeSlotValidationResponse;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.checkout.adapter.CheckoutAddressAdapter;
import com.soltezo.superdeli.ui.checkout.adapter.PaymentMethodAdapter;
import com.soltezo.superdeli.ui.checkout.adapter.TimeSlotAdapter;
import com.soltezo.superdeli.ui.checkout.viewmodel.CheckoutViewModel;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.AddressActionListener;
import com.soltezo.superdeli.ui.interfaces.PaymentMethodActionListener;
import com.soltezo.superdeli.ui.interfaces.TimeSlotActionListener;
import com.soltezo.superdeli.utils.MySettings;
import com.soltezo.superdeli.utils.Utils;

import java.util.Calendar;
import java.util.List;

/**
 * Receives selection callbacks from the address, payment-method and time-slot adapters, because
 * each adapter is built with this fragment as its listener.
 */
public class CheckoutFragment extends Fragment implements AddressActionListener, PaymentMethodActionListener, TimeSlotActionListener {


    //views

    @BindView(R.id.addressesRecyclerView_checkoutFragment)
    RecyclerView addressesRecyclerView;

    @BindView(R.id.addAddressTextView_checkoutFragment)
    TextView addAddressTextView;

    @BindView(R.id.dateTextView_checkoutFragment)
    TextView dateTextView;

    /**
     * Tapping this layout opens the date picker; the chosen date is shown in dateTextView.
     */
    @BindView(R.id.dateLayout_checkoutFragment)
    LinearLayout dateLayout;

    /**
     * Made visible in onDateSet, so the slot section appears once a date has been picked.
     */
    @BindView(R.id.timeSlotsLayout_checkoutFragment)
    LinearLayout timeSlotsLayout;

    @BindView(R.id.timeSlotsRecyclerView_checkoutFragment)
    RecyclerView timeSlotsRecyclerView;

    /**
     * Shown in place of timeSlotsRecyclerView when the loaded slot list is empty.
     */
    @BindView(R.id.noTimeSlotTextView_checkoutFragment)
    TextView noTimeSlotTextView;

    @BindView(R.id.paymentsRecyclerView_checkoutFragment)
    RecyclerView paymentsRecyclerView;

    @BindView(R.id.promoCodeEditText_checkoutFragment)
    EditText promoCodeEditText;

    @BindView(R.id.promoCodeLayout_checkoutFragment)
    LinearLayout promoCodeLayout;

    @BindView(R.id.applyPromoCodeButton_checkoutFragment)
    MaterialButton applyPromoCodeButton;

    @BindView(R.id.promoDiscountTextView_checkoutFragment)
    TextView promoDiscountTextView;

    @BindView(R.id.pointsLayout_checkoutFragment)
    LinearLayout pointsLayout;

    /**
     * Toggling this box sends the current CheckoutData to the view model to be repriced with or
     * without points, and initCheckoutViews sets its checked state from the returned data.
     */
    @BindView(R.id.pointsCheckBox_checkoutFragment)
    CheckBox pointsCheckBox;

    @BindView(R.id.pointsTextView_checkoutFragment)
    TextView pointsTextView;

    @BindView(R.id.paymentLayout_checkoutFragment)
    LinearLayout paymentLayout;

    @BindView(R.id.priceLayout_cartFragment)
    LinearLayout priceLayout;

    @BindView(R.id.shippingFeesTextView_checkoutFragment)
    TextView shippingFeesTextView;

    @BindView(R.id.subtotalTextView_checkoutFragment)
    TextView subtotalTextView;

    @BindView(R.id.totalPriceTextView_checkoutFragment)
    TextView totalPriceTextView;

    @BindView(R.id.commentEditText_checkoutFragment)
    EditText commentEditText;

    @BindView(R.id.placeOrderButton_checkoutFragment)
    MaterialButton placeOrderButton;


    /**
     * Assigned in onViewCreated; observers and click handlers use it to navigate, so they rely on
     * the view already existing.
     */
    private NavController mNavController;
    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so every observer and every
     * call below uses the same instance.
     */
    private CheckoutViewModel checkoutViewModel;
    //vars

    private CheckoutData checkoutData;
    /**
     * Set by onAddressSelected or by initCheckoutViews when the returned address id is not -1;
     * applying a promo code and placing an order both refuse to continue while it is null.
     */
    private Address selectedAddress;
    private PaymentMethod selectedPaymentMethod;
    /**
     * Set only when the server accepts a slot, or when it is restored from returned checkout data;
     * picking a new date or address clears it, so a slot checked against an old date or district
     * is not submitted.
     */
    private TimeSlot selectedTimeSlot;
    /**
     * Holds the picked date as day-month-year without zero padding; it stays null until the user
     * picks a date, which blocks placing an order.
     */
    private String selectedDate;
    /**
     * Taken only from a server response in initCheckoutViews, not from promoCodeEditText, so text
     * typed but never accepted is not sent with the order.
     */
    private String promoCode;
    /**
     * Read once when the fragment object is created; it supplies both the picker's default day and
     * its earliest allowed day.
     */
    Calendar now = Calendar.getInstance();
    int selectedYear = now.get(Calendar.YEAR);
    /**
     * Calendar and DatePicker count months from 0, so January (0) is stored as 1 here and the
     * dialog is given selectedMonth - 1.
     */
    int selectedMonth = now.get(Calendar.MONTH) + 1; //Note: +1 the month for current month
    int selectedDay = now.get(Calendar.DAY_OF_MONTH);
    /**
     * Passed to setMinDate, so the picker greys out every day before the moment this fragment was
     * created.
     */
    long minDate = now.getTimeInMillis();

    /**
     * Stays 0 unless the arguments carry the key; it is passed to every loadCheckoutData call so
     * each repricing uses the same percentage.
     */
    private double promoDiscountPercentage = 0;

    /**
     * Builds the fragment with no arguments, so promoDiscountPercentage keeps its default of 0.
     */
    public static CheckoutFragment newInstance() {
        return new CheckoutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkout, container, false);

        // Binding must come before initClickListeners, which sets listeners on the bound views.
        ButterKnife.bind(this, view);
        //View Model
        checkoutViewModel = ViewModelProviders.of(this).get(CheckoutViewModel.class);
        //Init Click Listeners

        initClickListeners();
        // Starts with an empty CheckoutData; the first successful load in the checkoutData
        // observer replaces it with the server's copy.
        checkoutData = new CheckoutData();

        // Reads the value only when the key exists, so a missing key leaves the percentage at 0
        // instead of the Bundle default.
        if (getArguments() != null && getArguments().containsKey("promoDiscountPercentage")) {
            promoDiscountPercentage = getArguments().getDouble("promoDiscountPercentage");
        }


        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again with the next onCreateView.
        observeUI();


        Utils.underlineTextView(addAddressTextView);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Runs after onCreateView returns, so the view is attached to the navigation host and its
        // controller can be found.
        mNavController = Navigation.findNavController(v);
    }

    @Override
    public void onResume() {
        // Every resume reloads all the sections, for example on return from the add-address
        // screen, so a newly added address shows up.
        super.onResume();
        checkoutViewModel.loadAddresses();
        checkoutViewModel.loadPoints();
        checkoutViewModel.loadPaymentMethods();
        checkoutViewModel.loadAllTimeSlots();
        // Sends the current checkoutData so the selections made before leaving the screen are
        // repriced instead of being reset.
        checkoutViewModel.loadCheckoutData(checkoutData, promoDiscountPercentage);
    }

    /**
     * Each observer follows the same pattern: LOADING shows the shared progress indicator, SUCCESS
     * dismisses it and redraws, and ERROR dismisses it, goes back on a 401 and then shows the
     * error.
     */
    private void observeUI() {
        checkoutViewModel.getAddressesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Address>>>() {
            @Override
            public void onChanged(StateData<List<Address>> listStateData) {
                // LiveData delivers once the owner is STARTED, and onStart comes before onResume,
                // so the stale value re-sent on return is ignored here; the reload started in
                // onResume supplies fresh data.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initAddressViews(listStateData.getData());
                    } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        // A 401 moves up the navigation stack, and the error is still shown
                        // afterwards.
                        if (listStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(listStateData.getError(), getActivity());
                    }
                }
            }
        });
        checkoutViewModel.getUserPointsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<Integer>>() {
            @Override
            public void onChanged(StateData<Integer> integerStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    if (integerStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (integerStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initPointsViews(integerStateData.getData());
                    } else if (integerStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (integerStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(integerStateData.getError(), getActivity());
                    }
                }
            }
        });
        checkoutViewModel.getPaymentMethodsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<PaymentMethod>>>() {
            @Override
            public void onChanged(StateData<List<PaymentMethod>> paymentMethodList) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    if (paymentMethodList.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (paymentMethodList.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initPaymentViews(paymentMethodList.getData());
                    } else if (paymentMethodList.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (paymentMethodList.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(paymentMethodList.getError(), getActivity());
                    }
                }
            }
        });
        checkoutViewModel.getTimeSlotsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<TimeSlot>>>() {
            @Override
            public void onChanged(StateData<List<TimeSlot>> listStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    if (listStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        initTimeSlotViews(listStateData.getData());
                    } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (listStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(listStateData.getError(), getActivity());
                    }
                }
            }
        });
        checkoutViewModel.getCheckoutDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<CheckoutData>>() {
            @Override
            public void onChanged(StateData<CheckoutData> checkoutDataStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    if (checkoutDataStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (checkoutDataStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // Keeps the server's copy as the shared object, so later selections and
                        // requests build on the repriced data.
                        checkoutData = checkoutDataStateData.getData();
                        initCheckoutViews(checkoutDataStateData.getData());
                    } else if (checkoutDataStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (checkoutDataStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(checkoutDataStateData.getError(), getActivity());
                    }
                }
            }
        });
        // The results of the user's own requests below come once each, so they are handled from
        // STARTED on; one that arrived while the app was away is not lost.
        checkoutViewModel.getPromoCodeObservable().observe(getViewLifecycleOwner(), new Observer<StateData<CheckoutData>>() {
            @Override
            public void onChanged(StateData<CheckoutData> checkoutDataStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (checkoutDataStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (checkoutDataStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // The success message appears only when the response carries a non-empty
                        // code, but any non-null response still redraws the prices.
                        if (checkoutDataStateData.getData() != null && checkoutDataStateData.getData().getPromoCode() != null && !checkoutDataStateData.getData().getPromoCode().isEmpty()) {
                            Utils.showMessage(requireContext(), getResources().getString(R.string.promo_applied_successfully));
                        }
                        if (checkoutDataStateData.getData() != null) {
                            initCheckoutViews(checkoutDataStateData.getData());
                        }
                    } else if (checkoutDataStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (checkoutDataStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(checkoutDataStateData.getError(), getActivity());
                    }
                }
            }
        });
        checkoutViewModel.getPointsObservable().observe(getViewLifecycleOwner(), new Observer<StateData<CheckoutData>>() {
            @Override
            public void onChanged(StateData<CheckoutData> checkoutDataStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (checkoutDataStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (checkoutDataStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        CheckoutData data = checkoutDataStateData.getData();
                        if (data != null && data.isUsePoints()) {
                            data.getPointsDiscountPrice();
                        }
                        // Redraws the totals and the checkbox state with the repriced data.
                        initCheckoutViews(checkoutDataStateData.getData());
                    } else if (checkoutDataStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (checkoutDataStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(checkoutDataStateData.getError(), getActivity());
                    }
                }
            }
        });
        checkoutViewModel.getTimeSlotValidationObservable().observe(getViewLifecycleOwner(), new Observer<StateData<TimeSlotValidationResponse>>() {
            @Override
            public void onChanged(StateData<TimeSlotValidationResponse> timeSlotValidationResponseStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (timeSlotValidationResponseStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (timeSlotValidationResponseStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // Only a status of exactly "success" accepts the slot, and the slot is
                        // taken from the response rather than from the row that was tapped.
                        if (timeSlotValidationResponseStateData.getData() != null && timeSlotValidationResponseStateData.getData().getStatus().equals("success")) {
                            selectedTimeSlot = timeSlotValidationResponseStateData.getData().getTimeSlot();
                        } else {
                            if (timeSlotValidationResponseStateData.getData() != null) {
                                // The server's rejection message is shown only when a response
                                // body exists.
                                Utils.showMessage(requireContext(), timeSlotValidationResponseStateData.getData().getMessage());
                            }
                            // Removes the highlight from the rejected row.
                            TimeSlotAdapter adapter = (TimeSlotAdapter) timeSlotsRecyclerView.getAdapter();
                            adapter.clearSelection();
                        }
                    } else if (timeSlotValidationResponseStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (timeSlotValidationResponseStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(timeSlotValidationResponseStateData.getError(), getActivity());
                    }
                }
            }
        });
        checkoutViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<AddOrderResponse>>() {
            @Override
            public void onChanged(StateData<AddOrderResponse> addOrderResponseStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (addOrderResponseStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (addOrderResponseStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        if (addOrderResponseStateData.getData() != null) {
                            // A non-empty payment key means the order still needs payment, so the
                            // key is passed to the payment screen; otherwise the order is complete
                            // and the user goes to the orders list.
                            if (addOrderResponseStateData.getData().getPaymentKey() != null && addOrderResponseStateData.getData().getPaymentKey().length() >= 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("paymentKey", addOrderResponseStateData.getData().getPaymentKey());
                                mNavController.navigate(R.id.action_nav_checkoutFragment_to_paymentFragment, bundle);
                            } else {
                                Utils.showMessage(requireContext(), getResources().getString(R.string.checkout_success));
                                mNavController.navigate(R.id.action_nav_checkoutFragment_to_ordersFragment);
                            }

                            // Runs after either navigation, but only when a response body was
                            // returned.
                            MySettings.clearCart();
                        }
                    } else if (addOrderResponseStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        if (addOrderResponseStateData.getError().getCode() == 401) {
                            mNavController.navigateUp();
                        }
                        Utils.showError(addOrderResponseStateData.getError(), getActivity());
                    }
                }
            }
        });
    }


    /**
     * Registers the listeners on the bound views; it is called right after binding in
     * onCreateView.
     */
    private void initClickListeners() {
        addAddressTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavController.navigate(R.id.action_nav_checkoutFragment_to_addAddressFragment);
            }
        });

        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the last chosen day, or on today if none has been chosen.
                DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        selectedYear = year;
                        // The picker's month is 0-based, so a picked month of 2 is stored as 3.
                        selectedMonth = month + 1;
                        selectedDay = dayOfMonth;

                        // A picked day 5 in month 3 gives "5-3-" followed by the year, with no
                        // leading zeros.
                        selectedDate = selectedDay + "-" + selectedMonth + "-" + selectedYear;
                        dateTextView.setText(selectedDate);
                        // A slot validated for an earlier date must be chosen again.
                        selectedTimeSlot = null;
                        // Clears the slot in the shared data too, so the next repricing request
                        // does not carry it.
                        checkoutData.setTimeSlot(null);
                        TimeSlotAdapter slotAdapter = (TimeSlotAdapter) timeSlotsRecyclerView.getAdapter();
                        if (slotAdapter != null) {
                            slotAdapter.clearSelection();
                        }
                        timeSlotsLayout.setVisibility(View.VISIBLE);

                    }
                }, selectedYear, selectedMonth - 1, selectedDay);
                // Applied before show so the first view of the picker already enforces the limit.
                dialog.getDatePicker().setMinDate(minDate);
                dialog.show();

            }
        });

        applyPromoCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues only when Utils.validateInputs accepts the promo field.
                if (Utils.validateInputs(promoCodeEditText)) {
                    if (selectedAddress != null) {
                        // The selected address is copied into checkoutData before the promo
                        // request, which this handler never sends without an address.
                        checkoutData.setAddress(selectedAddress);
                        checkoutViewModel.applyPromoCode(checkoutData, promoCodeEditText.getText().toString());
                    } else {
                        Utils.showMessage(requireContext(), getResources().getString(R.string.address_required));
                        // Shakes the address list once for 700 ms to point at the missing choice.
                        YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(addressesRecyclerView);
                    }

                }
            }
        });

        pointsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Copies the current address into the shared data so the repricing uses the latest
                // selection.
                checkoutData.setAddress(selectedAddress);
                // The checked state is sent as the points flag; the result comes back through the
                // points observer.
                checkoutViewModel.applyPoints(checkoutData, isChecked);
            }
        });

        placeOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The checks run in the order address, date, slot, payment method, and each
                // returns at the first gap, so only one message and one shake appear per tap.
                if (selectedAddress == null) {
                    YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(addressesRecyclerView);
                    Utils.showMessage(requireContext(), getResources().getString(R.string.address_required));
                    return;
                }

                if (selectedDate == null) {
                    YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(dateLayout);
                    Utils.showMessage(requireContext(), getResources().getString(R.string.date_slot_required));
                    return;
                }

                if (selectedTimeSlot == null) {
                    YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(timeSlotsRecyclerView);
                    Utils.showMessage(requireContext(), getResources().getString(R.string.time_slot_required));
                    return;
                }

                if (selectedPaymentMethod == null) {
                    YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(paymentsRecyclerView);
                    Utils.showMessage(requireContext(), getResources().getString(R.string.payment_required));
                    return;
                }

                // Every selection is copied into checkoutData right before submitting, so the
                // request reflects the screen at the moment of the tap.
                checkoutData.setAddress(selectedAddress);
                checkoutData.setPaymentMethod(selectedPaymentMethod);
                checkoutData.setSelectedDate(selectedDate);
                checkoutData.setTimeSlot(selectedTimeSlot);
                checkoutData.setUsePoints(pointsCheckBox.isChecked());
                // Sends the server-accepted code held in promoCode, not the current text of the
                // field.
                checkoutData.setPromoCode(promoCode);
                checkoutData.setComment(commentEditText.getText().toString());
                // The result arrives through the getDataObservable observer, which navigates on
                // success.
                checkoutViewModel.placeOrder(checkoutData);
            }
        });
    }

    /**
     * Builds a new adapter on each load, with this fragment as its selection listener.
     */
    private void initAddressViews(List<Address> data) {
        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.checkout_address_list_item_vertical_spacing);
        int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.checkout_address_list_item_horizontal_spacing);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        addressesRecyclerView.setLayoutManager(manager);
        CheckoutAddressAdapter adapter = new CheckoutAddressAdapter(getActivity(), data, this);
        addressesRecyclerView.setAdapter(adapter);


        // A RecyclerView keeps its decorations when its adapter is replaced, so they are added
        // only on the first load to avoid doubling the spacing and dividers on every reload.
        if (addressesRecyclerView.getItemDecorationCount() == 0) {
            addressesRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));

            DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            addressesRecyclerView.addItemDecoration(decoration);
        }
    }


    /**
     * A positive balance enables the checkbox and writes its label; zero or less only disables it
     * and leaves the label unchanged.
     */
    private void initPointsViews(int data) {
        if (data > 0) {
            pointsCheckBox.setEnabled(true);
            // The same point count is passed twice, once raw and once through getFormattedPrice,
            // to fill the nested points_to_currency string.
            pointsCheckBox.setText(getResources().getString(R.string.use_your_points, getString(R.string.points_to_currency, data, Utils.getFormattedPrice(data))));
        } else {
            pointsCheckBox.setEnabled(false);
        }
    }

    private void initPaymentViews(List<PaymentMethod> data) {

        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.checkout_payment_method_list_item_vertical_spacing);
        int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.checkout_payment_method_list_item_horizontal_spacing);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        paymentsRecyclerView.setLayoutManager(manager);
        PaymentMethodAdapter adapter = new PaymentMethodAdapter(getActivity(), data, this);
        paymentsRecyclerView.setAdapter(adapter);


        // Added only once, for the same reason as the address list decorations.
        if (paymentsRecyclerView.getItemDecorationCount() == 0) {
            paymentsRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }
    }

    private void initTimeSlotViews(List<TimeSlot> data) {
        // Reuses the payment list's spacing dimensions.
        int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.checkout_payment_method_list_item_vertical_spacing);
        int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.checkout_payment_method_list_item_horizontal_spacing);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        timeSlotsRecyclerView.setLayoutManager(manager);
        TimeSlotAdapter adapter = new TimeSlotAdapter(getActivity(), data, this);
        timeSlotsRecyclerView.setAdapter(adapter);


        if (timeSlotsRecyclerView.getItemDecorationCount() == 0) {
            timeSlotsRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));
        }
        // An empty list hides the recycler and shows the no-slot message, and a non-empty list
        // does the reverse.
        if (data.size() > 0) {
            noTimeSlotTextView.setVisibility(View.GONE);
            timeSlotsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noTimeSlotTextView.setVisibility(View.VISIBLE);
            timeSlotsRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Each selection field is overwritten only when the returned object is non-null and its id is
     * not -1; otherwise the current selection is kept, so a returned address with id -1 leaves
     * selectedAddress unchanged.
     */
    private void initCheckoutViews(CheckoutData data) {
        checkoutData = data;
        if (data.getAddress() != null && data.getAddress().getId() != -1) {
            selectedAddress = data.getAddress();
        }
        if (data.getPaymentMethod() != null && data.getPaymentMethod().getId() != -1) {
            selectedPaymentMethod = data.getPaymentMethod();
        }
        if (data.getTimeSlot() != null && data.getTimeSlot().getId() != -1) {
            selectedTimeSlot = data.getTimeSlot();
        }
        // Only a non-empty code is adopted and written into the field, so an empty code in the
        // response leaves the previous promoCode in place.
        if (data.getPromoCode() != null && data.getPromoCode().length() >= 1) {
            promoCode = data.getPromoCode();
            promoCodeEditText.setText(promoCode);
        }

        // Rewrites the points label from the returned data, using the same nested string as
        // initPointsViews.
        pointsCheckBox.setText(getResources().getString(R.string.use_your_points, getString(R.string.points_to_currency, data.getPoints(), Utils.getFormattedPrice(data.getPoints()))));
        // Syncs the box with the server's flag, so a request the server did not accept as using
        // points shows the box unchecked.
        pointsCheckBox.setChecked(data.isUsePoints());

        // The points line shows a discount only when points are in use and the discount is above
        // 0; otherwise it shows "-".
        if (data.isUsePoints() && data.getPointsDiscountPrice() > 0) {
            pointsTextView.setText("-" + Utils.getFormattedPrice(data.getPointsDiscountPrice()));
        } else {
            pointsTextView.setText("-");
        }

        // A promo discount of 0 shows "-", and any other value is shown with a leading minus.
        if (data.getPromoDiscountPrice() != 0) {
            promoDiscountTextView.setText("-" + Utils.getFormattedPrice(data.getPromoDiscountPrice()));
        } else {
            promoDiscountTextView.setText("-");
        }

        // Shipping fees of 0 show "-" instead of a formatted zero.
        if (data.getShippingFees() != 0) {
            shippingFeesTextView.setText(Utils.getFormattedPrice(data.getShippingFees()));
        } else {
            shippingFeesTextView.setText("-");
        }


        subtotalTextView.setText(Utils.getFormattedPrice(data.getSubTotalPrice()));
        totalPriceTextView.setText(Utils.getFormattedPrice(data.getTotalPrice()));

    }


    /**
     * Stores the address, loads the slots for its district, drops the current slot, then reprices;
     * the slot is cleared because the slots depend on the district.
     */
    @Override
    public void onAddressSelected(Address address) {
        selectedAddress = address;
        checkoutData.setAddress(address);
        checkoutViewModel.loadAddressTimeSlots(selectedAddress.getDistrictId());
        selectedTimeSlot = null;
        checkoutData.setTimeSlot(null);
        checkoutViewModel.loadCheckoutData(checkoutData, promoDiscountPercentage);
    }

    @Override
    public void onAddressClicked(Address address) {

    }

    @Override
    public void onAddressDeleted(Address address) {

    }

    /**
     * Only stored locally; nothing is sent to the server until an order is placed.
     */
    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        selectedPaymentMethod = paymentMethod;
    }

    /**
     * Does not set selectedTimeSlot; it asks the server to check the slot against selectedDate,
     * and the validation observer sets it only if the slot is accepted.
     */
    @Override
    public void onTimeSlotSelected(TimeSlot timeSlot) {
        checkoutViewModel.validateTimeSlot(selectedDate, timeSlot);
    }
}
