/*
 * Wraps the spinner_item_dropdown layout, used for spinner dropdown rows, whose root is a single
 * TextView. Both inflate overloads end in bind, which null-checks the view and stores it as both
 * the root and text1.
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
public final class SpinnerItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerItemDropdownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the XML root's layout params are not applied against any container.
   */
  @NonNull
  public static SpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below adds the view to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout holds just this text view at its root, so both fields share it; any other root
    // type fails this cast with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SpinnerItemDropdownBinding((TextView) rootView, text1);
  }
}
