/*
 * Wraps the spinner_item_dropdown_color_accent layout, whose root is a single TextView, in a
 * ViewBinding object. Both inflate overloads end in bind, which null-checks the view and keeps it
 * as both the root and text1, so callers can use either.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltezo.superdeli.R;

@SuppressWarnings("unused")
public final class SpinnerItemDropdownColorAccentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerItemDropdownColorAccentBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the XML root's layout params unapplied to any container.
   */
  @NonNull
  public static SpinnerItemDropdownColorAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemDropdownColorAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; the branch below adds it to the parent only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.spinner_item_dropdown_color_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemDropdownColorAccentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view itself, so both fields point to one object; a non-TextView
    // root fails this cast with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemDropdownColorAccentBinding((TextView) rootView, text1);
  }
}
