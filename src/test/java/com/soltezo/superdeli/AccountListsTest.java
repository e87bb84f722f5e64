/*
 * Robolectric UI tests that drive MainActivity through the drawer, the account page and the
 * favourites, cart and basket screens, then check what the screens show and what
 * ShopTestSupport.api reports from the server. Each test starts from the server helper and reset
 * settings. Most tests then sign in a new member and seed data, either through the UI or straight
 * through API calls. Rows are found by their visible text, and waitUntil polls for each expected
 * state. A condition that is never true turns waitUntil into a fixed pause of its full timeout.
 * The tall screen qualifier lets RecyclerViews bind enough rows for row() and homeCard() to find
 * them.
 */
package com.soltezo.superdeli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.utils.MySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Addresses, favourites and saved baskets, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AccountListsTest {

    /**
     * Runs before every test, so each one starts from the same server helper state and cleared
     * settings, with no sign-in or language left over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        ShopTestSupport.server();
        ShopTestSupport.resetSettings();
    }

    /**
     * Opens a drawer entry by its menu id. The assertion fails if the menu does not handle the id.
     * The trailing pause gives the navigation time to settle; the result of waitUntil is ignored
     * on purpose.
     */
    private static void drawerItem(MainActivity activity, int itemId) throws InterruptedException {
        NavigationView drawer = activity.findViewById(R.id.nav_drawer_view);
        assertTrue(drawer.getMenu().performIdentifierAction(itemId, 0));
        ShopTestSupport.waitUntil(() -> false, 300);
    }

    /**
     * Searches only the texts under the navigation host, so the header, the drawer and dialogs
     * outside it do not count as shown.
     */
    private static boolean shows(MainActivity activity, String text) {
        return ShopTestSupport.texts(activity.findViewById(R.id.nav_host_fragment)).contains(text);
    }

    /**
     * Returns the view holder of the first row whose texts include the given text.
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only bound
     * rows are searched. A null adapter stops the loop at once, and the method then fails the
     * test.
     */
    private static RecyclerView.ViewHolder row(MainActivity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && ShopTestSupport.texts(holder.itemView).contains(text)) {
                return holder;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /**
     * Signs nothing in itself; it starts the main screen, goes to the account page and taps
     * Addresses. It asserts that the navigation reached the addresses destination before returning
     * the activity.
     */
    private static MainActivity openAddresses() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        drawerItem(activity, R.id.menu_account);
        activity.findViewById(R.id.addressesTextView_accountFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 500);
        assertEquals(R.id.nav_addressesFragment, ShopTestSupport.destination(activity));
        return activity;
    }

    /** Fills the address form; a null street is left empty. */
    private static void fillAddress(MainActivity activity, String name, String street, String city, String district) throws InterruptedException {
        // The district spinner is polled until it has more than one entry, which means the cities
        // and districts have loaded. Selecting before that would find no matching title.
        assertTrue(ShopTestSupport.waitUntil(() -> {
            Spinner districts = activity.findViewById(R.id.disctrictsSpinner_addAddressDialog);
            return districts != null && districts.getAdapter() != null && districts.getAdapter().getCount() > 1;
        }, 5000));
        select(activity.findViewById(R.id.citiesSpinner_addAddressDialog), city);
        select(activity.findViewById(R.id.disctrictsSpinner_addAddressDialog), district);
        ((EditText) activity.findViewById(R.id.addressNameEditText_addAddressFragment)).setText(name);
        ((EditText) activity.findViewById(R.id.streetEditText_addAddressFragment)).setText(street);
        ((EditText) activity.findViewById(R.id.buildingEditText_addAddressFragment)).setText("12");
        ((EditText) activity.findViewById(R.id.apartmentEditText_addAddressFragment)).setText("4");
    }

    /**
     * Matches the spinner item by its toString() text and selects the first match. The short pause
     * lets a city change repopulate its dependent spinner before the next selection; if no item
     * matches, the test fails.
     */
    private static void select(Spinner spinner, String title) throws InterruptedException {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (title.equals(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
                ShopTestSupport.waitUntil(() -> false, 100);
                return;
            }
        }
        throw new AssertionError(title + " not offered");
    }

    /**
     * Adds two addresses through the form, then deletes one from its row and checks both the list
     * and the server's count.
     */
    @Test
    public void addedAddressesListAndADeletedOneGoes() throws Exception {
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = openAddresses();
        for (String name : new String[]{"Home", "Office"}) {
            activity.findViewById(R.id.addAddressFab_addressFragment).performClick();
            fillAddress(activity, name, name + " Street", "Cairo", "Maadi");
            activity.findViewById(R.id.addAddressButton_addAddressFragment).performClick();
            // The form returns to the address list on success. Both the destination and the new
            // name must appear, because the list can be shown before the new row is.
            assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.destination(activity) == R.id.nav_addressesFragment && shows(activity, name), 5000));
        }
        assertTrue(shows(activity, "Office Street"));

        row(activity, R.id.addressesRecyclerView_addressesFragment, "Home").itemView
                .findViewById(R.id.deleteItemLayout_addressAdapter).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> !shows(activity, "Home"), 5000));
        assertTrue(shows(activity, "Office"));
        // The server must hold exactly one address afterwards, so the row delete reached the
        // server and did not just hide the row.
        assertEquals(1, ShopTestSupport.api("Profie/get_address_list", null).getAsJsonArray("data").size());
    }

    /** The home card of a new product, by position. */
    private static View homeCard(MainActivity activity, int position) {
        RecyclerView newProducts = activity.findViewById(R.id.newProductsRecyclerView_homeFragment);
        // Throws a NullPointerException if the card at that position is not laid out, so callers
        // use the first two positions once the home list has loaded.
        return newProducts.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String homeTitle(MainActivity activity, int position) {
        return ((TextView) homeCard(activity, position).findViewById(R.id.nameTextView_productAdapter)).getText().toString();
    }

    @Test
    public void favouritesFromHomeListRemoveAndGoToTheCart() throws Exception {
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = ShopTestSupport.startMain();
        // The titles are read before tapping, so the favourites screen can later be checked for
        // the same two products.
        String first = homeTitle(activity, 0), second = homeTitle(activity, 1);
        for (int i = 0; i < 2; i++) {
            homeCard(activity, i).findViewById(R.id.favoriteImageView_productAdapter).performClick();
            ShopTestSupport.waitUntil(() -> false, 500);
        }
        activity.findViewById(R.id.favoritesImageView_headerLayout).performClick();
        // The header's favourites icon opens the favourites page; both titles must appear there.
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, first) && shows(activity, second), 5000));

        row(activity, R.id.favoritesItemsRecyclerView_favoritesFragment, first).itemView
                .findViewById(R.id.deleteItemLayout_favoriteItemAdapter).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> !shows(activity, first), 5000));
        // After one of the two favourites is removed, the server's list, read under its
        // "ShoppingCart_normal" key, must hold one entry.
        assertEquals(1, ShopTestSupport.api("WishList/list", null).getAsJsonArray("ShoppingCart_normal").size());

        row(activity, R.id.favoritesItemsRecyclerView_favoritesFragment, second).itemView
                .findViewById(R.id.button_addToCartButton).performClick();
        TextView count = activity.findViewById(R.id.cartCountTextView_headerLayout);
        // The cart counter in the header becomes "1" when the remaining favourite is added to the
        // cart, so the add reaches the shared header.
        assertTrue(ShopTestSupport.waitUntil(() -> "1".contentEquals(count.getText()), 5000));

        // Tapping the row body, rather than its buttons, opens the product page.
        row(activity, R.id.favoritesItemsRecyclerView_favoritesFragment, second).itemView
                .findViewById(R.id.itemLayout_favoriteAdapter).performClick();
        ShopTestSupport.waitUntil(() -> false, 500);
        assertEquals(R.id.nav_productFragment, ShopTestSupport.destination(activity));
    }

    /**
     * Fills the cart with two products, saves it as a basket, empties the cart, then opens the
     * basket, removes one product and loads the rest back into the cart.
     */
    @Test
    public void aSavedBasketOpensTrimsAndLoadsIntoTheCart() throws Exception {
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = ShopTestSupport.startMain();
        String first = homeTitle(activity, 0), second = homeTitle(activity, 1);
        TextView count = activity.findViewById(R.id.cartCountTextView_headerLayout);
        for (int i = 0; i < 2; i++) {
            homeCard(activity, i).findViewById(R.id.button_addToCartButton).performClick();
            // The lambda needs an effectively final copy of the loop counter. Each add must raise
            // the header counter to 1 and then 2 before the next tap.
            int added = i + 1;
            assertTrue(ShopTestSupport.waitUntil(() -> String.valueOf(added).contentEquals(count.getText()), 5000));
        }
        activity.findViewById(R.id.cartImageView_headerLayout).performClick();
        // The save-basket button is looked up again in each poll, because the cart page may not be
        // built or visible yet.
        assertTrue(ShopTestSupport.waitUntil(() -> activity.findViewById(R.id.saveBasketButton_cartFragment) != null
                && activity.findViewById(R.id.saveBasketButton_cartFragment).getVisibility() == View.VISIBLE, 5000));
        activity.findViewById(R.id.saveBasketButton_cartFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 300);
        // The save dialog is found by its "saveBasketDialog" tag; it disappearing from the
        // fragment manager is taken as the save being done.
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("saveBasketDialog").getView();
        ((EditText) dialog.findViewById(R.id.basketEditText_saveBasketDialog)).setText("Weekly");
        dialog.findViewById(R.id.saveButton_saveBasketDialog).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("saveBasketDialog") == null, 5000));
        // Later the cart is empty again (as after an order).
        for (com.google.gson.JsonElement line : ShopTestSupport.api("ShoppingCart/list", null).getAsJsonArray("ShoppingCart_products")) {
            ShopTestSupport.api("ShoppingCart/remove", "product_id=" + line.getAsJsonObject().get("id").getAsString());
        }

        // The saved-baskets entry is opened only after the cart is emptied through the API, so a
        // later cart count can come only from loading the basket.
        drawerItem(activity, R.id.menu_saved_baskets);
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, "Weekly"), 5000));
        row(activity, R.id.basketsRecyclerView_basketsFragment, "Weekly").itemView
                .findViewById(R.id.itemLayout_basketAdapter).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, first) && shows(activity, second), 5000));

        // Deleting a product inside the basket details removes it from the basket shown on screen;
        // the other product must stay listed.
        row(activity, R.id.basketItemsRecyclerView_basketDetailsFragment, second).itemView
                .findViewById(R.id.deleteItemLayout_basketProductItemAdapter).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> !shows(activity, second) && shows(activity, first), 5000));

        // Loading the trimmed basket must navigate to the cart and show only the product that is
        // left.
        activity.findViewById(R.id.loadIntoCartButton_basketDetailsFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.destination(activity) == R.id.nav_cartFragment && shows(activity, first), 5000));
        assertFalse(shows(activity, second));
        // A count of "1" shows that the product removed from the basket was not loaded into the
        // cart.
        assertEquals("1", count.getText().toString());
    }

    /**
     * Checks that the add-address form stays open and sends nothing while a field is empty or no
     * city is chosen.
     */
    @Test
    public void theAddressFormSendsNothingUntilItsFieldsAndCityAreGiven() throws Exception {
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = openAddresses();
        activity.findViewById(R.id.addAddressFab_addressFragment).performClick();
        // An empty street is passed, so the first tap on add must be refused with the missing-info
        // toast.
        fillAddress(activity, "Home", "", "Giza", "Dokki");
        activity.findViewById(R.id.addAddressButton_addAddressFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 500);
        assertEquals(activity.getString(R.string.add_address_missing_info), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.streetEditText_addAddressFragment)).setText("Nile Street");
        ((Spinner) activity.findViewById(R.id.citiesSpinner_addAddressDialog)).setSelection(0);
        ShopTestSupport.waitUntil(() -> false, 300);
        // With the street now filled but the city spinner reset to position 0, the test expects
        // the form to stay on the add-address destination and the server to hold no address.
        activity.findViewById(R.id.addAddressButton_addAddressFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 500);
        assertEquals(R.id.nav_addAddressFragment, ShopTestSupport.destination(activity));
        assertEquals(0, ShopTestSupport.api("Profie/get_address_list", null).getAsJsonArray("data").size());
    }

    @Test
    public void anEditedAddressOpensWithItsCityAndDistrictAndSavesInPlace() throws Exception {
        ShopTestSupport.signInNewMember(null);
        // The address is seeded straight through the API with city id 2 and district id 202. The
        // empty floor parameter means the edit form opens from server data and not from anything
        // typed in the UI.
        ShopTestSupport.api("Profie/add_new_address", "address=Parents&city_id=2&district_id=202&street=Tahrir&building=3&floor=&apartment=9");
        MainActivity activity = openAddresses();
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, "Parents"), 5000));
        row(activity, R.id.addressesRecyclerView_addressesFragment, "Parents").itemView
                .findViewById(R.id.itemLayout_addressAdapter).performClick();
        // The edit form must resolve the stored ids into the district "Mohandessin" and the city
        // "Giza", which only appear once the spinners are loaded and set.
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, "Mohandessin"), 5000));
        assertTrue(shows(activity, "Giza"));

        ((EditText) activity.findViewById(R.id.addressNameEditText_addAddressFragment)).setText("Grandma");
        activity.findViewById(R.id.addAddressButton_addAddressFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.destination(activity) == R.id.nav_addressesFragment && shows(activity, "Grandma"), 5000));
        assertFalse(shows(activity, "Parents"));
        // The server's first address must now carry the new name and the same district id.
        // Together with the old name no longer being shown, this means the edit replaced the
        // address instead of adding a second one.
        JsonObject saved = ShopTestSupport.api("Profie/get_address_list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Grandma", saved.get("address").getAsString());
        assertEquals(202, saved.get("district_id").getAsInt());
    }

    /**
     * Seeds one basket through the API by adding product 1 to the cart and saving it as "Old",
     * then deletes it from the list.
     */
    @Test
    public void deletingTheLastBasketShowsTheEmptyMessage() throws Exception {
        ShopTestSupport.signInNewMember(null);
        ShopTestSupport.api("ShoppingCart/add", "product_id=1");
        ShopTestSupport.api("SavedBasket/save_basket", "name=Old");
        MainActivity activity = ShopTestSupport.startMain();
        drawerItem(activity, R.id.menu_saved_baskets);
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, "Old"), 5000));
        row(activity, R.id.basketsRecyclerView_basketsFragment, "Old").itemView
                .findViewById(R.id.deleteItemLayout_basketAdapter).performClick();
        // Once the only basket is gone, the page must show the no-saved-baskets message, and the
        // server's "SavedBaskets" array must be empty.
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, activity.getString(R.string.no_saved_baskets)), 5000));
        assertEquals(0, ShopTestSupport.api("SavedBasket/list", null).getAsJsonArray("SavedBaskets").size());
    }

    /**
     * Runs without any sign-in, so the favourites must be kept without an account on the server.
     */
    @Test
    public void aGuestsFavouritesAreKeptOnTheDevice() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        String first = homeTitle(activity, 0);
        activity.findViewById(R.id.favoritesImageView_headerLayout).performClick();
        // The guest's favourites page starts with the empty message.
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, activity.getString(R.string.no_favorites)), 5000));

        // Navigating up returns to home. The home list is polled again, because its first card
        // must be laid out before homeCard can use it.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigateUp();
        assertTrue(ShopTestSupport.waitUntil(() -> {
            RecyclerView newProducts = activity.findViewById(R.id.newProductsRecyclerView_homeFragment);
            return newProducts != null && newProducts.findViewHolderForAdapterPosition(0) != null;
        }, 5000));
        homeCard(activity, 0).findViewById(R.id.favoriteImageView_productAdapter).performClick();
        activity.findViewById(R.id.favoritesImageView_headerLayout).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> shows(activity, first), 5000));
    }

    /**
     * Opens the account page while signed in, then corrupts the stored token by appending a
     * character, so the next server request made for the addresses uses a token the server does
     * not accept.
     */
    @Test
    public void aStaleSignInLeavesTheAddressesWithTheLoginPrompt() throws Exception {
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = ShopTestSupport.startMain();
        drawerItem(activity, R.id.menu_account);
        // The token changes only after the account page is shown, so that page loaded normally and
        // only the addresses request meets the bad token.
        MySettings.setAccessToken(MySettings.getAccessToken() + "x");
        activity.findViewById(R.id.addressesTextView_accountFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.errorShown(activity), 5000));
        // The error is shown and navigation never leaves the account page.
        assertEquals(R.id.nav_accountFragment, ShopTestSupport.destination(activity));
    }
}
