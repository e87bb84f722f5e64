/*
 * Wraps an inflated home-screen tree whose root is a NestedScrollView, holding a SliderLayout with
 * its PagerIndicator, two ImageViews, and four groups that each pair a RecyclerView with a see-all
 * TextView and a title LinearLayout. Callers get an instance either from inflate, which inflates
 * R.layout.fragment_home and hands the result to bind, or from bind on a tree they already have.
 * bind resolves sixteen child views by id in a fixed order and constructs the object only when
 * every one is found, so each public field is non-null and never reassigned for the life of the
 * instance.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.soltezo.superdeli.R;

@SuppressWarnings("NullableProblems")
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to this type, so a layout whose root is
   * another class fails with a ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is filled by bind from the id with the matching name and _homeFragment
   * suffix, and holds that same view object for as long as the binding lives.
   */
  @NonNull
  public final SliderLayout ads1SliderHomeFragment;

  @NonNull
  public final PagerIndicator ads1SliderIndicatorHomeFragment;

  @NonNull
  public final ImageView banner1ImageViewHomeFragment;

  @NonNull
  public final ImageView banner2ImageViewHomeFragment;

  @NonNull
  public final RecyclerView bundlesRecyclerViewHomeFragment;

  @NonNull
  public final TextView bundlesSeeAllTextViewHomeFragment;

  @NonNull
  public final LinearLayout bundlesTitleLayoutHomeFragment;

  @NonNull
  public final RecyclerView chefProductsRecyclerViewHomeFragment;

  @NonNull
  public final TextView chefProductsSeeAllTextViewHomeFragment;

  @NonNull
  public final LinearLayout chefProductsTitleLayoutHomeFragment;

  @NonNull
  public final RecyclerView discountProductsRecyclerViewHomeFragment;

  @NonNull
  public final TextView discountProductsSeeAllTextViewHomeFragment;

  @NonNull
  public final LinearLayout discountProductsTitleLayoutHomeFragment;

  @NonNull
  public final RecyclerView newProductsRecyclerViewHomeFragment;

  @NonNull
  public final TextView newProductsSeeAllTextViewHomeFragment;

  @NonNull
  public final LinearLayout newProductsTitleLayoutHomeFragment;

  /**
   * Private, so bind is the only way to build an instance; it passes views it has already checked
   * for null, which is why no checks are repeated here.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull SliderLayout ads1SliderHomeFragment,
      @NonNull PagerIndicator ads1SliderIndicatorHomeFragment,
      @NonNull ImageView banner1ImageViewHomeFragment,
      @NonNull ImageView banner2ImageViewHomeFragment,
      @NonNull RecyclerView bundlesRecyclerViewHomeFragment,
      @NonNull TextView bundlesSeeAllTextViewHomeFragment,
      @NonNull LinearLayout bundlesTitleLayoutHomeFragment,
      @NonNull RecyclerView chefProductsRecyclerViewHomeFragment,
      @NonNull TextView chefProductsSeeAllTextViewHomeFragment,
      @NonNull LinearLayout chefProductsTitleLayoutHomeFragment,
      @NonNull RecyclerView discountProductsRecyclerViewHomeFragment,
      @NonNull TextView discountProductsSeeAllTextViewHomeFragment,
      @NonNull LinearLayout discountProductsTitleLayoutHomeFragment,
      @NonNull RecyclerView newProductsRecyclerViewHomeFragment,
      @NonNull TextView newProductsSeeAllTextViewHomeFragment,
      @NonNull LinearLayout newProductsTitleLayoutHomeFragment) {
    this.rootView = rootView;
    this.ads1SliderHomeFragment = ads1SliderHomeFragment;
    this.ads1SliderIndicatorHomeFragment = ads1SliderIndicatorHomeFragment;
    this.banner1ImageViewHomeFragment = banner1ImageViewHomeFragment;
    this.banner2ImageViewHomeFragment = banner2ImageViewHomeFragment;
    this.bundlesRecyclerViewHomeFragment = bundlesRecyclerViewHomeFragment;
    this.bundlesSeeAllTextViewHomeFragment = bundlesSeeAllTextViewHomeFragment;
    this.bundlesTitleLayoutHomeFragment = bundlesTitleLayoutHomeFragment;
    this.chefProductsRecyclerViewHomeFragment = chefProductsRecyclerViewHomeFragment;
    this.chefProductsSeeAllTextViewHomeFragment = chefProductsSeeAllTextViewHomeFragment;
    this.chefProductsTitleLayoutHomeFragment = chefProductsTitleLayoutHomeFragment;
    this.discountProductsRecyclerViewHomeFragment = discountProductsRecyclerViewHomeFragment;
    this.discountProductsSeeAllTextViewHomeFragment = discountProductsSeeAllTextViewHomeFragment;
    this.discountProductsTitleLayoutHomeFragment = discountProductsTitleLayoutHomeFragment;
    this.newProductsRecyclerViewHomeFragment = newProductsRecyclerViewHomeFragment;
    this.newProductsSeeAllTextViewHomeFragment = newProductsSeeAllTextViewHomeFragment;
    this.newProductsTitleLayoutHomeFragment = newProductsTitleLayoutHomeFragment;
  }

  /**
   * Satisfies ViewBinding by returning the very view bind received, typed as NestedScrollView
   * instead of plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, even when attachToParent is true; passing parent still lets
    // the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment is done by hand, so the value returned is the layout's own root rather than
    // parent; parent must be non-null whenever attachToParent is true, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any id is missing, bind throws at this point, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all sixteen lookups succeed; views found before a missing one are
   * simply dropped, and no partly filled binding is ever returned.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the last looked-up id is reported.
    int id;
    missingId: {
      // Lookups follow field order, which decides which id is reported when several views are
      // absent: the first absent one in this sequence wins.
      id = R.id.ads1Slider_homeFragment;
      SliderLayout ads1SliderHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (ads1SliderHomeFragment == null) {
        break missingId;
      }

      id = R.id.ads1SliderIndicator_homeFragment;
      PagerIndicator ads1SliderIndicatorHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (ads1SliderIndicatorHomeFragment == null) {
        break missingId;
      }

      // Example: if the slider and indicator are found but this lookup returns null, the block
      // exits with id still equal to R.id.banner1ImageView_homeFragment, and that id is what gets
      // reported.
      id = R.id.banner1ImageView_homeFragment;
      ImageView banner1ImageViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (banner1ImageViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.banner2ImageView_homeFragment;
      ImageView banner2ImageViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (banner2ImageViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.bundlesRecyclerView_homeFragment;
      RecyclerView bundlesRecyclerViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (bundlesRecyclerViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.bundlesSeeAllTextView_homeFragment;
      TextView bundlesSeeAllTextViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (bundlesSeeAllTextViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.bundlesTitleLayout_homeFragment;
      LinearLayout bundlesTitleLayoutHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (bundlesTitleLayoutHomeFragment == null) {
        break missingId;
      }

      id = R.id.chefProductsRecyclerView_homeFragment;
      RecyclerView chefProductsRecyclerViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (chefProductsRecyclerViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.chefProductsSeeAllTextView_homeFragment;
      TextView chefProductsSeeAllTextViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (chefProductsSeeAllTextViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.chefProductsTitleLayout_homeFragment;
      LinearLayout chefProductsTitleLayoutHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (chefProductsTitleLayoutHomeFragment == null) {
        break missingId;
      }

      id = R.id.discountProductsRecyclerView_homeFragment;
      RecyclerView discountProductsRecyclerViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (discountProductsRecyclerViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.discountProductsSeeAllTextView_homeFragment;
      TextView discountProductsSeeAllTextViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (discountProductsSeeAllTextViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.discountProductsTitleLayout_homeFragment;
      LinearLayout discountProductsTitleLayoutHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (discountProductsTitleLayoutHomeFragment == null) {
        break missingId;
      }

      id = R.id.newProductsRecyclerView_homeFragment;
      RecyclerView newProductsRecyclerViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (newProductsRecyclerViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.newProductsSeeAllTextView_homeFragment;
      TextView newProductsSeeAllTextViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (newProductsSeeAllTextViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.newProductsTitleLayout_homeFragment;
      LinearLayout newProductsTitleLayoutHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (newProductsTitleLayoutHomeFragment == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new FragmentHomeBinding((NestedScrollView) rootView, ads1SliderHomeFragment,
          ads1SliderIndicatorHomeFragment, banner1ImageViewHomeFragment,
          banner2ImageViewHomeFragment, bundlesRecyclerViewHomeFragment,
          bundlesSeeAllTextViewHomeFragment, bundlesTitleLayoutHomeFragment,
          chefProductsRecyclerViewHomeFragment, chefProductsSeeAllTextViewHomeFragment,
          chefProductsTitleLayoutHomeFragment, discountProductsRecyclerViewHomeFragment,
          discountProductsSeeAllTextViewHomeFragment, discountProductsTitleLayoutHomeFragment,
          newProductsRecyclerViewHomeFragment, newProductsSeeAllTextViewHomeFragment,
          newProductsTitleLayoutHomeFragment);
    }
    // Turns the integer id left by the failed lookup into its resource name in package:type/entry
    // form, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the name makes a layout mismatch show up at bind time, not later as a null
    // field deep in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
