/*
 * Connects HomeFragment's bound view fields to a view hierarchy and later releases them. The
 * constructor looks up each view id in the source view, checks its type and writes it straight
 * into the matching fragment field. unbind clears the target reference and then nulls every field,
 * so it may run only once after construction, and the fragment must not touch the fields
 * afterwards.
 */
package com.soltezo.superdeli.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.soltezo.superdeli.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the field given in the
    // description string if the id is absent from source or the view is not of the requested
    // class, so a layout missing any of these sixteen ids fails at bind time.
    target.newProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.newProductsRecyclerView_homeFragment, "field 'newProductsRecyclerView'", RecyclerView.class);
    target.discountProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.discountProductsRecyclerView_homeFragment, "field 'discountProductsRecyclerView'", RecyclerView.class);
    target.chefProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.chefProductsRecyclerView_homeFragment, "field 'chefProductsRecyclerView'", RecyclerView.class);
    target.bundlesRecyclerView = Utils.findRequiredViewAsType(source, R.id.bundlesRecyclerView_homeFragment, "field 'bundlesRecyclerView'", RecyclerView.class);
    target.newProductsSeeAllTextView = Utils.findRequiredViewAsType(source, R.id.newProductsSeeAllTextView_homeFragment, "field 'newProductsSeeAllTextView'", TextView.class);
    target.discountProductsSeeAllTextView = Utils.findRequiredViewAsType(source, R.id.discountProductsSeeAllTextView_homeFragment, "field 'discountProductsSeeAllTextView'", TextView.class);
    target.chefProductsSeeAllTextView = Utils.findRequiredViewAsType(source, R.id.chefProductsSeeAllTextView_homeFragment, "field 'chefProductsSeeAllTextView'", TextView.class);
    target.bundlesSeeAllTextView = Utils.findRequiredViewAsType(source, R.id.bundlesSeeAllTextView_homeFragment, "field 'bundlesSeeAllTextView'", TextView.class);
    target.ads1Slider = Utils.findRequiredViewAsType(source, R.id.ads1Slider_homeFragment, "field 'ads1Slider'", SliderLayout.class);
    target.ads1SliderIndicator = Utils.findRequiredViewAsType(source, R.id.ads1SliderIndicator_homeFragment, "field 'ads1SliderIndicator'", PagerIndicator.class);
    target.banner1ImageView = Utils.findRequiredViewAsType(source, R.id.banner1ImageView_homeFragment, "field 'banner1ImageView'", ImageView.class);
    target.banner2ImageView = Utils.findRequiredViewAsType(source, R.id.banner2ImageView_homeFragment, "field 'banner2ImageView'", ImageView.class);
    target.newProductsTitleLayout = Utils.findRequiredViewAsType(source, R.id.newProductsTitleLayout_homeFragment, "field 'newProductsTitleLayout'", LinearLayout.class);
    target.discountProductsTitleLayout = Utils.findRequiredViewAsType(source, R.id.discountProductsTitleLayout_homeFragment, "field 'discountProductsTitleLayout'", LinearLayout.class);
    target.chefProductsTitleLayout = Utils.findRequiredViewAsType(source, R.id.chefProductsTitleLayout_homeFragment, "field 'chefProductsTitleLayout'", LinearLayout.class);
    target.bundlesTitleLayout = Utils.findRequiredViewAsType(source, R.id.bundlesTitleLayout_homeFragment, "field 'bundlesTitleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind reaches this check and throws instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the guard above sees null on any
    // later call.
    this.target = null;

    // Nulling each field means the fragment no longer holds the destroyed view tree; any access
    // after this point finds null.
    target.newProductsRecyclerView = null;
    target.discountProductsRecyclerView = null;
    target.chefProductsRecyclerView = null;
    target.bundlesRecyclerView = null;
    target.newProductsSeeAllTextView = null;
    target.discountProductsSeeAllTextView = null;
    target.chefProductsSeeAllTextView = null;
    target.bundlesSeeAllTextView = null;
    target.ads1Slider = null;
    target.ads1SliderIndicator = null;
    target.banner1ImageView = null;
    target.banner2ImageView = null;
    target.newProductsTitleLayout = null;
    target.discountProductsTitleLayout = null;
    target.chefProductsTitleLayout = null;
    target.bundlesTitleLayout = null;
  }
}
