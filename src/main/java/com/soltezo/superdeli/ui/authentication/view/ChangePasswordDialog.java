/*
 * Presents a bottom-sheet form for changing the password, with fields for the old password, the
 * new password and its confirmation. The button validates the fields and, when the new password
 * matches its confirmation, asks a dialog-scoped AuthenticationViewModel to change it; the result
 * returns through getDataObservable. Success hides the keyboard and shows a message dialog whose
 * OK closes this sheet, while errors go to the shared error display. After layout, the sheet is
 * forced fully open and made non-draggable.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.ui.interfaces.ErrorDialogListener;
import com.soltezo.superdeli.utils.Utils;

public class ChangePasswordDialog extends BottomSheetDialogFragment {

    @BindView(R.id.closeImageView_changePasswordDialog)
    ImageView closeImageView;

    @BindView(R.id.oldPasswordEditText_changePasswordDialog)
    EditText oldPasswordEditText;

    @BindView(R.id.passwordEditText_changePasswordDialog)
    EditText passwordEditText;

    @BindView(R.id.passwordConfirmationEditText_changePasswordDialog)
    EditText passwordConfirmationEditText;

    @BindView(R.id.changePasswordButton_changePasswordDialog)
    MaterialButton changePasswordButton;

    private AuthenticationViewModel authenticationViewModel;

    public static ChangePasswordDialog newInstance() {
        return new ChangePasswordDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_change_password, container, false);
        ButterKnife.bind(this, view);
        // Scoped to this dialog, so its state is separate from any AuthenticationViewModel held by
        // another screen.
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel.class);
        initClickListeners();
        observeUI();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Waits for a layout pass so the dialog's sheet container exists before its behavior is
        // changed.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the setup below runs only once, not on every later
                // layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(com.paymob.acceptsdk.R.id.design_bottom_sheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Expanded, not draggable and with zero peek height, the sheet opens at full
                // height and cannot be dragged down to a collapsed state. This class closes it
                // through the close icon or the success dialog.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.setDraggable(false);
                bottomSheetBehavior.setPeekHeight(0);
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the sheet's window animation style from resources.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }

    private void observeUI() {
        authenticationViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(@NonNull StateData<String> stringStateData) {
                // Values are handled once the view is STARTED, as in AddressesFragment.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (stringStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (stringStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        // Hides the keyboard from all three fields before the message dialog
                        // appears, so the keyboard does not cover it.
                        Utils.hideKeyboard(oldPasswordEditText, getActivity());
                        Utils.hideKeyboard(passwordEditText, getActivity());
                        Utils.hideKeyboard(passwordConfirmationEditText, getActivity());

                        // An empty title and empty negative text are passed, and the message is
                        // the text carried in getData. The dialog runs in the child fragment
                        // manager. dismiss() in its OK handler closes this sheet, since the
                        // listener interface has no dismiss of its own.
                        ErrorDialog.newInstance("",
                                stringStateData.getData(),
                                getResources().getString(R.string.ok),
                                "", new ErrorDialogListener() {
                                    @Override
                                    public void onPositiveActionClicked() {
                                        dismiss();
                                    }

                                    @Override
                                    public void onNegativeActionClicked() {
                                        // do nothing
                                    }
                                }).show(getChildFragmentManager(), "errorDialog");
                    } else if (stringStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(stringStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    private void initClickListeners() {
        Utils.setPasswordEditText(oldPasswordEditText);
        Utils.setPasswordEditText(passwordEditText);
        Utils.setPasswordEditText(passwordConfirmationEditText);

        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when validateInputs accepts all three fields is anything compared or sent.
                if (Utils.validateInputs(oldPasswordEditText, passwordEditText, passwordConfirmationEditText)) {
                    // An exact, case-sensitive comparison with no trimming, so 'abc ' and 'abc'
                    // count as different.
                    if (passwordEditText.getText().toString().equals(passwordConfirmationEditText.getText().toString())) {
                        // Only the old and new passwords are sent; the confirmation is checked
                        // here and nowhere else.
                        authenticationViewModel.changePassword(oldPasswordEditText.getText().toString(), passwordEditText.getText().toString());
                    } else {
                        Utils.showMessage(requireContext(), getResources().getString(R.string.passwords_dont_match));
                        // Shakes the confirmation field for 700 ms; repeat(0) plays the animation
                        // once.
                        YoYo.with(Techniques.Shake)
                                .duration(700)
                                .repeat(0)
                                .playOn(passwordConfirmationEditText);
                    }
                }
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard from each field so it does not stay open after the sheet
                // closes.
                Utils.hideKeyboard(oldPasswordEditText, getActivity());
                Utils.hideKeyboard(passwordEditText, getActivity());
                Utils.hideKeyboard(passwordConfirmationEditText, getActivity());
                dismiss();
            }
        });
    }
}
