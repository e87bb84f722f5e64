/*
 * Binds the points screen's text view and cart button into the fragment's fields and nulls them on
 * unbind, so the fragment holds no views once its own is gone.
 */
package com.soltezo.superdeli.ui.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class PointsFragment_ViewBinding implements Unbinder {
  private PointsFragment target;

  public PointsFragment_ViewBinding(PointsFragment target, View source) {
    this.target = target;

    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView_pointsFragment, "field 'pointsTextView'", TextView.class);
    target.cartButton = Utils.findRequiredViewAsType(source, R.id.cartButton_pointsFragment, "field 'cartButton'", Button.class);
  }

  @Override
  public void unbind() {
    PointsFragment target = this.target;
    // Calling unbind twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointsTextView = null;
    target.cartButton = null;
  }
}
