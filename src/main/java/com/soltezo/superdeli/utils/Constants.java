/*
 * Collects the server endpoint addresses, the key strings for request and response fields, numeric
 * error codes and a few general settings as public static final fields. Every endpoint is built by
 * concatenation from one base address, which is read from a system property with a fallback
 * default. The endpoints that contain %d have to be passed through String.format with an integer
 * before use. The remaining endpoints are complete strings as they stand.
 */
package com.soltezo.superdeli.utils;

/**
 * Class holding environment variables for the application
 */

@SuppressWarnings({"Convert2Diamond", "WeakerAccess"})
public class Constants {

    // region Server

    public static final String SUPERDELI_URL = System.getProperty("superdeli.url", "https://grocery-store.example/");
    // Appends "api/V2" with no separator, so the base address must end in a slash: a base of host/
    // gives host/api/V2, while host alone would give hostapi/V2. Each endpoint below then adds its
    // own leading slash. The base comes from System.getProperty, so none of these strings are
    // compile-time constants. They are computed once when Constants is initialized, and setting
    // the property after that has no effect on them.
    public static final String DOMAIN_URl = SUPERDELI_URL + "api/V2";

    // The registry endpoints below take no placeholders, so they can be used directly without
    // formatting.
    public static final String LOGIN_URL = DOMAIN_URl + "/Registry/login";
    public static final String REGISTER_URL = DOMAIN_URl + "/Registry/register";
    public static final String FORGOT_PASSWORD_URL = DOMAIN_URl + "/Registry/send_forget_password_email";
    public static final String UPDATE_FIREBASE_TOKEN_URL = DOMAIN_URl + "/Registry/update_device_token";
    public static final String CHECK_USER_DATA_URL = DOMAIN_URl + "/Registry/check_email_if_taken";
    public static final String VERIFY_CODE_URL = DOMAIN_URl + "/Registry/verify_code";
    public static final String RESEND_CODE_URL = DOMAIN_URl + "/Registry/resend_code";
    public static final String RESET_PASSWORD_URL = DOMAIN_URl + "/Registry/reset_password";

    public static final String GET_HOME_URL = DOMAIN_URl + "/Home";
    // The %d is the page number in the query string: String.format(GET_NEW_PRODUCTS_URL, 2) yields
    // DOMAIN_URl + "/Product/NewArrivals_list?page=2". The next four list endpoints use the same
    // form. Passing a non-integer such as a String to String.format throws
    // IllegalFormatConversionException.
    public static final String GET_NEW_PRODUCTS_URL = DOMAIN_URl + "/Product/NewArrivals_list?page=%d";
    public static final String GET_DISCOUNTED_PRODUCTS_URL = DOMAIN_URl + "/Product/Offers_list?page=%d";
    public static final String GET_CHEF_RECOMMENDED_PRODUCTS_URL = DOMAIN_URl + "/Product/ChefRecommends_list?page=%d";
    public static final String GET_BUNDLES_URL = DOMAIN_URl + "/Product/Bundle_list?page=%d";
    public static final String GET_RECIPES_URL = DOMAIN_URl + "/Recipe/get_list?page=%d";

    public static final String GET_RECIPE_CATEGORIES_URL = DOMAIN_URl + "/Recipe/categories_list";
    // Here %d fills a path segment instead of a query value, so id 7 gives DOMAIN_URl +
    // "/Recipe/show/7". GET_CATEGORY_URL, GET_BUNDLE_URL, GET_PRODUCT_URL, GET_ORDER_URL and
    // GET_SAVED_BASKET_ITEMS_URL follow the same pattern.
    public static final String GET_RECIPE_URL = DOMAIN_URl + "/Recipe/show/%d";
    public static final String GET_CATEGORY_URL = DOMAIN_URl + "/Category/get_Category_info_by_id/%d";
    // This address puts only the page number in the URL. Like the search endpoint below, it has to
    // be formatted with an integer before use.
    public static final String GET_SUBCATEGORY_PRODUCTS_URL = DOMAIN_URl + "/Category/subCategory/products?page=%d";
    public static final String GET_BUNDLE_URL = DOMAIN_URl + "/Product/show/bundle/%d";
    public static final String GET_PRODUCT_URL = DOMAIN_URl + "/Product/show/product/%d";
    public static final String GET_PRODUCTS_SEARCH_URL = DOMAIN_URl + "/Product/search_products_by_name?page=%d";

    // GET_CATEGORIES_URL and GET_INFO_URL resolve to the identical path, so a request made through
    // either name reaches the same endpoint.
    public static final String GET_CATEGORIES_URL = DOMAIN_URl + "/Splash_list";
    public static final String GET_INFO_URL = DOMAIN_URl + "/Splash_list";
    public static final String PRIVACY_POLICY_URL = DOMAIN_URl + "/sidePages/PrivacyPolicy";
    public static final String TERMS_AND_CONDITIONS_URL = DOMAIN_URl + "/sidePages/Terms";
    public static final String FAQ_URL = DOMAIN_URl + "/sidePages/FAQs";

