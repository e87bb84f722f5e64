/*
 * Robolectric tests that drive MainActivity's product screens against the loopback shop server
 * from ShopTestSupport, checking what the UI shows against what the server holds. Every test runs
 * setUp, then startMain, which goes through the splash to the home screen. Helpers run the search
 * from the drawer header, read the grid's names by binding each position, open the filter dialog
 * over the chef's list and open a product from a search. The server's state is shared by all
 * tests, so tests that write to a cart or wish list first sign in a member of their own. Waits
 * whose condition is always false just run the main looper for a fixed time.
 */
package com.soltezo.superdeli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.ui.MainActivity;
import com.soltezo.superdeli.ui.customviews.ErrorDialog;
import com.soltezo.superdeli.ui.products.view.FilterDialog;
import com.soltezo.superdeli.ui.products.view.ProductFragment;
import com.soltezo.superdeli.ui.products.view.ProductGridFragment;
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

/** Product lists with paging, search, filter and sort; product details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ProductsTest {

    /**
     * Runs before every test. server() starts the server only on its first call and sets the app's
     * base URL before the app reads it; resetSettings then clears the static fields of MySettings
     * and ErrorDialog, so a token, favourites or a shown-dialog flag from an earlier test cannot
     * leak in.
     */
    @Before
    public void setUp() throws Exception {
        ShopTestSupport.server();
        ShopTestSupport.resetSettings();
    }

    /**
     * Keeps the array's order. Every element must be an object with an "id" member, or Gson
     * throws.
     */
    private static List<String> ids(JsonArray products) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : products) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /**
     * Assumes the shown fragment is a product grid; on any other screen findViewById finds nothing
     * and callers fail on null.
     */
    private static RecyclerView grid(MainActivity activity) {
        return ShopTestSupport.shownFragment(activity).getView().findViewById(R.id.productsRecyclerView_productsGridFragment);
    }

    /** The names the grid shows, one for each of its items, in order. */
    @SuppressWarnings("unchecked")
    private static List<String> names(MainActivity activity) {
        // Creates and binds a new holder for every adapter position rather than reading attached
        // children, so positions with no view laid out on screen are still read.
        RecyclerView grid = grid(activity);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.nameTextView_productAdapter)).getText().toString());
        }
        return names;
    }

    /**
     * Firing IME_ACTION_SEARCH on the field stands in for the keyboard's search key. The fixed
     * 1500 ms then lets the results arrive; nothing is checked here, so callers assert on the grid
     * themselves.
     */
    private static void search(MainActivity activity, String word) throws InterruptedException {
        NavigationView drawer = activity.findViewById(R.id.nav_drawer_view);
        EditText search = drawer.getHeaderView(0).findViewById(R.id.searchEditText_headerLayout);
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopTestSupport.waitUntil(() -> false, 1500);
    }

    /** The chef's picks from the home's "see all" (both pages), then the filter dialog over them. */
    private static FilterDialog openChefListFilter(MainActivity activity) throws InterruptedException {
        // Seven items means both pages have arrived, so the filter applies to the whole list.
        activity.findViewById(R.id.chefProductsSeeAllTextView_homeFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> grid(activity).getAdapter().getItemCount() == 7, 10000));
        Fragment list = ShopTestSupport.shownFragment(activity);
        list.getView().findViewById(R.id.filterImageView_productsGridFragment).performClick();
        // A one-element array lets the lambda below store the dialog it finds, because a lambda
        // can only capture effectively final locals.
        FilterDialog[] dialog = new FilterDialog[1];
        // The brands and sort methods come in after the repositories' short delay.
        assertTrue(ShopTestSupport.waitUntil(() -> (dialog[0] = (FilterDialog) list.getChildFragmentManager().findFragmentByTag("filterDialog")) != null
                && ((Spinner) dialog[0].getView().findViewById(R.id.sortBySpinner_filterDialog)).getCount() > 1
                && ((Spinner) dialog[0].getView().findViewById(R.id.brandBySpinner_filterDialog)).getCount() > 1, 10000));
        // Returned only once both spinners hold more than one entry, so callers can select
        // positions past the prompt.
        return dialog[0];
    }

    /**
     * Sends one event at the given x, halfway down the view, with the same time for press and
     * event and no meta keys.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    /**
     * Precondition: the search found something and position 0 has a laid-out holder; otherwise the
     * click fails on null. The wait after it lets the navigation and the product's load finish.
     */
    private static ProductFragment openProduct(MainActivity activity, String word) throws InterruptedException {
        search(activity, word);
        grid(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout_productAdapter).performClick();
        ShopTestSupport.waitUntil(() -> false, 1500);
        return (ProductFragment) ShopTestSupport.shownFragment(activity);
    }

    /**
     * Category and subcategory lists come from the server, so each step waits for its adapter
     * before clicking.
     */
    @Test
    public void subcategoriesListTheirOwnProductsPagedFromTheServer() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        RecyclerView categories = activity.findViewById(R.id.categoriesRecyclerView);
        assertTrue(ShopTestSupport.waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 1, 5000));
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView subcategories = activity.findViewById(R.id.subCategoriesRecyclerView);
        assertTrue(ShopTestSupport.waitUntil(() -> subcategories.getAdapter() != null && subcategories.getAdapter().getItemCount() > 2, 5000));

        // The leading entry lists all 8 products of the category: pages of 6, the second one
        // asked for by the grid's scroll listener.
        subcategories.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Checking the fragment type first keeps grid() from searching a screen that is still the
        // previous one.
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.shownFragment(activity) instanceof ProductGridFragment
                && grid(activity).getAdapter().getItemCount() == 8, 10000));
        assertEquals(Arrays.asList("Red Apples", "Bananas", "Oranges", "Tomatoes", "Cucumbers", "Fresh Basil", "Garlic", "Lemons"), names(activity));

        // The third subcategory entry shows only its own three products, replacing the eight
        // listed before.
        subcategories.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> names(activity).equals(Arrays.asList("Tomatoes", "Cucumbers", "Garlic")), 10000));
    }

    /**
     * Matching ignores case: "CHEESE" finds both cheeses, and a word that matches nothing leaves
     * an empty grid with the no-products text shown.
     */
    @Test
    public void searchListsOnlyWhatMatches() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        search(activity, "CHEESE");
        assertEquals(Arrays.asList("Cheddar Cheese", "Feta Cheese"), names(activity));
        assertTrue(ShopTestSupport.texts(ShopTestSupport.shownFragment(activity).getView()).contains("Search results for \"CHEESE\""));

        search(activity, "caviar");
        assertEquals(0, grid(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ShopTestSupport.shownFragment(activity).getView().findViewById(R.id.noProductsTextView_productsGridFragment).getVisibility());
    }

    @Test
    public void brandFilterAndSortMethodReloadTheListFromTheServer() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        FilterDialog dialog = openChefListFilter(activity);
        // Brand #3 (the meats) and Sort Method #1 (price, low to high) after each spinner's prompt.
        ((Spinner) dialog.getView().findViewById(R.id.brandBySpinner_filterDialog)).setSelection(4);
        ((Spinner) dialog.getView().findViewById(R.id.sortBySpinner_filterDialog)).setSelection(2);
        // The pause lets the spinners' selection callbacks run before Done reads the choices.
        ShopTestSupport.waitUntil(() -> false, 300);
        dialog.getView().findViewById(R.id.doneButton_filterDialog).performClick();

        assertTrue(ShopTestSupport.waitUntil(() -> names(activity).equals(Arrays.asList("Chicken Breast", "Beef Steak")), 10000));
        // The scroll listener's next pages keep the filter: nothing else joins the list.
        ShopTestSupport.waitUntil(() -> false, 1000);
        // Checked again after a second of looper time, in which further page requests could have
        // added items.
        assertEquals(Arrays.asList("Chicken Breast", "Beef Steak"), names(activity));
    }

    /**
     * Drives the custom range bar with raw touch events, then checks that only products inside the
     * narrowed range remain.
     */
    @Test
    public void priceRangeNarrowsTheList() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        FilterDialog dialog = openChefListFilter(activity);
        View seekbar = dialog.getView().findViewById(R.id.priceRangeSeekBar_filterFragment);
        TextView toPrice = dialog.getView().findViewById(R.id.toPriceTextView_filterFragment);
        // The upper bound starts at the top of the range, 1000.
        assertEquals("1000.00 EGP", toPrice.getText().toString());
        // A laid-out width is needed because every touch x below is computed from it.
        assertTrue(seekbar.getWidth() > 0);

        // The upper thumb, dragged from the bar's end to about a tenth of the range (near 100).
        float inset = 13 * seekbar.getResources().getDisplayMetrics().density;
        // x values sit inside a 13 dp inset at each end of the bar. For example, at density 1 and
        // a 400 px width the inset is 13, the track is 374, and the drag ends near 13 + 39.3 =
        // 52.3 px. A fraction of 0.105 of a 1000 range is 105, which the startsWith("10") check
        // accepts.
        touch(seekbar, MotionEvent.ACTION_DOWN, seekbar.getWidth() - inset);
        touch(seekbar, MotionEvent.ACTION_MOVE, inset + (seekbar.getWidth() - 2 * inset) * 0.105f);
        touch(seekbar, MotionEvent.ACTION_UP, inset + (seekbar.getWidth() - 2 * inset) * 0.105f);
        // The first argument puts the shown price in the failure message.
        assertTrue(toPrice.getText().toString(), toPrice.getText().toString().startsWith("10"));
        dialog.getView().findViewById(R.id.doneButton_filterDialog).performClick();

        // Three products remain after Done reloads the list.
        assertTrue(ShopTestSupport.waitUntil(() -> names(activity).equals(Arrays.asList("Tomatoes", "Fresh Basil", "Sourdough Bread")), 10000));
    }

    @Test
    public void productDetailsShowTheServersProductAndAddItToTheCart() throws Exception {
        // A new member, so the cart it checks holds only this test's item.
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = ShopTestSupport.startMain();
        ProductFragment product = openProduct(activity, "cheddar");
        View view = product.getView();
        List<String> texts = ShopTestSupport.texts(view);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Cheddar Cheese", "Mature cheddar, cut to order.",
                "120.00 EGP", "140.00 EGP", "Feta Cheese")));
        // Cheddar is in stock, so the out-of-stock label stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.outOfStockTextView_productFragment).getVisibility());

        // The weight and cut chosen go to the server with the product.
        ((Spinner) view.findViewById(R.id.weightSpinner_productFragment)).setSelection(1);
        ((Spinner) view.findViewById(R.id.cutTypeSpinner_productFragment)).setSelection(1);
        // The pause lets the spinners' selections reach the fragment before the Add to cart click
        // reads them.
        ShopTestSupport.waitUntil(() -> false, 300);
        assertTrue(ShopTestSupport.texts(view).contains("Block"));
        view.findViewById(R.id.button_addToCartButton).performClick();
        TextView count = activity.findViewById(R.id.cartCountTextView_headerLayout);
        // The header's cart count turns to 1 once the server accepts the item.
        assertTrue(ShopTestSupport.waitUntil(() -> "1".contentEquals(count.getText()), 10000));

        // Reads the cart straight from the server with the jwt MySettings now holds, so the weight
        // and cut are checked on the server's record, not on the screen.
        JsonArray cart = ShopTestSupport.api("ShoppingCart/list", null).getAsJsonArray("ShoppingCart_products");
        assertEquals(1, cart.size());
        JsonObject line = cart.get(0).getAsJsonObject();
        assertEquals(8, line.get("id").getAsInt());
        assertEquals("500 g", line.get("cheese_weight").getAsString());
        assertEquals("block", line.get("cheese_type").getAsString());

        // "See all" beside the similar products lists the product's own sub-category.
        view.findViewById(R.id.similarProductsSeeAllTextView_productFragment).performClick();
        // The similar products' list is the sub-category holding both cheeses.
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.shownFragment(activity) instanceof ProductGridFragment
                && names(activity).equals(Arrays.asList("Cheddar Cheese", "Feta Cheese")), 10000));
    }

    @Test
    public void imagesOpenInTheExpandedPreviewAndShareSendsTheLink() throws Exception {
        MainActivity activity = ShopTestSupport.startMain();
        View view = openProduct(activity, "feta").getView();
        View expanded = view.findViewById(R.id.expandedImageLayout_productFragment);
        view.findViewById(R.id.imageView_productFragment).performClick();
        assertEquals(View.VISIBLE, expanded.getVisibility());
        // The pager behind the expanded preview holds two images.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) view.findViewById(R.id.imagesViewPager_productFragment)).getAdapter().getCount());
        view.findViewById(R.id.collapseImageView_productFragment).performClick();
        assertEquals(View.GONE, expanded.getVisibility());

        view.findViewById(R.id.shareTextView_productFragment).performClick();
        // Share starts a chooser; the actual send intent travels inside it as EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("product/9"));
    }

    @Test
    public void favouriteTogglesTheAccountsWishList() throws Exception {
        ShopTestSupport.signInNewMember(null);
        MainActivity activity = ShopTestSupport.startMain();
        View view = openProduct(activity, "butter").getView();
        TextView label = view.findViewById(R.id.favoriteTextViewView_productFragment);
        view.findViewById(R.id.favoriteLayout_productFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> "Remove from favorites".contentEquals(label.getText()), 10000));
        // The wish list's products come back under "ShoppingCart_normal"; only the butter, id 11,
        // is in it.
        assertEquals(Arrays.asList("11"), ids(ShopTestSupport.api("WishList/list", null).getAsJsonArray("ShoppingCart_normal")));

        view.findViewById(R.id.favoriteLayout_productFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> "Add to favorites".contentEquals(label.getText()), 10000));
        // A second tap removes the product on the server, leaving the list empty.
        assertEquals(0, ShopTestSupport.api("WishList/list", null).getAsJsonArray("ShoppingCart_normal").size());
    }

    @Test
    public void favouriteWithAnEndedSessionAsksToLogIn() throws Exception {
        // Nothing is signed in; the token set below stands in for a session that existed once.
        MainActivity activity = ShopTestSupport.startMain();
        View view = openProduct(activity, "yogurt").getView();
        // A token the server does not know (a session that ended): the wish list answers 401.
        MySettings.setAccessToken("ended-session");
        view.findViewById(R.id.favoriteLayout_productFragment).performClick();
        assertTrue(ShopTestSupport.waitUntil(() -> ShopTestSupport.errorShown(activity), 10000));
        // The dialog is found by its tag on the activity's fragment manager.
        ErrorDialog error = (ErrorDialog) activity.getSupportFragmentManager().findFragmentByTag("errorDialog");
        assertTrue(ShopTestSupport.texts(error.getView()).containsAll(Arrays.asList("Please log in", "Log in")));
        // After the failed call the label still offers to add, so the toggle did not change.
        assertEquals("Add to favorites", ((TextView) view.findViewById(R.id.favoriteTextViewView_productFragment)).getText().toString());
    }

    @Test
    public void favouriteWithoutSignInStaysOnTheDevice() throws Exception {
        // With no account, the tap is kept locally in MySettings and no request is needed.
        MainActivity activity = ShopTestSupport.startMain();
        View view = openProduct(activity, "baguette").getView();
        view.findViewById(R.id.favoriteLayout_productFragment).performClick();
        ShopTestSupport.waitUntil(() -> false, 300);
        assertEquals("Remove from favorites", ((TextView) view.findViewById(R.id.favoriteTextViewView_productFragment)).getText().toString());
        // The single local favourite is the baguette, id 17.
        List<Product> favorites = MySettings.getFavorites();
        assertEquals(1, favorites.size());
        assertEquals(17, favorites.get(0).getId());
        // Storing locally raises no error dialog.
        assertFalse(ShopTestSupport.errorShown(activity));
    }
}
