/*
 * Loads categories from the server and mirrors them into the Room category table. Results, loading
 * and errors are delivered through a SingleStateLiveData. getCategories emits the locally stored
 * list at once and fetches the full list only when asked. getCategory always goes to the network
 * for one category and upserts it. Both requests share the same shape: a Volley GET through
 * HttpConnector with caching off and a fixed retry policy. Network, JSON, auth, app-blocked and
 * unrated-order failures are each turned into an error object on the same observable.
 */
package com.soltezo.superdeli.data.repository;

import android.util.Log;

import androidx.room.Room;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltezo.superdeli.data.db.AppDatabase;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.network.CustomStringRequest;
import com.soltezo.superdeli.data.network.HttpConnector;
import com.soltezo.superdeli.data.network.OnRequestError;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.utils.Constants;
import com.soltezo.superdeli.utils.MyApp;
import com.soltezo.superdeli.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoriesRepository {

    private static final String TAG = CategoriesRepository.class.getSimpleName();

    /**
     * Lazily created by getInstance; the private constructor guarantees mDatabase is open before
     * any instance method runs.
     */
    private static CategoriesRepository mInstance;
    private static AppDatabase mDatabase;

    private CategoriesRepository() {
        initDB();
    }

    public static synchronized CategoriesRepository getInstance() {
        if (mInstance == null) {
            mInstance = new CategoriesRepository();
        }
        return mInstance;
    }

    /**
     * The cached rows are emitted first, so an observer sees stored data even with refresh false
     * or no network. With refresh true, a loading state follows, then the server result or an
     * error.
     */
    public void getCategories(boolean refresh, final SingleStateLiveData<List<Category>> observable) {
        observable.setSuccess(mDatabase.categoryDao().getAllItems());
        if (refresh) {
            refreshCategories(observable);
        }
    }

    /**
     * No cached emission here: the observer gets loading, then either the fetched category or an
     * error.
     */
    public void getCategory(long id, final SingleStateLiveData<Category> observable) {
        refreshCategory(id, observable);
    }

    private void refreshCategories(final SingleStateLiveData<List<Category>> observable) {

        observable.setLoading();

        String url = Constants.GET_CATEGORIES_URL;

        Log.d(TAG, "getCategories url: " + url);

        CustomStringRequest getRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "getCategories response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A body without "Categories" is treated as a server error, and the whole JSON
                    // object is handed to Utils to build the error.
                    if (jsonObject.has("Categories")) {
                        List<Category> categories = new ArrayList<>();
                        // The table is cleared before inserting, so it ends up holding exactly the
                        // categories in this response. If a JSONException is thrown partway
                        // through, the table keeps only the rows inserted before it.
                        mDatabase.categoryDao().deleteAll();
                        JSONArray array = jsonObject.getJSONArray("Categories");
                        int size = array.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject object = array.getJSONObject(i);
                            Gson gson = Utils.getGson();
                            Type type = new TypeToken<Category>() {
                            }.getType();
                            // Each array element is re-serialized to text and decoded with the
                            // app's shared Gson configuration. The decoded object is both stored
                            // and added to the list that is emitted.
                            Category category = gson.fromJson(object.toString(), type);
                            mDatabase.categoryDao().insertAll(category);
                            categories.add(category);
                        }
                        observable.setSuccess(categories);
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
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Volley Error: " + error.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(error));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String message) {
                observable.setError(Utils.generateRateOrderErrorObject(message));
            }
        }) {
            // Volley builds a request body from these params only for methods such as POST or PUT,
            // so for this GET the empty map adds nothing.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // The request is marked not to be cached, so no cached Volley response is used and each
        // call goes to the server.
        getRequest.setShouldCache(false);

        // The timeout is 60000 ms, with at most 2 retries and a backoff multiplier of 1.0. Volley
        // adds timeout × multiplier after each failure, so attempts time out at 60 s, then 120 s,
        // then 240 s: up to three tries.
        getRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                2,
                1.0f));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getRequest);

    }

    private void refreshCategory(long id, final SingleStateLiveData<Category> observable) {

        observable.setLoading();

        // Formatting with an English locale keeps the substituted id in ASCII digits whatever the
        // device language is.
        String url = String.format(new Locale("en"), Constants.GET_CATEGORY_URL, id);

        Log.d(TAG, "getCategory url: " + url);

        CustomStringRequest getRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "getCategory response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("Category")) {
                        JSONObject category = jsonObject.getJSONObject("Category");
                        // "banners_ads" and "SubCategories" arrive beside "Category", not inside
                        // it. They are copied into the category object so Gson maps them onto
                        // Category fields. If either key is present but not an array, a
                        // JSONException is raised and reported as an error.
                        if (jsonObject.has("banners_ads"))
                            category.put("banners_ads", jsonObject.getJSONArray("banners_ads"));
                        if (jsonObject.has("SubCategories")) {
                            category.put("SubCategories", jsonObject.getJSONArray("SubCategories"));
                        }
                        Gson gson = Utils.getGson();
                        Type type = new TypeToken<Category>() {
                        }.getType();
                        Category categoryObject = gson.fromJson(category.toString(), type);
                        // The fetched category is written to the table before it is emitted, so a
                        // later getCategories call sees it among the cached rows.
                        mDatabase.categoryDao().insertAll(categoryObject);
                        observable.setSuccess(categoryObject);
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
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Volley Error: " + error.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(error));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                observable.setError(Utils.generateAuthErrorObject());
            }

            @Override
            public void onAppBlocked(String message) {
                observable.setError(Utils.generateAppBlockedErrorObject(message));
            }

            @Override
            public void onOrderNotRated(String message) {
                observable.setError(Utils.generateRateOrderErrorObject(message));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        getRequest.setShouldCache(false);

        getRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                2,
                1.0f));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getRequest);
    }

    /**
     * Each repository class keeps its own static reference to a Room database named "main-db".
     * Destructive fallback rebuilds tables on an unmigrated version change, and main-thread
     * queries are allowed because the DAO calls run synchronously.
     */
    private static AppDatabase initDB() {
        if (mDatabase != null)
            return mDatabase;
        mDatabase = Room.databaseBuilder(MyApp.getInstance(), AppDatabase.class, "main-db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
        return mDatabase;
    }

}
