/*
 * Shows a bottom sheet where the user enters a one-time code for the email passed in. For
 * registration the code is sent for verification through the view model; for password reset it is
 * handed on to a reset dialog. onCreateView reads the arguments, binds views, wires listeners and
 * observers, and starts a 60-second countdown that locks the resend link. The countdown field is
 * shared by the resend click, the success path and onDestroyView. Verify and resend results come
 * back on two observed streams, which show loading, open MainActivity once the user is verified,
 * or show a message or an error.
 */
package com.soltezo.superdeli.ui.authentication.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.authentication.viewmodel.AuthenticationViewModel;
import com.soltezo.superdeli.ui.customviews.CustomOtpEditText;
import com.soltezo.superdeli.utils.Utils;

import in.aabhasjindal.otptextview.OTPListener;

public class VerifyDialog extends BottomSheetDialogFragment {
    public static final String DESTINATION_REGISTER = "register";
    public static final String DESTINATION_RESET_PASSWORD = "resetPassword";

    /**
     * Stays "register" when the dialog is created without arguments. onOTPComplete acts only on
     * the two constants above, so any other value makes completing the code do nothing.
     */
    private String destination = DESTINATION_REGISTER;
    private String email;


    @BindView(R.id.closeImageView_verifyDialog)
    ImageView closeImageView;

    @BindView(R.id.codeEditText_verifyDialog)
    CustomOtpEditText codeEditText;

    @BindView(R.id.verifyButton_verifyDialog)
    MaterialButton verifyButton;

    @BindView(R.id.timerTextView_verifyDialog)
    TextView timerTextView;

    @BindView(R.id.resendCodeTextView_verifyDialog)
    TextView resendCodeTextView;

    private AuthenticationViewModel authenticationViewModel;
    /**
     * Non-null while a countdown runs; onFinish sets it back to null, and that null is what
     * unlocks resend. Cancelling the timer elsewhere leaves the field set.
     */
    CountDownTimer countDownTimer;


    /**
     * Puts destination and email in the arguments bundle so they survive the fragment being
     * recreated; onCreateView reads them back.
     */
    public static VerifyDialog newInstance(String destination,String email){
        VerifyDialog verifyDialog = new VerifyDialog();
        Bundle args = new Bundle();
        args.putString("destination", destination);
        args.putString("email", email);
        verifyDialog.setArguments(args);
        return verifyDialog;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            destination = getArguments().getString("destination");
            email = getArguments().getString("email");
        }
        View view = inflater.inflate(R.layout.dialog_verify, container, false);
        ButterKnife.bind(this, view);

