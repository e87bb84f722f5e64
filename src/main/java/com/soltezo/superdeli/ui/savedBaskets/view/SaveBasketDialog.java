/*
 * Bottom-sheet dialog that asks for a basket name and saves the basket under it. The save button
 * validates the text field and calls BasketsViewModel.saveBasket. The observer on the data
 * observable shows the loader, and on success it shows a message, hides the keyboard and dismisses
 * the dialog; on error it shows the error. After the first layout pass the sheet is forced fully
 * expanded and cannot be dragged, and onActivityCreated sets the window animation style.
 */
package com.soltezo.superdeli.ui.savedBaskets.view;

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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.savedBaskets.viewmodel.BasketsViewModel;
import com.soltezo.superdeli.utils.Utils;

public class SaveBasketDialog extends BottomSheetDialogFragment {
    @BindView(R.id.closeImageView_saveBasketDialog)
    ImageView closeImageView;

    @BindView(R.id.basketEditText_saveBasketDialog)
    EditText basketEditText;

    @BindView(R.id.saveButton_saveBasketDialog)
    MaterialButton saveButton;

    private BasketsViewModel basketsViewModel;

    public static SaveBasketDialog newInstance() {
        return new SaveBasketDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_save_basket, container, false);

        ButterKnife.bind(this, view);

        // The view model is scoped to this dialog, so it is a separate instance from the one
        // BasketsFragment holds.
        basketsViewModel = ViewModelProviders.of(this).get(BasketsViewModel.class);
        initClickListeners();
        observeUI();

        return view;
    }

    private void observeUI() {
        basketsViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> userStateData) {
                // LiveData delivers its last value once the view reaches STARTED. This check drops
                // anything that arrives before STARTED, so a result that completed while the app
                // was in the background is still handled on return. A dropped value is not replayed
                // unless a new one is posted.
                if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return;
                }
                if (userStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(getActivity());
                } else if (userStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    Utils.showMessage(requireContext(), getResources().getString(R.string.basket_saved_successfully));
                    Utils.hideKeyboard(basketEditText, getActivity());
                    dismiss();
                } else if (userStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(userStateData.getError(), getActivity());
                }
            }
        });
    }

    private void initClickListeners() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent to the view model unless Utils.validateInputs accepts the field.
                if (Utils.validateInputs(basketEditText)) {
                    basketsViewModel.saveBasket(basketEditText.getText().toString());
                }
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the keyboard in the same way as a successful save before the
                // dialog is dismissed.
                Utils.hideKeyboard(basketEditText, getActivity());
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sheet setup waits for the first global layout pass, when the dialog's bottom sheet
        // container is in place.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the following setup runs once, not on every
                // later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The cast depends on BottomSheetDialogFragment supplying a BottomSheetDialog, and
                // the id lookup finds the frame that hosts the sheet content.
                FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).findViewById(com.paymob.acceptsdk.R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setDraggable(false);
                // With a peek height of 0 and dragging disabled, the sheet is either fully shown
                // or closed through dismiss.
                behavior.setPeekHeight(0);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The windowAnimations value in the dialog window's attributes selects the enter and exit
        // animations for the sheet.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
    }
}
