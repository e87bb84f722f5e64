/*
 * Serves reference data (cities, districts, categories, shop info, reward points, policy texts,
 * FAQs) and submits the contact, newsletter and job forms. Every outcome is reported through a
 * StateLiveData or SingleStateLiveData that the caller passes in. Cities, districts and shop info
 * are first published from a local store, Room or MySettings, and then refreshed from the server.
 * The other lists and texts come straight from the network. Every network call builds a Volley
 * request whose listeners end in setSuccess or setError, turns off caching, sets a one-minute
 * retry policy and queues it through HttpConnector.
 */
package com.soltezo.superdeli.data.repository;

import android.util.Log;

import androidx.room.Room;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.soltezo.superdeli.data.db.AppDatabase;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.City;
import com.soltezo.superdeli.data.model.DeliveryItem;
import com.soltezo.superdeli.data.model.District;
import com.soltezo.superdeli.data.model.Question;
import com.soltezo.superdeli.data.model.StaticInfo;
import com.soltezo.superdeli.data.network.CustomStringRequest;
import com.soltezo.superdeli.data.network.HttpConnector;
import com.soltezo.superdeli.data.network.OnRequestError;
import com.soltezo.superdeli.data.network.VolleyMultipartRequest;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.utils.Constants;
import com.soltezo.superdeli.utils.MyApp;
import com.soltezo.superdeli.utils.MySettings;
import com.soltezo.superdeli.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method takes the observable it reports to, so the caller owns the LiveData and
 * decides whether to reuse it. The repository itself keeps no per-request state, only the shared
 * database and the singleton reference.
 */
public class StaticDataRepository {

    /**
     * Log tag shared by every Log.d call below, which logs each request URL, each raw response
     * body and each error message.
     */
    private static final String TAG = StaticDataRepository.class.getSimpleName();
    /**
     * Lazily created sole instance. It is set once inside the synchronized getInstance and never
     * cleared.
     */
    private static StaticDataRepository mInstance;

    /**
     * Private, so getInstance is the only way to get the repository. Building the instance opens
     * the database, which every cache read and refresh below reaches through the static mDatabase
     * field.
     */
    private StaticDataRepository() {
        // initialize local database
        initDB();
    }

    /**
     * Synchronized on the class, so two threads calling at the same moment cannot both see null,
     * build two repositories and run initDB twice.
     */
    public static synchronized StaticDataRepository getInstance() {
        if (mInstance == null) {
            mInstance = new StaticDataRepository();
        }
        return mInstance;
    }

    // region local database
    private static AppDatabase mDatabase;

    /**
     * Returns the database already built, if there is one, and builds it otherwise. The
     * constructor ignores the return value and relies only on mDatabase being filled as a side
     * effect.
     */
    private static AppDatabase initDB() {
        if (mDatabase != null) return mDatabase;

        // Builds the Room database stored under the name main-db, using the application context
        // from MyApp. fallbackToDestructiveMigration drops and recreates the tables when the
        // schema version changes without a migration, so stored cities, districts and categories
        // are lost and only come back on the next refresh. allowMainThreadQueries stops Room from
        // throwing when a DAO is called on the main thread, such as the synchronous getAllItems
        // reads in the getters.
        mDatabase = (AppDatabase) Room.databaseBuilder(MyApp.getInstance(), AppDatabase.class, "main-db")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        return mDatabase;
    }

    // endregion

    // region get Cities
    public void getCities(StateLiveData<List<City>> observable) {
        // step 1: get cities from local database and notify listener in success state
        observable.setSuccess(mDatabase.cityDao().getAllItems());
        // step 2: call refreshCities function
        refreshCities(observable);
    }

