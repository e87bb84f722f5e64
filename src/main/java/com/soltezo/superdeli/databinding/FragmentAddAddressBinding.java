/*
 * Binds the add-address form layout to typed public fields: a ScrollView holding one
 * MaterialButton, five EditTexts and two Spinners. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up each of the eight children in a fixed order and calls the
 * private constructor only when all of them are present. Any missing view stops construction with
 * an exception naming that view, so a returned binding never has null fields. Callers read and
 * fill the form through these fields; the class keeps no other state.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ScrollView root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addAddressButtonAddAddressFragment;

  @NonNull
  public final EditText addressNameEditTextAddAddressFragment;

  @NonNull
  public final EditText apartmentEditTextAddAddressFragment;

  @NonNull
  public final EditText buildingEditTextAddAddressFragment;

  /**
   * Field names mirror the layout ids, so these two spinner fields carry the Dialog suffix of
   * their ids.
   */
  @NonNull
  public final Spinner citiesSpinnerAddAddressDialog;

  @NonNull
  public final Spinner disctrictsSpinnerAddAddressDialog;

  @NonNull
  public final EditText floorEditTextAddAddressFragment;

  @NonNull
  public final EditText streetEditTextAddAddressFragment;

  private FragmentAddAddressBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addAddressButtonAddAddressFragment,
      @NonNull EditText addressNameEditTextAddAddressFragment,
      @NonNull EditText apartmentEditTextAddAddressFragment,
      @NonNull EditText buildingEditTextAddAddressFragment,
      @NonNull Spinner citiesSpinnerAddAddressDialog,
      @NonNull Spinner disctrictsSpinnerAddAddressDialog,
      @NonNull EditText floorEditTextAddAddressFragment,
      @NonNull EditText streetEditTextAddAddressFragment) {
    this.rootView = rootView;
    this.addAddressButtonAddAddressFragment = addAddressButtonAddAddressFragment;
    this.addressNameEditTextAddAddressFragment = addressNameEditTextAddAddressFragment;
    this.apartmentEditTextAddAddressFragment = apartmentEditTextAddAddressFragment;
    this.buildingEditTextAddAddressFragment = buildingEditTextAddAddressFragment;
    this.citiesSpinnerAddAddressDialog = citiesSpinnerAddAddressDialog;
    this.disctrictsSpinnerAddAddressDialog = disctrictsSpinnerAddAddressDialog;
    this.floorEditTextAddAddressFragment = floorEditTextAddAddressFragment;
    this.streetEditTextAddAddressFragment = streetEditTextAddAddressFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it create layout params for that
    // parent type without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // The root is added to parent only here, after inflation, so it joins the parent once. parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the constructor call with id left at the view that failed. For
    // example, if the building field is missing, the button, name and apartment lookups succeed
    // and id stays at the building id. The lookups for the spinners, floor and street then never
    // run.
    missingId: {
      id = R.id.addAddressButton_addAddressFragment;
      MaterialButton addAddressButtonAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButtonAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.addressNameEditText_addAddressFragment;
      EditText addressNameEditTextAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressNameEditTextAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.apartmentEditText_addAddressFragment;
      EditText apartmentEditTextAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (apartmentEditTextAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.buildingEditText_addAddressFragment;
      EditText buildingEditTextAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (buildingEditTextAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.citiesSpinner_addAddressDialog;
      Spinner citiesSpinnerAddAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (citiesSpinnerAddAddressDialog == null) {
        break missingId;
      }

      id = R.id.disctrictsSpinner_addAddressDialog;
      Spinner disctrictsSpinnerAddAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (disctrictsSpinnerAddAddressDialog == null) {
        break missingId;
      }

      id = R.id.floorEditText_addAddressFragment;
      EditText floorEditTextAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (floorEditTextAddAddressFragment == null) {
        break missingId;
      }

      id = R.id.streetEditText_addAddressFragment;
      EditText streetEditTextAddAddressFragment = ViewBindings.findChildViewById(rootView, id);
      if (streetEditTextAddAddressFragment == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a ScrollView root and
      // otherwise throws ClassCastException.
      return new FragmentAddAddressBinding((ScrollView) rootView,
          addAddressButtonAddAddressFragment, addressNameEditTextAddAddressFragment,
          apartmentEditTextAddAddressFragment, buildingEditTextAddAddressFragment,
          citiesSpinnerAddAddressDialog, disctrictsSpinnerAddAddressDialog,
          floorEditTextAddAddressFragment, streetEditTextAddAddressFragment);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
