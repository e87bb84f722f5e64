/*
 * Binds the phone edit text layout by its root alone. The binding exposes no child fields, so bind
 * does no lookups and only checks and casts the root.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltezo.superdeli.R;

public final class CustomPhoneEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomPhoneEdittextBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPhoneEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPhoneEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if asked; a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.custom_phone_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPhoneEdittextBinding bind(@NonNull View rootView) {
    // With nothing to look up, this explicit null check is the only guard before the cast to
    // RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomPhoneEdittextBinding((RelativeLayout) rootView);
  }
}
