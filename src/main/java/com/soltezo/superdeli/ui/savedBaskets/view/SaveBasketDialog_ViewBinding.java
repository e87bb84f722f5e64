/*
 * Assigns SaveBasketDialog's close icon, name field and save button from the inflated view by id,
 * checking the type of each view. All three fields are cleared on unbind, which throws
 * IllegalStateException if it is called a second time.
 */
package com.soltezo.superdeli.ui.savedBaskets.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public class SaveBasketDialog_ViewBinding implements Unbinder {
  private SaveBasketDialog target;

  public SaveBasketDialog_ViewBinding(SaveBasketDialog target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView_saveBasketDialog, "field 'closeImageView'", ImageView.class);
    target.basketEditText = Utils.findRequiredViewAsType(source, R.id.basketEditText_saveBasketDialog, "field 'basketEditText'", EditText.class);
    // The layout must provide a MaterialButton for this id, or binding fails when the dialog view
    // is created.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton_saveBasketDialog, "field 'saveButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    SaveBasketDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any repeated unbind call fail at the
    // check above.
    this.target = null;

    target.closeImageView = null;
    target.basketEditText = null;
    target.saveButton = null;
  }
}
