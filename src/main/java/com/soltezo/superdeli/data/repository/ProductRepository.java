/*
 * Fetches catalog product lists, bundle lists, single product or bundle details and the user's
 * favorites from the server through the shared Volley request queue, and reports each outcome to a
 * state LiveData passed in by the caller as loading, success or error. Product and bundle lists
 * are parsed with Gson, and each item is also written to a Room database; the single-item getters
 * read that database first, so a cached copy can be shown before the network answer arrives.
 * Favorites are kept in MySettings, and a stored access token decides whether they are synced
 * through the signed-in endpoints or through the guest cart request. One lazily created instance
 * and one static database handle are shared by all callers.
 */
package com.soltezo.superdeli.data.repository;

import android.util.Log;

import androidx.annotation.Nullable;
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
import com.soltezo.superdeli.data.model.FilterData;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.Subcategory;
import com.soltezo.superdeli.data.network.CustomJsonRequest;
import com.soltezo.superdeli.data.network.CustomStringRequest;
import com.soltezo.superdeli.data.network.HttpConnector;
import com.soltezo.superdeli.data.network.OnRequestError;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.utils.Constants;
import com.soltezo.superdeli.utils.MyApp;
import com.soltezo.superdeli.utils.MySettings;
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

/**
 * Every public method starts its work and returns at once. Results reach the caller only through
 * the observable it passes in, so callers must observe that object rather than expect a return
 * value.
 */
public class ProductRepository {

    /**
     * Every request URL and raw response body below is logged at debug level under this tag.
     */
    private static final String TAG = ProductRepository.class.getSimpleName();

    /**
     * Static Instances for the Repository Object that follows singleton design pattern.
     */
    private static ProductRepository mInstance;

    /**
     * Private constructor; use getInstance().
     */
    private ProductRepository() {
        // Opens the shared Room database before any method can touch mDatabase. Every method that
        // uses the DAO needs an instance, and this private constructor is the only way to get one,
        // so mDatabase is always set before use. The return value is not kept because the static
        // field already holds the same handle.
        initDB();
    }

    /**
     * synchronized so that two threads calling at the same moment cannot both see null and build
     * two repositories, which would also run the database setup twice.
     */
    public static synchronized ProductRepository getInstance() {
        // Built on the first call and reused afterwards; nothing in this class resets it.
        if (mInstance == null) mInstance = new ProductRepository();
        return mInstance;
    }

    /**
     * Main Products Section
     */

    public void getProducts(int page, Category mainCategory, Subcategory subcategory, boolean isNewArrivals, boolean isOffers, boolean isChefRecommends, @Nullable String searchQuery,@Nullable FilterData filterData, final StateLiveData<List<Product>> observable) {
        // Passes everything straight through. The three boolean flags only matter when neither a
        // subcategory nor a non-empty search query is given; see the branch order in
        // refreshProducts.
        refreshProducts(page, mainCategory, subcategory, isNewArrivals, isOffers, isChefRecommends, searchQuery, filterData, observable);
    }

    /**
     * Only the page and an optional category reach the bundle request; subcategories, search text
     * and filter choices play no part here.
     */
    public void getBundleProducts(int page, Category category, final StateLiveData<List<Product>> observable) {
        refreshBundleProducts(page, category, observable);
    }

    public void getProduct(long id, final SingleStateLiveData<Product> observable) {
        // Reads the cached row synchronously. allowMainThreadQueries in initDB is what lets this
        // run on the calling thread, even the UI thread. In this class only the list fetches write
        // rows and refreshProduct writes none, so any row found here comes from an earlier product
        // or bundle list.
        Product product = mDatabase.productDao().getProductObject(id);
        // The cached value is published before the request starts, so observers see success with
        // the cached product, then loading, then the network result or an error.
        observable.setSuccess(product);
        refreshProduct(id, observable);
    }

    public void getBundle(long id, final SingleStateLiveData<Product> observable) {
        // Same cache-first order as getProduct. A cached bundle row carries the bundle flag,
        // because refreshBundleProducts sets it before caching.
        Product product = mDatabase.productDao().getProductObject(id);
        observable.setSuccess(product);
        refreshBundle(id, observable);
    }

