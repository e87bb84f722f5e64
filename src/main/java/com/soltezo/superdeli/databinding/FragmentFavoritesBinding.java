/*
 * Holds the four child views of the fragment_favorites layout, a RecyclerView of items and three
 * TextViews, under a NestedScrollView root. The inflate overloads inflate the layout and delegate
 * to bind, which looks up each child by id in turn and constructs the binding only when all four
 * exist. A missing child makes bind throw a NullPointerException naming that child's resource. The
 * fields are final and public, so callers read the views directly.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView favoritesEmptyTextViewFavoritesFragment;

  @NonNull
  public final RecyclerView favoritesItemsRecyclerViewFavoritesFragment;

  @NonNull
  public final TextView swipeToDeleteHintTextViewFavoritesFragment;

  @NonNull
  public final TextView titleTextViewFavoritesFragment;

  /**
   * Private; bind is the only caller and passes the views in this parameter order.
   */
  private FragmentFavoritesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView favoritesEmptyTextViewFavoritesFragment,
      @NonNull RecyclerView favoritesItemsRecyclerViewFavoritesFragment,
      @NonNull TextView swipeToDeleteHintTextViewFavoritesFragment,
      @NonNull TextView titleTextViewFavoritesFragment) {
    this.rootView = rootView;
    this.favoritesEmptyTextViewFavoritesFragment = favoritesEmptyTextViewFavoritesFragment;
    this.favoritesItemsRecyclerViewFavoritesFragment = favoritesItemsRecyclerViewFavoritesFragment;
    this.swipeToDeleteHintTextViewFavoritesFragment = swipeToDeleteHintTextViewFavoritesFragment;
    this.titleTextViewFavoritesFragment = titleTextViewFavoritesFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root equal to the inflated layout root, which bind needs for its cast. The
    // parent, when given, supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The order is empty-text view, RecyclerView, swipe hint, title. For example, with the
    // RecyclerView absent, the first check passes, the second breaks with id set to
    // R.id.favoritesItemsRecyclerView_favoritesFragment, and the two remaining lookups are
    // skipped.
    missingId: {
      id = R.id.favoritesEmptyTextView_favoritesFragment;
      TextView favoritesEmptyTextViewFavoritesFragment = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyTextViewFavoritesFragment == null) {
        break missingId;
      }

      id = R.id.favoritesItemsRecyclerView_favoritesFragment;
      RecyclerView favoritesItemsRecyclerViewFavoritesFragment = ViewBindings.findChildViewById(rootView, id);
      if (favoritesItemsRecyclerViewFavoritesFragment == null) {
        break missingId;
      }

      id = R.id.swipeToDeleteHintTextView_favoritesFragment;
      TextView swipeToDeleteHintTextViewFavoritesFragment = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteHintTextViewFavoritesFragment == null) {
        break missingId;
      }

      id = R.id.titleTextView_favoritesFragment;
      TextView titleTextViewFavoritesFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewFavoritesFragment == null) {
        break missingId;
      }

      // Unchecked cast: the layout root must be a NestedScrollView, or this throws
      // ClassCastException.
      return new FragmentFavoritesBinding((NestedScrollView) rootView,
          favoritesEmptyTextViewFavoritesFragment, favoritesItemsRecyclerViewFavoritesFragment,
          swipeToDeleteHintTextViewFavoritesFragment, titleTextViewFavoritesFragment);
    }
    // Runs only after a break from the block above, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
