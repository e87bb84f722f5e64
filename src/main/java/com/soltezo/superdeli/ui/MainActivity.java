/*
 * Hosts the app's single-activity shell: a drawer, a bottom navigation bar, a custom header with
 * logo, favorites and cart icons, and two horizontal strips for categories and subcategories, all
 * driven by one NavController. onCreate wires the views, ties the drawer and bottom bar to
 * navigation, and registers a destination listener. On every screen change, that listener
 * refreshes the cart badge, sets which bars and strips are visible, sets the logo's role, and
 * clears search text and selections that don't apply to the new screen. Categories come from
 * MainViewModel's LiveData: the list fills the category strip, and picking a category loads it,
 * after which the app navigates to banners and the subcategory strip fills with a leading "all
 * products" entry. The access token read from MySettings decides which of the login and logout
 * drawer items remain and which messaging topic the device joins.
 */
package com.soltezo.superdeli.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.data.state.ErrorObject;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.authentication.view.LoginDialog;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.home.adapter.CategoryAdapter;
import com.soltezo.superdeli.ui.home.adapter.SubCategoryAdapter;
import com.soltezo.superdeli.ui.interfaces.CategoryActionListener;
import com.soltezo.superdeli.utils.LocaleUtils;
import com.soltezo.superdeli.utils.MySettings;
import com.soltezo.superdeli.utils.Utils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

/**
 * Both adapters are built with this activity as their CategoryActionListener, so taps in the
 * category strip arrive at onCategorySelected and taps in the subcategory strip arrive at
 * onSubcategorySelected.
 */
public class MainActivity extends AppCompatActivity implements CategoryActionListener {
    private DrawerLayout drawerLayout;
    private BottomNavigationView bottomNavigationView;
    private NavigationView navigationView;
    private NavController navController;
    private AppBarConfiguration mAppBarConfiguration;
    private MainViewModel mainViewModel;
    private EditText searchEditText;
    private ImageView appLogoImageView;
    private ImageView favoritesImageView;
    private ImageView cartImageView;
    private ImageView facebookImageView;
    private ImageView instagramImageView;
    private RecyclerView categoriesRecyclerView;
    private CategoryAdapter categoryAdapter;
    private RecyclerView subCategoriesRecyclerView;
    private SubCategoryAdapter subCategoryAdapter;
    private LinearLayout headerLayout;
    private LinearLayout categoriesLayout;
    private TextView cartCountTextView;
    private LinearLayoutManager linearLayoutManager;

    private Toolbar toolbar;
    private View toolbarSeparatorView;
    /**
     * Written only by setInner, which also swaps the logo icon, so the flag and the icon always
     * agree; the logo click handler reads it to choose between going back and opening the drawer.
     */
    private boolean isInner = false;


    /**
     * The floating menu holds the WhatsApp and Messenger buttons; each button's handler closes the
     * menu after launching its app.
     */
    FloatingActionMenu fabMenu;
    FloatingActionButton fabWhatsApp;
    FloatingActionButton fabMessenger;

    /**
     * Replaced, along with the subcategory adapter, every time a category with subcategories
     * loads; it is never reused across loads.
     */
    private LinearLayoutManager subcategoriesLinearLayoutManager;
    private final static String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before onCreate inflates anything, routes every later
        // layout inflation in this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public MainActivity() {
        // Runs in the constructor, ahead of attachBaseContext and onCreate, so the locale settings
        // are applied before any context or view work starts.
        LocaleUtils.updateConfig(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarSeparatorView = findViewById(R.id.toolbarSeparatorView);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_nav_view);
        navigationView = (NavigationView) findViewById(R.id.nav_drawer_view);
        headerLayout = findViewById(R.id.headerLayout);
        appLogoImageView = findViewById(R.id.appLogoImageView_headerLayout);
        favoritesImageView = findViewById(R.id.favoritesImageView_headerLayout);
        cartImageView = findViewById(R.id.cartImageView_headerLayout);
        cartCountTextView = findViewById(R.id.cartCountTextView_headerLayout);

        fabMenu = (FloatingActionMenu) findViewById(R.id.fabMenu);

