/*
 * Wraps the fragment_delivery_policy layout, whose LinearLayout root must contain one
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the RecyclerView by id and either returns a binding holding both views or throws naming the
 * missing id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class FragmentDeliveryPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRecyclerViewDeliveryPolicyFragment;

  private FragmentDeliveryPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRecyclerViewDeliveryPolicyFragment) {
    this.rootView = rootView;
    this.dataRecyclerViewDeliveryPolicyFragment = dataRecyclerViewDeliveryPolicyFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPolicyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // With a single required view, this block either returns at once or breaks out with id set to
    // that RecyclerView's id.
    missingId: {
      id = R.id.dataRecyclerView_deliveryPolicyFragment;
      RecyclerView dataRecyclerViewDeliveryPolicyFragment = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerViewDeliveryPolicyFragment == null) {
        break missingId;
      }

      // bind casts without checking, so a root other than LinearLayout throws ClassCastException.
      return new FragmentDeliveryPolicyBinding((LinearLayout) rootView,
          dataRecyclerViewDeliveryPolicyFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
