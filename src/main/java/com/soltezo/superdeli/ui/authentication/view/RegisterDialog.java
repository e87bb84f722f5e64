/*
 * Shows a bottom-sheet sign-up form for phone, email, first name, last name and password, and
 * passes those values on to RegisterAddressDialog once the view model accepts them. The Next
 * button checks the phone field and then the other inputs, and calls
 * AuthenticationViewModel.checkUserData. The result comes back through getDataObservable, which
 * observeUI turns into a loader, an error message or the address step. onViewCreated opens the
 * sheet fully expanded and fixed in place after its first layout, and onActivityCreated sets the
 * window animation.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.authentication.viewmodel.AuthenticationViewModel;
import com.soltezo.superdeli.ui.customviews.CustomPhoneEditText;
import com.soltezo.superdeli.utils.Utils;

public class RegisterDialog extends BottomSheetDialogFragment {

    /**
     * Obtained in onCreateView. checkUserData is sent to this instance and its data observable is
     * watched, so the click path and the observer must share it.
     */
    private AuthenticationViewModel authenticationViewModel;

    @BindView(R.id.closeImageView_registerDialog)
    ImageView closeImageView;

    @BindView(R.id.phoneEditText_registerDialog)
    CustomPhoneEditText phoneEditText;

    @BindView(R.id.emailEditText_registerDialog)
    EditText emailEditText;

    @BindView(R.id.firstNameEditText_registerDialog)
    EditText firstNameEditText;

    @BindView(R.id.lastNameEditText_registerDialog)
    EditText lastNameEditText;

    @BindView(R.id.passwordEditText_registerDialog)
    EditText passwordEditText;

    @BindView(R.id.nextButton_registerDialog)
    MaterialButton nextButton;

    @BindView(R.id.tosTextView_registerDialog)
    TextView tosTextView;

    @BindView(R.id.loginTextView_registerDialog)
    TextView loginTextView;


    /**
     * Takes no arguments and sets none, so the form always opens empty.
     */
    public static RegisterDialog newInstance() {

        return new RegisterDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.dialog_register, container, false);
        // Binding must happen before initClickListeners and observeUI, because both dereference
        // the bound view fields straight away.
        ButterKnife.bind(this, v);

        // ViewModelProviders.of(this) keys the view model to this fragment, so it is not shared
        // with LoginDialog or RegisterAddressDialog.
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel.class);

        initClickListeners();
        observeUI();

        //underline Login text
        Utils.underlineTextView(loginTextView);

        // underline Tos underlined words
        SpannableString spannableString = new SpannableString(getActivity().getResources().getString(R.string.register_tos_hint));
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline runs from the first match of register_tos_underline to the end of the
        // hint. For example, in a 40-character hint where the phrase starts at index 25,
        // characters 25 to 39 are underlined.
        int start_index = spannableString.toString().indexOf(getActivity().getResources().getString(R.string.register_tos_underline));
        int end_index = spannableString.length();
        // Flags 0 applies the span with default behaviour. The text is not edited afterwards, so
        // span growth on insertion does not come into play.
        spannableString.setSpan(underlineSpan, start_index, end_index, 0);
        tosTextView.setText(spannableString);

        // set default phone country
        phoneEditText.setDefaultCountry(Utils.getUserCountry(getActivity()));

        return v;

    }


    /**
     * Turns checkUserData results into UI: a loader while loading, the address step on success,
     * and a message on error.
     */
    private void observeUI() {

        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and cannot touch the released view fields.
        authenticationViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {

            @Override
            public void onChanged(StateData<String> userStateData) {

                // Values are handled once the view is started, so the loader and the next dialog
                // appear on screen.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {

                    // Only LOADING, SUCCESS and ERROR are handled; any other status leaves the
                    // screen unchanged.
                    if (userStateData.getStatus() == StateData.DataStatus.LOADING) {

                        Utils.showLoading(getActivity());

                    } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {

                        // The field values are read again here, when the result arrives, not
                        // copied at click time. They become the arguments of the address dialog
                        // that completes registration.
                        Utils.dismissLoading();

                        // call register address dialog to register user with address
                        RegisterAddressDialog.newInstance(
                                phoneEditText.getPhoneNumber(),
                                emailEditText.getText().toString(),
                                firstNameEditText.getText().toString(),
                                lastNameEditText.getText().toString(),
                                passwordEditText.getText().toString()

                        ).show(getActivity().getSupportFragmentManager(), "registerAddressDialog");

                        // Every field is asked to hide the keyboard, because any one of them may
                        // hold focus when the result arrives.
                        Utils.hideKeyboard(phoneEditText, getActivity());
                        Utils.hideKeyboard(emailEditText, getActivity());
                        Utils.hideKeyboard(firstNameEditText, getActivity());
                        Utils.hideKeyboard(lastNameEditText, getActivity());
                        Utils.hideKeyboard(passwordEditText, getActivity());
                        // The address dialog goes through the activity's fragment manager, so it
                        // stays shown after this dialog is dismissed.
                        dismiss();

                    } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {

                        // On error the dialog stays open with its inputs intact, so the user can
                        // correct them and press Next again.
                        Utils.dismissLoading();
                        Utils.showError(userStateData.getError(), getActivity());

                    }

                }

            }
        });

    }


    /**
     * Wires the form's buttons. It must run after binding, because every listener is attached to a
     * bound view.
     */
    private void initClickListeners() {

        Utils.setPasswordEditText(passwordEditText);

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The phone check comes first. If the phone is invalid, only the shake plays, and
                // Utils.validateInputs is never reached for the other fields.
                if (phoneEditText.isValid()) {

                    if (Utils.validateInputs(
                            emailEditText,
                            firstNameEditText,
                            lastNameEditText,
                            passwordEditText)) {

                        // Returns no value here; the outcome reaches the user only through the
                        // observer registered in observeUI.
                        authenticationViewModel.checkUserData(
                                phoneEditText.getPhoneNumber(),
                                emailEditText.getText().toString(),
                                firstNameEditText.getText().toString(),
                                lastNameEditText.getText().toString(),
                                passwordEditText.getText().toString()
                        );

                    }

                } else {

                    // Duration 700 ms with repeat(0) plays the shake exactly once on each failed
                    // press.
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .repeat(0)
                            .playOn(phoneEditText);

                }

            }

        });

        // Closing hides the keyboard for every field and dismisses without calling the view model.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.hideKeyboard(phoneEditText, getActivity());
                Utils.hideKeyboard(emailEditText, getActivity());
                Utils.hideKeyboard(firstNameEditText, getActivity());
                Utils.hideKeyboard(lastNameEditText, getActivity());
                Utils.hideKeyboard(passwordEditText, getActivity());

                dismiss();
            }
        });

        loginTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The login dialog is shown through the activity's fragment manager before this
                // one is dismissed, so it does not depend on this fragment staying alive.
                LoginDialog.newInstance().show(getActivity().getSupportFragmentManager(), "loginDialog");
                dismiss();

            }

        });

        tosTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }

        });

    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The sheet container is found through getDialog(), so the work waits for the first global
        // layout, when the dialog's views are in place.
        ViewTreeObserver v = view.getViewTreeObserver();

        v.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {

                // The listener removes itself on the first call, so later layout passes do not
                // reset the sheet state.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                FrameLayout bottomSheet = ((BottomSheetDialog) getDialog())
                        .findViewById(R.id.design_bottom_sheet);

                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

                // The sheet opens fully expanded rather than at its peek height.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // With dragging off, the user cannot swipe the form down; the close icon and the
                // flows that call dismiss are the ways out.
                bottomSheetBehavior.setDraggable(false);

                // A peek height of 0 means the collapsed state would show nothing of the sheet.
                bottomSheetBehavior.setPeekHeight(0);

            }

        });

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The window is changed through its existing attributes object so that
        // BottomSheetDialogAnimation drives the enter and exit motion.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;

    }

}