        fabWhatsApp = (FloatingActionButton) findViewById(R.id.fabWhatsApp);
        fabMessenger = (FloatingActionButton) findViewById(R.id.fabMessenger);


        // The search field sits in the drawer's first header view, not in the activity layout, so
        // it has to be looked up through getHeaderView(0).
        searchEditText = navigationView.getHeaderView(0).findViewById(R.id.searchEditText_headerLayout);
        categoriesLayout = findViewById(R.id.categoriesLayout);
        categoriesRecyclerView = findViewById(R.id.categoriesRecyclerView);
        subCategoriesRecyclerView = findViewById(R.id.subCategoriesRecyclerView);

        toolbar.setCollapseIcon(R.drawable.logo_header);
        setSupportActionBar(toolbar);

        // Scoped to this activity, so the same view model and its last posted states outlive a
        // configuration change and are handed back to the new instance.
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        // These five ids are treated as top-level destinations: on them the action bar shows the
        // drawer icon instead of Up, and with the drawer layout set, navigateUp opens the drawer.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_homeFragment,
                R.id.nav_discountsFragment,
                R.id.nav_bundlesFragment,
                R.id.nav_recipesGridFragment,
                R.id.nav_chefRecommendsFragment)
                .setDrawerLayout(drawerLayout)
                .build();


        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Binds the action bar title and Up button to the current destination and the
        // configuration above.
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        // This call installs NavigationUI's own item listener on the drawer. The explicit listener
        // set right after replaces it, so this order must stay; if swapped, the account checks,
        // logout and login handling would be bypassed.
        NavigationUI.setupWithNavController(navigationView, navController);


        // Items that need an account navigate only when a non-empty token is stored; otherwise
        // they report a 401 through Utils.showError. Every handled item closes the drawer and
        // returns true, while an unknown id returns false, so that item is not marked selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                if (item.getItemId() == R.id.menu_account) {
                    // A length of at least 1 means a token is present. After logout, the token is
                    // "" (length 0), so the 401 branch is taken.
                    if (MySettings.getAccessToken().length() >= 1) {
                        Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_accountFragment);
                    } else {
                        // Builds an error that carries only the code 401 and passes it to the same
                        // Utils.showError path that observeUI uses for load failures.
                        ErrorObject errorObject = new ErrorObject();
                        errorObject.setCode(401);
                        Utils.showError(errorObject, MainActivity.this);
                    }

                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_orders) {
                    if (MySettings.getAccessToken().length() >= 1) {
                        Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_ordersFragment);
                    } else {
                        ErrorObject errorObject = new ErrorObject();
                        errorObject.setCode(401);
                        Utils.showError(errorObject, MainActivity.this);
                    }

                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_favorites) {
                    if (MySettings.getAccessToken().length() >= 1) {
                        Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_favoritesFragment);
                    } else {
                        ErrorObject errorObject = new ErrorObject();
                        errorObject.setCode(401);
                        Utils.showError(errorObject, MainActivity.this);
                    }

                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_saved_baskets) {
                    if (MySettings.getAccessToken().length() >= 1) {
                        Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_basketsFragment);
                    } else {
                        ErrorObject errorObject = new ErrorObject();
                        errorObject.setCode(401);
                        Utils.showError(errorObject, MainActivity.this);
                    }

                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_points) {
                    if (MySettings.getAccessToken().length() >= 1) {
                        Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_pointsFragment);
                    } else {
                        ErrorObject errorObject = new ErrorObject();
                        errorObject.setCode(401);
                        Utils.showError(errorObject, MainActivity.this);
                    }

                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_language) {
                    // Items from here down through the delivery policy need no token; each one
                    // navigates straight to its screen.
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_languageFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_about_us) {
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_aboutUsFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_help) {
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_contactUsFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_newsletter) {
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_newsletterFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_join_us) {
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_joinUsFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_privacy_policy) {
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_privacyPolicyFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_terms_and_conditions) {
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_termsAndConditionsFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_faq) {
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_faqFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_delivery_policy) {
                    Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.nav_deliveryPolicyFragment);
                    drawerLayout.closeDrawers();
                    return true;
                } else if (item.getItemId() == R.id.menu_logout) {
                    // Clearing the token and then starting a fresh MainActivity and finishing this
                    // one makes the new instance's onCreate take the logged-out branch: the logout
                    // item is removed and the device is switched to the "unregistered" topic.
                    MySettings.setAccessToken("");

                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();

                    drawerLayout.closeDrawers();

                    return true;
                } else if (item.getItemId() == R.id.menu_login) {
                    // Shows the login dialog under the tag "loginDialog" and closes the drawer at
                    // once; this listener does not wait for the dialog's result.
                    LoginDialog.newInstance().show(getSupportFragmentManager(), "loginDialog");
                    drawerLayout.closeDrawers();
                    return true;
                }

                return false;
            }
        });


        // Called for every destination change, and NavController also calls it right away for the
        // current destination when it is registered. All of the header, bar, strip and selection
        // state is therefore derived from the destination alone.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {

                // Refreshed on every navigation, so the badge picks up any cart count stored by
                // the screen just left.
                updateCartCount();


                // Each branch sets the logo's role through setInner and calls
                // setBarsVisibility(header, bottom bar, category strip). For example, the cart is
                // inner and shows the header and bottom bar but hides the category strip. Any
                // destination not listed falls to the final else: it is inner, hides all three,
                // and shows the toolbar instead of the header.
                if (destination.getId() == R.id.nav_homeFragment) {
                    setInner(false);
                    setBarsVisibility(true, true, true);
                } else if (destination.getId() == R.id.nav_discountsFragment) {
                    setInner(false);
                    setBarsVisibility(true, true, true);
                } else if (destination.getId() == R.id.nav_chefRecommendsFragment) {
                    setInner(false);
                    setBarsVisibility(true, true, true);
                } else if (destination.getId() == R.id.nav_bannersFragment) {
                    setInner(true);
                    setBarsVisibility(true, true, true);
                } else if (destination.getId() == R.id.nav_pointsFragment) {
                    setInner(true);
                    setBarsVisibility(false, false, false);
                } else if (destination.getId() == R.id.nav_bundlesFragment) {
                    setInner(false);
                    setBarsVisibility(true, true, true);
                } else if (destination.getId() == R.id.nav_cartFragment) {
                    setInner(true);
                    setBarsVisibility(true, true, false);
                } else if (destination.getId() == R.id.nav_checkoutFragment) {
                    setInner(true);
                    setBarsVisibility(false, false, false);
                } else if (destination.getId() == R.id.nav_recipesGridFragment) {
                    setInner(false);
                    setBarsVisibility(true, false, false);
                } else if (destination.getId() == R.id.nav_recipeFragment) {
                    setInner(true);
                    setBarsVisibility(true, false, false);
                } else if (destination.getId() == R.id.nav_accountFragment) {
                    setInner(true);
                    setBarsVisibility(false, false, false);
                } else if (destination.getId() == R.id.nav_productsGridFragment) {
                    setInner(true);
                    setBarsVisibility(true, false, true);
                } else if (destination.getId() == R.id.nav_productFragment) {
                    setInner(true);
                    setBarsVisibility(true, false, false);
                } else if (destination.getId() == R.id.nav_editProfileFragment) {
                    setInner(true);
                    setBarsVisibility(false, false, false);
                } else if (destination.getId() == R.id.nav_addressesFragment) {
                    setInner(true);
                    setBarsVisibility(false, false, false);
                } else if (destination.getId() == R.id.nav_addAddressFragment) {
                    setInner(true);
                    setBarsVisibility(false, false, false);
                } else if (destination.getId() == R.id.nav_favoritesFragment) {
                    setInner(false);
                    setBarsVisibility(true, true, false);
                } else if (destination.getId() == R.id.nav_ordersFragment) {
                    setInner(true);
                    setBarsVisibility(false, false, false);
                } else {
                    setInner(true);
                    setBarsVisibility(false, false, false);
                }

                // Search navigates to the products grid with the query, so the text is kept only
                // there and on a product. Leaving for any other screen empties the field.
                if (destination.getId() != R.id.nav_productsGridFragment &&
                        destination.getId() != R.id.nav_productFragment) {
                    clearSearchText();
                }

                // Category selection and the subcategory strip survive only on banners, the
                // products grid and a product. Banners is where initSubCategories navigates after a
                // category loads, so removing it here would wipe the selection just made.
                if (!keepsCategory(destination)) {
                    clearSelectedCategory();
                    subCategoriesRecyclerView.setVisibility(View.GONE);
                }


                // The subcategory highlight is kept on fewer screens than the category highlight.
                // Going from the products grid back to banners keeps the category selected but
                // clears the subcategory.
                if (destination.getId() != R.id.nav_productsGridFragment &&
                        destination.getId() != R.id.nav_productFragment) {
                    clearSelectedSubCategory();
                }

            }
        });


        // Exactly one of the login and logout items survives, chosen by whether a token is stored.
        // The two topic calls are swapped in the same way, so the device joins "registered" or
        // "unregistered" and leaves the other.
        if (MySettings.getAccessToken() != null && MySettings.getAccessToken().length() >= 1) {
            navigationView.getMenu().removeItem(R.id.menu_login);

            FirebaseMessaging.getInstance().subscribeToTopic("registered");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unregistered");

        } else {
            navigationView.getMenu().removeItem(R.id.menu_logout);

            FirebaseMessaging.getInstance().subscribeToTopic("unregistered");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("registered");


        }

        // The observers are registered before the load is requested, so the view model's loading
        // state can reach them and show the loading indicator.
        observeUI();

        // Requested on every onCreate, including after recreation or the restart done by logout.
        mainViewModel.loadCategories();


        appLogoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an inner screen the logo shows the back icon and navigates up; on a top-level
                // screen it shows the menu icon and opens the drawer from the start edge.
                if (isInner) {
                    navController.navigateUp();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }

            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It returns true even when the
                // field is empty, so the action is consumed without navigating; a query such as
                // "milk" is passed to the products grid under the "search" key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText.getText() != null && searchEditText.getText().toString().length() >= 1) {
                        Bundle bundle = new Bundle();

                        bundle.putString("search", searchEditText.getText().toString());

                        navController.navigate(R.id.nav_productsGridFragment, bundle);
                        drawerLayout.closeDrawers();
                    }
                    return true;
                }
                return false;
            }
        });

        favoritesImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the drawer's favorites item, this shortcut navigates without checking for
                // a token.
                navController.navigate(R.id.nav_favoritesFragment);
            }
        });

        cartImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.nav_cartFragment);
            }
        });


        // Both social icons live inside the action view of the drawer's footer menu item, so they
        // are found through that item rather than the activity layout.
        instagramImageView = navigationView.getMenu().findItem(R.id.menu_footer).getActionView().findViewById(R.id.instagramImageView_headerLayout);
        facebookImageView = navigationView.getMenu().findItem(R.id.menu_footer).getActionView().findViewById(R.id.facebookImageView_headerLayout);

        instagramImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Instagram address comes from the stored static info and is opened with a
                // generic ACTION_VIEW intent. Facebook, WhatsApp and Messenger go through Utils
                // helpers instead.
                String url = MySettings.getStaticInfo().getInstagram();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        facebookImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openFacebook(MainActivity.this, MySettings.getStaticInfo().getFacebook());
            }
        });


        fabWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openWhatsApp(MainActivity.this, MySettings.getStaticInfo().getWhatsAppNumber());
                // close(false) shuts the floating menu without animation once the chat app has
                // been launched.
                fabMenu.close(false);
            }
        });


        fabMessenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openMessenger(MainActivity.this, MySettings.getStaticInfo().getMessenger());
                fabMenu.close(false);
            }
        });
    }

    /**
     * Sets the three areas together, so each destination branch states its whole layout in one
     * call, in the order header, bottom bar, category strip.
     */
    private void setBarsVisibility(boolean visibleTopLayout, boolean visibleBottomBar, boolean visibleCategories) {
        setTopLayoutVisibility(visibleTopLayout);
        setBottomBarVisibility(visibleBottomBar);
        setCategoriesVisibility(visibleCategories);
    }

    private void setInner(boolean inner) {
        isInner = inner;
        if (inner) {
            appLogoImageView.setImageResource(R.drawable.back_icon);
        } else {
            appLogoImageView.setImageResource(R.drawable.side_menu_icon);
        }
    }

    /**
     * The custom header and the toolbar are mutually exclusive. Showing the header hides the
     * toolbar and its separator line, and hiding the header shows them.
     */
    private void setTopLayoutVisibility(boolean visible) {
        if (visible) {
            headerLayout.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            toolbarSeparatorView.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            toolbarSeparatorView.setVisibility(View.VISIBLE);
        }
    }

    private void setBottomBarVisibility(boolean visible) {
        if (visible) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            bottomNavigationView.setVisibility(View.GONE);
        }
    }

    private void setCategoriesVisibility(boolean visible) {
        if (visible) {
            categoriesLayout.setVisibility(View.VISIBLE);
        } else {
            categoriesLayout.setVisibility(View.GONE);
        }
    }

    private void clearSearchText() {
        searchEditText.setText("");
    }

    private void clearSelectedCategory() {
        // The category adapter exists only after the first successful category load, and the
        // destination listener can fire before that, so a null adapter is skipped.
        if (categoryAdapter != null) {
            categoryAdapter.clearSelection();
        }
    }

    private void clearSelectedSubCategory() {
        // The subcategory adapter is created only once a category with subcategories has loaded,
        // so before that there is nothing to clear.
        if (subCategoryAdapter != null) {
            subCategoryAdapter.clearSelection();
        }
    }


    public void updateCartCount() {
        // The badge is hidden for an empty cart and otherwise shows the cart count that the
        // server's member info (count_cart) gave; for example, a count of 3 shows "3".
        if (MySettings.getCartCount() >= 1) {
            cartCountTextView.setVisibility(View.VISIBLE);
            cartCountTextView.setText("" + MySettings.getCartCount());
        } else {
            cartCountTextView.setVisibility(View.GONE);
        }
    }

    private void observeUI() {
        // LOADING shows the shared loading indicator, while SUCCESS and ERROR both dismiss it
        // before either building the strip or reporting the error.
        mainViewModel.getCategoriesObservable().observe(this, new Observer<StateData<List<Category>>>() {
            @Override
            public void onChanged(StateData<List<Category>> listStateData) {
                if (listStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(MainActivity.this);
                } else if (listStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    initCategories(listStateData.getData());
                } else if (listStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(listStateData.getError(), MainActivity.this);
                }
            }
        });

        mainViewModel.getCategoryObservable().observe(this, new Observer<StateData<Category>>() {
            @Override
            public void onChanged(StateData<Category> categoryStateData) {
                if (categoryStateData.getStatus() == StateData.DataStatus.LOADING) {
                    Utils.showLoading(MainActivity.this);
                    // Hides the previous category's subcategories while the new one loads, so a
                    // stale strip is not shown under the newly selected category.
                    subCategoriesRecyclerView.setVisibility(View.GONE);
                } else if (categoryStateData.getStatus() == StateData.DataStatus.SUCCESS) {
                    Utils.dismissLoading();
                    initSubCategories(categoryStateData.getData());
                } else if (categoryStateData.getStatus() == StateData.DataStatus.ERROR) {
                    Utils.dismissLoading();
                    Utils.showError(categoryStateData.getError(), MainActivity.this);
                }
            }
        });
    }

    /**
     * Runs on each successful list load. It builds a fresh horizontal layout manager and a fresh
     * adapter, so any earlier highlight is lost with the old adapter.
     */
    private void initCategories(List<Category> categoryList) {
        int verticalSpacing, horizontalSpacing;
        verticalSpacing = getResources().getDimensionPixelSize(R.dimen.category_item_vertical_spacing);
        horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.category_item_horizontal_spacing);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        categoriesRecyclerView.setLayoutManager(linearLayoutManager);

        categoryAdapter = new CategoryAdapter(this, categoryList, this);
        if (categoriesRecyclerView.getAdapter() != categoryAdapter) {
            categoriesRecyclerView.setAdapter(categoryAdapter);
        }


        // Adds the spacing decoration only if none exists; a second load would otherwise stack
        // another decoration and double the gaps between items.
        if (categoriesRecyclerView.getItemDecorationCount() == 0) {
            categoriesRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
        }
    }

    /** Banners, the products grid and a product keep the category selection and its strip. */
    private static boolean keepsCategory(NavDestination destination) {
        return destination.getId() == R.id.nav_bannersFragment
                || destination.getId() == R.id.nav_productsGridFragment
                || destination.getId() == R.id.nav_productFragment;
    }

    /**
     * Navigates to banners with the loaded category under the "category" key, then builds the
     * subcategory strip. When alreadyShown is true, the navigation and the insertion are both
     * skipped.
     */
    private void initSubCategories(Category category) {
        // After the activity is recreated the view model hands back the same Category, which then
        // already starts with the "all products" entry; it is neither added nor navigated again.
        boolean alreadyShown = category.getSubCategories() != null && !category.getSubCategories().isEmpty()
                && Long.valueOf(-1).equals(category.getSubCategories().get(0).getId());

        Bundle bundle = new Bundle();

        bundle.putSerializable("category", category);

        if (!alreadyShown) {
            navController.navigate(R.id.nav_bannersFragment, bundle);
        }

        // With a null or empty subcategory list nothing is built, and the strip stays hidden from
        // the loading state. After recreation, the strip reappears only if the current screen is
        // one that keeps the category.
        if (category.getSubCategories() != null && category.getSubCategories().size() >= 1) {
            NavDestination current = navController.getCurrentDestination();
            if (!alreadyShown || (current != null && keepsCategory(current))) {
                subCategoriesRecyclerView.setVisibility(View.VISIBLE);
            }

            int verticalSpacing, horizontalSpacing;
            verticalSpacing = getResources().getDimensionPixelSize(R.dimen.subcategory_item_vertical_spacing);
            horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.subcategory_item_horizontal_spacing);


            // Leading "all products" entry with id -1
            Subcategory allSubCategory = new Subcategory();
            // Inserting this entry at position 0 of the category's own subcategory list is the
            // marker that alreadyShown detects on a later call with the same Category.
            allSubCategory.setId(-1L);
            allSubCategory.setTitle(getResources().getString(R.string.all_products));
            if (!alreadyShown) {
                category.getSubCategories().add(0, allSubCategory);
            }

            subcategoriesLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            subCategoriesRecyclerView.setLayoutManager(subcategoriesLinearLayoutManager);

            // The adapter receives the whole category, so onSubcategorySelected can pass the main
            // category along with the tapped subcategory.
            subCategoryAdapter = new SubCategoryAdapter(this, category, this);
            if (subCategoriesRecyclerView.getAdapter() != subCategoryAdapter) {
                subCategoriesRecyclerView.setAdapter(subCategoryAdapter);
            }

            if (subCategoriesRecyclerView.getItemDecorationCount() == 0) {
                subCategoriesRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_HORIZONTAL));
            }
        }
    }

    @Override
    public void onCategorySelected(Category category) {
        // Starts the load whose result reaches initSubCategories through the category observer,
        // which then navigates to banners.
        mainViewModel.loadCategory(category.getId());
        // Selecting home in the bottom bar navigates there. The destination listener then clears
        // the category highlight, because home does not keep the category, so setSelection must
        // come after this line or the new highlight would be wiped.
        bottomNavigationView.setSelectedItemId(R.id.nav_homeFragment);
        categoryAdapter.setSelection(category);

    }


    @Override
    public void onSubcategorySelected(Category mainCategory, Subcategory subcategory) {
        Bundle bundle = new Bundle();

        // The products grid receives both the main category and the subcategory; for the leading
        // entry the subcategory's id is -1. The grid keeps the category, so the strips and the
        // highlight stay as they are.
        bundle.putSerializable("category", mainCategory);

        bundle.putSerializable("subcategory", subcategory);

        navController.navigate(R.id.nav_productsGridFragment, bundle);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // On a top-level destination, NavigationUI opens the drawer; elsewhere it pops the back
        // stack. The activity falls back to super only when NavigationUI handles neither case.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to super and only logs; this activity acts on no request code itself.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult");
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and goes no further; only with the drawer closed does
        // the default back handling run.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView);
        } else {
            super.onBackPressed();
        }
    }
}
