/*
 * Wraps the fragment_checkout layout in an object that holds typed references to its
 * NestedScrollView root and twenty-three child views. These cover address, date, time-slot,
 * payment, points, promo-code, comment and price sections. Both inflate overloads funnel into
 * bind, which resolves the children one by one in field order. bind throws on the first missing
 * id, naming it; when all are found, it passes them positionally to the private constructor. The
 * result is an immutable set of references: callers change the views' contents, such as text or
 * checked state, but never which views the fields point to. The binding keeps no other state and
 * has no order of calls beyond inflating or binding before use.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Private; callers get the scrolling root only through getRoot, already typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public and final, like the other view fields: the reference is fixed at construction, while
   * the view it points to stays mutable.
   */
  @NonNull
  public final TextView addAddressTextViewCheckoutFragment;

  @NonNull
  public final RecyclerView addressesRecyclerViewCheckoutFragment;

  @NonNull
  public final MaterialButton applyPromoCodeButtonCheckoutFragment;

  @NonNull
  public final EditText commentEditTextCheckoutFragment;

  @NonNull
  public final LinearLayout commentLayoutCheckoutFragment;

  @NonNull
  public final LinearLayout dateLayoutCheckoutFragment;

  @NonNull
  public final TextView dateTextViewCheckoutFragment;

  @NonNull
  public final TextView noTimeSlotTextViewCheckoutFragment;

  @NonNull
  public final LinearLayout paymentLayoutCheckoutFragment;

  @NonNull
  public final RecyclerView paymentsRecyclerViewCheckoutFragment;

  @NonNull
  public final MaterialButton placeOrderButtonCheckoutFragment;

  @NonNull
  public final CheckBox pointsCheckBoxCheckoutFragment;

  @NonNull
  public final LinearLayout pointsLayoutCheckoutFragment;

  @NonNull
  public final TextView pointsTextViewCheckoutFragment;

  /**
   * Unlike its neighbours, this field carries the cart suffix and is filled from
   * R.id.priceLayout_cartFragment. The lookup is confined to this binding's root, so it resolves
   * to the view carrying that id inside the checkout tree.
   */
  @NonNull
  public final LinearLayout priceLayoutCartFragment;

  @NonNull
  public final EditText promoCodeEditTextCheckoutFragment;

  @NonNull
  public final LinearLayout promoCodeLayoutCheckoutFragment;

  @NonNull
  public final TextView promoDiscountTextViewCheckoutFragment;

  @NonNull
  public final TextView shippingFeesTextViewCheckoutFragment;

  @NonNull
  public final TextView subtotalTextViewCheckoutFragment;

  @NonNull
  public final LinearLayout timeSlotsLayoutCheckoutFragment;

  @NonNull
  public final RecyclerView timeSlotsRecyclerViewCheckoutFragment;

  @NonNull
  public final TextView totalPriceTextViewCheckoutFragment;

  /**
   * Twenty-four positional parameters, many of the same type. The call in bind must list them in
   * exactly this order, since a swap between two same-typed arguments compiles and silently binds
   * the wrong view to a field.
   */
  private FragmentCheckoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addAddressTextViewCheckoutFragment,
      @NonNull RecyclerView addressesRecyclerViewCheckoutFragment,
      @NonNull MaterialButton applyPromoCodeButtonCheckoutFragment,
      @NonNull EditText commentEditTextCheckoutFragment,
      @NonNull LinearLayout commentLayoutCheckoutFragment,
      @NonNull LinearLayout dateLayoutCheckoutFragment,
      @NonNull TextView dateTextViewCheckoutFragment,
      @NonNull TextView noTimeSlotTextViewCheckoutFragment,
      @NonNull LinearLayout paymentLayoutCheckoutFragment,
      @NonNull RecyclerView paymentsRecyclerViewCheckoutFragment,
      @NonNull MaterialButton placeOrderButtonCheckoutFragment,
      @NonNull CheckBox pointsCheckBoxCheckoutFragment,
      @NonNull LinearLayout pointsLayoutCheckoutFragment,
      @NonNull TextView pointsTextViewCheckoutFragment,
      @NonNull LinearLayout priceLayoutCartFragment,
      @NonNull EditText promoCodeEditTextCheckoutFragment,
      @NonNull LinearLayout promoCodeLayoutCheckoutFragment,
      @NonNull TextView promoDiscountTextViewCheckoutFragment,
      @NonNull TextView shippingFeesTextViewCheckoutFragment,
      @NonNull TextView subtotalTextViewCheckoutFragment,
      @NonNull LinearLayout timeSlotsLayoutCheckoutFragment,
      @NonNull RecyclerView timeSlotsRecyclerViewCheckoutFragment,
      @NonNull TextView totalPriceTextViewCheckoutFragment) {
    this.rootView = rootView;
    this.addAddressTextViewCheckoutFragment = addAddressTextViewCheckoutFragment;
    this.addressesRecyclerViewCheckoutFragment = addressesRecyclerViewCheckoutFragment;
    this.applyPromoCodeButtonCheckoutFragment = applyPromoCodeButtonCheckoutFragment;
    this.commentEditTextCheckoutFragment = commentEditTextCheckoutFragment;
    this.commentLayoutCheckoutFragment = commentLayoutCheckoutFragment;
    this.dateLayoutCheckoutFragment = dateLayoutCheckoutFragment;
    this.dateTextViewCheckoutFragment = dateTextViewCheckoutFragment;
    this.noTimeSlotTextViewCheckoutFragment = noTimeSlotTextViewCheckoutFragment;
    this.paymentLayoutCheckoutFragment = paymentLayoutCheckoutFragment;
    this.paymentsRecyclerViewCheckoutFragment = paymentsRecyclerViewCheckoutFragment;
    this.placeOrderButtonCheckoutFragment = placeOrderButtonCheckoutFragment;
    this.pointsCheckBoxCheckoutFragment = pointsCheckBoxCheckoutFragment;
    this.pointsLayoutCheckoutFragment = pointsLayoutCheckoutFragment;
    this.pointsTextViewCheckoutFragment = pointsTextViewCheckoutFragment;
    this.priceLayoutCartFragment = priceLayoutCartFragment;
    this.promoCodeEditTextCheckoutFragment = promoCodeEditTextCheckoutFragment;
    this.promoCodeLayoutCheckoutFragment = promoCodeLayoutCheckoutFragment;
    this.promoDiscountTextViewCheckoutFragment = promoDiscountTextViewCheckoutFragment;
    this.shippingFeesTextViewCheckoutFragment = shippingFeesTextViewCheckoutFragment;
    this.subtotalTextViewCheckoutFragment = subtotalTextViewCheckoutFragment;
    this.timeSlotsLayoutCheckoutFragment = timeSlotsLayoutCheckoutFragment;
    this.timeSlotsRecyclerViewCheckoutFragment = timeSlotsRecyclerViewCheckoutFragment;
    this.totalPriceTextViewCheckoutFragment = totalPriceTextViewCheckoutFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no
    // container-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. If attachToParent is
    // true, parent must be non-null, otherwise addView throws NullPointerException, and the view
    // is added only after inflation completes.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, leave the block with its id.
    int id;
    missingId: {
      // Every lookup walks the children of rootView and their descendants. Order matters only for
      // error reporting: the first missing id in this sequence is the one named.
      id = R.id.addAddressTextView_checkoutFragment;
      TextView addAddressTextViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTextViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.addressesRecyclerView_checkoutFragment;
      RecyclerView addressesRecyclerViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.applyPromoCodeButton_checkoutFragment;
      MaterialButton applyPromoCodeButtonCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeButtonCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.commentEditText_checkoutFragment;
      // The variable's type decides the cast made by findChildViewById. A view with this id that
      // is not an EditText throws ClassCastException here instead of being reported as missing.
      EditText commentEditTextCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTextCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.commentLayout_checkoutFragment;
      LinearLayout commentLayoutCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.dateLayout_checkoutFragment;
      LinearLayout dateLayoutCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.dateTextView_checkoutFragment;
      TextView dateTextViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.noTimeSlotTextView_checkoutFragment;
      TextView noTimeSlotTextViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (noTimeSlotTextViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.paymentLayout_checkoutFragment;
      LinearLayout paymentLayoutCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.paymentsRecyclerView_checkoutFragment;
      RecyclerView paymentsRecyclerViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecyclerViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.placeOrderButton_checkoutFragment;
      MaterialButton placeOrderButtonCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButtonCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.pointsCheckBox_checkoutFragment;
      // Same typing rule: the view with this id must be a CheckBox or a subclass of it.
      CheckBox pointsCheckBoxCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (pointsCheckBoxCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.pointsLayout_checkoutFragment;
      LinearLayout pointsLayoutCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayoutCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.pointsTextView_checkoutFragment;
      TextView pointsTextViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextViewCheckoutFragment == null) {
        break missingId;
      }

      // Uses the cart-suffixed id to match the field of the same name; a layout without this id
      // fails here even if every checkout-suffixed view exists.
      id = R.id.priceLayout_cartFragment;
      LinearLayout priceLayoutCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutCartFragment == null) {
        break missingId;
      }

      id = R.id.promoCodeEditText_checkoutFragment;
      EditText promoCodeEditTextCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditTextCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.promoCodeLayout_checkoutFragment;
      LinearLayout promoCodeLayoutCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayoutCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.promoDiscountTextView_checkoutFragment;
      TextView promoDiscountTextViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (promoDiscountTextViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.shippingFeesTextView_checkoutFragment;
      TextView shippingFeesTextViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeesTextViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.subtotalTextView_checkoutFragment;
      TextView subtotalTextViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.timeSlotsLayout_checkoutFragment;
      LinearLayout timeSlotsLayoutCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsLayoutCheckoutFragment == null) {
        break missingId;
      }

      // The time-slot list is required even though the layout also has a no-time-slot text view.
      // Binding needs both, whatever the caller later shows or hides.
      id = R.id.timeSlotsRecyclerView_checkoutFragment;
      RecyclerView timeSlotsRecyclerViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsRecyclerViewCheckoutFragment == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_checkoutFragment;
      TextView totalPriceTextViewCheckoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewCheckoutFragment == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root must be a NestedScrollView,
      // or this cast throws ClassCastException.
      return new FragmentCheckoutBinding((NestedScrollView) rootView,
          addAddressTextViewCheckoutFragment, addressesRecyclerViewCheckoutFragment,
          applyPromoCodeButtonCheckoutFragment, commentEditTextCheckoutFragment,
          commentLayoutCheckoutFragment, dateLayoutCheckoutFragment, dateTextViewCheckoutFragment,
          noTimeSlotTextViewCheckoutFragment, paymentLayoutCheckoutFragment,
          paymentsRecyclerViewCheckoutFragment, placeOrderButtonCheckoutFragment,
          pointsCheckBoxCheckoutFragment, pointsLayoutCheckoutFragment, pointsTextViewCheckoutFragment,
          priceLayoutCartFragment, promoCodeEditTextCheckoutFragment,
          promoCodeLayoutCheckoutFragment, promoDiscountTextViewCheckoutFragment,
          shippingFeesTextViewCheckoutFragment, subtotalTextViewCheckoutFragment,
          timeSlotsLayoutCheckoutFragment, timeSlotsRecyclerViewCheckoutFragment,
          totalPriceTextViewCheckoutFragment);
    }
    // id holds the first id that was not found. For instance, if the date text view is missing,
    // the ids after it are never tried and the message ends in id/dateTextView_checkoutFragment.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
