/*
 * Binds the fragment_faq layout, a LinearLayout root holding one RecyclerView. The inflate
 * overloads inflate it and pass the root to bind, which looks the RecyclerView up by id and
 * returns the binding or throws naming the missing id.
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

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.dataRecyclerView_deliveryPolicyFragment, the same id the delivery-policy
   * binding uses, so fragment_faq must declare a view with that exact id.
   */
  @NonNull
  public final RecyclerView dataRecyclerViewDeliveryPolicyFragment;

  private FragmentFaqBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so root is the layout's own root, which bind casts to
    // LinearLayout. Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dataRecyclerView_deliveryPolicyFragment;
      RecyclerView dataRecyclerViewDeliveryPolicyFragment = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerViewDeliveryPolicyFragment == null) {
        break missingId;
      }

      return new FragmentFaqBinding((LinearLayout) rootView, dataRecyclerViewDeliveryPolicyFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