    /**
     * Runs right after the stored cities were published as a success. Observers therefore see the
     * cached list first, then loading, then either the fresh list or an error. When the refresh
     * fails, the cached success has already been delivered before the error.
     */
    private void refreshCities(final StateLiveData<List<City>> observable) {
        // set loading state
        observable.setLoading();

        // call api to get cities
        String getCitiesUrl = Constants.GET_CITIES_DISTRICTS_URL;
        // The URL constant carries no query parameters. The same endpoint also serves districts,
        // which refreshDistricts reads from the nested lists of each city.
        Log.d(TAG, "getCities url: " + getCitiesUrl);

        // CustomStringRequest takes the HTTP method, the URL, a success listener, a Volley error
        // listener and an OnRequestError handler. Every path through the listeners below ends in
        // one setSuccess or setError call on the same observable.
        CustomStringRequest getCitiesRequest = new CustomStringRequest(Request.Method.GET, getCitiesUrl, new Response.Listener<String>() {
            // Parses the body as a JSON object and treats only a top-level "data" key as success.
            // Any other body, for example {"status":"fail"}, is handed to Utils to build the error
            // object.
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getCities response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // deleteAll runs only inside this branch. A response without "data" therefore
                    // leaves the stored cities untouched and only sets an error.
                    if (jsonObject.has("data")) {
                        // The published list is built from the parsed items rather than read back
                        // from the table, so observers receive the cities in the order the server
                        // sent them.
                        List<City> cities = new ArrayList<>();
                        // remove old cities from database
                        mDatabase.cityDao().deleteAll();
                        // The table is cleared before this point. If getJSONArray or an item
                        // lookup throws JSONException partway, the database keeps only the cities
                        // inserted so far while the observer gets an error. An empty array leaves
                        // the table empty and publishes an empty list.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The array length is read once into l. The array is not changed inside
                        // the loop, so the bound stays valid.
                        for (int i = 0, l = jsonArray.length(); i < l; i++) {
                            JSONObject _item = jsonArray.getJSONObject(i);
                            // Each item is turned back into text and mapped by Gson into a City,
                            // then stored with its own insertAll call. For example, a data array
                            // of 3 cities makes 3 separate inserts and publishes a list of size 3.
                            City _city = Utils.getGson().fromJson(_item.toString(), new TypeToken<City>() {
                            }.getType());
                            // save city into data base
                            mDatabase.cityDao().insertAll(_city);
                            // save city into list
                            cities.add(_city);
                        }
                        // notify listener when success
                        observable.setSuccess(cities);
                    } else {
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    // Malformed JSON, a "data" value that is not an array, or an element that is
                    // not an object all land here. The logged text is the org.json exception
                    // message.
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            // Volley calls this once per request, after the retry policy is used up, for network
            // failures, timeouts and error HTTP statuses. It is not called once per failed
            // attempt.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            // OnRequestError callbacks given to CustomStringRequest. Each one replaces the
            // observable's state with a generated error object, so a screen can tell an expired
            // login, a blocked app (carrying the server's message) and an unrated order (carrying
            // its id) apart from an ordinary failure.
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            // Overrides getParams with an empty map, so this GET adds no form fields to the
            // request.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // Turns off Volley's response cache for this request. Every refresh goes to the server,
        // and a stored response is never replayed to the listener.
        getCitiesRequest.setShouldCache(false);
        // DefaultRetryPolicy with a 60000 ms initial timeout, 2 retries and a backoff multiplier
        // of 1. After each failed attempt the timeout grows by itself times the multiplier. The
        // three possible attempts therefore wait up to 60 s, 120 s and 240 s before the error
        // listener runs.
        getCitiesRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Adds the request to the shared queue built on the application context. The call returns
        // at once and the listeners run later, so refreshCities returns while the request is still
        // in flight.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getCitiesRequest);
    }
    // endregion


    // region get Districts
    public void getDistricts(StateLiveData<List<District>> observable) {
        // step 1: get districts from local database and notify listener in success state
        observable.setSuccess(mDatabase.districtDao().getAllItems());
        // step 2: call refreshDistricts function
        refreshDistricts(observable);
    }

    /**
     * Same endpoint and order of states as refreshCities. The result, however, is the flattened
     * district lists of all cities, and only the district table is rewritten; the city table is
     * not touched.
     */
    private void refreshDistricts(final StateLiveData<List<District>> observable) {
        // set loading state
        observable.setLoading();
        // set loading state
        observable.setLoading();

        // call api to get districts
        String getDistrictsUrl = Constants.GET_CITIES_DISTRICTS_URL;
        Log.d(TAG, "getDistricts url: " + getDistrictsUrl);

        // Uses the same three handlers as the city request. Every response path again ends in one
        // setSuccess or setError call.
        CustomStringRequest getDistrictsRequest = new CustomStringRequest(Request.Method.GET, getDistrictsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getDistricts response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "data" key is reported as an error. Because deleteAll runs only
                    // inside this branch, that case leaves the stored districts untouched.
                    if (jsonObject.has("data")) {
                        List<District> districts = new ArrayList<>();
                        // remove old districts from database
                        mDatabase.districtDao().deleteAll();
                        // The table was cleared just before, so afterwards it holds only districts
                        // from this response. A JSONException partway leaves just the districts
                        // inserted before it.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0, l = jsonArray.length(); i < l; i++) {
                            JSONObject _item = jsonArray.getJSONObject(i);
                            // Each element is parsed as a City, not a District, because the
                            // districts arrive nested under their city. Only the nested list is
                            // used; the city itself is not stored by this method.
                            City _city = Utils.getGson().fromJson(_item.toString(), new TypeToken<City>() {
                            }.getType());

                            // A city whose district list is null or empty adds nothing. For
                            // example, two cities with 3 and 0 districts give 3 inserts and a
                            // published list of 3, ordered by city and then by each city's own
                            // list.
                            if (_city.getDistricts() != null && _city.getDistricts().size() >= 1) {
                                for (District _district : _city.getDistricts()) {
                                    // save district into data base
                                    mDatabase.districtDao().insertAll(_district);
                                    // save district into list
                                    districts.add(_district);
                                }
                            }
                        }
                        // notify listener when success
                        observable.setSuccess(districts);
                    } else {
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // No caching and the same doubling retry policy as the city request. A districts refresh
        // started while a cities refresh is pending sends a second, separate GET to the same URL.
        getDistrictsRequest.setShouldCache(false);
        getDistrictsRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Returns at once; the district observable stays in the loading state until one of the
        // listeners fires.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getDistrictsRequest);
    }
    // endregion


    // region get info
    public void getInfo(SingleStateLiveData<StaticInfo> observable) {
        // step 1: get info from settings and notify listener in success state
        observable.setSuccess(MySettings.getStaticInfo());
        // step 2: call refreshInfo function
        refreshInfo(observable);
    }

    /**
     * Follows the cache-then-refresh order of the city and district loaders, but the cached value
     * comes from MySettings rather than Room. One response fills three stores: the category table,
     * the stored StaticInfo, and the member's balance and cart count in MySettings.
     */
    private void refreshInfo(final SingleStateLiveData<StaticInfo> observable) {
        // set loading state
        observable.setLoading();

        // call api to get static data
        String getStaticDataUrl = Constants.GET_INFO_URL;
        Log.d(TAG, "getStaticData url: " + getStaticDataUrl);

        // The sections below are handled independently. Each one applies only when its key is
        // present, and the order is categories, then info, then member.
        CustomStringRequest getStaticDataRequest = new CustomStringRequest(Request.Method.GET, getStaticDataUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getStaticData response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // Categories are replaced only when the key is present, so a body without
                    // "Categories" keeps the earlier rows. They are written to the table only and
                    // are never sent to this observable.
                    if (jsonObject.has("Categories")) {
                        // remove old categories from database
                        mDatabase.categoryDao().deleteAll();
                        JSONArray jsonArray = jsonObject.getJSONArray("Categories");
                        for (int i = 0, l = jsonArray.length(); i < l; i++) {
                            JSONObject _item = jsonArray.getJSONObject(i);
                            // Each category is mapped by Gson and inserted on its own. An empty
                            // array leaves the category table empty.
                            Category category = Utils.getGson().fromJson(_item.toString(), new TypeToken<Category>() {
                            }.getType());
                            // save category into data base
                            mDatabase.categoryDao().insertAll(category);
                        }
                    }

                    // A success is published only when the body contains "info". The category and
                    // member sections are applied whether or not it is there.
                    if (jsonObject.has("info")) {
                        JSONObject _info = jsonObject.getJSONObject("info");
                        // whatsapp_number sits at the top level of the response, not inside info,
                        // so it is copied into the info object before Gson maps it. StaticInfo
                        // then receives it like any other field. put overwrites any
                        // whatsapp_number the info object already carried.
                        if (jsonObject.has("whatsapp_number")) {
                            _info.put("whatsapp_number", jsonObject.getString("whatsapp_number"));
                        }
                        // The settings copy is written before the observer is notified, so the
                        // next getInfo call publishes this value first.
                        StaticInfo info = Utils.getGson().fromJson(_info.toString(), new TypeToken<StaticInfo>() {
                        }.getType());
                        // save info into settings
                        MySettings.setStaticInfo(info);
                        // notify listener when success
                        observable.setSuccess(info);
                    }

                    // Member data is applied after info has been published. A JSONException here,
                    // for example a reward_points of "abc", arrives as an error after the success,
                    // so the observer's last state is the error even though info was already
                    // saved.
                    if (jsonObject.has("member")) {
                        JSONObject _member_info = jsonObject.getJSONObject("member");
                        // Each member field is saved only when present. A response with
                        // reward_points but no count_cart keeps the previously stored cart count.
                        if (_member_info.has("reward_points")) {
                            // save user balance into settings
                            MySettings.setUserBalance(_member_info.getInt("reward_points"));
                        }

                        if (_member_info.has("count_cart")) {
                            // save cart count into settings
                            MySettings.setCartCount(_member_info.getInt("count_cart"));
                        }
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // Same no-cache and retry settings as the other requests. refreshPoints sends an identical
        // GET to this URL.
        getStaticDataRequest.setShouldCache(false);
        getStaticDataRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getStaticDataRequest);
    }
    // endregion


    // region refresh points
    public void refreshPoints(final SingleStateLiveData<Integer> observable) {
        // set loading state
        observable.setLoading();

        // call api to get static data
        String getStaticDataUrl = Constants.GET_INFO_URL;
        // Reuses the info endpoint but reads only the member section. The categories and info in
        // the same response are ignored here.
        Log.d(TAG, "getStaticData url: " + getStaticDataUrl);

        // Always publishes a balance once the body parses. The value is read from MySettings after
        // the updates, so a response without member or reward_points republishes the stored
        // balance. For example, a stored 40 and a response with reward_points 55 publishes 55,
        // while a response with no member publishes 40.
        CustomStringRequest getStaticDataRequest = new CustomStringRequest(Request.Method.GET, getStaticDataUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getStaticData response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.has("member")) {
                        JSONObject _member_info = jsonObject.getJSONObject("member");
                        if (_member_info.has("reward_points")) {
                            // save user balance into settings
                            MySettings.setUserBalance(_member_info.getInt("reward_points"));
                        }

                        // The cart count is stored as a side effect only; the observer receives
                        // the balance, never the count.
                        if (_member_info.has("count_cart")) {
                            // save cart count into settings
                            MySettings.setCartCount(_member_info.getInt("count_cart"));
                        }
                    }

                    // The value is read back from MySettings rather than taken from the parsed
                    // number, so it matches what any other reader of the stored balance sees after
                    // this response.
                    observable.setSuccess(MySettings.getUserBalance());
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        getStaticDataRequest.setShouldCache(false);
        getStaticDataRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Queued like the others; the points observable stays loading until a listener fires.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getStaticDataRequest);
    }
    // endregion


    // region get about us
    public void getAboutUs(SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();
        // Builds the text locally with no network call, so loading and success are set back to
        // back on the calling thread.
        String result;
        // Only the exact code "en" selects the English text. Any other active language value gets
        // the Arabic text.
        if (MySettings.getActiveLanguage().equals("en")) {
            result = "Welcome to FRESHCART.\n" +
                    "\n\n" +
                    "We are an online webshop that delivers superior grocery, food, and non-food items to our client base in different cities across the country.\n" +
                    "Every product we sell is selected carefully to ensure we are serving our clients with only the top products in every category and ensure its availability as much as possible at all times.\n" +
                    "\n\n" +
                    "At FRESHCART, you can find your grocery needs for everyday use or special exclusive food items of world class standard or catering options for parties and gatherings. You can also enjoy our\n" +
                    "\n\n" +
                    "QUALITY\n" +
                    "SERVICE\n" +
                    "CONVENIENCE\n" +
                    "\n" +
                    "It is these 3 principles that define what we do at FRESHCART and who we are. Our dedicated team of customer service professionals is committed to help every client with their needs and requests and make sure that every client is satisfied whether with the products that we deliver or resolving a problem that they might have.\n" +
                    "\n\n" +
                    "Our expert team of top senior and junior chefs are carefully selected and well trained to deliver quality with taste, hygienic and trendy solutions whether it’s for individual Indulgence or party groups like home gatherings or office breakouts.\n" +
                    "\n\n" +
                    "Our delivery procedures is strict ensuring hygienic and temperature-controlled deliveries using temperature-controlled trucks and equipment to ensure at all times that products arrive to our clients in the best condition to enjoy.\n" +
                    "\n\n" +
                    "At FRESHCART, you can find your grocery needs for everyday use or special exclusive food items of world class standard or catering options for parties and gatherings. You can also enjoy our recipes section prepared carefully by our Culinary team to offer our clients various recipe options for every diet.\n" +
                    "\n\n" +
                    "You can also follow us on Facebook and Instagram , to stay tuned to our announcements, new products we add or new services we provide or industry news we share, or exclusive recipe videos by top chefs.\n" +
                    "\n\n" +
                    "On our website, we aim to provide our clients with a user friendly, and clear website for convenient navigation and to find what you need easily. Our point system point system with every order gives an automatic rebate scheme to all our clients to build up points as they purchase from us that they can redeem at any time for any goods or services we offer. You can also save previous buying baskets for quick repeat orders with a couple of clicks or you can create your list of favorite items , with a one-button click on any picture to easily access your favourite items. We provide a lot of offers and product discounts. At our Bundles section you can find plenty of offers for grouped products at reduced prices, and at our products in, discount section , you can find a lot of products being offered at a decent discount rate. We also add new products daily. You can also stay abreast of all new products we are adding by visiting the section New Products .\n" +
                    "\n\n" +
                    "We welcome all customer s feedback, praise, or improvement suggestions and take all customer feedback seriously, and respond to it promptly. You can reach us by phone at +201000000000 or by sending an email to info@freshcart.example or by filling out our feedback form and we will respond to your inquiry immediately and effectively\n" +
                    "We hope you enjoy your shopping experience at FRESHCART.\n" +
                    "\n\n" +
                    "The FRESHCART Team";
        } else {
            // Fallback text for every language code other than "en".
            result = "مرحبًا بكم في فريش كارت.\n" +
                    "\n" +
                    "\n" +
                    "نحن متجر على الإنترنت يقدم المواد الغذائية والغير غذائية الممتازة لقاعدة عملائنا في مدن مختلفة في جميع أنحاء البلاد.\n" +
                    "\n" +
                    "\n" +
                    "يتم اختيار كل منتج نبيعه بعناية فائقه للتأكد من أننا نقدم لعملائنا أفضل المنتجات ونضمن توافرها قدر الإمكان في جميع الأوقات.\n" +
                    "\n" +
                    "\n" +
                    "في فريش كارت، نحن نسعى جاهدين لخدمة عملائنا على أساس 3 مبادئ أساسية:\n" +
                    "\n" +
                    "\n" +
                    "- الجودة\n" +
                    "- الخدمه\n" +
                    "- السهولة\n" +
                    "\n" +
                    "هذه المبادئ الثلاثة هي التي تحدد ما نقوم به ومن نحن. يلتزم فريقنا المتخصص والمحترف من خدمة العملاء بمساعدة كل عميل في تلبية احتياجاته وطلباته والتأكد من أن كل عميل يشعر بالرضا سواء مع المنتجات التي نقدمها أو حل مشكلة قد يواجهها.\n" +
                    "\n" +
                    "\n" +
                    "يتم اختيار فريق الخبراء لدينا من كبار الطهاة وصغار الطهاة وتدريبهم على اعلى مستوى لتقديم حلول عالية الجودة وذوق رفيع مع الحفاظ على النظافه واستخدام التقنيات الحديثه سواء كان ذلك لخدمه الافراد أو مجموعات الحفلات المنزلية أو الخارجيه او مناسبات الشركات وغيرها\n" +
                    "\n" +
                    "\n" +
                    "إجراءات التسليم لدينا صارمة لضمان عمليات تسليم صحيحة ويتم التحكم في درجة الحرارة باستخدام شاحنات ومعدات يتم التحكم في درجة حرارتها حسب متطابات تخزين ونقل المنتجات لضمان وصول المنتجات لعملائنا في أفضل حالة للاستمتاع بها في جميع الأوقات.\n" +
                    "\n" +
                    "\n" +
                    "في فريش كارت، يمكنك العثور على احتياجات البقالة الخاصة بك للاستخدام اليومي أو المواد الغذائية الحصرية الخاصة ذات المستوى العالمي القياسي أو خيارات تقديم الطعام للحفلات والتجمعات. يمكنك أيضًا الاستمتاع بقسم الوصفات الذي تم إعداده بعناية من قبل فريق الطهاه المتخصص لنقدم لعملائنا خيارات وصفات متنوعة لكل نظام غذائي.\n" +
                    "\n" +
                    "\n" +
                    "يمكنك أيضًا متابعتنا على Facebook و Instagram على freshcart.shop@ ، لتظل على اطلاع دائم بإعلاناتنا ، أو المنتجات الجديدة التي نضيفها أو الخدمات الجديدة التي نقدمها أو أخبار الصناعة التي نشاركها ، أو مقاطع الفيديو الحصرية للوصفات من قبل كبار الطهاة.\n" +
                    "\n" +
                    "\n" +
                    "على موقعنا الإلكتروني ، نهدف إلى تزويد عملائنا بموقع ملائم سهل الاستخدام وواضح لسهولة التنقل والعثور على كل ما تحتاجه بسهولة. يمنح نظام النقاط الخاص بنا مع كل طلب مخطط خصم تلقائي لجميع عملائنا لتكوين نقاط أثناء شرائهم منا والتي يمكنهم استبدالها في أي وقت مقابل أي سلع نقدمها. يمكنك أيضًا حفظ سلال الشراء السابقة لطلبات التكرار السريعه ببضع نقرات أو يمكنك إنشاء قائمة بالعناصر المفضلة لديك ، بنقرة واحدة على أي صورة للوصول بسهولة إلى العناصر المفضلة لديك. نحن ايضا نقدم الكثير من العروض والخصومات على المنتجات. وفي قسم العروض لدينا ، يمكنك العثور على الكثير من المنتجات المجمعة بأسعار مخفضة ، وفي قسم المنتجات المخفضه ، يمكنك العثور على الكثير من المنتجات المعروضة بسعر خصم مناسب. وأيضًا نحن نضيف منتجات جديدة يوميًا. يمكنك متابعه جميع المنتجات الجديدة التي نضيفها من خلال زيارة المنتجات الجديدة.\n" +
                    "\n" +
                    "\n" +
                    "نرحب بجميع ملاحظات العملاء الايجابيه والسلبيه واقتراحات التحسين ونأخذ جميع ملاحظات العملاء على محمل الجد ، ونرد عليها على الفور. يمكنك التواصل معنا عبر الهاتف على 201000000000+ أو عن طريق إرسال بريد إلكتروني إلى info@freshcart.example أو عن طريق ملء نموذج الملاحظات الخاص بنا وسنرد على استفسارك على الفور وبشكل فعال\n" +
                    "\n" +
                    "نأمل أن تستمتع بتجربة التسوق الخاصة بك في فريش كارت\n" +
                    "\n" +
                    "\n" +
                    "فريق عمل فريش كارت";
        }
        // Success is the only outcome here; this method has no error path.
        observable.setSuccess(result);
    }
    // endregion


    // region contact us
    public void contactUs(String name, String email, String phoneNumber, String message, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // call api to contact us
        String contactUsUrl = Constants.CONTACT_US_URL;
        // POST to the contact endpoint. The four arguments are captured by the anonymous request
        // and sent as form fields.
        Log.d(TAG, "contactUs url: " + contactUsUrl);

        // A success needs "status" equal to the lowercase string "success", compared exactly, so
        // "Success" or "ok" counts as an error. The success value is status_message when present
        // and the literal "success" otherwise.
        CustomStringRequest contactUsRequest = new CustomStringRequest(Request.Method.POST, contactUsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "contactUs response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equals("success")) {
                            if (jsonObject.has("status_message")) {
                                observable.setSuccess(jsonObject.getString("status_message"));
                            } else {
                                observable.setSuccess("success");
                            }
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                        }
                    } else {
                        // A missing status and a non-success status both build the error from the
                        // whole response object, so Utils receives the same input shape either
                        // way.
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            // phoneNumber is sent under the field name "phone"; the other three keep their names.
            // Values go out as given, with no trimming or checking in this method.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("email", email);
                params.put("phone", phoneNumber);
                params.put("message", message);
                return params;
            }
        };

        contactUsRequest.setShouldCache(false);
        // The retry policy applies to this POST as well. After a timeout Volley sends the form
        // again, so a slow server can receive the same message up to three times.
        contactUsRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Each call queues its own POST, so submitting the form twice sends it twice.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(contactUsRequest);
    }
    // endregion


    // region newsletter
    public void subscribeNewsletter(String email, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // call api to subscribe to newsletter
        String subscribeUrl = Constants.NEWSLETTER_URL;
        // Same response handling as contactUs, with a single email field.
        Log.d(TAG, "subscribeNewsletter url: " + subscribeUrl);

        // status must be exactly "success". status_message, when present, becomes the success
        // value; without it the observer gets the literal "success".
        CustomStringRequest subscribeNewsletterRequest = new CustomStringRequest(Request.Method.POST, subscribeUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "subscribeNewsletter response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equals("success")) {
                            if (jsonObject.has("status_message")) {
                                observable.setSuccess(jsonObject.getString("status_message"));
                            } else {
                                observable.setSuccess("success");
                            }
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                        }
                    } else {
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            // Only the email field is sent. An empty string is passed through unchanged and left
            // to the server to accept or reject.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                return params;
            }
        };

        subscribeNewsletterRequest.setShouldCache(false);
        // As with the contact form, a timeout leads to a resend, so one subscription can reach the
        // server more than once.
        subscribeNewsletterRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Returns immediately; the newsletter observable stays loading until the server answers or
        // the retries run out.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(subscribeNewsletterRequest);
    }
    // endregion