    // All six profile and address endpoints share the Profie path segment, so changing that
    // segment means editing every one of them.
    public static final String GET_PROFILE_URL = DOMAIN_URl + "/Profie/get_profile";
    public static final String UPDATE_PROFILE_URL = DOMAIN_URl + "/Profie/update_profile";
    public static final String CHANGE_PASSWORD_URL = DOMAIN_URl + "/Profie/change_password";

    public static final String GET_ADDRESS_LIST_URL = DOMAIN_URl + "/Profie/get_address_list";
    public static final String ADD_ADDRESS_URL = DOMAIN_URl + "/Profie/add_new_address";
    public static final String EDIT_ADDRESS_URL = DOMAIN_URl + "/Profie/update_address";
    public static final String DELETE_ADDRESS_URL = DOMAIN_URl + "/Profie/delete_address";

    public static final String GET_CART_URL = DOMAIN_URl + "/ShoppingCart/list";
    public static final String ADD_TO_CART_URL = DOMAIN_URl + "/ShoppingCart/add";
    // Resolves to the same path as ADD_TO_CART_URL, so products and bundles go to one endpoint
    // address.
    public static final String ADD_TO_CART_BUNDLE_URL = DOMAIN_URl + "/ShoppingCart/add";
    public static final String REMOVE_FROM_CART_URL = DOMAIN_URl + "/ShoppingCart/remove";
    public static final String GET_TIME_SLOTS_URL = DOMAIN_URl + "/TimeSlots_list";
    public static final String VALIDATE_TIME_SLOT_URL = DOMAIN_URl + "/API_validate_date_and_time";

    public static final String ADD_INGREDIENTS_TO_CART_URL = DOMAIN_URl + "/Recipe/add_choosen_Ingredients";

    public static final String GET_FAVORITES_URL = DOMAIN_URl + "/WishList/list";
    // ADD_TO_FAVORITES_URL and REMOVE_FROM_FAVORITES_URL resolve to the same addOrRemove path, so
    // the URL alone does not show which of the two actions is taken.
    public static final String ADD_TO_FAVORITES_URL = DOMAIN_URl + "/WishList/addOrRemove";
    public static final String REMOVE_FROM_FAVORITES_URL = DOMAIN_URl + "/WishList/addOrRemove";

    public static final String DELIVERY_POLICY_URL = DOMAIN_URl + "/DeliveryPolicy_list";
    public static final String CONTACT_US_URL = DOMAIN_URl + "/make_Contact";
    public static final String NEWSLETTER_URL = DOMAIN_URl + "/Subscribe/store";
    public static final String JOIN_US_URL = DOMAIN_URl + "/Career/store";

    public static final String PLACE_ORDER_URL = DOMAIN_URl + "/checkout";

    // Paged like the other list endpoints: page 1 gives DOMAIN_URl + "/History/list?page=1". The
    // single-order address below puts its %d in the path instead.
    public static final String GET_ORDERS_URL = DOMAIN_URl + "/History/list?page=%d";
    public static final String GET_ORDER_URL = DOMAIN_URl + "/History/show/%d";
    public static final String CANCEL_ORDER_URL = DOMAIN_URl + "/History/cancle_order";

    public static final String SUBMIT_RATING_URL = DOMAIN_URl + "/Rate/add_rating_to_latest_member_order";
    public static final String CANCEL_RATING_URL = DOMAIN_URl + "/Rate/cancle_rate";

    public static final String APPLY_PROMO_CODE_URL = DOMAIN_URl + "/PromoCodes/add_promo";

    public static final String SAVE_BASKET_URL = DOMAIN_URl + "/SavedBasket/save_basket";
    public static final String GET_BASKETS_URL = DOMAIN_URl + "/SavedBasket/list";
    public static final String DELETE_BASKET_URL = DOMAIN_URl + "/SavedBasket/delete_savedBasket";
    public static final String LOAD_BASKET_INTO_CART_URL = DOMAIN_URl + "/SavedBasket/load_savedBasket";

    public static final String GET_SAVED_BASKET_ITEMS_URL = DOMAIN_URl + "/SavedBasket/show/%d";
    public static final String DELETE_BASKET_ITEM_URL = DOMAIN_URl + "/SavedBasket/delete_item_from_savedBasket";

    public static final String GET_CITIES_DISTRICTS_URL = DOMAIN_URl + "/Cities_Districts";

    // endregion

    // region Parameters

    public static final String PARAMETER_LANGUAGE = "lang";
    // Each value is a literal key kept with its exact spelling and case. PARAMETER_PRODUCT is
    // "Product" while PARAMETER_ORDER_ITEMS is "Products", so the two are not interchangeable.
    public static final String PARAMETER_DATA = "data";
    public static final String PARAMETER_STATUS = "status";
    // PARAMETER_SUCCESS and PARAMETER_FAILURE hold values rather than key names: "success" and
    // "failed".
    public static final String PARAMETER_SUCCESS = "success";
    public static final String PARAMETER_FAILURE = "failed";
    public static final String PARAMETER_MESSAGE = "status_message";

