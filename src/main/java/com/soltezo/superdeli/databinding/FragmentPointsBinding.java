/*
 * Binds the points layout, rooted in a plain ScrollView, to typed final fields for its button,
 * info layout and two text views. Either inflate overload inflates the layout detached, attaches
 * it if asked, and hands the root to bind. bind looks each child up by id in order and constructs
 * the binding only if all are found; otherwise it throws naming the first missing id. The binding
 * keeps only these view references and never changes them.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

/**
 * Constructed only through bind, so all four child fields are non-null in every instance.
 */
public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as MaterialButton, so the lookup in bind casts to it and a view with this id of another
   * type throws ClassCastException.
   */
  @NonNull
  public final MaterialButton cartButtonPointsFragment;

  @NonNull
  public final LinearLayout pointsInfoLayoutPointsFragment;

  @NonNull
  public final TextView pointsTextViewPointsFragment;

  @NonNull
  public final TextView titleTextViewPointsFragment;

  private FragmentPointsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton cartButtonPointsFragment,
      @NonNull LinearLayout pointsInfoLayoutPointsFragment,
      @NonNull TextView pointsTextViewPointsFragment,
      @NonNull TextView titleTextViewPointsFragment) {
    this.rootView = rootView;
    this.cartButtonPointsFragment = cartButtonPointsFragment;
    this.pointsInfoLayoutPointsFragment = pointsInfoLayoutPointsFragment;
    this.pointsTextViewPointsFragment = pointsTextViewPointsFragment;
    this.titleTextViewPointsFragment = titleTextViewPointsFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the ScrollView root as the returned view, with the parent used only
    // for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    // Attaching by hand requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checked in the order button, info layout, points text, title; if both text views were
    // missing, the message would name the points text view.
    missingId: {
      id = R.id.cartButton_pointsFragment;
      MaterialButton cartButtonPointsFragment = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonPointsFragment == null) {
        break missingId;
      }

      id = R.id.pointsInfoLayout_pointsFragment;
      LinearLayout pointsInfoLayoutPointsFragment = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoLayoutPointsFragment == null) {
        break missingId;
      }

      id = R.id.pointsTextView_pointsFragment;
      TextView pointsTextViewPointsFragment = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextViewPointsFragment == null) {
        break missingId;
      }

      id = R.id.titleTextView_pointsFragment;
      TextView titleTextViewPointsFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewPointsFragment == null) {
        break missingId;
      }

      // Casting to ScrollView, not NestedScrollView, must match the layout's root, or this throws
      // ClassCastException after the lookups pass.
      return new FragmentPointsBinding((ScrollView) rootView, cartButtonPointsFragment,
          pointsInfoLayoutPointsFragment, pointsTextViewPointsFragment,
          titleTextViewPointsFragment);
    }
    // Reached only after a break, so id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
