/*
 * Fills and clears the about-us text view field of AboutUsFragment from its inflated layout;
 * unbinding twice throws because the stored target is set to null on the first call.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.aboutUsTextView = Utils.findRequiredViewAsType(source, R.id.aboutUsTextView_aboutUsFragment, "field 'aboutUsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutUsTextView = null;
  }
}
