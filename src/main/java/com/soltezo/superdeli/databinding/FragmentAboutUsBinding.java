/*
 * Binds the about-us fragment layout, whose root is a NestedScrollView holding one required
 * TextView. inflate builds the views and passes the root to bind, which finds the text view by id
 * and throws, naming that id, if it is absent. Otherwise the binding holds both views as non-null
 * fields.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutUsTextViewAboutUsFragment;

  private FragmentAboutUsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutUsTextViewAboutUsFragment) {
    this.rootView = rootView;
    this.aboutUsTextViewAboutUsFragment = aboutUsTextViewAboutUsFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's NestedScrollView root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With a single lookup, the only way to reach the throw below is for this text view to be
    // missing.
    missingId: {
      id = R.id.aboutUsTextView_aboutUsFragment;
      TextView aboutUsTextViewAboutUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTextViewAboutUsFragment == null) {
        break missingId;
      }

      // The cast fails if the root handed to bind is not a NestedScrollView.
      return new FragmentAboutUsBinding((NestedScrollView) rootView,
          aboutUsTextViewAboutUsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
