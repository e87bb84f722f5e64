/*
 * Robolectric tests that drive MainActivity through the bundle and recipe screens and then check
 * both the texts on screen and the cart that the server holds. Each test starts MainActivity and
 * switches tab with openTab. rows waits until a list holds an exact number of entries, click taps
 * a row or a view inside it, shows polls the whole window for texts, and choose picks a spinner
 * entry. Tests that put items in the cart sign in a new member first. The one test that adds
 * without signing in expects the unauthorized dialog and an empty cart.
 */
package com.soltezo.superdeli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.utils.MySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Bundles and recipes, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class BundlesRecipesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the settings resetSettings leaves
        // behind; the cart-count assertions count up from there.
        ShopTestSupport.server();
        ShopTestSupport.resetSettings();
    }

    /** The signed-in account's cart lines on the server, as "name x quantity". */
    private static List<String> serverCart() throws Exception {
        // Products come first and bundles second, whatever order they were added in. For example,
        // after adding only the Breakfast Box bundle, the result is ["Breakfast Box x 1"]. If
        // either array key is absent, Gson's getAsJsonArray returns null and the loop throws.
        JsonObject cart = ShopTestSupport.api("ShoppingCart/list", null);
        List<String> lines = new ArrayList<>();
        for (String key : new String[]{"ShoppingCart_products", "ShoppingCart_bundles"}) {
            for (JsonElement line : cart.getAsJsonArray(key)) {
                lines.add(line.getAsJsonObject().get("name").getAsString() + " x " + line.getAsJsonObject().get("in_card_quantity").getAsInt());
            }
        }
        return lines;
    }

    /** The main screen after a start, switched to a bottom-navigation tab. */
    private static MainActivity openTab(int tab) throws InterruptedException {
        MainActivity activity = ShopTestSupport.startMain();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(tab);
        // The condition never holds, so this call is only a pause that lets the tab's fragment
        // start; its result is ignored.
        ShopTestSupport.waitUntil(() -> false, 300);
        return activity;
    }

    /** The list once it holds the given number of rows. */
    private static RecyclerView rows(MainActivity activity, int listId, int count) throws InterruptedException {
        // The count must match exactly, so a list that loads past the expected size never passes.
        // If the count isn't reached within 10 s, the assertion fails the test.
        assertTrue(ShopTestSupport.waitUntil(() -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }, 10000));
        RecyclerView list = activity.findViewById(listId);
        // Gives the list time to lay out its rows. findViewHolderForAdapterPosition in click()
        // returns null for a row that isn't laid out yet.
        ShopTestSupport.waitUntil(() -> false, 200);
        return list;
    }

    private static void click(RecyclerView list, int position, int viewId) throws InterruptedException {
        // A viewId of 0 taps the whole row; any other value taps that child view. An unbound
        // position makes the holder null, and this line throws.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        ShopTestSupport.waitUntil(() -> false, 300);
    }

    private static boolean shows(MainActivity activity, String... texts) throws InterruptedException {
        // All the texts must be present in the window at the same moment; containsAll matches
        // whole strings, not substrings.
        return ShopTestSupport.waitUntil(() -> ShopTestSupport.texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList(texts)), 10000);
    }

    private static void choose(MainActivity activity, int spinnerId, String title) throws InterruptedException {
        Spinner spinner = activity.findViewById(spinnerId);
        // Waits for the spinner to hold more than one entry, then selects every entry whose title
        // matches, so the last match wins. If no title matches, the selection stays unchanged and
        // the test doesn't fail here.
        assertTrue(ShopTestSupport.waitUntil(() -> spinner.getCount() > 1, 5000));
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(title)) {
                spinner.setSelection(i);
            }
        }
        ShopTestSupport.waitUntil(() -> false, 500);
    }

    @Test
    public void aBundleFromTheListOpensAndGoesIntoTheCart() throws Exception {
        // Adding to the cart needs a signed-in member; without one, the app shows the unauthorized
        // dialog instead.
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = openTab(R.id.nav_bundlesFragment);
        RecyclerView bundles = rows(activity, R.id.productsRecyclerView_bundlesFragment, 3);
        assertTrue(shows(activity, "Breakfast Box", "BBQ Pack", "Pasta Night"));

        // Taps the first row as a whole, which opens the bundle's details page.
        click(bundles, 0, 0);
        assertEquals(R.id.nav_bundleDetailsFragment, ShopTestSupport.destination(activity));
        assertTrue(shows(activity, "Breakfast Box", "Bundle price: 150.00 EGP", "Full Cream Milk", "Croissants", "Greek Yogurt", "Butter"));
        activity.findViewById(R.id.addToCartButton_bundleDetailsFragment).findViewById(R.id.button_addToCartButton).performClick();
        // Waits for the local cart count before asking the server, so the server's cart is read
        // only after the app has recorded the add.
        assertTrue(ShopTestSupport.waitUntil(() -> MySettings.getCartCount() == 1, 5000));
        assertEquals(Arrays.asList("Breakfast Box x 1"), serverCart());

        // Back on the list, the header's cart badge must be visible and read 1.
        activity.onBackPressed();
        TextView count = activity.findViewById(R.id.cartCountTextView_headerLayout);
        assertTrue(ShopTestSupport.waitUntil(() -> count.isShown() && "1".contentEquals(count.getText()), 5000));
    }

    @Test
    public void aBundleCategoryListsItsBundlesAndAContainedProductOpens() throws Exception {
        MainActivity activity = openTab(R.id.nav_bundlesFragment);
        rows(activity, R.id.productsRecyclerView_bundlesFragment, 3);
        choose(activity, R.id.categoriesSpinner_bunldesFragment, "Meat & Poultry");
        // After filtering to "Meat & Poultry", only one bundle remains.
        RecyclerView bundles = rows(activity, R.id.productsRecyclerView_bundlesFragment, 1);
        assertFalse(ShopTestSupport.texts(bundles).contains("Breakfast Box"));

        // This time the bundle opens through its "view details" text rather than the whole row.
        click(bundles, 0, R.id.viewDetailsTextView_bundleAdapter);
        assertTrue(shows(activity, "BBQ Pack", "Beef Steak", "Chicken Breast", "Lemons", "Black Pepper", "Ready for the grill."));
        // The BBQ Pack lists four products; tapping the first opens its product page.
        click(rows(activity, R.id.bundleProductsRecyclerView_bundleDetailsFragment, 4), 0, 0);
        assertEquals(R.id.nav_productFragment, ShopTestSupport.destination(activity));
        assertTrue(shows(activity, "Beef Steak"));
        ShopTestSupport.waitUntil(() -> false, 1000);
    }

    @Test
    public void chosenIngredientsAndOnlyThoseGoIntoTheCartWhichThenOpens() throws Exception {
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = openTab(R.id.nav_recipesGridFragment);
        // Opens the first recipe; its five ingredients include one (water) that isn't sold as a
        // product.
        click(rows(activity, R.id.recipesRecyclerView_recipesGridFragment, 3), 0, 0);
        RecyclerView ingredients = rows(activity, R.id.ingredientsRecyclerView_recipeFragment, 5);
        assertTrue(shows(activity, "Lemon Herb Chicken", "45 min", "4 servings", "Chicken Breast", "Water"));
        View add = activity.findViewById(R.id.addIngredientsToCartButton_recipeFragment);
        // The add button stays hidden until at least one ingredient is switched on.
        assertFalse(add.isShown());

        // Switches on rows 0 and 2. These turn out to be Chicken Breast and Black Pepper, whose
        // prices together make the 168.00 EGP shown.
        click(ingredients, 0, R.id.ingredientSwitch_ingredientAdapter);
        click(ingredients, 2, R.id.ingredientSwitch_ingredientAdapter);
        assertTrue(shows(activity, "Add selected to cart (168.00 EGP)"));
        add.performClick();
        // A successful add navigates straight to the cart screen.
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.destination(activity) == R.id.nav_cartFragment, 5000));
        assertEquals(Arrays.asList("Chicken Breast x 1", "Black Pepper x 1"), serverCart());
        assertEquals(2, MySettings.getCartCount());
        assertEquals("2", ((TextView) activity.findViewById(R.id.cartCountTextView_headerLayout)).getText().toString());
        assertTrue(shows(activity, "Chicken Breast", "Black Pepper"));
    }

    @Test
    public void withoutSignInSelectAllPicksTheSoldIngredientsAndAddingAsksToLogIn() throws Exception {
        MainActivity activity = openTab(R.id.nav_recipesGridFragment);
        click(rows(activity, R.id.recipesRecyclerView_recipesGridFragment, 3), 0, 0);
        RecyclerView ingredients = rows(activity, R.id.ingredientsRecyclerView_recipeFragment, 5);
        // Select-all switches on only the four sold ingredients, which total 190.00 EGP.
        activity.findViewById(R.id.addAllIngredientsTextView_recipeFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 300);
        // Chicken breast, lemons, pepper and salt; the water is sold as no product.
        assertTrue(shows(activity, "Add selected to cart (190.00 EGP)"));
        // The fifth row (position 4, the water) shows no switch at all.
        assertFalse(ingredients.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ingredientSwitch_ingredientAdapter).isShown());

        activity.findViewById(R.id.addIngredientsToCartButton_recipeFragment).performClick();
        // The assertion inside the loop runs only for dialogs that are ErrorDialog instances.
        // errorShown has already been asserted by this point.
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.errorShown(activity), 5000));
        for (Fragment dialog : activity.getSupportFragmentManager().getFragments()) {
            if (dialog instanceof ErrorDialog) {
                assertTrue(ShopTestSupport.texts(dialog.getView()).contains(activity.getString(R.string.error_unauthorized_message)));
            }
        }
        // The failed add leaves the user on the recipe page with an empty cart.
        assertEquals(R.id.nav_recipeFragment, ShopTestSupport.destination(activity));
        assertEquals(0, MySettings.getCartCount());
    }

    @Test
    public void aRecipeCategoryListsItsRecipesAndASimilarRecipeOpensWithItsOwnContents() throws Exception {
        MainActivity activity = openTab(R.id.nav_recipesGridFragment);
        rows(activity, R.id.recipesRecyclerView_recipesGridFragment, 3);
        choose(activity, R.id.categoriesSpinner_recipesGridFragment, "Salads");
        click(rows(activity, R.id.recipesRecyclerView_recipesGridFragment, 1), 0, 0);
        // Greek Salad shows three images and, as the next assertion checks, no video.
        rows(activity, R.id.imagesRecyclerView_recipeFragment, 3);
        assertTrue(shows(activity, "Greek Salad", "Feta Cheese", "Cucumbers", "Lemon Herb Chicken"));
        assertFalse(activity.findViewById(R.id.videoLayout_recipeFragment).isShown());

        // Greek Salad offers two similar recipes; the first is Lemon Herb Chicken.
        RecyclerView similar = rows(activity, R.id.similarRecipesRecyclerView_recipeFragment, 2);
        click(similar, 0, 0);
        assertTrue(shows(activity, "Lemon Herb Chicken", "Black Pepper", "Sea Salt"));
        // The screen now holds only the new recipe's contents, not those of the salad.
        assertFalse(ShopTestSupport.texts(activity.getWindow().getDecorView()).contains("Feta Cheese"));
        // The recipe has a video: the player shows. It starts on the connectivity broadcast that a
        // device gives at once, loading its page into a web view that fetches nothing here.
        View video = activity.findViewById(R.id.videoLayout_recipeFragment);
        assertTrue(video.isShown());
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShopTestSupport.waitUntil(() -> false, 300);
        // The web view is reached by position: the first child of the first child of the player
        // view.
        WebView player = (WebView) ((ViewGroup) ((ViewGroup) video.findViewById(R.id.youtube_player_view)).getChildAt(0)).getChildAt(0);
        // The player loads its page through loadDataWithBaseURL; only the base URL is checked.
        assertEquals("https://www.youtube.com", Shadows.shadowOf(player).getLastLoadDataWithBaseURL().baseUrl);
    }
}