    // region join us
    public void joinUs(String firstName, String lastName, String email, String phoneNumber, String position, String cvPath, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // Checks the CV before anything is sent. A null path, a missing file, a directory or an
        // unreadable file ends the call with an error and no request. The error is built from a
        // locally created VolleyError, so observers handle it the same way as a network failure.
        if (cvPath == null || !new File(cvPath).isFile() || !new File(cvPath).canRead()) {
            Log.d(TAG, "Unable to read file");
            observable.setError(Utils.getErrorObjectFromVolleyError(new VolleyError("Unable to read file")));
            return;
        }

        // call api to join us
        String joinUsUrl = Constants.JOIN_US_URL;
        // The form goes to its own endpoint as one multipart POST carrying both the text fields
        // and the file.
        Log.d(TAG, "joinUs url: " + joinUsUrl);

        // A multipart request is used because the CV is uploaded as bytes, and its listener
        // receives the raw NetworkResponse rather than a string. Only a success listener and an
        // error listener are passed, so no OnRequestError handler is attached to this request.
        VolleyMultipartRequest jobRequest = new VolleyMultipartRequest(Request.Method.POST, joinUsUrl, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                // response.data is decoded with the platform default charset, which is UTF-8 on
                // Android. Any charset named in the response headers is not consulted.
                String resultResponse = new String(response.data);
                Log.d(TAG, "joinUs response: " + resultResponse);
                try {
                    JSONObject jsonObject = new JSONObject(resultResponse);

                    // Same status rules as contactUs: an exact "success" is required, and
                    // status_message is preferred as the success text.
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equals("success")) {
                            if (jsonObject.has("status_message")) {
                                observable.setSuccess(jsonObject.getString("status_message"));
                            } else {
                                observable.setSuccess("success");
                            }
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                        }
                    } else {
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }) {
            // Text parts of the multipart body. firstName and lastName go out as f_name and
            // l_name, and phoneNumber goes out as phone.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("f_name", firstName);
                params.put("l_name", lastName);
                params.put("email", email);
                params.put("phone", phoneNumber);
                params.put("position", position);
                return params;
            }

