/*
 * Binds an ingredient row's holder to its quantity text, name text and switch by id, and clears
 * those three references on unbind. The holder's constructor reaches this class through
 * ButterKnife.bind by the holder's binary name.
 */
package com.soltezo.superdeli.ui.recipes.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class RecipeProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecipeProductAdapter.ViewHolder target;

  public RecipeProductAdapter$ViewHolder_ViewBinding(RecipeProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the inflated row lacks the id or holds
    // another view type.
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView_ingredientAdapter, "field 'quantityTextView'", TextView.class);
    target.ingredientNameTextView = Utils.findRequiredViewAsType(source, R.id.ingredientNameTextView_ingredientAdapter, "field 'ingredientNameTextView'", TextView.class);
    target.ingredientSwitch = Utils.findRequiredViewAsType(source, R.id.ingredientSwitch_ingredientAdapter, "field 'ingredientSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    RecipeProductAdapter.ViewHolder target = this.target;
    // A repeat call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quantityTextView = null;
    target.ingredientNameTextView = null;
    target.ingredientSwitch = null;
  }
}
