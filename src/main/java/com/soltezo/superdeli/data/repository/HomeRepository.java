/*
 * Fetches the home screen summary from the server and delivers it through a StateLiveData as
 * loading, success or an error object. getHomeSummary goes straight to the network each time;
 * nothing here reads or writes the Room database that the constructor opens. The whole response
 * body is decoded into a HomeSummary.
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
import com.soltezo.superdeli.data.model.HomeSummary;
import com.soltezo.superdeli.data.network.CustomStringRequest;
import com.soltezo.superdeli.data.network.HttpConnector;
import com.soltezo.superdeli.data.network.OnRequestError;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.utils.Constants;
import com.soltezo.superdeli.utils.MyApp;
import com.soltezo.superdeli.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRepository {

    private static final String TAG = HomeRepository.class.getSimpleName();

    private static HomeRepository mInstance;
    private static AppDatabase mDatabase;

    private HomeRepository() {
        initDB();
    }

    public static synchronized HomeRepository getInstance() {
        if (mInstance == null) {
            mInstance = new HomeRepository();
        }
        return mInstance;
    }

    /**
     * There is no cached copy to show first, so observers see loading, then the result.
     */
    public void getHomeSummary(final StateLiveData<HomeSummary> observable) {
        refreshHomeSummary(observable);
    }

    private void refreshHomeSummary(final StateLiveData<HomeSummary> observable) {

        observable.setLoading();

        String url = Constants.GET_HOME_URL;

        Log.d(TAG, "getHomeSummary url: " + url);

        CustomStringRequest getRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "getHomeSummary response: " + response);

                try {
                    // Parsing into a JSONObject first rejects a body that is not a JSON object.
                    // Such a body ends up in the JSONException branch rather than reaching Gson.
                    JSONObject jsonObject = new JSONObject(response);
                    Gson gson = Utils.getGson();
                    Type type = new TypeToken<HomeSummary>() {
                    }.getType();
                    // There is no key check: any JSON object decodes, and fields absent from the
                    // body are left at their defaults on the HomeSummary.
                    HomeSummary homeSummary = gson.fromJson(jsonObject.toString(), type);
                    observable.setSuccess(homeSummary);
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }

            }
        }, new Response.ErrorListener() {
            // Volley-level failures such as timeouts or HTTP errors arrive here once all retries
            // are used up.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Volley Error: " + error.getMessage());
                observable.setError(Utils.getErrorObjectFromVolleyError(error));
            }
        }, new OnRequestError() {
            // CustomStringRequest raises these three specific conditions; each is turned into its
            // own error object.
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
            // The params are empty, and Volley sends no body for a GET anyway.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // Caching is turned off, so each refresh reaches the server instead of reusing a stored
        // response.
        getRequest.setShouldCache(false);

        getRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                2,
                1.0f));

        // Volley keeps only the retry policy set last; its values match the one above: a 60 s
        // timeout, 2 retries, and timeouts growing to 120 s and then 240 s.
        getRequest.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                2,
                1.0f));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getRequest);

    }

    /**
     * The database is built once per class, with destructive migration fallback and main-thread
     * queries allowed.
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