            // Runs when the multipart body is assembled, after joinUs has already returned. The
            // file is read again at that time, so the earlier check does not guarantee the read
            // succeeds.
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();
                // If the file cannot be read at this point, the exception is only logged and
                // the map is returned without a resume part. The request is still sent with the
                // text fields alone.
                try {
                    File file = new File(cvPath);
                    params.put("resume", new DataPart("resume.pdf", Utils.fullyReadFileToBytes(file), "*/*"));
                } catch (IOException io) {
                    Log.d(TAG, "Unable to read file");
                    Log.d(TAG, "Exception: " + io.getMessage());
                } catch (Exception e) {
                    Log.d(TAG, "Exception: " + e.getMessage());
                }
                return params;
            }
        };

        jobRequest.setShouldCache(false);
        // Same one-minute doubling retry policy. The whole multipart body, CV included, is sent
        // again on each retry.
        jobRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Queued on the shared queue; the job observable stays loading until one of the two
        // listeners fires.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(jobRequest);
    }
    // endregion


    // region get privacy policy
    public void getPrivacyPolicy(final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // call api to get privacy policy
        String getPrivacyPolicyUrl = Constants.PRIVACY_POLICY_URL;
        // Fetched fresh on every call. The policy text is not stored locally, so there is nothing
        // to show before the response.
        Log.d(TAG, "getPrivacyPolicy url: " + getPrivacyPolicyUrl);

        // Expects "data" to be an array whose first element holds the policy under "text"; later
        // elements are ignored. For example, data of [{"text":"A"},{"text":"B"}] publishes "A".
        CustomStringRequest getPrivacyRequest = new CustomStringRequest(Request.Method.GET, getPrivacyPolicyUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getPrivacyPolicy response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        // An empty array, or a first element without "text", reports an error
                        // built from the whole response, just as a missing "data" key does.
                        if (array.length() >= 1) {
                            JSONObject _item = array.getJSONObject(0);
                            if (_item.has("text")) {
                                String privacyPolicy = _item.getString("text");
                                observable.setSuccess(privacyPolicy);
                            } else {
                                observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                            }
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                        }
                    } else {
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // No caching and the usual retry policy, so an offline device gets the error listener
        // after the retries, with no stored copy to fall back on.
        getPrivacyRequest.setShouldCache(false);
        getPrivacyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getPrivacyRequest);
    }
    // endregion


    // region get terms and conditions
    public void getTermsAndConditions(final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // call api to get terms and conditions
        String getTermsAndConditionsUrl = Constants.TERMS_AND_CONDITIONS_URL;
        // Like the privacy policy, the terms are fetched on every call and never stored.
        Log.d(TAG, "getTernsAndConditions url: " + getTermsAndConditionsUrl);

        // Same shape and rules as the privacy policy: only the first element's "text" is
        // published, and any other shape is an error.
        CustomStringRequest getTermsRequest = new CustomStringRequest(Request.Method.GET, getTermsAndConditionsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getTernsAndConditions response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        // With data = [] this takes the error branch, even though the HTTP request
                        // itself succeeded.
                        if (array.length() >= 1) {
                            JSONObject _item = array.getJSONObject(0);
                            if (_item.has("text")) {
                                String termsAndConditions = _item.getString("text");
                                observable.setSuccess(termsAndConditions);
                            } else {
                                observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                            }
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                        }
                    } else {
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        getTermsRequest.setShouldCache(false);
        getTermsRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Returns immediately; the terms observable stays loading until a listener fires.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getTermsRequest);
    }
    // endregion


    // region get delivery policy
    public void getDeliveryPolicy(final SingleStateLiveData<List<DeliveryItem>> observable) {
        // set loading state
        observable.setLoading();

        // call api to get delivery policy
        String getDeliveryPolicyUrl = Constants.DELIVERY_POLICY_URL;
        // Nothing is stored: the items go straight to the observer, so every call needs the
        // network and there is no earlier value to show first.
        Log.d(TAG, "getDeliveryPolicy url: " + getDeliveryPolicyUrl);

        CustomStringRequest getDeliveryRequest = new CustomStringRequest(Request.Method.GET, getDeliveryPolicyUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getDeliveryPolicy response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the presence of "data" is checked here. If it is not an array,
                    // getJSONArray throws and the catch below reports the error.
                    if (jsonObject.has("data")) {
                        List<DeliveryItem> deliveries = new ArrayList<>();

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each element is mapped to a DeliveryItem in array order. An empty array
                        // publishes an empty list, which still counts as a success.
                        for (int i = 0, l = jsonArray.length(); i < l; i++) {
                            JSONObject _item = jsonArray.getJSONObject(i);
                            DeliveryItem deliveryItem = Utils.getGson().fromJson(_item.toString(), new TypeToken<DeliveryItem>() {
                            }.getType());
                            deliveries.add(deliveryItem);
                        }

                        observable.setSuccess(deliveries);
                    } else {
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        getDeliveryRequest.setShouldCache(false);
        getDeliveryRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Queued like the others; the delivery observable stays loading until a listener fires.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getDeliveryRequest);
    }
    // endregion


    // region get faqs
    public void getFAQs(final SingleStateLiveData<List<Question>> observable) {
        // set loading state
        observable.setLoading();

        // call api to get FAQs
        String getFAQsUrl = Constants.FAQ_URL;
        // FAQs follow the same uncached list flow as the delivery policy, with Question as the
        // element type.
        Log.d(TAG, "getFAQs url: " + getFAQsUrl);

        CustomStringRequest getFAQsRequest = new CustomStringRequest(Request.Method.GET, getFAQsUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getFAQs response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        List<Question> questions = new ArrayList<>();

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // One Question per array element, in server order. For example, data with
                        // 4 entries publishes a list of 4, and an empty array publishes an empty
                        // list as a success.
                        for (int i = 0, l = jsonArray.length(); i < l; i++) {
                            JSONObject _item = jsonArray.getJSONObject(i);
                            Question question = Utils.getGson().fromJson(_item.toString(), new TypeToken<Question>() {
                            }.getType());
                            questions.add(question);
                        }

                        observable.setSuccess(questions);
                    } else {
                        // A response without "data" becomes an error built from the whole object;
                        // there is no earlier FAQ list to keep showing.
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // when facing authentication error notify subscriber to Auth error
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                // when facing blocked app notify subscriber to Blocked App error
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String orderId) {
                // when facing order not rated notify subscriber to Order Not Rated error
                observable.setError(Utils.generateRateOrderErrorObject(orderId));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        getFAQsRequest.setShouldCache(false);
        getFAQsRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Returns immediately; the FAQ observable stays loading until the server answers or the
        // retry policy gives up.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getFAQsRequest);
    }
    // endregion
}
