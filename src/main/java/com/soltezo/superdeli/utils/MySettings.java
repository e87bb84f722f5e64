/*
 * Static store for app settings, the cart and favorites, backed by the shared preferences from
 * MyApp. Each setter writes a static field and then writes preferences with apply, which returns
 * before the disk write finishes. Language, token, cart, favorites, user and static info are read
 * from preferences once and then served from their fields. First start, notifications, balance,
 * cart count and free-delivery amount are reread on every call. Lists and objects are stored as
 * JSON through a lazily created Gson from Utils.getGson. Cart and favorites changes edit the
 * cached list in place and then rewrite the whole list.
 */
package com.soltezo.superdeli.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.StaticInfo;
import com.soltezo.superdeli.data.model.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MySettings {
    private static final String TAG = "MySettings";
    private static final String PREF_ACTIVE_LANGUAGE = "pref_active_language";
    private static final String PREF_ACTIVE_USER = "pref_active_user";
    private static final String PREF_APP_FIRST_START = "pref_app_first_start";
    private static final String PREF_ACCESS_TOKEN = "pref_access_token";
    private static final String PREF_NOTIFICATIONS_ENABLED = "pref_notifications_enabled";
    private static final String PREF_CART = "pref_cart";
    private static final String PREF_CART_COUNT = "pref_cart_count";
    private static final String PREF_FAVORITES = "pref_favorites";
    private static final String PREF_USER_BALANCE = "pref_user_balance";
    private static final String PREF_FREE_DELIVERY_AMOUNT = "pref_free_delivery_amount";
    private static final String PREF_STATIC_INFO = "pref_static_info";

    /**
     * Created on first use by whichever method needs JSON first, then shared by all of them.
     */
    private static Gson gson;
    private static SharedPreferences sharedPref;
    private static String activeLanguage;
    private static boolean appFirstStart;
    private static String accessToken;
    private static boolean notificationsEnabled;
    private static List<Product> cart;
    private static List<Product> favorites;
    private static User activeUser;
    private static int userBalance;
    private static int cartCount;
    private static double freeDeliveryAmount;
    private static StaticInfo staticInfo;

    private MySettings() {
    }

    /**
     * A null language leaves the field null but stores "ar", so the next getActiveLanguage call
     * reads "ar" from preferences.
     */
    public static void setActiveLanguage(String activeLanguage) {
        MySettings.activeLanguage = activeLanguage;
        SharedPreferences.Editor prefEditor = getSettings().edit();

        if (activeLanguage != null) {
            prefEditor.putString(PREF_ACTIVE_LANGUAGE, activeLanguage);
        } else {
            prefEditor.putString(PREF_ACTIVE_LANGUAGE, "ar");
        }
        prefEditor.apply();
    }

    public static String getActiveLanguage() {
        if (activeLanguage != null) {
            return activeLanguage;
        }

        // Falls back to "en" only when nothing has been stored yet.
        activeLanguage = getSettings().getString(PREF_ACTIVE_LANGUAGE, "en");
        return activeLanguage;
    }

    public static void setAppFirstStart(boolean appFirstStart) {
        MySettings.appFirstStart = appFirstStart;
        SharedPreferences.Editor prefEditor = getSettings().edit();
        prefEditor.putBoolean(PREF_APP_FIRST_START, appFirstStart);
        prefEditor.apply();
    }

    /**
     * Defaults to true until setAppFirstStart(false) has been stored.
     */
    public static boolean getAppFirstStart() {
        appFirstStart = getSettings().getBoolean(PREF_APP_FIRST_START, true);
        return appFirstStart;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
        SharedPreferences.Editor prefEditor = getSettings().edit();

        // A null token is stored as an empty string while the field stays null, so a later get
        // reloads and returns "".
        if (token != null) {
            prefEditor.putString(PREF_ACCESS_TOKEN, token);
        } else {
            prefEditor.putString(PREF_ACCESS_TOKEN, "");
        }
        prefEditor.apply();
    }

    /**
     * Never returns null: when no token is stored, the empty-string default is cached and
     * returned.
     */
    public static String getAccessToken() {
        if (accessToken != null) {
            return accessToken;
        }

        accessToken = getSettings().getString(PREF_ACCESS_TOKEN, "");
        return accessToken;
    }

    public static void setNotificationsEnabled(boolean enabled) {
        notificationsEnabled = enabled;
        SharedPreferences.Editor prefEditor = getSettings().edit();
        prefEditor.putBoolean(PREF_NOTIFICATIONS_ENABLED, enabled);
        prefEditor.apply();
    }

    public static boolean isNotificationsEnabled() {
        // Defaults to true when the user has never changed the setting.
        notificationsEnabled = getSettings().getBoolean(PREF_NOTIFICATIONS_ENABLED, true);
        return notificationsEnabled;
    }

    /**
     * Returns the cached list itself, so edits made by callers change the cache but reach
     * preferences only when one of the cart mutators writes it.
     */
    public static List<Product> getCart() {
        if (cart != null)
            return cart;
        String json = getSettings().getString(PREF_CART, "");
        // Stored text shorter than three characters, such as "" or the "[]" written by clearCart,
        // gives a new empty list instead of a parse.
        if (json.length() >= 3) {
            if (gson == null) {
                gson = Utils.getGson();
            }

            Type type = new TypeToken<List<Product>>() {
            }.getType();
            cart = gson.fromJson(json, type);
        } else {
            cart = new ArrayList<>();
        }

        return cart;
    }

    /**
     * Example: the cart holds P with type A and quantity 2. Adding P with type A and quantity 1
     * leaves one entry of P with quantity 3, moved to the end. Adding P with type B appends a
     * second entry. If either chosen type is null, the entries are never merged.
     */
    public static void addToCart(Product cartItem) {
        SharedPreferences.Editor prefsEditor = getSettings().edit();
        cart = getCart();
        // Matching uses Product.equals. An equal entry with the same chosen type is preferred.
        if (cart.contains(cartItem)) {
            // Defaults to the first equal entry; the loop below moves it to an entry whose chosen
            // type also matches.
            int position = cart.indexOf(cartItem);
            for (int i = 0; i < cart.size(); i++) {
                Product p = cart.get(i);
                if (cartItem.equals(p) && p.getChosenType() != null && p.getChosenType().equals(cartItem.getChosenType())) {
                    position = i;
                    break;
                }
            }
            Product storedItem = cart.get(position);
            if(storedItem.getChosenType() != null && cartItem.getChosenType() != null && storedItem.getChosenType().equals(cartItem.getChosenType())){
                storedItem.setQuantity(storedItem.getQuantity() + cartItem.getQuantity());
                // Removal by index, not by object, so the merged entry moves to the end rather
                // than removing some other equal entry.
                cart.remove(position);
                cart.add(storedItem);
            }else{
                cart.add(cartItem);
            }

        } else {
            cart.add(cartItem);
        }

        if (gson == null)
            gson = Utils.getGson();

        // The whole list is serialized each time, so the stored JSON always mirrors the cached
        // list.
        prefsEditor.putString(PREF_CART, gson.toJson(cart));
        prefsEditor.apply();
    }

    public static void updateCart(Product cartItem) {
        SharedPreferences.Editor prefsEditor = getSettings().edit();
        cart = getCart();
        // Only the first entry equal to the item is replaced, and the replacement goes to the end.
        // Other entries that are equal but have a different chosen type stay.
        if (cart.contains(cartItem)) {
            int position = cart.indexOf(cartItem);
            cart.remove(position);
            cart.add(cartItem);
        } else {
            cart.add(cartItem);
        }

        if (gson == null)
            gson = Utils.getGson();

        prefsEditor.putString(PREF_CART, gson.toJson(cart));
        prefsEditor.apply();
    }

    public static void removeFromCart(Product cartItem) {
        SharedPreferences.Editor prefsEditor = getSettings().edit();
        cart = getCart();

        // List.remove(Object) drops only the first equal entry, whatever its chosen type.
        cart.remove(cartItem);

        if (gson == null)
            gson = Utils.getGson();

        prefsEditor.putString(PREF_CART, gson.toJson(cart));
        prefsEditor.apply();
    }

    public static void clearCart() {
        SharedPreferences.Editor prefsEditor = getSettings().edit();
        cart = getCart();

        // Clearing in place also empties any list a caller got from getCart. The stored "[]" is
        // read back as empty.
        cart.clear();

        if (gson == null)
            gson = Utils.getGson();

        prefsEditor.putString(PREF_CART, gson.toJson(cart));
        prefsEditor.apply();
    }

    public static List<Product> getFavorites() {
        if (favorites != null)
            return favorites;
        // Uses the same three-character rule as the cart: "" and "[]" give an empty list.
        String json = getSettings().getString(PREF_FAVORITES, "");
        if (json.length() >= 3) {
            if (gson == null) {
                gson = Utils.getGson();
            }

            Type type = new TypeToken<List<Product>>() {
            }.getType();
            favorites = gson.fromJson(json, type);
        } else {
            favorites = new ArrayList<>();
        }

        return favorites;
    }

    public static void addToFavorites(Product item) {
        SharedPreferences.Editor prefsEditor = getSettings().edit();
        favorites = getFavorites();
        // Unlike the cart, chosen types are not compared: an equal item always merges its quantity
        // into the stored entry, which moves to the end.
        if (favorites.contains(item)) {
            int position = favorites.indexOf(item);
            Product storedItem = favorites.get(position);
            storedItem.setQuantity(storedItem.getQuantity() + item.getQuantity());
            favorites.remove(position);
            favorites.add(storedItem);
        } else {
            favorites.add(item);
        }

        if (gson == null)
            gson = Utils.getGson();

        prefsEditor.putString(PREF_FAVORITES, gson.toJson(favorites));
        prefsEditor.apply();
    }

    public static void updateFavorites(Product item) {
        SharedPreferences.Editor prefsEditor = getSettings().edit();
        favorites = getFavorites();
        // Replaces the first equal entry with the given item at the end of the list, or appends
        // the item if there is none.
        if (favorites.contains(item)) {
            int position = favorites.indexOf(item);
            favorites.remove(position);
            favorites.add(item);
        } else {
            favorites.add(item);
        }

        if (gson == null)
            gson = Utils.getGson();

        prefsEditor.putString(PREF_FAVORITES, gson.toJson(favorites));
        prefsEditor.apply();
    }

    public static void removeFromFavorites(Product item) {
        SharedPreferences.Editor prefsEditor = getSettings().edit();
        favorites = getFavorites();

        // Removes only the first entry equal to the item.
        favorites.remove(item);

        if (gson == null)
            gson = Utils.getGson();

        prefsEditor.putString(PREF_FAVORITES, gson.toJson(favorites));
        prefsEditor.apply();
    }

    public static void clearFavorites() {
        SharedPreferences.Editor prefsEditor = getSettings().edit();
        favorites = getFavorites();

        // Empties the list returned by earlier getFavorites calls too, and stores "[]".
        favorites.clear();

        if (gson == null)
            gson = Utils.getGson();

        prefsEditor.putString(PREF_FAVORITES, gson.toJson(favorites));
        prefsEditor.apply();
    }

    public static void setActiveUser(User user) {
        activeUser = user;
        SharedPreferences.Editor prefEditor = getSettings().edit();

        // Clearing the user stores an empty string, which getActiveUser treats as no user.
        if (user != null) {
            if (gson == null) {
                gson = Utils.getGson();
            }
            String json = gson.toJson(user);
            prefEditor.putString(PREF_ACTIVE_USER, json);
        } else {
            prefEditor.putString(PREF_ACTIVE_USER, "");
        }
        prefEditor.apply();
    }

    public static User getActiveUser() {
        if (activeUser != null)
            return activeUser;

        String json = getSettings().getString(PREF_ACTIVE_USER, "");
        // Any non-empty text is parsed; an empty value leaves the field null, so this returns null
        // when no user is signed in.
        if (json.length() >= 1) {
            if (gson == null) {
                gson = Utils.getGson();
            }

            Type type = new TypeToken<User>() {
            }.getType();
            activeUser = gson.fromJson(json, type);
        }

        return activeUser;
    }

    public static void setUserBalance(int balance) {
        userBalance = balance;
        SharedPreferences.Editor prefEditor = getSettings().edit();
        prefEditor.putInt(PREF_USER_BALANCE, balance);
        prefEditor.apply();
    }

    public static int getUserBalance() {
        // Defaults to 0 when no balance is stored.
        userBalance = getSettings().getInt(PREF_USER_BALANCE, 0);
        return userBalance;
    }

    /**
     * Stored on its own; nothing here derives it from the cart list, so callers keep the two in
     * step.
     */
    public static void setCartCount(int count) {
        cartCount = count;
        SharedPreferences.Editor prefEditor = getSettings().edit();
        prefEditor.putInt(PREF_CART_COUNT, count);
        prefEditor.apply();
    }

    public static int getCartCount() {
        cartCount = getSettings().getInt(PREF_CART_COUNT, 0);
        return cartCount;
    }

    public static void setStaticInfo(StaticInfo staticInfo) {
        MySettings.staticInfo = staticInfo;
        SharedPreferences.Editor prefEditor = getSettings().edit();

        // A null value is stored as an empty string, which getStaticInfo treats as absent.
        if (staticInfo != null) {
            if (gson == null) {
                gson = Utils.getGson();
            }
            String json = gson.toJson(staticInfo);
            prefEditor.putString(PREF_STATIC_INFO, json);
        } else {
            prefEditor.putString(PREF_STATIC_INFO, "");
        }
        prefEditor.apply();
    }

    public static StaticInfo getStaticInfo() {
        if (staticInfo != null)
            return staticInfo;

        String json = getSettings().getString(PREF_STATIC_INFO, "");
        // Returns null when nothing is stored; otherwise the parsed object is cached for later
        // calls.
        if (json.length() >= 1) {
            if (gson == null) {
                gson = Utils.getGson();
            }

            Type type = new TypeToken<StaticInfo>() {
            }.getType();
            staticInfo = gson.fromJson(json, type);
        }

        return staticInfo;
    }

    public static void setFreeDeliveryAmount(double amount) {
        freeDeliveryAmount = amount;
        SharedPreferences.Editor prefEditor = getSettings().edit();
        // Doubles are stored as their raw long bits
        prefEditor.putLong(PREF_FREE_DELIVERY_AMOUNT, Double.doubleToRawLongBits(amount));
        prefEditor.apply();
    }

    public static double getFreeDeliveryAmount() {
        // Converts the stored bits back to a double exactly as written, for example 12.5 comes
        // back as 12.5; with nothing stored, the long default 0 converts to 0.0.
        freeDeliveryAmount = Double.longBitsToDouble(getSettings().getLong(PREF_FREE_DELIVERY_AMOUNT, 0));
        return freeDeliveryAmount;
    }

    public static void logout(Activity activity) {
        // The active user and token are cleared. The cart and favorites stay stored.
        MySettings.setActiveUser(null);
        // Afterwards getActiveUser returns null and getAccessToken returns "", since both fields
        // are null and both stored values are empty.
        MySettings.setAccessToken(null);
    }

    /**
     * Every read and write in this class goes through here; the preferences object is fetched from
     * MyApp once and then reused.
     */
    public static SharedPreferences getSettings() {
        if (sharedPref == null) {
            sharedPref = MyApp.getShardPrefs();
        }

        return sharedPref;
    }

}
