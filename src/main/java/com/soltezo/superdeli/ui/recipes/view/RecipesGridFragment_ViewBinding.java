/*
 * Fills RecipesGridFragment's spinner and recycler view fields from the inflated view by id, and
 * clears them again on unbind. A lookup throws when no view with that id exists or the view has
 * another type. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.soltezo.superdeli.ui.recipes.view;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class RecipesGridFragment_ViewBinding implements Unbinder {
  private RecipesGridFragment target;

  public RecipesGridFragment_ViewBinding(RecipesGridFragment target, View source) {
    this.target = target;

    target.categoriesSpinner = Utils.findRequiredViewAsType(source, R.id.categoriesSpinner_recipesGridFragment, "field 'categoriesSpinner'", Spinner.class);
    target.recipesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recipesRecyclerView_recipesGridFragment, "field 'recipesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecipesGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesSpinner = null;
    target.recipesRecyclerView = null;
  }
}
