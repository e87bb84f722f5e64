/*
 * Builds a typed handle on the register-address dialog layout. The two inflate methods turn the
 * layout resource into a view tree and pass its root to bind, which looks up each required child
 * by id and only then hands them all to the private constructor. A binding therefore exists only
 * once every child was found, so callers can read its public fields without null checks. The
 * fields are final and set once, and getRoot returns the same ScrollView that bind received. If
 * any child is missing, bind stops at the first absent one and throws rather than returning a
 * partial binding.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class DialogRegisterAddressBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ScrollView, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds a child found by bind. None can be null, because bind throws
   * before construction when a lookup fails.
   */
  @NonNull
  public final EditText addressNameEditTextRegisterAddressDialog;

  @NonNull
  public final EditText apartmentEditTextRegisterAddressDialog;

  @NonNull
  public final EditText buildingEditTextRegisterAddressDialog;

  @NonNull
  public final Spinner citiesSpinnerRegisterAddressDialog;

  @NonNull
  public final ImageView closeImageViewRegisterAddressDialog;

  @NonNull
  public final Spinner disctrictsSpinnerRegisterAddressDialog;

  @NonNull
  public final EditText floorEditTextRegisterAddressDialog;

  @NonNull
  public final TextView loginTextViewRegisterAddressDialog;

  @NonNull
  public final MaterialButton registerButtonRegisterAddressDialog;

  @NonNull
  public final EditText streetEditTextRegisterAddressDialog;

  @NonNull
  public final TextView tosTextViewRegisterAddressDialog;

  /**
   * Reached only from bind, which passes views it has already checked for null; the constructor
   * stores them without further checks.
   */
  private DialogRegisterAddressBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressNameEditTextRegisterAddressDialog,
      @NonNull EditText apartmentEditTextRegisterAddressDialog,
      @NonNull EditText buildingEditTextRegisterAddressDialog,
      @NonNull Spinner citiesSpinnerRegisterAddressDialog,
      @NonNull ImageView closeImageViewRegisterAddressDialog,
      @NonNull Spinner disctrictsSpinnerRegisterAddressDialog,
      @NonNull EditText floorEditTextRegisterAddressDialog,
      @NonNull TextView loginTextViewRegisterAddressDialog,
      @NonNull MaterialButton registerButtonRegisterAddressDialog,
      @NonNull EditText streetEditTextRegisterAddressDialog,
      @NonNull TextView tosTextViewRegisterAddressDialog) {
    this.rootView = rootView;
    this.addressNameEditTextRegisterAddressDialog = addressNameEditTextRegisterAddressDialog;
    this.apartmentEditTextRegisterAddressDialog = apartmentEditTextRegisterAddressDialog;
    this.buildingEditTextRegisterAddressDialog = buildingEditTextRegisterAddressDialog;
    this.citiesSpinnerRegisterAddressDialog = citiesSpinnerRegisterAddressDialog;
    this.closeImageViewRegisterAddressDialog = closeImageViewRegisterAddressDialog;
    this.disctrictsSpinnerRegisterAddressDialog = disctrictsSpinnerRegisterAddressDialog;
    this.floorEditTextRegisterAddressDialog = floorEditTextRegisterAddressDialog;
    this.loginTextViewRegisterAddressDialog = loginTextViewRegisterAddressDialog;
    this.registerButtonRegisterAddressDialog = registerButtonRegisterAddressDialog;
    this.streetEditTextRegisterAddressDialog = streetEditTextRegisterAddressDialog;
    this.tosTextViewRegisterAddressDialog = tosTextViewRegisterAddressDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must place getRoot into a dialog or view tree.
   */
  @NonNull
  public static DialogRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The result's getRoot is the inflated view whether
   * or not it was attached.
   */
  @NonNull
  public static DialogRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it. Attaching
    // stays false so the call returns the layout root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.dialog_register_address, parent, false);
    // Attaching happens after inflation and before binding. When attachToParent is true, parent
    // must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, for example one inflated elsewhere, as long as it is a ScrollView
   * holding every required id.
   */
  @NonNull
  public static DialogRegisterAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the id just
    // tried. Only a full pass reaches the return inside the block.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the message names the
      // earliest. For example, if both the apartment and street fields are absent, id still holds
      // the apartment id at the break, and that id is reported.
      id = R.id.addressNameEditText_registerAddressDialog;
      // findChildViewById searches below rootView and returns its generic result as the declared
      // type. A view with this id but a different class therefore fails with a ClassCastException
      // at this assignment rather than yielding null.
      EditText addressNameEditTextRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (addressNameEditTextRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.apartmentEditText_registerAddressDialog;
      EditText apartmentEditTextRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (apartmentEditTextRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.buildingEditText_registerAddressDialog;
      EditText buildingEditTextRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (buildingEditTextRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.citiesSpinner_registerAddressDialog;
      Spinner citiesSpinnerRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (citiesSpinnerRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.closeImageView_registerAddressDialog;
      ImageView closeImageViewRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.disctrictsSpinner_registerAddressDialog;
      Spinner disctrictsSpinnerRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (disctrictsSpinnerRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.floorEditText_registerAddressDialog;
      EditText floorEditTextRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (floorEditTextRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.loginTextView_registerAddressDialog;
      TextView loginTextViewRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.registerButton_registerAddressDialog;
      MaterialButton registerButtonRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.streetEditText_registerAddressDialog;
      EditText streetEditTextRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (streetEditTextRegisterAddressDialog == null) {
        break missingId;
      }

      id = R.id.tosTextView_registerAddressDialog;
      TextView tosTextViewRegisterAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tosTextViewRegisterAddressDialog == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The ScrollView cast is where a root of
      // another type fails.
      return new DialogRegisterAddressBinding((ScrollView) rootView,
          addressNameEditTextRegisterAddressDialog, apartmentEditTextRegisterAddressDialog,
          buildingEditTextRegisterAddressDialog, citiesSpinnerRegisterAddressDialog,
          closeImageViewRegisterAddressDialog, disctrictsSpinnerRegisterAddressDialog,
          floorEditTextRegisterAddressDialog, loginTextViewRegisterAddressDialog,
          registerButtonRegisterAddressDialog, streetEditTextRegisterAddressDialog,
          tosTextViewRegisterAddressDialog);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies a layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that drops or renames a required id fails on the first bind,
    // not later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
