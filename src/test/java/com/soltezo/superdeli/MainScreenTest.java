/*
 * Drives the launched main activity under Robolectric through its home screen, drawer, bottom bar,
 * category side list, header search and contact buttons, checking where each action lands. Every
 * test starts from the setup's server and cleared settings. A test then either stays a guest or
 * signs in the demo account before the activity starts, because the drawer and cart behave
 * differently with a stored token. Results are read back through ShopTestSupport helpers (shown
 * texts, the current destination, the error dialog) and through MySettings (token, cart count,
 * static info).
 */
package com.soltezo.superdeli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.utils.MySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The main shell and the home screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MainScreenTest {

    /**
     * Runs before every test, so the guest tests really start with no token and no cart count left
     * over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        ShopTestSupport.server();
        ShopTestSupport.resetSettings();
    }

    /**
     * Fires a drawer menu item as if tapped, through the menu's identifier action rather than a
     * view click; the returned flag is true when the menu found and handled the item, which the
     * callers assert.
     */
    private static boolean drawerItem(MainActivity activity, int itemId) {
        NavigationView drawer = activity.findViewById(R.id.nav_drawer_view);
        return drawer.getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void homeShowsTheServersSectionsAndOpensAProduct() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        // The home sections arrive asynchronously, so the whole window's texts are polled for up
        // to ten seconds before being read once more for the checks below.
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.texts(activity.getWindow().getDecorView()).contains("Breakfast Box"), 10000));
        List<String> texts = ShopTestSupport.texts(activity.getWindow().getDecorView());
        // The full text list is the failure message, so a missing name shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.contains("Cheddar Cheese"));
        assertTrue(texts.toString(), texts.contains("120.00 EGP"));

        RecyclerView newProducts = activity.findViewById(R.id.newProductsRecyclerView_homeFragment);
        // The first new-arrival row must already be laid out, since the view holder lookup is null
        // otherwise.
        newProducts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout_productAdapter).performClick();
        // A condition that is never true turns waitUntil into a plain half-second pause, giving
        // navigation time to settle before the destination is read.
        ShopTestSupport.waitUntil(() -> false, 500);
        assertEquals(R.id.nav_productFragment, ShopTestSupport.destination(activity));
    }

    @Test
    public void seeAllOpensTheList() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        // The destination is read straight after the click with no wait, so this navigation is
        // expected to happen at once.
        activity.findViewById(R.id.discountProductsSeeAllTextView_homeFragment).performClick();
        assertEquals(R.id.nav_productsGridFragment, ShopTestSupport.destination(activity));
    }

    @Test
    public void signedInDrawerItemWithoutATokenShowsTheLoginErrorAndStays() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        // Without a sign-in the token is empty, so the orders item is handled but shows the login
        // error and home stays the destination.
        assertTrue(drawerItem(activity, R.id.menu_orders));
        ShopTestSupport.waitUntil(() -> false, 300);
        assertTrue(ShopTestSupport.errorShown(activity));
        assertEquals(R.id.nav_homeFragment, ShopTestSupport.destination(activity));
    }

    @Test
    public void drawerItemsNavigateOnceSignedIn() throws Exception {
        // Signing in before the activity starts gives the drawer a token, so the same orders item
        // that fails for a guest now navigates.
        ShopTestSupport.signInDemo();
        MainActivity activity = ShopTestSupport.startMain();
        assertTrue(drawerItem(activity, R.id.menu_orders));
        assertEquals(R.id.nav_ordersFragment, ShopTestSupport.destination(activity));
        assertTrue(drawerItem(activity, R.id.menu_about_us));
        assertEquals(R.id.nav_aboutUsFragment, ShopTestSupport.destination(activity));
    }

    @Test
    public void logoutClearsTheTokenAndRestarts() throws Exception {
        ShopTestSupport.signInDemo();
        MainActivity activity = ShopTestSupport.startMain();
        // Robolectric records the restart as the next started activity instead of launching it,
        // which lets the test read its component class.
        assertTrue(drawerItem(activity, R.id.menu_logout));
        assertEquals("", MySettings.getAccessToken());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomNavigationSwitchesItsFiveScreens() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_nav_view);
        // Home comes last, so the loop also checks switching back from another tab; each selection
        // gets a short pause before its destination is read.
        int[] screens = {R.id.nav_discountsFragment, R.id.nav_bundlesFragment, R.id.nav_recipesGridFragment,
                R.id.nav_chefRecommendsFragment, R.id.nav_homeFragment};
        for (int screen : screens) {
            bottom.setSelectedItemId(screen);
            ShopTestSupport.waitUntil(() -> false, 300);
            assertEquals(screen, ShopTestSupport.destination(activity));
        }
    }

    @Test
    public void addingFromHomeShowsTheServersCartCountInTheHeader() throws Exception {
        ShopTestSupport.signInDemo();
        MainActivity activity = ShopTestSupport.startMain();
        RecyclerView newProducts = activity.findViewById(R.id.newProductsRecyclerView_homeFragment);
        // Needs the demo sign-in first; the header count is polled for up to five seconds because
        // it changes only after the add-to-cart answer comes back.
        newProducts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_addToCartButton).performClick();
        TextView count = activity.findViewById(R.id.cartCountTextView_headerLayout);
        // contentEquals compares against the CharSequence from getText without turning it into a
        // String.
        assertTrue(ShopTestSupport.waitUntil(() -> "1".contentEquals(count.getText()), 5000));
        assertEquals(1, MySettings.getCartCount());
    }

    @Test
    public void categorySideListOpensASubcategorysProducts() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        RecyclerView categories = activity.findViewById(R.id.categoriesRecyclerView);
        // The first tap waits until the adapter is set and holds more than one category.
        assertTrue(ShopTestSupport.waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 1, 5000));
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView subcategories = activity.findViewById(R.id.subCategoriesRecyclerView);
        assertTrue(ShopTestSupport.waitUntil(() -> subcategories.getAdapter() != null && subcategories.getAdapter().getItemCount() > 1, 5000));
        // Opening a category fills the subcategory list while the content area stays on the
        // banners screen.
        assertEquals(R.id.nav_bannersFragment, ShopTestSupport.destination(activity));

        // The second subcategory (position 1) is tapped; the grid receives it as a serializable
        // "subcategory" argument whose id must be positive.
        subcategories.findViewHolderForAdapterPosition(1).itemView.performClick();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.nav_productsGridFragment, navController.getCurrentDestination().getId());
        Subcategory chosen = (Subcategory) navController.getCurrentBackStackEntry().getArguments().getSerializable("subcategory");
        assertTrue(chosen.getId() > 0);
    }

    @Test
    public void searchBoxOpensTheResults() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        NavigationView drawer = activity.findViewById(R.id.nav_drawer_view);
        // The search box sits in the drawer's header view, not in the activity layout, so it is
        // reached through getHeaderView(0).
        EditText search = drawer.getHeaderView(0).findViewById(R.id.searchEditText_headerLayout);
        search.setText("cheese");
        // Sending the IME search action submits the text, which the grid gets unchanged as its
        // "search" argument.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.nav_productsGridFragment, navController.getCurrentDestination().getId());
        assertEquals("cheese", navController.getCurrentBackStackEntry().getArguments().getString("search"));
    }

    @Test
    public void whatsAppAndMessengerButtonsOpenTheServersNumberAndPage() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        activity.findViewById(R.id.fabWhatsApp).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Non-digits are stripped from the stored WhatsApp number, so a number written with a plus
        // sign or spaces still matches the digits in the started intent's data.
        String number = MySettings.getStaticInfo().getWhatsAppNumber().replaceAll("[^0-9]", "");
        assertTrue(intent.getDataString(), intent.getDataString().contains(number));

        // The page that the server's info names (stubs/shop-data.json).
        activity.findViewById(R.id.fabMessenger).performClick();
        assertEquals("https://m.me/shop.page", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
