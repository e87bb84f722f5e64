/*
 * Binds the add-to-cart button layout, a RelativeLayout root holding views named for a button, a
 * fab, quantity texts and layouts in plain and fab- variants, and a progress bar and progress
 * layout. inflate builds the view tree and hands it to bind, which checks thirteen child ids in a
 * fixed order and throws on the first absent one. Only when all are found does the private
 * constructor store them, so every public field of a returned binding is non-null. Callers read
 * the fields directly; the class keeps no other state.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class AddToCartButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonAddToCartButton;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it rather than looking
   * it up.
   */
  @NonNull
  public final RelativeLayout containerLayoutAddToCartLayout;

  @NonNull
  public final TextView decreaseQuantityTextViewAddToCartButton;

  /**
   * Each fab-prefixed view is looked up and required just like its unprefixed namesake; bind fails
   * if either set is incomplete.
   */
  @NonNull
  public final ImageView fabAddToCartButton;

  @NonNull
  public final TextView fabDecreaseQuantityTextViewAddToCartButton;

  @NonNull
  public final TextView fabIncreaseQuantityTextViewAddToCartButton;

  @NonNull
  public final LinearLayout fabQuantityLayoutAddToCartButton;

  @NonNull
  public final TextView fabQuantityValueTextViewAddToCartButton;

  @NonNull
  public final TextView increaseQuantityTextViewAddToCartButton;

  /**
   * Bound as its own field, separately from progressLayoutAddToCartButton, which is a
   * RelativeLayout looked up by a different id.
   */
  @NonNull
  public final ProgressBar progressAddToCartButton;

  @NonNull
  public final RelativeLayout progressLayoutAddToCartButton;

  /**
   * quantityLayout and fabQuantityLayout are both LinearLayouts with different ids, so a layout
   * that swapped their ids would still bind without error but with the fields crossed.
   */
  @NonNull
  public final LinearLayout quantityLayoutAddToCartButton;

  @NonNull
  public final TextView quantityTextViewAddToCartButton;

  @NonNull
  public final TextView quantityValueTextViewAddToCartButton;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; the argument order follows
   * the fields, which are alphabetical by id.
   */
  private AddToCartButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonAddToCartButton,
      @NonNull RelativeLayout containerLayoutAddToCartLayout,
      @NonNull TextView decreaseQuantityTextViewAddToCartButton,
      @NonNull ImageView fabAddToCartButton,
      @NonNull TextView fabDecreaseQuantityTextViewAddToCartButton,
      @NonNull TextView fabIncreaseQuantityTextViewAddToCartButton,
      @NonNull LinearLayout fabQuantityLayoutAddToCartButton,
      @NonNull TextView fabQuantityValueTextViewAddToCartButton,
      @NonNull TextView increaseQuantityTextViewAddToCartButton,
      @NonNull ProgressBar progressAddToCartButton,
      @NonNull RelativeLayout progressLayoutAddToCartButton,
      @NonNull LinearLayout quantityLayoutAddToCartButton,
      @NonNull TextView quantityTextViewAddToCartButton,
      @NonNull TextView quantityValueTextViewAddToCartButton) {
    this.rootView = rootView;
    this.buttonAddToCartButton = buttonAddToCartButton;
    this.containerLayoutAddToCartLayout = containerLayoutAddToCartLayout;
    this.decreaseQuantityTextViewAddToCartButton = decreaseQuantityTextViewAddToCartButton;
    this.fabAddToCartButton = fabAddToCartButton;
    this.fabDecreaseQuantityTextViewAddToCartButton = fabDecreaseQuantityTextViewAddToCartButton;
    this.fabIncreaseQuantityTextViewAddToCartButton = fabIncreaseQuantityTextViewAddToCartButton;
    this.fabQuantityLayoutAddToCartButton = fabQuantityLayoutAddToCartButton;
    this.fabQuantityValueTextViewAddToCartButton = fabQuantityValueTextViewAddToCartButton;
    this.increaseQuantityTextViewAddToCartButton = increaseQuantityTextViewAddToCartButton;
    this.progressAddToCartButton = progressAddToCartButton;
    this.progressLayoutAddToCartButton = progressLayoutAddToCartButton;
    this.quantityLayoutAddToCartButton = quantityLayoutAddToCartButton;
    this.quantityTextViewAddToCartButton = quantityTextViewAddToCartButton;
    this.quantityValueTextViewAddToCartButton = quantityValueTextViewAddToCartButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the root manually, so bind receives the
    // layout root rather than the parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_to_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartButtonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names; the first null breaks out with id
      // still naming that view.
      id = R.id.button_addToCartButton;
      // findChildViewById returns a generic type, so a view of the wrong class under this id
      // surfaces as a ClassCastException at this assignment.
      MaterialButton buttonAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCartButton == null) {
        break missingId;
      }

      // The container is the root itself, because findChildViewById searches only inside the
      // root's children and could never find the root's own id. This cast also throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayoutAddToCartLayout = (RelativeLayout) rootView;

      id = R.id.decreaseQuantityTextView_addToCartButton;
      TextView decreaseQuantityTextViewAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQuantityTextViewAddToCartButton == null) {
        break missingId;
      }

      // The fab is bound as a plain ImageView, so only ImageView members are available through
      // this field.
      id = R.id.fab_addToCartButton;
      ImageView fabAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (fabAddToCartButton == null) {
        break missingId;
      }

      id = R.id.fabDecreaseQuantityTextView_addToCartButton;
      TextView fabDecreaseQuantityTextViewAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (fabDecreaseQuantityTextViewAddToCartButton == null) {
        break missingId;
      }

      id = R.id.fabIncreaseQuantityTextView_addToCartButton;
      TextView fabIncreaseQuantityTextViewAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (fabIncreaseQuantityTextViewAddToCartButton == null) {
        break missingId;
      }

      id = R.id.fabQuantityLayout_addToCartButton;
      LinearLayout fabQuantityLayoutAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (fabQuantityLayoutAddToCartButton == null) {
        break missingId;
      }

      id = R.id.fabQuantityValueTextView_addToCartButton;
      TextView fabQuantityValueTextViewAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (fabQuantityValueTextViewAddToCartButton == null) {
        break missingId;
      }

      id = R.id.increaseQuantityTextView_addToCartButton;
      TextView increaseQuantityTextViewAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseQuantityTextViewAddToCartButton == null) {
        break missingId;
      }

      // If both progress views were missing, the check here fails first and the error names
      // progress_addToCartButton, never progressLayout_addToCartButton.
      id = R.id.progress_addToCartButton;
      ProgressBar progressAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (progressAddToCartButton == null) {
        break missingId;
      }

      id = R.id.progressLayout_addToCartButton;
      RelativeLayout progressLayoutAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutAddToCartButton == null) {
        break missingId;
      }

      id = R.id.quantityLayout_addToCartButton;
      LinearLayout quantityLayoutAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayoutAddToCartButton == null) {
        break missingId;
      }

      id = R.id.quantityTextView_addToCartButton;
      TextView quantityTextViewAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextViewAddToCartButton == null) {
        break missingId;
      }

      id = R.id.quantityValueTextView_addToCartButton;
      TextView quantityValueTextViewAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueTextViewAddToCartButton == null) {
        break missingId;
      }

      // Arguments go in field order; rootView and containerLayoutAddToCartLayout receive the same
      // view.
      return new AddToCartButtonBinding((RelativeLayout) rootView, buttonAddToCartButton,
          containerLayoutAddToCartLayout, decreaseQuantityTextViewAddToCartButton,
          fabAddToCartButton, fabDecreaseQuantityTextViewAddToCartButton,
          fabIncreaseQuantityTextViewAddToCartButton, fabQuantityLayoutAddToCartButton,
          fabQuantityValueTextViewAddToCartButton, increaseQuantityTextViewAddToCartButton,
          progressAddToCartButton, progressLayoutAddToCartButton, quantityLayoutAddToCartButton,
          quantityTextViewAddToCartButton, quantityValueTextViewAddToCartButton);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one,
    // and throws NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