        // Scoped to this fragment, so the observers below see only the calls made from this
        // dialog.
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel.class);

        initClickListeners();

        observeUI();

        Utils.underlineTextView(timerTextView);
        Utils.underlineTextView(resendCodeTextView);
        Utils.hideKeyboard(codeEditText, getActivity());

        // The code field is focused and the keyboard forced open one second later, after the sheet
        // has appeared. The null check skips this if the fragment has been detached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                codeEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 1000);

        // Starting the countdown here locks resend for the first minute after the dialog opens.
        startTimer();

        return view;
    }

    private void observeUI() {
        // Verify results: success opens MainActivity, stops the countdown and closes the dialog,
        // while an error leaves the dialog open so the user can retry.
        authenticationViewModel.getUserObservable().observe(getViewLifecycleOwner(), new Observer<StateData<User>>() {
            @Override
            public void onChanged(@Nullable StateData<User> userStateData) {
                // Events are handled once the view is STARTED, so none is lost on return.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                    if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                        if (countDownTimer != null){
                            countDownTimer.cancel();
                        }
                        Utils.hideKeyboard(codeEditText, getActivity());
                        dismiss();
                    } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(userStateData.getError(), getActivity());
                    }
                }
            }
        });

        // Resend results; success only shows a confirmation and leaves the countdown running.
        authenticationViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(@Nullable StateData<String> userStateData) {
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                    if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                        Utils.showLoading(getActivity());
                    } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        Utils.showMessage(requireContext(),getResources().getString(R.string.new_code_has_been_sent));
                    } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(userStateData.getError(), getActivity());
                    }
                }
            }
        });
    }


    private void initClickListeners() {
        codeEditText.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
                // Lengths 1 to 4 pass the current length to showSuccess through updateUI; any
                // other length, including 0 after clearing, is ignored.
                switch (codeEditText.getOTP().length()) {
                    case 1:
                        updateUI(1);
                        break;
                    case 2:
                        updateUI(2);
                        break;
                    case 3:
                        updateUI(3);
                        break;
                    case 4:
                        updateUI(4);
                        break;
                }
            }

            @Override
            public void onOTPComplete(String otp) {
                Utils.hideKeyboard(codeEditText, getActivity());
                // Register verifies on the server and waits for userObservable. Reset does no
                // check here: it passes email and code to the reset dialog and closes this one at
                // once.
                if (destination.equals(DESTINATION_REGISTER)){
                    authenticationViewModel.verify(email,otp);
                }else if(destination.equals(DESTINATION_RESET_PASSWORD)){
                    ResetPasswordDialog.newInstance(email,otp).show(getActivity().getSupportFragmentManager(),"resetPasswordDialog");
                    dismiss();
                }
            }
        });


        resendCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null timer means the last countdown has finished, so a new code is requested
                // and the lock restarts. While the timer runs, the timer text shakes instead.
                if (countDownTimer == null){
                    authenticationViewModel.resendCode(email);
                    startTimer();
                }else{
                    YoYo.with(Techniques.Shake).duration(700).repeat(0).playOn(timerTextView);
                }
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(codeEditText, getActivity());
                dismiss();
            }
        });


    }

    @Override
    public void onDestroyView() {
        // However the dialog closes, its countdown stops with its view.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once after the first layout, when the sheet container exists; the listener removes
        // itself so that later layouts do not reset the sheet.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = dialog.findViewById(com.paymob.acceptsdk.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior =  BottomSheetBehavior.from(bottomSheet);
                // Fully expanded, not draggable and with zero peek height, so the user cannot drag
                // the sheet into a partly hidden state.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setDraggable(false);
                behavior.setPeekHeight(0);
            }
        });

    }

    private void updateUI(final int numbersCount) {
        // A zero delay still defers showSuccess to a later pass of the main looper, after the OTP
        // view has finished handling the current input.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                codeEditText.showSuccess(numbersCount);
            }
        }, 0);
    }

    private void startTimer() {
        // The plain text colour marks resend as unavailable; onFinish switches it to the accent
        // colour.
        resendCodeTextView.setTextColor(getActivity().getResources().getColor(R.color.textColor));

        // Cancels any earlier countdown so that two timers never write to the timer text at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Formats the time as mm:ss. For example, 45000 ms gives 45 and "00:45", 7000 ms
                // gives "00:07", and a full 60000 ms gives 60, which becomes "01:00".
                long seconds = millisUntilFinished / 1000;
                if (seconds >= 60) {
                    seconds -= 60;
                    if (seconds <= 9)
                        timerTextView.setText("0" + 1 + ":" + "0" + seconds);
                    else
                        timerTextView.setText("0" + 1 + ":" + seconds);
                } else if (seconds <= 9)
                    timerTextView.setText("0" + 0 + ":" + "0" + seconds);
                else
                    timerTextView.setText("0" + 0 + ":" + seconds);
            }


            public void onFinish() {
                // The activity check avoids reading resources after the fragment is detached. The
                // field is cleared either way, so resend unlocks.
                if(getActivity() != null){
                    resendCodeTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
                }
                countDownTimer = null;
            }
        }.start();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the window's enter and exit animation once the dialog window exists.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }
}
