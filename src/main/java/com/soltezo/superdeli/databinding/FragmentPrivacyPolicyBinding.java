/*
 * Binds the privacy-policy layout, a NestedScrollView holding one required text view, to a typed
 * field. Both inflate overloads inflate the layout detached, attach it if asked, and pass the root
 * to bind, which fails with the missing id's resource name if the text view is absent.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

/**
 * Only bind can construct it, so the text view field is never null.
 */
public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The one child bound; its content is left to the caller.
   */
  @NonNull
  public final TextView dataTextViewPrivacyPolicyFragment;

  private FragmentPrivacyPolicyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dataTextViewPrivacyPolicyFragment) {
    this.rootView = rootView;
    this.dataTextViewPrivacyPolicyFragment = dataTextViewPrivacyPolicyFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // With one lookup the label still decides control: success returns from inside the block, so
    // reaching the code after it means this single view was missing.
    missingId: {
      id = R.id.dataTextView_privacyPolicyFragment;
      TextView dataTextViewPrivacyPolicyFragment = ViewBindings.findChildViewById(rootView, id);
      if (dataTextViewPrivacyPolicyFragment == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a NestedScrollView.
      return new FragmentPrivacyPolicyBinding((NestedScrollView) rootView,
          dataTextViewPrivacyPolicyFragment);
    }
    // id can only be the text view's id here, and the NullPointerException message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
