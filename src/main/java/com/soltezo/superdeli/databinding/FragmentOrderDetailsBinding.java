/*
 * Wraps the order-details layout, whose root is a NestedScrollView, and exposes each named child
 * view as a typed final field so callers do not repeat findViewById calls. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated root to bind.
 * Both paths end in bind, which looks up every child by id in a fixed order and only then calls
 * the private constructor. If any child is absent, no binding is built and bind throws with the
 * resource name of the first absent id. The object holds nothing but these view references, and
 * being final they never change after construction.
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

import com.google.android.material.button.MaterialButton;
import com.soltezo.superdeli.R;

/**
 * Instances come only from bind, since the constructor is private, and bind checks each lookup for
 * null first, so every instance has all 25 child view fields non-null.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as NestedScrollView so callers get
   * scroll-view methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addressInfoTextViewOrderDetailsFragment;

  @NonNull
  public final TextView cancelOrderTextViewOrderDetailsFragment;

  @NonNull
  public final TextView deliveryHeader1OrderDetailsFragment;

  @NonNull
  public final TextView deliveryHeader2OrderDetailsFragment;

  @NonNull
  public final TextView deliveryTimeTextViewOrderDetailsFragment;

  /**
   * Only found here: nothing in this binding attaches an adapter or layout manager, so the caller
   * must set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView itemsRecyclerViewOrderDetailsFragment;

  @NonNull
  public final TextView orderDateTextViewOrderDetailsFragment;

  @NonNull
  public final TextView orderIdTextViewOrderDetailsFragment;

  @NonNull
  public final TextView orderStatusTextViewOrderDetailsFragment;

  @NonNull
  public final TextView phoneTextViewOrderDetailsFragment;

  /**
   * Held as LinearLayout, so callers can add or remove child rows on it directly without casting.
   */
  @NonNull
  public final LinearLayout priceLayoutOrderDetailsFragment;

  @NonNull
  public final MaterialButton reorderButtonOrderDetailsFragment;

  /**
   * Status indicators come as image/text pairs for delivered, pending, preparing and shipping, and
   * each half is looked up on its own in bind, so removing either half of a pair from the layout
   * makes bind throw.
   */
  @NonNull
  public final ImageView statusDeliveredImageViewOrderDetailsFragment;

  @NonNull
  public final TextView statusDeliveredTextViewOrderDetailsFragment;

  @NonNull
  public final ImageView statusPendingImageViewOrderDetailsFragment;

  @NonNull
  public final TextView statusPendingTextViewOrderDetailsFragment;

  @NonNull
  public final ImageView statusPreparingImageViewOrderDetailsFragment;

  @NonNull
  public final TextView statusPreparingTextViewOrderDetailsFragment;

  @NonNull
  public final ImageView statusShippingImageViewOrderDetailsFragment;

  @NonNull
  public final TextView statusShippingTextViewOrderDetailsFragment;

  @NonNull
  public final TextView titleTextViewOrderDetailsFragment;

  @NonNull
  public final TextView totalPriceTextViewOrderDetailsFragment;

  /**
   * Typed as plain View, so only View members are usable without a cast; bind still requires each
   * of these to exist in the layout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters arrive in exactly the order bind passes them; most share the TextView type, so
   * swapping two arguments would still compile but bind the wrong view to a field, and this order
   * must stay matched to the call in bind.
   */
  private FragmentOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addressInfoTextViewOrderDetailsFragment,
      @NonNull TextView cancelOrderTextViewOrderDetailsFragment,
      @NonNull TextView deliveryHeader1OrderDetailsFragment,
      @NonNull TextView deliveryHeader2OrderDetailsFragment,
      @NonNull TextView deliveryTimeTextViewOrderDetailsFragment,
      @NonNull RecyclerView itemsRecyclerViewOrderDetailsFragment,
      @NonNull TextView orderDateTextViewOrderDetailsFragment,
      @NonNull TextView orderIdTextViewOrderDetailsFragment,
      @NonNull TextView orderStatusTextViewOrderDetailsFragment,
      @NonNull TextView phoneTextViewOrderDetailsFragment,
      @NonNull LinearLayout priceLayoutOrderDetailsFragment,
      @NonNull MaterialButton reorderButtonOrderDetailsFragment,
      @NonNull ImageView statusDeliveredImageViewOrderDetailsFragment,
      @NonNull TextView statusDeliveredTextViewOrderDetailsFragment,
      @NonNull ImageView statusPendingImageViewOrderDetailsFragment,
      @NonNull TextView statusPendingTextViewOrderDetailsFragment,
      @NonNull ImageView statusPreparingImageViewOrderDetailsFragment,
      @NonNull TextView statusPreparingTextViewOrderDetailsFragment,
      @NonNull ImageView statusShippingImageViewOrderDetailsFragment,
      @NonNull TextView statusShippingTextViewOrderDetailsFragment,
      @NonNull TextView titleTextViewOrderDetailsFragment,
      @NonNull TextView totalPriceTextViewOrderDetailsFragment, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.addressInfoTextViewOrderDetailsFragment = addressInfoTextViewOrderDetailsFragment;
    this.cancelOrderTextViewOrderDetailsFragment = cancelOrderTextViewOrderDetailsFragment;
    this.deliveryHeader1OrderDetailsFragment = deliveryHeader1OrderDetailsFragment;
    this.deliveryHeader2OrderDetailsFragment = deliveryHeader2OrderDetailsFragment;
    this.deliveryTimeTextViewOrderDetailsFragment = deliveryTimeTextViewOrderDetailsFragment;
    this.itemsRecyclerViewOrderDetailsFragment = itemsRecyclerViewOrderDetailsFragment;
    this.orderDateTextViewOrderDetailsFragment = orderDateTextViewOrderDetailsFragment;
    this.orderIdTextViewOrderDetailsFragment = orderIdTextViewOrderDetailsFragment;
    this.orderStatusTextViewOrderDetailsFragment = orderStatusTextViewOrderDetailsFragment;
    this.phoneTextViewOrderDetailsFragment = phoneTextViewOrderDetailsFragment;
    this.priceLayoutOrderDetailsFragment = priceLayoutOrderDetailsFragment;
    this.reorderButtonOrderDetailsFragment = reorderButtonOrderDetailsFragment;
    this.statusDeliveredImageViewOrderDetailsFragment = statusDeliveredImageViewOrderDetailsFragment;
    this.statusDeliveredTextViewOrderDetailsFragment = statusDeliveredTextViewOrderDetailsFragment;
    this.statusPendingImageViewOrderDetailsFragment = statusPendingImageViewOrderDetailsFragment;
    this.statusPendingTextViewOrderDetailsFragment = statusPendingTextViewOrderDetailsFragment;
    this.statusPreparingImageViewOrderDetailsFragment = statusPreparingImageViewOrderDetailsFragment;
    this.statusPreparingTextViewOrderDetailsFragment = statusPreparingTextViewOrderDetailsFragment;
    this.statusShippingImageViewOrderDetailsFragment = statusShippingImageViewOrderDetailsFragment;
    this.statusShippingTextViewOrderDetailsFragment = statusShippingTextViewOrderDetailsFragment;
    this.titleTextViewOrderDetailsFragment = titleTextViewOrderDetailsFragment;
    this.totalPriceTextViewOrderDetailsFragment = totalPriceTextViewOrderDetailsFragment;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the concrete NestedScrollView instead of View, which still satisfies ViewBinding
   * through a covariant return type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching; with a null parent, LayoutInflater does not turn the
   * root's layout_* attributes into LayoutParams.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so parent serves
    // only to build matching LayoutParams; attaching with inflate itself would return the parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing and bind throws, the inflated root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block works as a forward jump: every successful path returns from inside it, so
    // the code after the block runs only when a lookup fails, and id then holds exactly the
    // failing id. Example: if the layout lacks both the phone and total-price views, the phone
    // lookup runs first, breaks out, and the message names the phone id.
    missingId: {
      // The id is stored before the lookup so that a break right after it leaves id pointing at
      // this view.
      id = R.id.addressInfoTextView_orderDetailsFragment;
      TextView addressInfoTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.cancelOrderTextView_orderDetailsFragment;
      TextView cancelOrderTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.deliveryHeader1_orderDetailsFragment;
      TextView deliveryHeader1OrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeader1OrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.deliveryHeader2_orderDetailsFragment;
      TextView deliveryHeader2OrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeader2OrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTextView_orderDetailsFragment;
      TextView deliveryTimeTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView_orderDetailsFragment;
      // findChildViewById is generic in its return type, so declaring RecyclerView here casts the
      // result; a view with this id but of another type fails with ClassCastException at this line
      // instead of the missing-view error.
      RecyclerView itemsRecyclerViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.orderDateTextView_orderDetailsFragment;
      TextView orderDateTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.orderIdTextView_orderDetailsFragment;
      TextView orderIdTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView_orderDetailsFragment;
      TextView orderStatusTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.phoneTextView_orderDetailsFragment;
      TextView phoneTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.priceLayout_orderDetailsFragment;
      LinearLayout priceLayoutOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.reorderButton_orderDetailsFragment;
      // The same generic cast applies: the view with this id must be a MaterialButton, not just
      // any button.
      MaterialButton reorderButtonOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (reorderButtonOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.statusDeliveredImageView_orderDetailsFragment;
      ImageView statusDeliveredImageViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusDeliveredImageViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.statusDeliveredTextView_orderDetailsFragment;
      TextView statusDeliveredTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusDeliveredTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.statusPendingImageView_orderDetailsFragment;
      ImageView statusPendingImageViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusPendingImageViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.statusPendingTextView_orderDetailsFragment;
      TextView statusPendingTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusPendingTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.statusPreparingImageView_orderDetailsFragment;
      ImageView statusPreparingImageViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusPreparingImageViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.statusPreparingTextView_orderDetailsFragment;
      TextView statusPreparingTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusPreparingTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.statusShippingImageView_orderDetailsFragment;
      ImageView statusShippingImageViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusShippingImageViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.statusShippingTextView_orderDetailsFragment;
      TextView statusShippingTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (statusShippingTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.titleTextView_orderDetailsFragment;
      TextView titleTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView_orderDetailsFragment;
      TextView totalPriceTextViewOrderDetailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextViewOrderDetailsFragment == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local is non-null and construction cannot hit the
      // missing-view path.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast of rootView is not checked by bind's signature, so a root of another type throws
      // ClassCastException, but only after all 25 child lookups have succeeded.
      return new FragmentOrderDetailsBinding((NestedScrollView) rootView,
          addressInfoTextViewOrderDetailsFragment, cancelOrderTextViewOrderDetailsFragment,
          deliveryHeader1OrderDetailsFragment, deliveryHeader2OrderDetailsFragment,
          deliveryTimeTextViewOrderDetailsFragment, itemsRecyclerViewOrderDetailsFragment,
          orderDateTextViewOrderDetailsFragment, orderIdTextViewOrderDetailsFragment,
          orderStatusTextViewOrderDetailsFragment, phoneTextViewOrderDetailsFragment,
          priceLayoutOrderDetailsFragment, reorderButtonOrderDetailsFragment,
          statusDeliveredImageViewOrderDetailsFragment, statusDeliveredTextViewOrderDetailsFragment,
          statusPendingImageViewOrderDetailsFragment, statusPendingTextViewOrderDetailsFragment,
          statusPreparingImageViewOrderDetailsFragment, statusPreparingTextViewOrderDetailsFragment,
          statusShippingImageViewOrderDetailsFragment, statusShippingTextViewOrderDetailsFragment,
          titleTextViewOrderDetailsFragment, totalPriceTextViewOrderDetailsFragment, view1, view2,
          view3);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text is the fixed prefix plus that
    // name, for example ending in "id/view3" when view3 is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
