package com.soltezo.superdeli.data.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's single Volley request queue.
 */
public class HttpConnector {
    private static HttpConnector mInstance;
    private final RequestQueue mRequestQueue;

    private HttpConnector(Context context) {
        // The application context keeps the queue from holding on to an activity.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized HttpConnector getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HttpConnector(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }
}
