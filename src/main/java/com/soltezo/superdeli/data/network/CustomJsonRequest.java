/*
 * Sends a Volley JSON request with the stored access token and language as headers, and screens
 * each response before the listener sees it. The screened cases are a 401, the status unValidJWT,
 * and the statuses appBlocked or should_rate_last_order when they carry a status_message. In each
 * of these it calls the matching OnRequestError method and hands the listener {"code":4010}
 * instead of the body. Other JSON bodies pass through unchanged.
 */
package com.soltezo.superdeli.data.network;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.soltezo.superdeli.utils.MySettings;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomJsonRequest extends JsonObjectRequest {
    private static final String TAG = CustomStringRequest.class.getSimpleName();
    private OnRequestError onRequestError;

    /**
     * onRequestError is invoked without a null check on every intercepted path, so it must be
     * non-null whenever such a response can arrive.
     */
    public CustomJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, OnRequestError onRequestError) {
        super(method, url, jsonRequest, listener, errorListener);
        this.onRequestError = onRequestError;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            // Checked before the body is parsed, so an empty or non-JSON 401 body is still
            // handled. The active user is cleared but the token is kept.
            if (response.statusCode == 401) {
                MySettings.setActiveUser(null);
                onRequestError.onAuthError();
                String errorReturn = "{\"code\":4010}"; // acces denied
                return Response.success(new JSONObject(errorReturn), HttpHeaderParser.parseCacheHeaders(response));
            }

            JSONObject jsonObject = new JSONObject(parsed);

            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                if (status.equals("unValidJWT")) {
                    MySettings.setActiveUser(null);
                    // Unlike the 401 path, this empties the stored token, so the next request
                    // sends an empty jwt header.
                    MySettings.setAccessToken("");
                    onRequestError.onAuthError();
                    String errorReturn = "{\"code\":4010}"; // acces denied
                    return Response.success(new JSONObject(errorReturn), HttpHeaderParser.parseCacheHeaders(response));
                } else if (status.equals("appBlocked")) {
                    // Without status_message the status is not intercepted and the whole body
                    // reaches the listener.
                    if (jsonObject.has("status_message")) {
                        String message = jsonObject.getString("status_message");
                        onRequestError.onAppBlocked(message);
                        String errorReturn = "{\"code\":4010}"; // acces denied
                        return Response.success(new JSONObject(errorReturn), HttpHeaderParser.parseCacheHeaders(response));
                    }

                } else if (status.equals("should_rate_last_order")) {
                    if (jsonObject.has("status_message")) {
                        String message = jsonObject.getString("status_message");
                        onRequestError.onOrderNotRated(message);
                        String errorReturn = "{\"code\":4010}"; // acces denied
                        return Response.success(new JSONObject(errorReturn), HttpHeaderParser.parseCacheHeaders(response));
                    }

                }
            }

        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset, which also skips the 401 and status
            // checks above.
            parsed = new String(response.data);
        } catch (JSONException e) {
            Log.d(TAG, "JSON Exception: " + e.getMessage());
            // For a non-JSON body such as OK, the second parse below throws too, so the error
            // listener gets a ParseError.
            parsed = new String(response.data);
        }

        try {
            return Response.success(new JSONObject(parsed), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        Log.d(TAG, "Headers:");
        headers.put("jwt", MySettings.getAccessToken());
        headers.put("lang", MySettings.getActiveLanguage());
        Log.d(TAG, "jwt: [hidden]");
        Log.d(TAG, "lang: " + MySettings.getActiveLanguage());
        return headers;
    }
}
