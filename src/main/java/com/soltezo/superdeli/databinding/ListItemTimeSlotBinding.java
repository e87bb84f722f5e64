/*
 * Binds the list_item_time_slot layout: a root RelativeLayout holding a RadioButton and a
 * TextView. The inflate overloads inflate the layout and pass its root to bind, which casts the
 * root, finds the two children by id in order, and builds the holder or throws naming the absent
 * id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout itemLayoutTimeSlotAdapter;

  /**
   * Typed as RadioButton, so callers can set or read its checked state without a cast.
   */
  @NonNull
  public final RadioButton radioButtonTimeSlotAdapter;

  @NonNull
  public final TextView titleTextViewTimeSlotAdapter;

  /**
   * Private so that every instance comes from bind, with all views non-null; fields are final.
   */
  private ListItemTimeSlotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutTimeSlotAdapter,
      @NonNull RadioButton radioButtonTimeSlotAdapter,
      @NonNull TextView titleTextViewTimeSlotAdapter) {
    this.rootView = rootView;
    this.itemLayoutTimeSlotAdapter = itemLayoutTimeSlotAdapter;
    this.radioButtonTimeSlotAdapter = radioButtonTimeSlotAdapter;
    this.titleTextViewTimeSlotAdapter = titleTextViewTimeSlotAdapter;
  }

  /**
   * Returns RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the slot root and not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.list_item_time_slot, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimeSlotBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException ahead
      // of any missing-view error.
      RelativeLayout itemLayoutTimeSlotAdapter = (RelativeLayout) rootView;

      id = R.id.radioButton_timeSlotAdapter;
      RadioButton radioButtonTimeSlotAdapter = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTimeSlotAdapter == null) {
        break missingId;
      }

      id = R.id.titleTextView_timeSlotAdapter;
      TextView titleTextViewTimeSlotAdapter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewTimeSlotAdapter == null) {
        break missingId;
      }

      return new ListItemTimeSlotBinding((RelativeLayout) rootView, itemLayoutTimeSlotAdapter,
          radioButtonTimeSlotAdapter, titleTextViewTimeSlotAdapter);
    }
    // With both children absent, radioButton_timeSlotAdapter is named, since it is looked up
    // before the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
