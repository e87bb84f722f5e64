/*
 * Binds the terms and conditions layout, a NestedScrollView with one required TextView. inflate
 * builds the tree and passes its root to bind, which either returns the binding or throws a
 * NullPointerException naming the missing view's id.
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

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dataTextViewTermsAndConditionsFragment;

  private FragmentTermsAndConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dataTextViewTermsAndConditionsFragment) {
    this.rootView = rootView;
    this.dataTextViewTermsAndConditionsFragment = dataTextViewTermsAndConditionsFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the check throws at once instead of
    // breaking out.
    int id = R.id.dataTextView_termsAndConditionsFragment;
    TextView dataTextView = ViewBindings.findChildViewById(rootView, id);
    if (dataTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a NestedScrollView; any other type throws
    // ClassCastException here, after the text view was found.
    return new FragmentTermsAndConditionsBinding((NestedScrollView) rootView, dataTextView);
  }
}