    public static final String PARAMETER_PRODUCT = "Product";
    public static final String PARAMETER_CATEGORY = "Category";
    public static final String PARAMETER_CATEGORIES = "Categories";
    public static final String PARAMETER_SUBCATEGORIES = "SubCategories";
    public static final String PARAMETER_SIMILAR_PRODUCTS = "relatedProducts";
    public static final String PARAMETER_RECIPE = "Recipe";
    public static final String PARAMETER_RECIPE_INGREDIENTS = "Ingredients";
    public static final String PARAMETER_RECIPE_IMAGES = "images";
    public static final String PARAMETER_SIMILAR_RECIPES = "relatedRecipes";
    public static final String PARAMETER_RECIPES_CATEGORIES = "RecipesCategories";
    public static final String PARAMETER_BUNDLE_SUMMARY = "bundle_summary";
    public static final String PARAMETER_BUNDLE_LABEL = "bundle_label";
    public static final String PARAMETER_BUNDLES_ITEMS = "bundle_items";

    public static final String PARAMETER_FAVORITES_BUNDLES = "SubCategories_bundle";
    public static final String PARAMETER_FAVORITES_PRODUCTS = "ShoppingCart_normal";

    public static final String PARAMETER_SHOPPING_CART_BUNDLES = "ShoppingCart_bundles";
    public static final String PARAMETER_SHOPPING_CART_PRODUCTS = "ShoppingCart_products";

    public static final String PARAMETER_ORDER_ITEMS = "Products";

    public static final String PARAMETER_JWT = "jwt";
    public static final String PARAMETER_INFO = "info";
    public static final String PARAMETER_MEMBER_INFO = "member";
    public static final String PARAMETER_MEMBER_INFO_CART_COUNT = "count_cart";
    public static final String PARAMETER_MEMBER_INFO_REWARD_POINTS = "reward_points";
    public static final String PARAMETER_IN_CART_QUANTITY = "in_card_quantity";
    public static final String PARAMETER_WHATSAPP_NUMBER = "whatsapp_number";
    public static final String PARAMETER_BASKET_LIST = "SavedBaskets";
    public static final String PARAMETER_BASKET_ITEMS = "SavedBasketItem";
    public static final String PARAMETER_BANNER_ADS = "banners_ads";
    // Holds the same string as PARAMETER_MEMBER_INFO_REWARD_POINTS. The two names are separate
    // fields, so editing one leaves the other unchanged.
    public static final String PARAMETER_SHOPPING_CART_POINTS = "reward_points";
    public static final String PARAMETER_SHOPPING_CART_PROMO_DISCOUNT = "promo_discount_percentage";
    public static final String PARAMETER_SHOPPING_CART_FREE_DELIVERY_AMOUNT = "free_delivery_amount";

    public static final String PARAMETER_INVALID_JWT = "unValidJWT";
    public static final String PARAMETER_MISSING_DATA = "missing_data";
    public static final String PARAMETER_INVALID_DATA = "notValid";
    public static final String PARAMETER_APP_BLOCKED = "appBlocked";
    public static final String PARAMETER_NEXT_PAGE_URL = "next_page_url";
    public static final String PARAMETER_SHOULD_RATE_ORDER = "should_rate_last_order";
    public static final String PARAMETER_TEXT = "text";
    public static final String PARAMETER_EMAIL_TAKEN = "emailTaken";

    public static final String PARAMETER_ORDER = "order";
    public static final String PARAMETER_CODE = "code";

    // All eight codes in this group have different values, so any one of them can be identified by
    // its int alone. ERROR_UNAUTHORIZED uses the same number as HTTP status 401.
    public static final int ERROR_NO_INTERNET = 144;
    public static final int ERROR_UNDEFINED = -1;
    public static final int ERROR_UNEXPECTED = 145;
    public static final int ERROR_SERVER_ERROR = 146;
    public static final int ERROR_UNAUTHORIZED = 401;
    public static final int ERROR_SKIP = 4010;
    public static final int ERROR_APP_BLOCKED = 999;
    public static final int ERROR_SHOULD_RATE_ORDER = 100;

    // endregion

    // region General

    public static final String PACKAGE_NAME = "com.soltezo.superdeli";
    public static final String CHANNEL_ID = "144";
    public static final int NOTIFICATION_KEY = 100;
    public static final String DB_NAME = "main-db";

    // Has the same text as PARAMETER_SUCCESS but is a separate constant, so the two can be changed
    // independently.
    public static final String RESULT_SUCCESS = "success";

    public static final int NETWORK_MAX_RETRIES = 2; // Number of max retries for the network request
    // No unit is attached to this value in the code. If a consumer reads it as milliseconds, 60000
    // is one minute.
    public static final int NETWORK_TIMEOUT = 60000; // Timeout for each network request

    // endregion
}
