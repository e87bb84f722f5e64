/*
 * Presents a bottom-sheet login form and routes the user onward from its result. When the view is
 * created it binds the views, gets a fragment-scoped authentication view model, wires the clicks,
 * subscribes to two state streams and starts fetching the device's Firebase messaging token, which
 * the login click sends along with the email and password. States carrying a User open the main
 * activity for a verified user or a verification dialog otherwise, while states carrying a string
 * open the main activity directly. The text links swap this dialog for the register or
 * forgot-password dialog, and the sheet is forced fully expanded after its first layout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.authentication.viewmodel.AuthenticationViewModel;
import com.soltezo.superdeli.utils.Utils;

public class LoginDialog extends BottomSheetDialogFragment {

    @BindView(R.id.emailEditText_loginDialog)
    EditText emailEditText;
    @BindView(R.id.passwordEditText_loginDialog)
    EditText passwordEditText;
    @BindView(R.id.loginButton_loginDialog)
    MaterialButton loginButton;
    @BindView(R.id.closeImageView_loginDialog)
    ImageView closeImageView;
    @BindView(R.id.forgotPasswordTextView_loginDialog)
    TextView forgotPasswordTextView;
    @BindView(R.id.registerTextView_loginDialog)
    TextView registerTextView;

    private AuthenticationViewModel authenticationViewModel;
    /**
     * Filled in later by the completion listener set in onCreateView; until that task succeeds it
     * is null, and a login click before then sends null as the token.
     */
    String token;

    public LoginDialog() {
    }

    public static LoginDialog newInstance() {
        return new LoginDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_login, container, false);
        // Must come before initClickListeners and observeUI, which both use the bound fields.
        ButterKnife.bind(this, view);

        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel.class);

        initClickListeners();
        observeUI();

        Utils.underlineTextView(forgotPasswordTextView);
        Utils.underlineTextView(registerTextView);

        // Requested each time the view is created; a failed task returns early and leaves token as
        // it was, which is null on the first run.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        token = task.getResult();
                    }
                });

        return view;
    }

    private void observeUI() {
        // Handles states that carry a User; on SUCCESS the user's verified flag decides which
        // screen comes next.
        authenticationViewModel.getUserObservable().observe(getViewLifecycleOwner(), new Observer<StateData<User>>() {
            @Override
            public void onChanged(StateData<User> userStateData) {
                // Acts once the view is started, which is when LiveData delivers the states.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();

                        // A verified user goes straight to MainActivity. Otherwise a verification
                        // dialog opens for the typed email, with "register" as its destination
                        // rather than the reset-password constant the forgot-password flow uses.
                        if (userStateData.getData().isVerified()) {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            VerifyDialog.newInstance("register", emailEditText.getText().toString()).show(getActivity().getSupportFragmentManager(), "verifyDialog");
                        }

                        // Both fields' keyboards are hidden before dismiss, whichever branch ran
                        // above.
                        Utils.hideKeyboard(emailEditText, getActivity());
                        Utils.hideKeyboard(passwordEditText, getActivity());
                        dismiss();
                    } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        // On ERROR the dialog stays open so the user can correct the input and
                        // retry.
                        Utils.showError(userStateData.getError(), getActivity());
                    }
                }
            }
        });

        // Handles states with a string payload; on SUCCESS it opens MainActivity with no verified
        // check, since this payload has no User to inspect.
        authenticationViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> userStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();

                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);

                        Utils.hideKeyboard(emailEditText, getActivity());
                        Utils.hideKeyboard(passwordEditText, getActivity());
                        dismiss();
                    } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(userStateData.getError(), getActivity());
                    }
                }
            }
        });
    }

    private void initClickListeners() {
        Utils.setPasswordEditText(passwordEditText);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is sent only when both fields pass validateInputs, and it carries whatever
                // token holds at the moment of the click.
                if (Utils.validateInputs(emailEditText, passwordEditText))
                    authenticationViewModel.login(emailEditText.getText().toString(), passwordEditText.getText().toString(), token);
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing sends nothing; both keyboards are hidden before the sheet goes away.
                Utils.hideKeyboard(emailEditText, getActivity());
                Utils.hideKeyboard(passwordEditText, getActivity());
                dismiss();
            }
        });

        registerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown on the activity's fragment manager so the register dialog survives this
                // one's dismiss on the next line.
                RegisterDialog.newInstance().show(getActivity().getSupportFragmentManager(), "registerDialog");
                dismiss();
            }
        });

        forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forgot-password dialog can reopen login through its own link, each time as a
                // fresh instance from newInstance.
                ForgotPasswordDialog.newInstance().show(getActivity().getSupportFragmentManager(), "forgotPasswordDialog");
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once after the first layout, when the sheet container exists; the listener
        // unregisters itself before adjusting the behaviour.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = dialog.findViewById(com.paymob.acceptsdk.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Opens at full content height with no peek and drag disabled, so the sheet cannot
                // be pulled down to a collapsed state.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setDraggable(false);
                behavior.setPeekHeight(0);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the dialog has been created, so its window can take the animation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }
}
