/*
 * Callback for the positive and negative actions of an error dialog, carrying no data.
 */
package com.soltezo.superdeli.ui.interfaces;

public interface ErrorDialogListener {
    void onPositiveActionClicked();

    void onNegativeActionClicked();
}
