/*
 * Binds the recipes grid layout, whose root is a LinearLayout, to its category spinner, recipe
 * list and title text. inflate builds the tree from R.layout.fragment_recipes_grid and always ends
 * in bind. bind looks the three views up in order and either returns a filled binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

/**
 * Holds final references to one inflated tree; the spinner and list are only stored here, with no
 * adapter or listener set.
 */
public final class FragmentRecipesGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner categoriesSpinnerRecipesGridFragment;

  @NonNull
  public final RecyclerView recipesRecyclerViewRecipesGridFragment;

  @NonNull
  public final TextView titleTextViewRecipesGridFragment;

  private FragmentRecipesGridBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner categoriesSpinnerRecipesGridFragment,
      @NonNull RecyclerView recipesRecyclerViewRecipesGridFragment,
      @NonNull TextView titleTextViewRecipesGridFragment) {
    this.rootView = rootView;
    this.categoriesSpinnerRecipesGridFragment = categoriesSpinnerRecipesGridFragment;
    this.recipesRecyclerViewRecipesGridFragment = recipesRecyclerViewRecipesGridFragment;
    this.titleTextViewRecipesGridFragment = titleTextViewRecipesGridFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipes_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any other root type throws ClassCastException at the
   * constructor call, after the three lookups succeed.
   */
  @NonNull
  public static FragmentRecipesGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      // The spinner is checked first, so if it and the list are both missing, the reported id is
      // the spinner's.
      id = R.id.categoriesSpinner_recipesGridFragment;
      Spinner categoriesSpinnerRecipesGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSpinnerRecipesGridFragment == null) {
        break missingId;
      }

      id = R.id.recipesRecyclerView_recipesGridFragment;
      RecyclerView recipesRecyclerViewRecipesGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (recipesRecyclerViewRecipesGridFragment == null) {
        break missingId;
      }

      id = R.id.titleTextView_recipesGridFragment;
      TextView titleTextViewRecipesGridFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewRecipesGridFragment == null) {
        break missingId;
      }

      return new FragmentRecipesGridBinding((LinearLayout) rootView,
          categoriesSpinnerRecipesGridFragment, recipesRecyclerViewRecipesGridFragment,
          titleTextViewRecipesGridFragment);
    }
    // Only reached by a break, so id holds the lookup that failed, for example
    // R.id.recipesRecyclerView_recipesGridFragment when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
