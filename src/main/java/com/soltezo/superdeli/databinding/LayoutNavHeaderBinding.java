/*
 * Binds the nav header layout, a LinearLayout root holding a single search EditText, and exposes
 * that text field once bind has found it. Both inflate overloads end in bind. bind throws when the
 * text field is absent instead of returning a binding with a null field.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class LayoutNavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEditTextHeaderLayout;

  private LayoutNavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditTextHeaderLayout) {
    this.rootView = rootView;
    this.searchEditTextHeaderLayout = searchEditTextHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root even when a parent is given. Attaching
    // happens separately just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With only one lookup, this block has one success exit, the return inside it, and one failure
    // exit, the break to the exception below.
    missingId: {
      id = R.id.searchEditText_headerLayout;
      EditText searchEditTextHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextHeaderLayout == null) {
        break missingId;
      }

      return new LayoutNavHeaderBinding((LinearLayout) rootView, searchEditTextHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means the search field's ID was not found under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
