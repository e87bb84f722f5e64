/*
 * Wraps the spinner_item_color_accent layout, whose root is a single TextView, in a ViewBinding
 * object. Both inflate overloads end in bind, which null-checks the view and keeps it both as the
 * root and as text1.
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
public final class SpinnerItemColorAccentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerItemColorAccentBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout params declared on the XML root are not applied against any
   * container.
   */
  @NonNull
  public static SpinnerItemColorAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemColorAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following branch, so the view joins the parent only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.spinner_item_color_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemColorAccentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and text1 are the same object here; any non-TextView root fails this cast with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemColorAccentBinding((TextView) rootView, text1);
  }
}
