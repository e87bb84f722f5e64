/*
 * Gives typed access to the twelve child views of the fragment_edit_profile layout under a
 * NestedScrollView root. There are five EditText inputs (email, first name, last name, password,
 * phone), six TextViews (email, first name, last name, password, password hint, phone) and a save
 * button. Callers get an instance from an inflate overload, which inflates the layout and
 * delegates to bind, or call bind directly on an already inflated view. bind resolves every child
 * by id before constructing the object, so a returned binding always has all twelve fields set,
 * and a layout missing any of those ids makes bind throw instead.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText emailEditTextEditProfileFragment;

  @NonNull
  public final TextView emailTextViewEditProfileFragment;

  @NonNull
  public final EditText firstNameEditTextEditProfileFragment;

  @NonNull
  public final TextView firstNameTextViewEditProfileFragment;

  @NonNull
  public final EditText lastNameEditTextEditProfileFragment;

  @NonNull
  public final TextView lastNameTextViewEditProfileFragment;

  @NonNull
  public final EditText passwordEditTextEditProfileFragment;

  @NonNull
  public final TextView passwordHintTextViewEditProfileFragment;

  @NonNull
  public final TextView passwordTextViewEditProfileFragment;

  @NonNull
  public final EditText phoneEditTextEditProfileFragment;

  @NonNull
  public final TextView phoneTextViewEditProfileFragment;

  @NonNull
  public final MaterialButton saveButtonEditProfileFragment;

  /**
   * Only bind calls this, after all twelve lookups succeed. The argument order must match the
   * order bind passes, because several parameters share the EditText or TextView type and a
   * swapped pair would still type-check.
   */
  private FragmentEditProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText emailEditTextEditProfileFragment,
      @NonNull TextView emailTextViewEditProfileFragment,
      @NonNull EditText firstNameEditTextEditProfileFragment,
      @NonNull TextView firstNameTextViewEditProfileFragment,
      @NonNull EditText lastNameEditTextEditProfileFragment,
      @NonNull TextView lastNameTextViewEditProfileFragment,
      @NonNull EditText passwordEditTextEditProfileFragment,
      @NonNull TextView passwordHintTextViewEditProfileFragment,
      @NonNull TextView passwordTextViewEditProfileFragment,
      @NonNull EditText phoneEditTextEditProfileFragment,
      @NonNull TextView phoneTextViewEditProfileFragment,
      @NonNull MaterialButton saveButtonEditProfileFragment) {
    this.rootView = rootView;
    this.emailEditTextEditProfileFragment = emailEditTextEditProfileFragment;
    this.emailTextViewEditProfileFragment = emailTextViewEditProfileFragment;
    this.firstNameEditTextEditProfileFragment = firstNameEditTextEditProfileFragment;
    this.firstNameTextViewEditProfileFragment = firstNameTextViewEditProfileFragment;
    this.lastNameEditTextEditProfileFragment = lastNameEditTextEditProfileFragment;
    this.lastNameTextViewEditProfileFragment = lastNameTextViewEditProfileFragment;
    this.passwordEditTextEditProfileFragment = passwordEditTextEditProfileFragment;
    this.passwordHintTextViewEditProfileFragment = passwordHintTextViewEditProfileFragment;
    this.passwordTextViewEditProfileFragment = passwordTextViewEditProfileFragment;
    this.phoneEditTextEditProfileFragment = phoneEditTextEditProfileFragment;
    this.phoneTextViewEditProfileFragment = phoneTextViewEditProfileFragment;
    this.saveButtonEditProfileFragment = saveButtonEditProfileFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so those declared on
    // it in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below rather than by the inflater, so root here is the inflated
    // layout itself in both cases, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and each one overwrites id before it is tried, so on a break id
    // names the first missing view. For example, if passwordHintTextView is absent, the email,
    // first-name and last-name pairs and the password EditText have been found and are discarded.
    // The exception then reports R.id.passwordHintTextView_editProfileFragment.
    missingId: {
      id = R.id.emailEditText_editProfileFragment;
      EditText emailEditTextEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.emailTextView_editProfileFragment;
      TextView emailTextViewEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (emailTextViewEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.firstNameEditText_editProfileFragment;
      EditText firstNameEditTextEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditTextEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.firstNameTextView_editProfileFragment;
      TextView firstNameTextViewEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextViewEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.lastNameEditText_editProfileFragment;
      EditText lastNameEditTextEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditTextEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.lastNameTextView_editProfileFragment;
      TextView lastNameTextViewEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextViewEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.passwordEditText_editProfileFragment;
      EditText passwordEditTextEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.passwordHintTextView_editProfileFragment;
      TextView passwordHintTextViewEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintTextViewEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.passwordTextView_editProfileFragment;
      TextView passwordTextViewEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextViewEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.phoneEditText_editProfileFragment;
      EditText phoneEditTextEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.phoneTextView_editProfileFragment;
      TextView phoneTextViewEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextViewEditProfileFragment == null) {
        break missingId;
      }

      id = R.id.saveButton_editProfileFragment;
      MaterialButton saveButtonEditProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonEditProfileFragment == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the unchecked cast requires the
      // layout root to be a NestedScrollView.
      return new FragmentEditProfileBinding((NestedScrollView) rootView,
          emailEditTextEditProfileFragment, emailTextViewEditProfileFragment,
          firstNameEditTextEditProfileFragment, firstNameTextViewEditProfileFragment,
          lastNameEditTextEditProfileFragment, lastNameTextViewEditProfileFragment,
          passwordEditTextEditProfileFragment, passwordHintTextViewEditProfileFragment,
          passwordTextViewEditProfileFragment, phoneEditTextEditProfileFragment,
          phoneTextViewEditProfileFragment, saveButtonEditProfileFragment);
    }
    // Only a break lands here. getResourceName converts id to a full resource name so the
    // exception message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
