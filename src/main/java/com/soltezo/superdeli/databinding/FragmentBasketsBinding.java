/*
 * Binds the baskets list layout to typed fields. The layout's root is a LinearLayout holding an
 * empty-state TextView and a RecyclerView. inflate builds the view tree and delegates to bind.
 * bind finds both children and constructs the binding only if both exist; otherwise it throws with
 * the missing view's resource name.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class FragmentBasketsBinding implements ViewBinding {
  /**
   * Unlike most bindings shown here, the root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basketsEmptyTextViewBasketsFragment;

  @NonNull
  public final RecyclerView basketsRecyclerViewBasketsFragment;

  private FragmentBasketsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basketsEmptyTextViewBasketsFragment,
      @NonNull RecyclerView basketsRecyclerViewBasketsFragment) {
    this.rootView = rootView;
    this.basketsEmptyTextViewBasketsFragment = basketsEmptyTextViewBasketsFragment;
    this.basketsRecyclerViewBasketsFragment = basketsRecyclerViewBasketsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_baskets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The empty-state TextView is checked first, so if both views are absent the error names it.
    missingId: {
      id = R.id.basketsEmptyTextView_basketsFragment;
      TextView basketsEmptyTextViewBasketsFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketsEmptyTextViewBasketsFragment == null) {
        break missingId;
      }

      id = R.id.basketsRecyclerView_basketsFragment;
      RecyclerView basketsRecyclerViewBasketsFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketsRecyclerViewBasketsFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentBasketsBinding((LinearLayout) rootView,
          basketsEmptyTextViewBasketsFragment, basketsRecyclerViewBasketsFragment);
    }
    // id holds whichever lookup failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
