/*
 * Fills the five view fields of a FaqItemAdapter row holder from its row view, and sets them to
 * null on unbind so the holder drops its view references.
 */
package com.soltezo.superdeli.ui.sidemenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class FaqItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqItemAdapter.ViewHolder target;

  public FaqItemAdapter$ViewHolder_ViewBinding(FaqItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or, for typed lookups, if the
    // view is of another class; the message names the field.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_faqAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView_faqAdapter, "field 'titleTextView'", TextView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.textTextView_faqAdapter, "field 'textTextView'", TextView.class);
    // The separator is fetched untyped because its field is a plain View.
    target.textSeparatorView = Utils.findRequiredView(source, R.id.textSeparatorView_faqAdapter, "field 'textSeparatorView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_faqAdapter, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqItemAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so a repeated unbind fails here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.titleTextView = null;
    target.textTextView = null;
    target.textSeparatorView = null;
    target.imageView = null;
  }
}