    public void getFavorites(final StateLiveData<List<Product>> observable) {
        // Stored favorites are shown at once. refreshFavorites then replaces them with the
        // server's list for both signed-in and guest users when its request succeeds.
        observable.setSuccess(MySettings.getFavorites());
        refreshFavorites(observable);
    }


    /**
     * Picks one of three POST endpoints, each with the page number in the URL and form fields from
     * getParams. All three read the "data" array the same way, parse each element into a Product,
     * and cache it in Room.
     */
    private void refreshProducts(int page, Category category, Subcategory subcategory, boolean isNewArrivals, boolean isOffers, boolean isChefRecommends, @Nullable String searchQuery, FilterData filterData, final StateLiveData<List<Product>> observable) {
        // Loading is published before the branch is chosen, so observers see it before any of the
        // three requests is queued.
        observable.setLoading();
        // The branches are tried in a fixed order: a subcategory wins over a search query, and a
        // search query wins over the flag-based lists. For example, a subcategory together with
        // the query "milk" produces the subcategory request, and the search text is not sent.
        if (subcategory != null) {
            // Locale.ENGLISH keeps the page number in the digits 0–9 even on a device whose
            // language uses other numerals.
            String url = String.format(Locale.ENGLISH, Constants.GET_SUBCATEGORY_PRODUCTS_URL, page);
            Log.d(TAG, "getProducts url: " + url);
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "getProducts response: " + response);
                    try {
                        // A body without a "data" key gives an empty list reported as success, not
                        // an error.
                        JSONObject object = new JSONObject(response);
                        List<Product> products = new ArrayList<>();
                        if (object.has("data")) {
                            JSONArray productsArray = object.getJSONArray("data");
                            int productsCount = productsArray.length();
                            Gson gson = Utils.getGson();
                            // The TypeToken of a non-generic class resolves to plain Product, the
                            // same as Product.class.
                            Type productType = new TypeToken<Product>() {
                            }.getType();
                            for (int i = 0; i < productsCount; i++) {
                                Product p = gson.fromJson(productsArray.getJSONObject(i).toString(), productType);
                                products.add(p);
                                // Each product is written as soon as it is parsed. If a later
                                // element throws JSONException, the earlier ones are already
                                // cached while the observable receives an error.
                                mDatabase.productDao().insertAll(p);
                            }
                        }
                        observable.setSuccess(products);
                    } catch (JSONException e) {
                        Log.d(TAG, "JSON Exception: " + e.getMessage());
                        // An unparseable body or a malformed element reaches the observable as an
                        // error built from the exception, not as a partial list.
                        observable.setError(Utils.getErrorObjectFromJSONException(e));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, "Volley Error: " + error.getMessage());
                    // Volley-level failures arrive here, such as a timeout after all attempts or
                    // an error HTTP status.
                    observable.setError(Utils.getErrorObjectFromVolleyError(error));
                }
            }, new OnRequestError() {
                @Override
                public void onAuthError() {
                    observable.setError(Utils.generateAuthErrorObject());
                }

                @Override
                public void onAppBlocked(String error) {
                    observable.setError(Utils.generateAppBlockedErrorObject(error));
                }

                @Override
                public void onOrderNotRated(String error) {
                    observable.setError(Utils.generateRateOrderErrorObject(error));
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {

                    // Form fields for the POST body; the map is rebuilt each time getParams is
                    // called.
                    Map<String, String> params = new HashMap<>();
                    // In this branch category_id is sent whenever a category is given, even one
                    // whose id is -1. The other two branches leave -1 out.
                    if (category != null) {
                        params.put("category_id", "" + category.getId());
                    }
                    // A subcategory id of -1 asks for all products of the category. The flag
                    // is_all_category_products=1 is sent in place of subCategory_id. For example,
                    // category 4 with subcategory -1 gives category_id=4 and
                    // is_all_category_products=1, and no subCategory_id.
                    if (subcategory.getId() == -1) {
                        params.put("is_all_category_products", "1");
                    } else {
                        params.put("subCategory_id", "" + subcategory.getId());
                    }
                    // Called last, so a category chosen in the filter overwrites the category_id
                    // put above. For example, opened with category 4, filter category 9 →
                    // category_id=9.
                    putFilterParams(params, filterData);
                    return params;
                }


            };
            // Volley's response cache is turned off, so each page is fetched from the server and
            // never answered from a stored copy.
            customStringRequest.setShouldCache(false);
            // Volley DefaultRetryPolicy with a 60 000 ms timeout and 2 retries allows up to three
            // attempts. With backoff multiplier 1.0, Volley adds the current timeout to itself
            // after each retry, so the attempts wait 60 s, 120 s and 240 s before the error
            // listener runs.
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            // Enqueued on the app-wide queue. The listeners above run asynchronously, after this
            // method has returned.
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);

        } else if (searchQuery != null && searchQuery.length() >= 1) {
            // Reached only with no subcategory and a query of at least one character. An empty
            // string falls through to the flag-based lists, just like null.
            String url = String.format(Locale.ENGLISH, Constants.GET_PRODUCTS_SEARCH_URL, page);
            Log.d(TAG, "getProducts url: " + url);
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Parsing, caching and error mapping in this listener match the subcategory
                    // branch.
                    Log.d(TAG, "getProducts response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        List<Product> products = new ArrayList<>();
                        if (object.has("data")) {
                            JSONArray productsArray = object.getJSONArray("data");
                            int productsCount = productsArray.length();
                            Gson gson = Utils.getGson();
                            Type productType = new TypeToken<Product>() {
                            }.getType();
                            for (int i = 0; i < productsCount; i++) {
                                Product p = gson.fromJson(productsArray.getJSONObject(i).toString(), productType);
                                products.add(p);
                                mDatabase.productDao().insertAll(p);
                            }
                        }
                        observable.setSuccess(products);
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
                public void onAppBlocked(String error) {
                    observable.setError(Utils.generateAppBlockedErrorObject(error));
                }

                @Override
                public void onOrderNotRated(String error) {
                    observable.setError(Utils.generateRateOrderErrorObject(error));
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();
                    // Only the search text and the filter choices are sent. The category argument
                    // is not used on this path, unless FilterData supplies one of its own.
                    params.put("search", "" + searchQuery);
                    putFilterParams(params, filterData);

                    return params;
                }


            };
            customStringRequest.setShouldCache(false);
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);

        } else {

            // The new-products URL is the starting value, so with none of the flags set the
            // new-arrivals list is requested. isNewArrivals set to true therefore gives the same
            // URL as no flag at all.
            String url = String.format(Locale.ENGLISH, Constants.GET_NEW_PRODUCTS_URL, page);
            // The flags are checked in order and only the first true one counts. For example,
            // isOffers and isChefRecommends both true → the discounted-products URL.
            if (isNewArrivals) {
                url = String.format(Locale.ENGLISH, Constants.GET_NEW_PRODUCTS_URL, page);
            } else if (isOffers) {
                url = String.format(Locale.ENGLISH, Constants.GET_DISCOUNTED_PRODUCTS_URL, page);
            } else if (isChefRecommends) {
                url = String.format(Locale.ENGLISH, Constants.GET_CHEF_RECOMMENDED_PRODUCTS_URL, page);
            }
            Log.d(TAG, "getProducts url: " + url);
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "getProducts response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        List<Product> products = new ArrayList<>();
                        if (object.has("data")) {
                            JSONArray productsArray = object.getJSONArray("data");
                            int productsCount = productsArray.length();
                            Gson gson = Utils.getGson();
                            Type productType = new TypeToken<Product>() {
                            }.getType();
                            for (int i = 0; i < productsCount; i++) {
                                Product p = gson.fromJson(productsArray.getJSONObject(i).toString(), productType);
                                products.add(p);
                                mDatabase.productDao().insertAll(p);
                            }
                        }
                        observable.setSuccess(products);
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
                public void onAppBlocked(String error) {
                    observable.setError(Utils.generateAppBlockedErrorObject(error));
                }

                @Override
                public void onOrderNotRated(String error) {
                    observable.setError(Utils.generateRateOrderErrorObject(error));
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();
                    // Here a category id of -1 is left out, so the request carries no category_id
                    // unless FilterData adds one.
                    if (category != null && category.getId() != -1) {
                        params.put("category_id", "" + category.getId());
                    }
                    putFilterParams(params, filterData);

                    return params;
                }

            };
            // Same cache bypass and 60 s / two-retry policy as the other requests in this class.
            customStringRequest.setShouldCache(false);
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
        }

    }

    /**
     * The filter dialog's choices, when there are any, go with a product list request; a chosen
     * category replaces the one the list was opened with.
     */
    private static void putFilterParams(Map<String, String> params, @Nullable FilterData filterData) {
        // With no filter, the map stays exactly as the caller built it.
        if (filterData == null) return;
        // Category, brand and sort method are each optional and are sent only when chosen. A null
        // is skipped rather than sent as text.
        if (filterData.getCategory() != null) params.put("category_id", "" + filterData.getCategory().getId());
        if (filterData.getBrand() != null) params.put("brand_id", "" + filterData.getBrand().getId());
        if (filterData.getSortMethod() != null) params.put("sort_method_id", "" + filterData.getSortMethod().getId());
        // Both price bounds are added whenever a FilterData is present, with no check on their
        // values, as text produced by string concatenation.
        params.put("from_price", "" + filterData.getFromPrice());
        params.put("to_price", "" + filterData.getToPrice());
    }

    /**
     * Requests one page of bundles. The request setup, error mapping and caching match
     * refreshProducts; bundles differ only in their endpoint and the flag set on each item.
     */
    private void refreshBundleProducts(int page, Category category, final StateLiveData<List<Product>> observable) {

        observable.setLoading();

        // The page is formatted with Locale.ENGLISH for the same digit reason as the product
        // lists.
        String url = String.format(Locale.ENGLISH, Constants.GET_BUNDLES_URL, page);
        Log.d(TAG, "getBundles url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getBundles response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    List<Product> products = new ArrayList<>();
                    // A missing "data" key again yields an empty list reported as success.
                    if (object.has("data")) {
                        JSONArray productsArray = object.getJSONArray("data");
                        int productsCount = productsArray.length();
                        Gson gson = Utils.getGson();
                        Type productType = new TypeToken<Product>() {
                        }.getType();
                        for (int i = 0; i < productsCount; i++) {
                            Product p = gson.fromJson(productsArray.getJSONObject(i).toString(), productType);
                            // Each parsed item is flagged as a bundle before it is returned or
                            // cached, whatever the JSON held, so rows read back later through
                            // getBundle carry the flag.
                            p.setBundle(true);
                            products.add(p);
                            mDatabase.productDao().insertAll(p);
                        }
                    }
                    observable.setSuccess(products);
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
            public void onAppBlocked(String error) {
                observable.setError(Utils.generateAppBlockedErrorObject(error));
            }

            @Override
            public void onOrderNotRated(String error) {
                observable.setError(Utils.generateRateOrderErrorObject(error));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // A category id of -1 is left out, as in the flag-based product list, so the
                // server receives no category_id.
                if (category != null && category.getId() != -1) {
                    params.put("category_id", "" + category.getId());
                }
                return params;
            }

        };
        customStringRequest.setShouldCache(false);
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);

    }

    /**
     * Fetches one product's details by id with a GET request. The result goes only to the
     * observable and is not written back to Room.
     */
    private void refreshProduct(long id, final SingleStateLiveData<Product> observable) {
        observable.setLoading();
        // The id is formatted with Locale.ENGLISH so its digits stay 0–9 on any device.
        String url = String.format(Locale.ENGLISH, Constants.GET_PRODUCT_URL, id);
        Log.d(TAG, "getProduct url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getProduct response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // The product sits under "Product", with its related items beside it at the
                    // top level of the response.
                    if (object.has("Product")) {
                        JSONObject productObject = object.getJSONObject("Product");
                        if (object.has("relatedProducts")) {
                            // relatedProducts is copied into the product object, so one Gson parse
                            // fills both the product and its related list. Without the copy, Gson
                            // would not see that list when parsing the product object alone.
                            productObject.put("relatedProducts", object.getJSONArray("relatedProducts"));
                        }
                        Gson gson = Utils.getGson();
                        Type productType = new TypeToken<Product>() {
                        }.getType();
                        Product product = gson.fromJson(productObject.toString(), productType);
                        observable.setSuccess(product);
                    } else {
                        // A body without "Product" is treated as a server-side error, and the
                        // error object is built from the JSON itself.
                        observable.setError(Utils.getErrorObjectFromJSONObject(object));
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
            public void onAppBlocked(String error) {
                observable.setError(Utils.generateAppBlockedErrorObject(error));
            }

            @Override
            public void onOrderNotRated(String error) {
                observable.setError(Utils.generateRateOrderErrorObject(error));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // No form fields are supplied for this GET.
                Map<String, String> params = new HashMap<>();
                return params;
            }

        };
        customStringRequest.setShouldCache(false);
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
    }

    /**
     * Same shape as refreshProduct, with extra merging of bundle data before parsing.
     */
    private void refreshBundle(long id, final SingleStateLiveData<Product> observable) {
        observable.setLoading();
        // The bundle id goes into the URL, formatted with Locale.ENGLISH.
        String url = String.format(Locale.ENGLISH, Constants.GET_BUNDLE_URL, id);
        Log.d(TAG, "getBundle url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getBundle response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("Product")) {
                        JSONObject productObject = object.getJSONObject("Product");
                        if (object.has("relatedProducts")) {
                            productObject.put("relatedProducts", object.getJSONArray("relatedProducts"));
                        }
                        // The bundle_items array is moved into the product object in the same way
                        // as relatedProducts, so the single Gson parse also fills the bundle's
                        // contents.
                        if (object.has("bundle_items")) {
                            productObject.put("bundle_items", object.getJSONArray("bundle_items"));
                        }
                        // The bundle_summary value is copied under the key bundle_label, so Gson
                        // fills whichever Product field maps to that name. The original key stays
                        // in place. Without a bundle_summary, any bundle_label already in the JSON
                        // is left untouched.
                        if (productObject.has("bundle_summary")) {
                            productObject.put("bundle_label", productObject.getString("bundle_summary"));
                        }
                        Gson gson = Utils.getGson();
                        Type productType = new TypeToken<Product>() {
                        }.getType();
                        Product product = gson.fromJson(productObject.toString(), productType);
                        observable.setSuccess(product);
                    } else {
                        // A body without "Product" becomes an error object built from the JSON, as
                        // in refreshProduct.
                        observable.setError(Utils.getErrorObjectFromJSONObject(object));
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
            public void onAppBlocked(String error) {
                observable.setError(Utils.generateAppBlockedErrorObject(error));
            }

            @Override
            public void onOrderNotRated(String error) {
                observable.setError(Utils.generateRateOrderErrorObject(error));
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // No form fields are supplied for this GET.
                Map<String, String> params = new HashMap<>();
                return params;
            }

        };
        customStringRequest.setShouldCache(false);
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
    }

    /**
     * Replaces the local favorites with the server's list. The endpoint and the payload both
     * depend on whether the user is signed in.
     */
    private void refreshFavorites(final StateLiveData<List<Product>> observable) {
        // A non-empty stored access token counts as signed in; an empty one selects the guest
        // branch further down.
        if (MySettings.getAccessToken().length() >= 1) {
            observable.setLoading();
            String url = Constants.GET_FAVORITES_URL;
            Log.d(TAG, "getFavorites url: " + url);
            // GET for the signed-in user's favorites; the user is identified by the request
            // itself, since no form fields are set.
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "getFavorites response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // Signed-in favorites come back under "ShoppingCart_normal". A body
                        // without that key is reported as an error built from the JSON.
                        if (object.has("ShoppingCart_normal")) {
                            JSONArray productsArray = object.getJSONArray("ShoppingCart_normal");
                            List<Product> products = new ArrayList<>();
                            int productsCount = productsArray.length();
                            // The local store is emptied before parsing, so the server list
                            // replaces it rather than merging with it. A JSONException during the
                            // loop leaves only the items parsed so far in the store.
                            MySettings.clearFavorites();
                            Gson gson = Utils.getGson();
                            Type productType = new TypeToken<Product>() {
                            }.getType();
                            for (int i = 0; i < productsCount; i++) {
                                Product p = gson.fromJson(productsArray.getJSONObject(i).toString(), productType);
                                products.add(p);
                                // Favorites go to MySettings only; unlike product lists, they are
                                // not written to Room.
                                MySettings.addToFavorites(p);
                            }
                            observable.setSuccess(products);
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(object));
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
                public void onAppBlocked(String error) {
                    observable.setError(Utils.generateAppBlockedErrorObject(error));
                }

                @Override
                public void onOrderNotRated(String error) {
                    observable.setError(Utils.generateRateOrderErrorObject(error));
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();

                    return params;
                }
            };
            customStringRequest.setShouldCache(false);
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
        } else {
            // Guest branch: the locally stored favorites are sent to the server so it can return
            // their current product data.
            observable.setLoading();
            JSONObject object = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                // Each entry carries the id and the quantity as in_card_quantity. Items with
                // weight and type also carry their chosen type and weight as cheese_type and
                // cheese_weight. The id and quantity are sent as strings because of the "" +
                // concatenation.
                for (Product p : MySettings.getFavorites()) {
                    JSONObject productObject = new JSONObject();
                    productObject.put("id", "" + p.getId());
                    productObject.put("in_card_quantity", "" + p.getQuantity());
                    if (p.isHaveWeightAndType()) {
                        productObject.put("cheese_type", p.getChosenType());
                        productObject.put("cheese_weight", p.getChosenWeight());
                    }
                    array.put(productObject);
                }
                // The whole list goes under "Guest_Cart". An empty local list still sends an empty
                // array.
                object.put("Guest_Cart", array);
            } catch (JSONException ignored) {

            }
            // The guest list is POSTed as a JSON body through CustomJsonRequest to the cart URL,
            // unlike every other request here, which uses form fields or none.
            String url = Constants.GET_CART_URL;
            Log.d(TAG, "getFavorites url: " + url);
            CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // The listener receives an already parsed JSONObject, so there is no
                    // string-to-JSON step as in the other listeners.
                    Log.d(TAG, "getFavorites response: " + jsonObject.toString());
                    try {

                        // The server's data under "ShoppingCart_products" replaces the local
                        // favorites in the same clear-then-add way as the signed-in branch.
                        if (jsonObject.has("ShoppingCart_products")) {
                            JSONArray productsArray = jsonObject.getJSONArray("ShoppingCart_products");
                            List<Product> favorites = new ArrayList<>();
                            int productsCount = productsArray.length();
                            MySettings.clearFavorites();
                            Gson gson = Utils.getGson();
                            Type productType = new TypeToken<Product>() {
                            }.getType();
                            for (int i = 0; i < productsCount; i++) {
                                Product p = gson.fromJson(productsArray.getJSONObject(i).toString(), productType);
                                favorites.add(p);
                                MySettings.addToFavorites(p);
                            }
                            observable.setSuccess(favorites);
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
                public void onAppBlocked(String error) {
                    observable.setError(Utils.generateAppBlockedErrorObject(error));
                }

                @Override
                public void onOrderNotRated(String error) {
                    observable.setError(Utils.generateRateOrderErrorObject(error));
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    // No form fields are supplied; the payload is the JSON object handed to the
                    // constructor.
                    Map<String, String> params = new HashMap<>();

                    return params;
                }
            };
            jsonRequest.setShouldCache(false);
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(jsonRequest);
        }
    }

    /**
     * Marks a product as favorite: through the server when signed in, only on the device
     * otherwise.
     */
    public void addToFavorites(final Product product, final SingleStateLiveData<Product> observable) {
        // The same token test as refreshFavorites decides between server and local storage.
        if (MySettings.getAccessToken().length() >= 1) {
            observable.setLoading();
            String url = Constants.ADD_TO_FAVORITES_URL;
            Log.d(TAG, "addToFavorites url: " + url);
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "addToFavorites response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only a status of exactly "success" counts. The local store and the
                        // product's flag change only then, so on any failure the product keeps its
                        // previous favorite state.
                        if (object.has("status")) {
                            if (object.getString("status").equals("success")) {
                                MySettings.addToFavorites(product);
                                // The flag is set on the Product object passed in, so every holder
                                // of that reference sees the change, not just this observable.
                                product.setFavorite(true);
                                observable.setSuccess(product);
                            } else {
                                observable.setError(Utils.getErrorObjectFromJSONObject(object));
                            }
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(object));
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
                public void onAppBlocked(String error) {
                    observable.setError(Utils.generateAppBlockedErrorObject(error));
                }

                @Override
                public void onOrderNotRated(String error) {
                    observable.setError(Utils.generateRateOrderErrorObject(error));
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // The server identifies the product by its id alone.
                    params.put("product_id", "" + product.getId());
                    return params;
                }
            };
            customStringRequest.setShouldCache(false);
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
        } else {
            // Guest branch: the product is stored on the device only, and success is reported at
            // once with no loading state first.
            MySettings.addToFavorites(product);
            product.setFavorite(true);
            observable.setSuccess(product);
        }
    }

    /**
     * Mirror of addToFavorites: through the server when signed in, only on the device otherwise.
     */
    public void removeFromFavorites(final Product product, final SingleStateLiveData<Product> observable) {
        // The same token test as addToFavorites selects the path.
        if (MySettings.getAccessToken().length() >= 1) {
            observable.setLoading();
            String url = Constants.REMOVE_FROM_FAVORITES_URL;
            Log.d(TAG, "removeFromFavorites url: " + url);
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "removeFromFavorites response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.has("status")) {
                            // As in addToFavorites, the local store and the flag change only on
                            // "success". Any other status, or no status at all, becomes an error
                            // and leaves the product's state alone.
                            if (object.getString("status").equals("success")) {
                                MySettings.removeFromFavorites(product);
                                product.setFavorite(false);
                                observable.setSuccess(product);
                            } else {
                                observable.setError(Utils.getErrorObjectFromJSONObject(object));
                            }
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(object));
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
                public void onAppBlocked(String error) {
                    observable.setError(Utils.generateAppBlockedErrorObject(error));
                }

                @Override
                public void onOrderNotRated(String error) {
                    observable.setError(Utils.generateRateOrderErrorObject(error));
                }
            }) {
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    // Removal also identifies the product by id only.
                    params.put("product_id", "" + product.getId());
                    return params;
                }
            };
            customStringRequest.setShouldCache(false);
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
        } else {
            // Guest branch: removed from the device store with immediate success and no loading
            // state.
            MySettings.removeFromFavorites(product);
            product.setFavorite(false);
            observable.setSuccess(product);
        }
    }

    /**
     * Database Section
     */

    private static AppDatabase mDatabase;

    /**
     * method to initialize database instance and get other instances of it
     * @return Room Database instance
     */

    private static AppDatabase initDB() {
        // Reuses the existing handle. initDB is reached only from the constructor, and that only
        // from the synchronized getInstance, so this check and the build below never run on two
        // threads at once.
        if (mDatabase != null) {
            return mDatabase;
        }
        // Builds the Room database stored under the name "main-db" with the application context.
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes and no migration is supplied, so cached products are lost rather than
        // the app failing to open the database. allowMainThreadQueries lets the synchronous DAO
        // calls in getProduct, getBundle and the response listeners run on the UI thread without
        // Room throwing IllegalStateException.
        mDatabase = Room.databaseBuilder(MyApp.getInstance(), AppDatabase.class, "main-db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        // Returns the handle, which is also kept in the static field for every other method.
        return mDatabase;
    }

}
