/*
 * Shows a bottom sheet with five star ratings, a submit button and a close icon, and hands the
 * user's choice to RatingViewModel as either a submitted rating or a cancellation. onCreateView
 * inflates the layout, binds the view fields and gets the view model, then wires the listeners and
 * observers, so each step can rely on the one before it. Both view model streams run the same
 * loading, dismiss and error handling. The dialog closes itself only when a stream reports
 * SUCCESS. Once laid out, the sheet is held fully expanded and cannot be dragged.
 */
package com.soltezo.superdeli.ui.checkout.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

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
import com.soltezo.superdeli.ui.checkout.viewmodel.RatingViewModel;
import com.soltezo.superdeli.utils.Utils;

public class RatingDialog extends BottomSheetDialogFragment {

    /**
     * These view fields are set by RatingDialog_ViewBinding when ButterKnife.bind runs, and are
     * null before that or after unbinding.
     */
    @BindView(R.id.closeImageView_ratingDialog)
    ImageView closeImageView;
    @BindView(R.id.question1RatingBar_ratingDialog)
    RatingBar question1RatingBar;
    @BindView(R.id.question2RatingBar_ratingDialog)
    RatingBar question2RatingBar;
    @BindView(R.id.question3RatingBar_ratingDialog)
    RatingBar question3RatingBar;
    @BindView(R.id.question4RatingBar_ratingDialog)
    RatingBar question4RatingBar;
    @BindView(R.id.question5RatingBar_ratingDialog)
    RatingBar question5RatingBar;
    @BindView(R.id.submitButton_ratingDialog)
    MaterialButton submitButton;

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it keeps its state across
     * configuration changes of the dialog.
     */
    private RatingViewModel ratingViewModel;

    /**
     * Takes no arguments, so no argument bundle is attached.
     */
    public static RatingDialog newInstance() {
        return new RatingDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        // Must run before initClickListeners, which dereferences submitButton and closeImageView
        // and would throw a NullPointerException on unbound fields.
        ButterKnife.bind(this, view);

        // Obtained before the listener and observer setup, since both call into it.
        ratingViewModel = ViewModelProviders.of(this).get(RatingViewModel.class);

        initClickListeners();
        observeUI();

        return view;
    }


    private void observeUI() {
        ratingViewModel.getSubmitRatingObservable().observe(getViewLifecycleOwner(),
                new Observer<StateData<String>>() {
                    @Override
                    public void onChanged(StateData<String> stateData) {
                        // Statuses other than these three are ignored. On SUCCESS the spinner is
                        // dismissed before the returned message is shown and the dialog closes.
                        if (stateData.getStatus() == StateData.DataStatus.LOADING) {
                            Utils.showLoading(getActivity());
                        } else if (stateData.getStatus() == StateData.DataStatus.SUCCESS) {
                            Utils.dismissLoading();
                            Utils.showMessage(getContext(), stateData.getData());
                            dismiss();
                        } else if (stateData.getStatus() == StateData.DataStatus.ERROR) {
                            Utils.dismissLoading();
                            Utils.showError(stateData.getError(), getActivity());
                        }
                    }
                });

        // Same flow as the submit stream, except that success closes the dialog without showing a
        // message.
        ratingViewModel.getCancelRatingObservable().observe(getViewLifecycleOwner(),
                new Observer<StateData<String>>() {
                    @Override
                    public void onChanged(StateData<String> stateData) {
                        if (stateData.getStatus() == StateData.DataStatus.LOADING) {
                            Utils.showLoading(getActivity());
                        } else if (stateData.getStatus() == StateData.DataStatus.SUCCESS) {
                            Utils.dismissLoading();
                            dismiss();
                        } else if (stateData.getStatus() == StateData.DataStatus.ERROR) {
                            Utils.dismissLoading();
                            Utils.showError(stateData.getError(), getActivity());
                        }
                    }
                });
    }

    private void initClickListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRating returns a float and the cast truncates it, so 3.5 stars is sent as 3
                // and an untouched bar as 0.
                ratingViewModel.submitRating((int) question1RatingBar.getRating(),
                        (int) question2RatingBar.getRating(), (int) question3RatingBar.getRating(),
                        (int) question4RatingBar.getRating(), (int) question5RatingBar.getRating());
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not close the dialog directly: it closes only when the cancel stream
                // reports SUCCESS, and on ERROR it stays open.
                ratingViewModel.cancelRating();
            }
        });
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom sheet container can only be looked up and sized once layout has happened, so
        // the setup waits for the first global layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the setup runs once rather than on every later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout bottomSheet = ((BottomSheetDialog) getDialog())
                        .findViewById(com.paymob.acceptsdk.R.id.design_bottom_sheet);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Expanded with a peek height of 0 and dragging disabled, so the user cannot drag
                // it to a collapsed or hidden state.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.setDraggable(false);
                bottomSheetBehavior.setPeekHeight(0);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Reads the window through getDialog(), so the dialog must already exist at this point.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }
}
