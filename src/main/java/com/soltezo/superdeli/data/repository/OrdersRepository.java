/*
 * Loads order lists and order details from the server and cancels orders. Results go out through
 * StateLiveData or SingleStateLiveData observables as loading, success or error. getOrders fetches
 * one page of current or past orders and upserts each into the Room order table. getOrder first
 * emits the stored copy of an order, then fetches its details and reshapes the product list before
 * decoding. cancelOrder posts the order id and reports success only when the server says so. All
 * requests run through HttpConnector's Volley queue with caching off and the same retry policy.
 * Auth, app-blocked and unrated-order conditions become distinct error objects.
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
import com.soltezo.superdeli.data.model.OrderObject;
import com.soltezo.superdeli.data.network.CustomStringRequest;
import com.soltezo.superdeli.data.network.HttpConnector;
import com.soltezo.superdeli.data.network.OnRequestError;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;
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

public class OrdersRepository {

    private static final String TAG = OrdersRepository.class.getSimpleName();

    private static OrdersRepository mInstance;
    private static AppDatabase mDatabase;

    private OrdersRepository() {
        initDB();
    }

    public static synchronized OrdersRepository getInstance() {
        if (mInstance == null) {
            mInstance = new OrdersRepository();
        }
        return mInstance;
    }

    /**
     * current chooses between the current and past order lists. page is substituted into the URL,
     * so callers page through results by raising it.
     */
    public void getOrders(boolean current, int page, final StateLiveData<List<OrderObject>> observable) {
        refreshOrders(current, page, observable);
    }

    public void getOrder(OrderObject order, final StateLiveData<OrderObject> observable) {
        // The stored order for this id is emitted before the network call, so the screen can show
        // it while details load. The lookup uses only order.getId(), so order must not be null.
        observable.setSuccess(mDatabase.orderDao().getOrderObject(order.getId()));
        refreshOrder(order, observable);
    }

    private void refreshOrders(final boolean current, int page, final StateLiveData<List<OrderObject>> observable) {

        observable.setLoading();

        // An English locale keeps the page number in ASCII digits whatever the device language is.
        String url = String.format(Locale.ENGLISH, Constants.GET_ORDERS_URL, page);

        Log.d(TAG, "getOrders url: " + url);

        // A POST is used here because the list filter travels as a form parameter in the body,
        // built in getParams below.
        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "getOrders response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A body without a "data" array is treated as a server error, and the whole
                    // object is used to build the error.
                    if (jsonObject.has("data")) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        List<OrderObject> items = new ArrayList<>();
                        int size = array.length();
                        Gson gson = Utils.getGson();
                        Type type = new TypeToken<OrderObject>() {
                        }.getType();
                        for (int i = 0; i < size; i++) {
                            JSONObject object = array.getJSONObject(i);
                            OrderObject item = gson.fromJson(object.toString(), type);
                            // Each order is upserted as it is decoded. The emitted list holds only
                            // this page, even though the table collects every page fetched.
                            mDatabase.orderDao().insertAll(item);
                            items.add(item);
                        }
                        observable.setSuccess(items);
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
                // The server expects the key "selecteOrders" with "current_orders" or
                // "past_orders"; any other spelling would not select the list.
                if (current)
                    params.put("selecteOrders", "current_orders");
                else {
                    params.put("selecteOrders", "past_orders");
                }
                return params;
            }
        };

        postRequest.setShouldCache(false);

        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                2,
                1.0f));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(postRequest);

    }

    private void refreshOrder(OrderObject order, final StateLiveData<OrderObject> observable) {

        observable.setLoading();

        // The order id fills the URL template; only the id of the passed order is used.
        String url = String.format(Locale.ENGLISH, Constants.GET_ORDER_URL, order.getId());

        Log.d(TAG, "getOrder url: " + url);

        // This request is a GET, so the empty params below send nothing.
        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "getOrder response: " + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A body without "order" is reported as an error built from the whole
                    // response.
                    if (jsonObject.has("order")) {
                        JSONObject object = jsonObject.getJSONObject("order");
                        // "Products" is an object wrapping a "data" array. Only that inner array
                        // is kept and attached to the order, replacing the wrapper.
                        if (jsonObject.has("Products")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Products");
                            JSONArray array = dataObject.getJSONArray("data");
                            int size = array.length();
                            for (int i = 0; i < size; i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                // Each product's "single_price" is copied into "price" and
                                // "quantity" into "in_card_quantity", so the item model's field
                                // names get filled. For example {"single_price":12,"quantity":3}
                                // gains "price":12 and "in_card_quantity":3. getInt truncates
                                // fractions, so 12.75 is stored as 12.
                                if (object1.has("single_price")) {
                                    object1.put("price", array.getJSONObject(i).getInt("single_price"));
                                }
                                if (object1.has("quantity")) {
                                    object1.put("in_card_quantity", array.getJSONObject(i).getInt("quantity"));
                                }
                            }
                            object.put("Products", array);
                        }
                        Gson gson = Utils.getGson();
                        Type type = new TypeToken<OrderObject>() {
                        }.getType();
                        // The detailed order is only emitted, not written back to the order table,
                        // so the stored copy keeps whatever the list call saved.
                        OrderObject item = gson.fromJson(object.toString(), type);
                        observable.setSuccess(item);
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

        postRequest.setShouldCache(false);

        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                2,
                1.0f));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(postRequest);

    }

    /**
     * No cached state is involved: the observer gets loading, then the string "success" or an
     * error.
     */
    public void cancelOrder(final OrderObject orderObject, final SingleStateLiveData<String> observable) {

        observable.setLoading();

        String url = Constants.CANCEL_ORDER_URL;

        Log.d(TAG, "cancelOrder url: " + url);

        CustomStringRequest postRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "cancelOrder response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        // Success needs a "status" equal to exactly "success". Any other status,
                        // or a missing one, is turned into an error from the response body.
                        if (jsonObject.getString("status").equals("success")) {
                            observable.setSuccess("success");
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
                // The id is sent as its decimal string form in the POST form body.
                params.put("order_id", "" + orderObject.getId());
                return params;
            }
        };

        postRequest.setShouldCache(false);

        // The timeout is 60 s, with 2 retries and a multiplier of 1.0. Volley doubles the timeout
        // per retry, so the tries wait 60, 120 and 240 seconds. A cancel request can therefore
        // reach the server more than once.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                2,
                1.0f));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(postRequest);

    }

    /**
     * Builds this class's Room handle only once. It drops tables on an unmigrated schema change
     * and allows the synchronous main-thread DAO calls used above.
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
