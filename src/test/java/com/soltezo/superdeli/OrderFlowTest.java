/*
 * Walks signed-in and guest shoppers through the cart, checkout, payment, order history,
 * cancellation, reordering and the rating dialog on the main activity under Robolectric. Most
 * tests register a fresh member with one address and fill the cart from the home's first new
 * arrivals. They then open the cart from the header and pick an address, a day, a slot and a
 * payment through chooseCheckout before placing the order. These helpers must run in that order,
 * since each one waits for screen content that the step before it produced. Server answers arrive
 * asynchronously, so steps poll with ShopTestSupport.waitUntil or pause a fixed time before
 * reading the destination, the latest toast, MySettings or the shown texts.
 */
package com.soltezo.superdeli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.Basket;
import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.checkout.viewmodel.CheckoutViewModel;
import com.soltezo.superdeli.utils.MySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** Cart, checkout and payment, orders and rating, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class OrderFlowTest {

    /**
     * Each test gets the server and cleared settings; the guest test relies on this to have no
     * token, and registered shoppers start with an empty cart.
     */
    @Before
    public void setUp() throws Exception {
        ShopTestSupport.server();
        ShopTestSupport.resetSettings();
    }

    /** A new account with one address in Maadi, signed in, so tests share no cart or orders. */
    private static void registerShopper() throws InterruptedException {
        Address address = new Address();
        address.setCityId(1);
        address.setDistrictId(101);
        address.setStreet("Road 90");
        address.setAddress("Home");
        address.setBuilding("4");
        address.setFloor("2");
        address.setApartment("8");
        ShopTestSupport.signInNewMember(address);
    }

    /**
     * Collects texts only from the fragment now shown in the nav host, so header and drawer texts
     * never count toward a match.
     */
    private static List<String> shown(MainActivity activity) {
        return ShopTestSupport.texts(ShopTestSupport.shownFragment(activity).getView());
    }

    /**
     * The row must already be laid out at that adapter position, or
     * findViewHolderForAdapterPosition returns null and the call throws.
     */
    private static View row(MainActivity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first products of the home's new arrivals go to the cart, then the header opens it. */
    private static void fillCartAndOpenIt(MainActivity activity, int products) throws InterruptedException {
        // Each add is confirmed before the next click by waiting for the stored cart count to
        // reach i + 1; with two products the waits are for 1 and then 2.
        for (int i = 0; i < products; i++) {
            row(activity, R.id.newProductsRecyclerView_homeFragment, i).findViewById(R.id.button_addToCartButton).performClick();
            int count = i + 1;
            assertTrue(ShopTestSupport.waitUntil(() -> MySettings.getCartCount() >= count, 10000));
        }
        activity.findViewById(R.id.cartImageView_headerLayout).performClick();
        // The cart counts as open once the shown fragment has the checkout label.
        assertTrue(ShopTestSupport.waitUntil(() -> shown(activity).contains(activity.getString(R.string.checkout)), 10000));
    }

    /** From the cart: checkout, the first address, tomorrow, the first slot; payment at the given row. */
    private static void chooseCheckout(MainActivity activity, boolean withSlot, int payment) throws Exception {
        activity.findViewById(R.id.checkoutButton_cartFragment).performClick();
        // Waits for at least one address row to be laid out before the slot data is awaited and an
        // address is clicked.
        assertTrue(ShopTestSupport.waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.addressesRecyclerView_checkoutFragment)).getChildCount() > 0, 10000));
        // An address picked before the server's slot list has come shows no slots (the view model
        // says so); a user picks it a moment later.
        LiveData<StateData<?>> allSlots = allTimeSlots(ViewModelProviders.of(ShopTestSupport.shownFragment(activity)).get(CheckoutViewModel.class));
        // Its loading state comes first, without data.
        assertTrue(ShopTestSupport.waitUntil(() -> allSlots.getValue() != null && allSlots.getValue().getData() != null, 10000));
        // The address is clicked only after the slot list holds data, so its slots show right
        // away.
        row(activity, R.id.addressesRecyclerView_checkoutFragment, 0).findViewById(R.id.radioButton_addressAdapter).performClick();
        // Tomorrow is picked, so the first slot chosen below belongs to that day.
        pickDay(activity, 1);
        if (withSlot) {
            assertTrue(ShopTestSupport.waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.timeSlotsRecyclerView_checkoutFragment)).getChildCount() > 0, 10000));
            row(activity, R.id.timeSlotsRecyclerView_checkoutFragment, 0).findViewById(R.id.radioButton_timeSlotAdapter).performClick();
            // A fixed one-second pause lets the slot choice settle before the payment row is
            // clicked.
            ShopTestSupport.waitUntil(() -> false, 1000);
        }
        // Payment rows are picked by position: the tests pass 0 for a plain order, 1 where the
        // order goes to the online payment screen, and 2 in the cancellation test.
        row(activity, R.id.paymentsRecyclerView_checkoutFragment, payment).findViewById(R.id.radioButton_paymentMethodAdapter).performClick();
    }

    /** Picks the day that many days from today in the checkout's date picker. */
    private static void pickDay(MainActivity activity, int daysAhead) throws InterruptedException {
        // Clicking the date row opens a DatePickerDialog, taken as the latest dialog Robolectric
        // recorded.
        activity.findViewById(R.id.dateLayout_checkoutFragment).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(daysAhead);
        // DatePickerDialog counts months from zero while LocalDate counts from one, so a day in
        // March (3) is set as month 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The pause gives the chosen day time to reload its slots before the caller goes on.
        ShopTestSupport.waitUntil(() -> false, 1000);
    }

    @SuppressWarnings("unchecked")
    private static LiveData<StateData<?>> allTimeSlots(CheckoutViewModel model) throws ReflectiveOperationException {
        // Reads the view model's field allTimeSlotsObservable by name through reflection; if the
        // field is renamed, getDeclaredField throws NoSuchFieldException and every checkout test
        // fails here.
        Field field = CheckoutViewModel.class.getDeclaredField("allTimeSlotsObservable");
        field.setAccessible(true);
        return (LiveData<StateData<?>>) field.get(model);
    }

    private static void placeOrder(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.placeOrderButton_checkoutFragment).performClick();
        // The 1.5 second pause lets the order answer arrive and any navigation, toast or dialog
        // follow before the caller checks them.
        ShopTestSupport.waitUntil(() -> false, 1500);
    }

    private static void openFirstOrder(MainActivity activity) throws InterruptedException {
        // Waits for a laid-out order row, taps the first one, then waits for the details screen to
        // list Olive Oil, one of the products the cart helper adds.
        assertTrue(ShopTestSupport.waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.ordersRecyclerView_ordersFragment)).getChildCount() > 0, 10000));
        row(activity, R.id.ordersRecyclerView_ordersFragment, 0).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.destination(activity) == R.id.nav_orderDetailsFragment && shown(activity).contains("Olive Oil"), 10000));
    }

    /** Clicks the first shown view under view whose text is text. */
    private static boolean clickText(View view, String text) {
        // Searches depth first: a matching TextView is clicked and its click result returned;
        // otherwise the children are tried in order, and the first click that returns true ends
        // the search.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void cartChangesQuantitiesRemovesAnItemAndSavesABasket() throws Exception {
        registerShopper();
        MainActivity activity = ShopTestSupport.startMain();
        fillCartAndOpenIt(activity, 2);
        // Two products come to 154.00 EGP, and the note shows the 346.00 EGP still missing from a
        // 500.00 total (154 + 346).
        assertTrue(shown(activity).containsAll(Arrays.asList("Lemons", "Olive Oil", "154.00 EGP", "Add 346.00 EGP more for free delivery")));

        // Deleting row 0 removes Lemons and leaves Olive Oil first; raising its quantity makes the
        // total 280.00 EGP, while the cart count stays 1 because the count does not follow
        // quantity.
        row(activity, R.id.cartProductsRecyclerView_cartFragment, 0).findViewById(R.id.deleteItemLayout_cartItemAdapter).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> !shown(activity).contains("Lemons"), 10000));
        row(activity, R.id.cartProductsRecyclerView_cartFragment, 0).findViewById(R.id.increaseQuantityTextView_addToCartButton).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> shown(activity).contains("280.00 EGP"), 10000));
        assertEquals(1, MySettings.getCartCount());

        activity.findViewById(R.id.saveBasketButton_cartFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 300);
        // After a short pause the save dialog is found by its saveBasketDialog tag on the
        // activity's fragment manager.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("saveBasketDialog");
        ((EditText) dialog.getView().findViewById(R.id.basketEditText_saveBasketDialog)).setText("Weekly");
        dialog.getView().findViewById(R.id.saveButton_saveBasketDialog).performClick();
        // The dialog leaving the fragment manager means the save finished; the repository is then
        // asked directly for saved baskets, so the check reads what the server stored.
        assertTrue(ShopTestSupport.waitUntil(() -> !dialog.isAdded(), 10000));
        StateLiveData<List<Basket>> baskets = new StateLiveData<>();
        CheckoutRepository.getInstance().getSavedBaskets(baskets);
        // The first result may be a non-success state, so the status is polled until it is SUCCESS
        // before the data is read.
        assertTrue(ShopTestSupport.waitUntil(() -> baskets.getValue().getStatus() == StateData.DataStatus.SUCCESS, 10000));
        assertEquals("Weekly", baskets.getValue().getData().get(0).getName());
    }

    @Test
    public void checkoutWithAPromoPlacesAnOrderThatTheHistoryListsWithItsItems() throws Exception {
        registerShopper();
        MainActivity activity = ShopTestSupport.startMain();
        fillCartAndOpenIt(activity, 2);
        chooseCheckout(activity, true, 0);
        ((EditText) activity.findViewById(R.id.promoCodeEditText_checkoutFragment)).setText("SAVE10");
        activity.findViewById(R.id.applyPromoCodeButton_checkoutFragment).performClick();
        // 154 less 10% plus 25 delivery.
        assertTrue(ShopTestSupport.waitUntil(() -> shown(activity).contains("163.60 EGP"), 10000));
        // The order's answer comes while the screen is paused (started, not resumed), as under a
        // system dialog, and is still acted on.
        Fragment checkout = ShopTestSupport.shownFragment(activity);
        // Caps the checkout fragment at STARTED, moving it back from resumed; commitNow applies
        // the change at once, before the order is placed.
        checkout.getParentFragmentManager().beginTransaction().setMaxLifecycle(checkout, Lifecycle.State.STARTED).commitNow();
        placeOrder(activity);

        assertEquals(R.id.nav_ordersFragment, ShopTestSupport.destination(activity));
        assertEquals(activity.getString(R.string.checkout_success), ShadowToast.getTextOfLatestToast());
        // The cart is cleared locally too, with the header badge gone; the expected 16 points come
        // from a 163.60 EGP total, so the fraction is dropped.
        assertEquals(0, MySettings.getCartCount());
        assertEquals(View.GONE, activity.findViewById(R.id.cartCountTextView_headerLayout).getVisibility());
        // A tenth of the total comes back as reward points.
        assertEquals(16, MySettings.getUserBalance());
        // The history list shows the new order with the same total and the pending status.
        assertTrue(ShopTestSupport.waitUntil(() -> shown(activity).contains("163.60 EGP"), 10000));
        assertTrue(shown(activity).contains(activity.getString(R.string.order_status_pending)));
        openFirstOrder(activity);
        String details = shown(activity).toString();
        // The details list the first product, the district name and the chosen slot's hours.
        assertTrue(details, details.contains("Lemons") && details.contains("Maadi") && details.contains("10:00 - 13:00"));
    }

    @Test
    public void aRefusedPromoCodeShowsTheServersMessage() throws Exception {
        registerShopper();
        MainActivity activity = ShopTestSupport.startMain();
        fillCartAndOpenIt(activity, 2);
        chooseCheckout(activity, true, 0);
        ((EditText) activity.findViewById(R.id.promoCodeEditText_checkoutFragment)).setText("OLD5");
        activity.findViewById(R.id.applyPromoCodeButton_checkoutFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.errorShown(activity), 10000));
        // The refusal dialog sits on the activity's fragment manager under the errorDialog tag,
        // and its texts carry the server's own message.
        assertTrue(ShopTestSupport.texts(activity.getSupportFragmentManager().findFragmentByTag("errorDialog").getView()).contains("This promo code is not valid"));

        // Closed with back rather than its button, it still lets the next refusal show.
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("errorDialog")).getDialog().cancel();
        // The dialog must be fully gone before the second apply, or the next errorShown check
        // could see the old one.
        assertTrue(ShopTestSupport.waitUntil(() -> !ShopTestSupport.errorShown(activity), 5000));
        activity.findViewById(R.id.applyPromoCodeButton_checkoutFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.errorShown(activity), 10000));
    }

    @Test
    public void withoutASlotForTheChosenDayNoOrderIsPlacedAndAnAddressCanBeAdded() throws Exception {
        registerShopper();
        MainActivity activity = ShopTestSupport.startMain();
        fillCartAndOpenIt(activity, 2);
        chooseCheckout(activity, true, 0);
        // The slot chosen for tomorrow is not kept for the day after.
        pickDay(activity, 2);
        placeOrder(activity);
        // With no slot the order is refused locally: the toast asks for a slot, checkout stays
        // shown, and both cart items remain.
        assertEquals(activity.getString(R.string.time_slot_required), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nav_checkoutFragment, ShopTestSupport.destination(activity));
        assertEquals(2, MySettings.getCartCount());

        // The add-address link is still usable after the refusal and opens the add-address screen.
        activity.findViewById(R.id.addAddressTextView_checkoutFragment).performClick();
        assertEquals(R.id.nav_addAddressFragment, ShopTestSupport.destination(activity));
    }

    @Test
    public void onlinePaymentAnswersUnpaidAndGoesBackToTheCart() throws Exception {
        registerShopper();
        MainActivity activity = ShopTestSupport.startMain();
        fillCartAndOpenIt(activity, 2);
        chooseCheckout(activity, true, 1);
        placeOrder(activity);
        // Payment row 1 leads to the payment screen, which reports online payment as unavailable.
        assertEquals(R.id.nav_paymentFragment, ShopTestSupport.destination(activity));
        assertTrue(shown(activity).contains(activity.getString(R.string.online_payment_unavailable)));
        // The OK button is found by its text within the payment screen; after a pause the app is
        // back on the cart.
        clickText(ShopTestSupport.shownFragment(activity).getView(), activity.getString(R.string.ok));
        ShopTestSupport.waitUntil(() -> false, 1000);
        assertEquals(R.id.nav_cartFragment, ShopTestSupport.destination(activity));
    }

    @Test
    public void aCancelledOrderShowsAsCancelledAndCanBeOrderedAgain() throws Exception {
        registerShopper();
        MainActivity activity = ShopTestSupport.startMain();
        fillCartAndOpenIt(activity, 2);
        chooseCheckout(activity, true, 2);
        placeOrder(activity);
        openFirstOrder(activity);
        activity.findViewById(R.id.cancelOrderTextView_orderDetailsFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 300);
        // This confirmation is the errorDialog on the shown fragment's child fragment manager, not
        // on the activity's, unlike the promo refusal.
        Fragment confirm = ShopTestSupport.shownFragment(activity).getChildFragmentManager().findFragmentByTag("errorDialog");
        clickText(confirm.getView(), activity.getString(R.string.yes));
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.destination(activity) == R.id.nav_ordersFragment, 10000));
        // After cancelling, the current orders list is empty; the cancelled order shows only under
        // previous orders.
        assertTrue(ShopTestSupport.waitUntil(() -> shown(activity).contains(activity.getString(R.string.no_orders)), 10000));

        activity.findViewById(R.id.previousOrdersTextView_ordersFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> shown(activity).contains(activity.getString(R.string.order_status_cancelled)), 10000));
        openFirstOrder(activity);
        assertTrue(shown(activity).contains(activity.getString(R.string.your_order_is_cancelled)));

        View orderAgain = activity.findViewById(R.id.reorderButton_orderDetailsFragment);
        // A cancelled order's details show the reorder button, which puts its products back in the
        // cart.
        assertEquals(View.VISIBLE, orderAgain.getVisibility());
        orderAgain.performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.destination(activity) == R.id.nav_cartFragment && shown(activity).contains("Olive Oil"), 10000));
    }

    @Test
    public void anUnratedLastOrderAsksForARatingFirst() throws Exception {
        // Uses the demo account rather than a new member; here placing the order stays on checkout
        // and opens the ratingDialog instead.
        ShopTestSupport.signInDemo();
        MainActivity activity = ShopTestSupport.startMain();
        fillCartAndOpenIt(activity, 2);
        chooseCheckout(activity, true, 0);
        placeOrder(activity);
        assertEquals(R.id.nav_checkoutFragment, ShopTestSupport.destination(activity));
        Fragment rating = activity.getSupportFragmentManager().findFragmentByTag("ratingDialog");
        assertNotNull(rating);
        // All five question bars get four stars before submit; the dialog leaving the fragment
        // manager marks the rating as sent.
        int[] bars = {R.id.question1RatingBar_ratingDialog, R.id.question2RatingBar_ratingDialog, R.id.question3RatingBar_ratingDialog,
                R.id.question4RatingBar_ratingDialog, R.id.question5RatingBar_ratingDialog};
        for (int bar : bars) {
            ((RatingBar) rating.getView().findViewById(bar)).setRating(4);
        }
        rating.getView().findViewById(R.id.submitButton_ratingDialog).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> !rating.isAdded(), 10000));

        // The rating is stored: the same order now goes through.
        placeOrder(activity);
        // The same checkout choices are still in place, so the second attempt lands on the orders
        // list.
        assertEquals(R.id.nav_ordersFragment, ShopTestSupport.destination(activity));
    }

    @Test
    public void aGuestsCartStaysOnTheDeviceAndCheckoutAsksToSignIn() throws Exception {
        // No sign-in: the cart still fills and prices on the device, but checkout shows the error
        // dialog and the cart stays shown.
        MainActivity activity = ShopTestSupport.startMain();
        fillCartAndOpenIt(activity, 2);
        assertTrue(shown(activity).containsAll(Arrays.asList("Lemons", "Olive Oil", "154.00 EGP")));
        activity.findViewById(R.id.checkoutButton_cartFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 300);
        assertTrue(ShopTestSupport.errorShown(activity));
        assertEquals(R.id.nav_cartFragment, ShopTestSupport.destination(activity));
    }
}
