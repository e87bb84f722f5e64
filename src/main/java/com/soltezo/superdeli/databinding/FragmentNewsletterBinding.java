/*
 * Wraps an inflated tree whose root is a NestedScrollView, holding one EditText and one
 * MaterialButton. inflate inflates R.layout.fragment_newsletter and hands it to bind, which
 * constructs the binding only when both child views are found, so both public fields are non-null
 * and final.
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

@SuppressWarnings("NullableProblems")
public final class FragmentNewsletterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText emailEditTextNewsletterFragment;

  @NonNull
  public final MaterialButton subscribeButtonNewsletterFragment;

  private FragmentNewsletterBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText emailEditTextNewsletterFragment,
      @NonNull MaterialButton subscribeButtonNewsletterFragment) {
    this.rootView = rootView;
    this.emailEditTextNewsletterFragment = emailEditTextNewsletterFragment;
    this.subscribeButtonNewsletterFragment = subscribeButtonNewsletterFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is what gets bound; parent is added to by hand only when
    // attachToParent is true, and it must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when both lookups succeed; otherwise it throws and keeps nothing from
   * the lookups.
   */
  @NonNull
  public static FragmentNewsletterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the last looked-up id is reported.
    int id;
    missingId: {
      id = R.id.emailEditText_newsletterFragment;
      EditText emailEditTextNewsletterFragment = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextNewsletterFragment == null) {
        break missingId;
      }

      // If the email field was found but this lookup returns null, id is left as
      // R.id.subscribeButton_newsletterFragment, and that is the id reported.
      id = R.id.subscribeButton_newsletterFragment;
      MaterialButton subscribeButtonNewsletterFragment = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButtonNewsletterFragment == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires rootView itself to be a
      // NestedScrollView.
      return new FragmentNewsletterBinding((NestedScrollView) rootView,
          emailEditTextNewsletterFragment, subscribeButtonNewsletterFragment);
    }
    // Turns the id left by the failed lookup into its resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
