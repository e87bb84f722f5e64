/*
 * Binds a LinearLayout row showing an ingredient name, an on/off switch and a quantity text view.
 * Both inflate overloads inflate the row layout and hand the root to bind. bind looks up the three
 * children by id in order and constructs the binding only when all three are present; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltezo.superdeli.R;

public final class ListItemIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ingredientNameTextViewIngredientAdapter;

  @NonNull
  public final Switch ingredientSwitchIngredientAdapter;

  @NonNull
  public final TextView quantityTextViewIngredientAdapter;

  private ListItemIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ingredientNameTextViewIngredientAdapter,
      @NonNull Switch ingredientSwitchIngredientAdapter,
      @NonNull TextView quantityTextViewIngredientAdapter) {
    this.rootView = rootView;
    this.ingredientNameTextViewIngredientAdapter = ingredientNameTextViewIngredientAdapter;
    this.ingredientSwitchIngredientAdapter = ingredientSwitchIngredientAdapter;
    this.quantityTextViewIngredientAdapter = quantityTextViewIngredientAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row its layout params while keeping the returned
    // view as the row root; attaching is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_ingredient, parent, false);
    // This path calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIngredientBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go name, switch, quantity. If the switch and the quantity were both missing, the
    // search stops at the switch and its id is the one reported.
    missingId: {
      id = R.id.ingredientNameTextView_ingredientAdapter;
      TextView ingredientNameTextViewIngredientAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ingredientNameTextViewIngredientAdapter == null) {
        break missingId;
      }

      id = R.id.ingredientSwitch_ingredientAdapter;
      // The view found under this id is typed as a Switch, so a view of another type fails here
      // with a ClassCastException.
      Switch ingredientSwitchIngredientAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ingredientSwitchIngredientAdapter == null) {
        break missingId;
      }

      id = R.id.quantityTextView_ingredientAdapter;
      TextView quantityTextViewIngredientAdapter = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextViewIngredientAdapter == null) {
        break missingId;
      }

      return new ListItemIngredientBinding((LinearLayout) rootView,
          ingredientNameTextViewIngredientAdapter, ingredientSwitchIngredientAdapter,
          quantityTextViewIngredientAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
