/*
 * Shows a bottom-sheet form where the user sets a new password for an email, using a code, and
 * then opens MainActivity. newInstance stores email and code in the fragment arguments, and
 * onCreateView reads them back before binding views and wiring the view model. The reset button
 * validates both password fields and sends the email, the first password and the code to
 * resetPassword. The result arrives through getUserObservable, where success starts MainActivity
 * and error keeps the form open.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.authentication.viewmodel.AuthenticationViewModel;
import com.soltezo.superdeli.utils.Utils;

public class ResetPasswordDialog extends BottomSheetDialogFragment {

    /**
     * Fragment-scoped instance; resetPassword is called on it and its user observable is watched,
     * so both must be this same object.
     */
    private AuthenticationViewModel authenticationViewModel;

    /**
     * Set by newInstance through the fragment arguments, and read back from them in onCreateView.
     */
    private String email;

    /**
     * Code sent unchanged to resetPassword alongside the email; filled from the arguments in
     * onCreateView.
     */
    private String code;

    @BindView(R.id.passwordEditText_resetPasswordDialog)
    EditText passwordEditText;

    @BindView(R.id.passwordConfirmationEditText_resetPasswordDialog)
    EditText passwordConfirmationEditText;

    @BindView(R.id.resetPasswordButton_resetPasswordDialog)
    MaterialButton resetPasswordButton;

    @BindView(R.id.closeImageView_resetPasswordDialog)
    ImageView closeImageView;

    /**
     * Putting the values into arguments, rather than fields, lets them survive when the system
     * recreates the fragment.
     */
    public static ResetPasswordDialog newInstance(String email, String code) {

        ResetPasswordDialog resetPasswordDialog = new ResetPasswordDialog();
        Bundle args = new Bundle();
        args.putString("email", email);
        args.putString("code", code);
        resetPasswordDialog.setArguments(args);

        return resetPasswordDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Without arguments, email and code stay null and are passed to resetPassword as null.
        if (getArguments() != null) {
            email = getArguments().getString("email");
            code = getArguments().getString("code");
        }

        View v = inflater.inflate(R.layout.dialog_reset_password, container, false);
        ButterKnife.bind(this, v);

        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel.class);

        initClickListeners();

        observeUI();

        return v;
    }

    /**
     * Reacts to the result of resetPassword once the view is started.
     */
    private void observeUI() {

        // Reacts to the result of resetPassword once the view is started.
        authenticationViewModel.getUserObservable().observe(getViewLifecycleOwner(), new Observer<StateData<User>>() {
            @Override
            public void onChanged(StateData<User> loginStateData) {

                // Values that arrive before the view is started are skipped, so no loader or
                // activity launch happens off screen.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {

                    if (loginStateData.getStatus() == StateData.DataStatus.LOADING) {

                        Utils.showLoading(getActivity());

                    } else if (loginStateData.getStatus() == StateData.DataStatus.SUCCESS) {

                        Utils.dismissLoading();

                        // start the main activity
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        // MainActivity is started before this dialog is dismissed and before the
                        // keyboard is hidden.
                        startActivity(intent);

                        Utils.hideKeyboard(passwordEditText, getActivity());
                        Utils.hideKeyboard(passwordConfirmationEditText, getActivity());
                        dismiss();

                    } else if (loginStateData.getStatus() == StateData.DataStatus.ERROR) {

                        // On error the form stays open with both password fields intact, so the
                        // user can retry.
                        Utils.dismissLoading();
                        Utils.showError(loginStateData.getError(), getActivity());

                    }

                }

            }
        });

    }

    private void initClickListeners() {

        Utils.setPasswordEditText(passwordEditText);
        Utils.setPasswordEditText(passwordConfirmationEditText);

        resetPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only passwordEditText's text goes to resetPassword; the confirmation field takes
                // part only in validateInputs.
                if (Utils.validateInputs(passwordEditText, passwordConfirmationEditText)) {

                    authenticationViewModel.resetPassword(
                            email,
                            passwordEditText.getText().toString(),
                            code
                    );
                }
            }
        });


        // Closing hides the keyboard for both password fields and dismisses without calling the
        // view model.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.hideKeyboard(passwordEditText, getActivity());
                Utils.hideKeyboard(passwordConfirmationEditText, getActivity());

                dismiss();
            }
        });

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewTreeObserver v = view.getViewTreeObserver();

        v.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removed on the first call, so the expanded, fixed sheet is set up once per view.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                FrameLayout bottomSheet = ((BottomSheetDialog) getDialog())
                        .findViewById(R.id.design_bottom_sheet);

                // bottomSheet is the sheet container inside BottomSheetDialog;
                // BottomSheetBehavior.from reads its behaviour from that view's layout params.
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                bottomSheetBehavior.setDraggable(false);

                // A peek height of 0, with dragging off, leaves the sheet fully expanded or
                // hidden, never half shown.
                bottomSheetBehavior.setPeekHeight(0);

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Applies BottomSheetDialogAnimation as the dialog window's enter and exit animation.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }


}
