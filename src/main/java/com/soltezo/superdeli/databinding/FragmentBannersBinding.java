/*
 * Binds the banners layout, a NestedScrollView whose single required child is a RecyclerView, to a
 * typed field. The inflate overloads delegate to bind. bind returns a binding only when that
 * RecyclerView is found and throws otherwise.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class FragmentBannersBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView bannersRecyclerViewBannersFragment;

  private FragmentBannersBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView bannersRecyclerViewBannersFragment) {
    this.rootView = rootView;
    this.bannersRecyclerViewBannersFragment = bannersRecyclerViewBannersFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With one lookup, a break here always reports the RecyclerView's id.
    missingId: {
      id = R.id.bannersRecyclerView_bannersFragment;
      RecyclerView bannersRecyclerViewBannersFragment = ViewBindings.findChildViewById(rootView, id);
      if (bannersRecyclerViewBannersFragment == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, or ClassCastException is thrown.
      return new FragmentBannersBinding((NestedScrollView) rootView,
          bannersRecyclerViewBannersFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
