/*
 * Shows a bottom-sheet form that takes an email address and asks a fragment-scoped authentication
 * view model to start a password reset. onCreateView inflates and binds the views, wires the
 * clicks and subscribes to the view model's string state stream. A click on the reset button sends
 * the request, and the LOADING, SUCCESS or ERROR states that come back drive a progress indicator,
 * a message or an error; on success a verification dialog is opened for the same email.
 * onViewCreated and onActivityCreated then set the sheet's behaviour and the window animation once
 * the dialog exists.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.authentication.viewmodel.AuthenticationViewModel;
import com.soltezo.superdeli.utils.Utils;

public class ForgotPasswordDialog extends BottomSheetDialogFragment {
    @BindView(R.id.emailEditText_forgotPasswordDialog)
    EditText emailEditText;
    @BindView(R.id.resetPasswordButton_forgotPasswordDialog)
    MaterialButton resetPasswordButton;
    @BindView(R.id.closeImageView_forgotPasswordDialog)
    ImageView closeImageView;
    @BindView(R.id.loginTextView_forgotPasswordDialog)
    TextView loginTextView;

    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this dialog instance and its
     * state is not shared with the login or verify dialogs.
     */
    private AuthenticationViewModel authenticationViewModel;

    public ForgotPasswordDialog() {
    }

    /**
     * Takes no arguments and sets no bundle, because the only input is the email typed into the
     * form.
     */
    public static ForgotPasswordDialog newInstance() {
        return new ForgotPasswordDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_forgot_password, container, false);
        // Binding has to run before initClickListeners and observeUI, since both dereference the
        // bound view fields, which stay null until bind fills them.
        ButterKnife.bind(this, view);

        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel.class);

        initClickListeners();
        observeUI();

        Utils.underlineTextView(loginTextView);

        return view;
    }

    private void observeUI() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again if onCreateView runs again.
        authenticationViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> userStateData) {
                // Acts while the view is at least started, so the last value replayed on return
                // is handled.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        Utils.showMessage(requireContext(), getResources().getString(R.string.password_reset_instructions_sent));
                        // Shown through the activity's fragment manager so it outlives this
                        // dialog, which dismisses itself two lines later; the email typed here is
                        // passed on as the address to verify.
                        VerifyDialog.newInstance(VerifyDialog.DESTINATION_RESET_PASSWORD, emailEditText.getText().toString()).show(getActivity().getSupportFragmentManager(), "verifyDialog");
                        Utils.hideKeyboard(emailEditText, getActivity());
                        dismiss();
                    } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        // On ERROR the loader is closed and the error shown, but the dialog stays
                        // open so the user can correct the address and try again.
                        Utils.showError(userStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    private void initClickListeners() {

        resetPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when validateInputs accepts the email field; otherwise
                // nothing is posted and the observer sees no new state.
                if (Utils.validateInputs(emailEditText))
                    authenticationViewModel.resetPassword(emailEditText.getText().toString());
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing sends no request; the keyboard is hidden while the field is still
                // attached, then the sheet is dismissed.
                Utils.hideKeyboard(emailEditText, getActivity());
                dismiss();
            }
        });

        loginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login dialog replaces this one rather than stacking on it: it is shown on
                // the activity's manager and this dialog then dismisses.
                LoginDialog.newInstance().show(getActivity().getSupportFragmentManager(), "loginDialog");
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Waits for the first global layout pass, when the dialog's sheet container has been laid
        // out, and removes the listener first thing so the adjustments run once instead of on
        // every later layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                // Finds the container the material bottom sheet wraps the content in, which is
                // what BottomSheetBehavior.from needs.
                FrameLayout bottomSheet = dialog.findViewById(com.paymob.acceptsdk.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Expanded, not draggable and with zero peek height, the sheet opens at full
                // content height and cannot be dragged down to a collapsed state; closing goes
                // through the close icon or the dialog's own dismiss paths.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setDraggable(false);
                behavior.setPeekHeight(0);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done in onActivityCreated, after the dialog has been created, so getDialog() returns the
        // dialog whose window receives the animation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }
}
