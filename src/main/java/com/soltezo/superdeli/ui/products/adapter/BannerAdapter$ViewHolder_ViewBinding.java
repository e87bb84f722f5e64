/*
 * Connects a banner row's views to a BannerAdapter.ViewHolder: the constructor finds each view by
 * id in the row and stores it on the holder, and unbind later clears those fields and the held
 * target.
 */
package com.soltezo.superdeli.ui.products.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltezo.superdeli.R;

public class BannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BannerAdapter.ViewHolder target;

  public BannerAdapter$ViewHolder_ViewBinding(BannerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout_bannerAdapter, "field 'itemLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_bannerAdapter, "field 'imageView'", ImageView.class);
    target.shopNowButton = Utils.findRequiredViewAsType(source, R.id.shopNowButton_bannerAdapter, "field 'shopNowButton'", Button.class);
  }

  @Override
  public void unbind() {
    BannerAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.imageView = null;
    target.shopNowButton = null;
  }
}
