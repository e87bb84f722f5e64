/*
 * Wires FavoritesFragment's empty-text view, RecyclerView and swipe-hint view from the source view
 * by id, and clears them on unbind. findRequiredViewAsType throws if a view is missing or of
 * another class. After construction all three fields are therefore non-null until unbind runs.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    target.favoritesEmptyTextView = Utils.findRequiredViewAsType(source, R.id.favoritesEmptyTextView_favoritesFragment, "field 'favoritesEmptyTextView'", TextView.class);
    target.favoritesItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.favoritesItemsRecyclerView_favoritesFragment, "field 'favoritesItemsRecyclerView'", RecyclerView.class);
    target.swipeToDeleteHintTextView = Utils.findRequiredViewAsType(source, R.id.swipeToDeleteHintTextView_favoritesFragment, "field 'swipeToDeleteHintTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    // Rejects a repeat unbind, since the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoritesEmptyTextView = null;
    target.favoritesItemsRecyclerView = null;
    target.swipeToDeleteHintTextView = null;
  }
}
