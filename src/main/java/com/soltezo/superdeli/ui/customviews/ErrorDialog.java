/*
 * Shows a full-width message dialog with an optional title, message and up to two action labels,
 * and reports taps on the actions to an ErrorDialogListener. A static flag shared by all instances
 * lets only one dialog be created at a time: newInstance returns null while it is set, and either
 * action tap or onDestroy clears it. Texts travel through the fragment arguments, are read in
 * onCreate, and onCreateView hides each view whose text is null or empty.
 */
package com.soltezo.superdeli.ui.customviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.interfaces.ErrorDialogListener;

public class ErrorDialog extends DialogFragment {

  /**
   * Shared across all instances; callers must handle the null that newInstance returns while this
   * is true.
   */
  private static boolean isDialogShown;

  private static final String ARG_TITLE = "errorTitle";
  private static final String ARG_MESSAGE = "errorMessage";
  private static final String ARG_POSITIVE = "positiveAction";
  private static final String ARG_NEGATIVE = "negativeAction";

  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvErrorMessage) TextView tvErrorMessage;
  @BindView(R.id.tvPositiveAction) TextView tvPositiveAction;
  @BindView(R.id.tvNegativeAction) TextView tvNegativeAction;
  @BindView(R.id.separator) Space separator;

  private String errorTitle;
  private String errorMessage;
  private String positiveAction;
  private String negativeAction;

  private ErrorDialogListener errorDialogListener;

  /**
   * Returns null instead of a dialog whenever the flag is set, so an error shown while another
   * dialog is flagged as open is dropped.
   */
  public static ErrorDialog newInstance(String errorTitle, String errorMessage,
      String positiveAction, String negativeAction, ErrorDialogListener errorDialogListener) {
    if (!isDialogShown) {
      ErrorDialog errorDialog = new ErrorDialog();
      Bundle args = new Bundle();
      args.putString(ARG_TITLE, errorTitle);
      args.putString(ARG_MESSAGE, errorMessage);
      args.putString(ARG_POSITIVE, positiveAction);
      args.putString(ARG_NEGATIVE, negativeAction);
      errorDialog.setArguments(args);
      isDialogShown = true;
      // The listener is held only in this field, not in the arguments, so an instance the
      // framework recreates from its arguments has none; the click handlers check for null.
      errorDialog.errorDialogListener = errorDialogListener;
      return errorDialog;
    } else {
      return null;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set again here because a recreated instance is built without going through newInstance.
    isDialogShown = true;
    Bundle args = getArguments();
    if (args != null) {
      errorTitle = args.getString(ARG_TITLE);
      errorMessage = args.getString(ARG_MESSAGE);
      positiveAction = args.getString(ARG_POSITIVE);
      negativeAction = args.getString(ARG_NEGATIVE);
    }
    setCancelable(true);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialogThemeFullWidth);
  }

  @Override public void onDestroy() {
    isDialogShown = false;
    super.onDestroy();
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_error, container, false);
    ButterKnife.bind(this, v);
    // onCreateView runs after onCreate, so this replaces the cancelable value set there.
    setCancelable(false);
    initializeView();
    initClickListeners();
    // Transparent window background, so only the inflated layout's own background is visible.
    getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    return v;
  }

  private void initializeView() {
    if (errorTitle == null || errorTitle.length() < 1) {
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setText(errorTitle);
      tvTitle.setVisibility(View.VISIBLE);
    }

    if (errorMessage == null || errorMessage.length() < 1) {
      tvErrorMessage.setVisibility(View.GONE);
    } else {
      tvErrorMessage.setText(errorMessage);
      tvErrorMessage.setVisibility(View.VISIBLE);
    }

    if (negativeAction == null || negativeAction.length() < 1) {
      tvNegativeAction.setVisibility(View.GONE);
    } else {
      tvNegativeAction.setText(negativeAction);
      tvNegativeAction.setVisibility(View.VISIBLE);
    }

    // The separator is shown only together with the positive action.
    if (positiveAction == null || positiveAction.length() < 1) {
      tvPositiveAction.setVisibility(View.GONE);
      separator.setVisibility(View.GONE);
    } else {
      tvPositiveAction.setText(positiveAction);
      tvPositiveAction.setVisibility(View.VISIBLE);
      separator.setVisibility(View.VISIBLE);
    }
  }

  private void initClickListeners() {
    tvNegativeAction.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The flag is reset here, in the positive handler and when the dialog is destroyed. It is cleared before the
        // listener runs, so the listener can open a new dialog.
        isDialogShown = false;
        getDialog().dismiss();
        if (errorDialogListener != null) {
          errorDialogListener.onNegativeActionClicked();
        }
      }
    });

    // Same order as the negative handler: flag cleared, dialog dismissed, then listener called.
    tvPositiveAction.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        isDialogShown = false;
        getDialog().dismiss();
        if (errorDialogListener != null) {
          errorDialogListener.onPositiveActionClicked();
        }
      }
    });
  }
}
