/*
 * Wraps an inflated form tree whose root is a NestedScrollView, holding five EditTexts, a
 * CustomPhoneEditText, a MaterialButton and an ImageView. inflate inflates
 * R.layout.fragment_join_us and passes the root to bind; bind can also be called on a tree that is
 * already inflated. bind looks up the eight child views in field order and builds the object only
 * when all are present, so every public field is non-null and final. A missing view raises a
 * NullPointerException naming its resource id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.CustomPhoneEditText;

@SuppressWarnings("NullableProblems")
public final class FragmentJoinUsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText emailEditTextJoinUsFragment;

  @NonNull
  public final EditText firstNameEditTextJoinUsFragment;

  @NonNull
  public final EditText lastNameEditTextJoinUsFragment;

  /**
   * Declared with the app's own CustomPhoneEditText type; because bind assigns its lookup result
   * to this type, the view under phoneEditText_joinUsFragment must be that class or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final CustomPhoneEditText phoneEditTextJoinUsFragment;

  @NonNull
  public final EditText positionNameEditTextJoinUsFragment;

  @NonNull
  public final MaterialButton sendButtonJoinUsFragment;

  @NonNull
  public final EditText uploadCvEditTextJoinUsFragment;

  @NonNull
  public final ImageView uploadCvImageViewJoinUsFragment;

  private FragmentJoinUsBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText emailEditTextJoinUsFragment,
      @NonNull EditText firstNameEditTextJoinUsFragment,
      @NonNull EditText lastNameEditTextJoinUsFragment,
      @NonNull CustomPhoneEditText phoneEditTextJoinUsFragment,
      @NonNull EditText positionNameEditTextJoinUsFragment,
      @NonNull MaterialButton sendButtonJoinUsFragment,
      @NonNull EditText uploadCvEditTextJoinUsFragment,
      @NonNull ImageView uploadCvImageViewJoinUsFragment) {
    this.rootView = rootView;
    this.emailEditTextJoinUsFragment = emailEditTextJoinUsFragment;
    this.firstNameEditTextJoinUsFragment = firstNameEditTextJoinUsFragment;
    this.lastNameEditTextJoinUsFragment = lastNameEditTextJoinUsFragment;
    this.phoneEditTextJoinUsFragment = phoneEditTextJoinUsFragment;
    this.positionNameEditTextJoinUsFragment = positionNameEditTextJoinUsFragment;
    this.sendButtonJoinUsFragment = sendButtonJoinUsFragment;
    this.uploadCvEditTextJoinUsFragment = uploadCvEditTextJoinUsFragment;
    this.uploadCvImageViewJoinUsFragment = uploadCvImageViewJoinUsFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not parent, is what gets bound; parent is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_join_us, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all eight views or throws; no partly filled binding is ever returned, and views found
   * before a missing one are discarded.
   */
  @NonNull
  public static FragmentJoinUsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the last looked-up id is reported.
    int id;
    missingId: {
      id = R.id.emailEditText_joinUsFragment;
      EditText emailEditTextJoinUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextJoinUsFragment == null) {
        break missingId;
      }

      id = R.id.firstNameEditText_joinUsFragment;
      EditText firstNameEditTextJoinUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditTextJoinUsFragment == null) {
        break missingId;
      }

      id = R.id.lastNameEditText_joinUsFragment;
      EditText lastNameEditTextJoinUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditTextJoinUsFragment == null) {
        break missingId;
      }

      // Example: if the first three fields are found but this lookup returns null, id still holds
      // R.id.phoneEditText_joinUsFragment, and that is the name reported.
      id = R.id.phoneEditText_joinUsFragment;
      CustomPhoneEditText phoneEditTextJoinUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextJoinUsFragment == null) {
        break missingId;
      }

      id = R.id.positionNameEditText_joinUsFragment;
      EditText positionNameEditTextJoinUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (positionNameEditTextJoinUsFragment == null) {
        break missingId;
      }

      id = R.id.sendButton_joinUsFragment;
      MaterialButton sendButtonJoinUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonJoinUsFragment == null) {
        break missingId;
      }

      id = R.id.uploadCvEditText_joinUsFragment;
      EditText uploadCvEditTextJoinUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (uploadCvEditTextJoinUsFragment == null) {
        break missingId;
      }

      id = R.id.uploadCvImageView_joinUsFragment;
      ImageView uploadCvImageViewJoinUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (uploadCvImageViewJoinUsFragment == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs rootView itself to be a
      // NestedScrollView.
      return new FragmentJoinUsBinding((NestedScrollView) rootView, emailEditTextJoinUsFragment,
          firstNameEditTextJoinUsFragment, lastNameEditTextJoinUsFragment,
          phoneEditTextJoinUsFragment, positionNameEditTextJoinUsFragment, sendButtonJoinUsFragment,
          uploadCvEditTextJoinUsFragment, uploadCvImageViewJoinUsFragment);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
