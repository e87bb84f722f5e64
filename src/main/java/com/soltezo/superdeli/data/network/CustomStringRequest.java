/*
 * Volley string request that adds the same jwt and lang headers as CustomJsonRequest and runs the
 * same response screening, but delivers the raw decoded text. Intercepted responses reach the
 * listener as the string {"code":4010}, so a listener has to parse the text to tell them from real
 * data.
 */
package com.soltezo.superdeli.data.network;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.soltezo.superdeli.utils.MySettings;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomStringRequest extends StringRequest {
    private static final String TAG = CustomStringRequest.class.getSimpleName();
    private OnRequestError onRequestError;

    public CustomStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, OnRequestError onRequestError) {
        super(method, url, listener, errorListener);
        this.onRequestError = onRequestError;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Volley calls parseNetworkResponse on a worker thread, so these callbacks and
            // MySettings writes run off the main thread. A 401 clears the active user but keeps
            // the token.
            if (response.statusCode == 401) {
                MySettings.setActiveUser(null);
                onRequestError.onAuthError();
                String errorReturn = "{\"code\":4010}"; // acces denied
                return Response.success(errorReturn, HttpHeaderParser.parseCacheHeaders(response));
            }

            JSONObject jsonObject = new JSONObject(parsed);

            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                // This path also empties the stored access token before notifying, unlike the 401
                // path.
                if (status.equals("unValidJWT")) {
                    MySettings.setActiveUser(null);
                    MySettings.setAccessToken("");
                    onRequestError.onAuthError();
                    String errorReturn = "{\"code\":4010}"; // acces denied
                    return Response.success(errorReturn, HttpHeaderParser.parseCacheHeaders(response));
                } else if (status.equals("appBlocked")) {
                    // Only intercepted when status_message is present. Otherwise the body passes
                    // through untouched.
                    if (jsonObject.has("status_message")) {
                        String message = jsonObject.getString("status_message");
                        onRequestError.onAppBlocked(message);
                        String errorReturn = "{\"code\":4010}"; // acces denied
                        return Response.success(errorReturn, HttpHeaderParser.parseCacheHeaders(response));
                    }

                } else if (status.equals("should_rate_last_order")) {
                    // Same rule as appBlocked: without status_message the listener gets the full
                    // body.
                    if (jsonObject.has("status_message")) {
                        String message = jsonObject.getString("status_message");
                        onRequestError.onOrderNotRated(message);
                        String errorReturn = "{\"code\":4010}"; // acces denied
                        return Response.success(errorReturn, HttpHeaderParser.parseCacheHeaders(response));
                    }

                }
            }

        } catch (UnsupportedEncodingException e) {
            // Decodes with the platform default charset and skips the status checks.
            parsed = new String(response.data);
        } catch (JSONException e) {
            Log.d(TAG, "JSON Exception: " + e.getMessage());
            // Unlike the JSON request, a non-JSON body is not an error here: for a body such as
            // OK, the listener receives the text OK.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Built fresh on each call, so the token and language held in MySettings at send time are
        // used. The token itself is never logged.
        Map<String, String> headers = new HashMap<String, String>();
        Log.d(TAG, "Headers:");
        headers.put("jwt", MySettings.getAccessToken());
        headers.put("lang", MySettings.getActiveLanguage());
        Log.d(TAG, "jwt: [hidden]");
        Log.d(TAG, "lang: " + MySettings.getActiveLanguage());
        return headers;
    }
}
