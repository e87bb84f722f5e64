/*
 * Holds typed references to the views of the fragment_contact_us layout: a button, three EditText
 * fields and a CustomPhoneEditText under a NestedScrollView root. Both inflate overloads inflate
 * that layout and pass its root to bind. bind finds each required child by id and builds the
 * instance through the private constructor, so every field is set once and is never null. If any
 * child is missing, bind throws instead of returning a partial binding.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.ui.customviews.CustomPhoneEditText;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton contactUsButtonContactUsFragment;

  @NonNull
  public final EditText emailEditTextContactUsFragment;

  @NonNull
  public final EditText messageEditTextContactUsFragment;

  @NonNull
  public final EditText nameEditTextContactUsFragment;

  @NonNull
  public final CustomPhoneEditText phoneEditTextContactUsFragment;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private FragmentContactUsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton contactUsButtonContactUsFragment,
      @NonNull EditText emailEditTextContactUsFragment,
      @NonNull EditText messageEditTextContactUsFragment,
      @NonNull EditText nameEditTextContactUsFragment,
      @NonNull CustomPhoneEditText phoneEditTextContactUsFragment) {
    this.rootView = rootView;
    this.contactUsButtonContactUsFragment = contactUsButtonContactUsFragment;
    this.emailEditTextContactUsFragment = emailEditTextContactUsFragment;
    this.messageEditTextContactUsFragment = messageEditTextContactUsFragment;
    this.nameEditTextContactUsFragment = nameEditTextContactUsFragment;
    this.phoneEditTextContactUsFragment = phoneEditTextContactUsFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, leaving the root unattached and without parent layout
   * params.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and false keeps root as the layout's
    // own root for bind to cast. attachToParent may be true only with a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The checks run in the order button, email, message, name, phone, and the first lookup that
    // returns null breaks out with id still holding that view's id. For example, if the message
    // field is absent, id is R.id.messageEditText_contactUsFragment and the button and email views
    // already found are dropped.
    missingId: {
      id = R.id.contactUsButton_contactUsFragment;
      MaterialButton contactUsButtonContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButtonContactUsFragment == null) {
        break missingId;
      }

      id = R.id.emailEditText_contactUsFragment;
      EditText emailEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextContactUsFragment == null) {
        break missingId;
      }

      id = R.id.messageEditText_contactUsFragment;
      EditText messageEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (messageEditTextContactUsFragment == null) {
        break missingId;
      }

      id = R.id.nameEditText_contactUsFragment;
      EditText nameEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextContactUsFragment == null) {
        break missingId;
      }

      id = R.id.phoneEditText_contactUsFragment;
      CustomPhoneEditText phoneEditTextContactUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextContactUsFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type makes bind
      // throw ClassCastException.
      return new FragmentContactUsBinding((NestedScrollView) rootView,
          contactUsButtonContactUsFragment, emailEditTextContactUsFragment,
          messageEditTextContactUsFragment, nameEditTextContactUsFragment,
          phoneEditTextContactUsFragment);
    }
    // This is reached only from a break, and getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
