/*
 * Sends the account requests to the server through Volley and reports each outcome as loading,
 * success or error on the observable the caller passes in; nothing is returned. Each request first
 * sets loading, then builds a CustomStringRequest whose getParams gives the form fields, whose
 * listener parses the JSON answer and whose error hooks map failures to Utils error objects, then
 * queues it on HttpConnector. Answers with both "jwt" and "data" go through storeSignedInUser,
 * which saves token and user in MySettings before success is reported; getProfile and
 * updateProfile refresh the stored user. Adding and editing an address share sendAddress.
 */
package com.soltezo.superdeli.data.repository;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.network.CustomStringRequest;
import com.soltezo.superdeli.data.network.HttpConnector;
import com.soltezo.superdeli.data.network.OnRequestError;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.utils.Constants;
import com.soltezo.superdeli.utils.MyApp;
import com.soltezo.superdeli.utils.MySettings;
import com.soltezo.superdeli.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton for the account: sign-in, registration, verification, passwords, profile and
 * addresses. The answers that sign a user in (login of a verified user, verify, reset password)
 * carry "jwt" and the user under "data"; both are stored in MySettings here, so the screens only
 * react to the outcome. Every request reports through the observable passed in.
 */
public class UserRepository {

    /**
     * Every Log.d call here logs under the class's simple name, "UserRepository", so the URL and
     * the raw answer body of each request can be filtered by this tag.
     */
    private static final String TAG = UserRepository.class.getSimpleName();

    /**
     * Stays null until the first getInstance call; the same object is then handed out on every
     * later call, since the static field is never reset.
     */
    private static UserRepository mInstance;

    /**
     * Private, so instances come only through getInstance. The object holds no per-request state:
     * each request keeps its arguments and its observable in its own anonymous listeners, so calls
     * made in quick succession do not share anything.
     */
    private UserRepository() {
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and each
     * build an instance; after the first call it only returns the stored one.
     */
    public static synchronized UserRepository getInstance() {
        if (mInstance == null) {
            mInstance = new UserRepository();
        }
        return mInstance;
    }

    /**
     * Stores the token and the user of a sign-in answer and returns the user.
     */
    private User storeSignedInUser(JSONObject jsonObject) throws JSONException {
        // "data" is read first: if it is missing or not a JSON object, getJSONObject throws before
        // anything is stored, and the JSONException reaches the caller's catch, which reports an
        // error. Gson fills a User from the object's fields, with the anonymous TypeToken giving
        // the target type.
        User user = Utils.getGson().fromJson(jsonObject.getJSONObject("data").toString(), new TypeToken<User>() {
        }.getType());
        // If "jwt" is absent, getString throws here, before setActiveUser runs, so a failed call
        // stores neither value; the token is written first and the user second.
        MySettings.setAccessToken(jsonObject.getString("jwt"));
        MySettings.setActiveUser(user);
        // The parsed user goes back to the caller, which passes it straight to setSuccess once
        // both values are saved.
        return user;
    }

    // region login
    /**
     * Delivers the user of a right email and password. A verified user's answer carries the token
     * and signs the user in; an account that is not verified yet gets no token, and its user goes
     * on to the code entry.
     */
    public void login(final String email, final String password, final String token, final SingleStateLiveData<User> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint for email and password sign-in, taken from Constants and logged before the
        // request is built.
        String loginUrl = Constants.LOGIN_URL;
        Log.d(TAG, "login url: " + loginUrl);

        // CustomStringRequest takes the method, URL, a success listener, an error listener and an
        // OnRequestError; the anonymous body after them overrides getParams, which Volley reads as
        // the form body when the request is sent, not when it is built here.
        CustomStringRequest loginRequest = new CustomStringRequest(Request.Method.POST, loginUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "login response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The combined check must come before the data-only branch because a signed-in
                    // answer also has "data"; with the branches swapped, every verified login
                    // would skip storeSignedInUser and no token would be saved. Example: an answer
                    // {"jwt": …, "data": {…}} takes this branch, while {"data": {…}} alone takes
                    // the next one.
                    if (jsonObject.has("jwt") && jsonObject.has("data")) {
                        observable.setSuccess(storeSignedInUser(jsonObject));
                    } else if (jsonObject.has("data")) {
                        // The user is delivered but not saved in MySettings: without a token the
                        // account is not signed in yet, and verify saves token and user once the
                        // code is accepted.
                        observable.setSuccess(Utils.getGson().fromJson(jsonObject.getJSONObject("data").toString(), User.class));
                    } else {
                        // Any answer without "data", such as the reply to a wrong password,
                        // becomes an error object built by Utils from the answer's own fields.
                        observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSON Exception: " + e.getMessage());
                    // Reached when the body is not valid JSON or "data" is not an object; the
                    // observable still leaves the loading state, with an error instead of a user.
                    observable.setError(Utils.getErrorObjectFromJSONException(e));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Volley Error: " + volleyError.getMessage());
                // Failures of the request itself, such as no connection or a timeout after the
                // last retry, arrive here and never reach onResponse.
                observable.setError(Utils.getErrorObjectFromVolleyError(volleyError));
            }
        }, new OnRequestError() {
            @Override
            public void onAuthError() {
                // Each of the three OnRequestError callbacks produces its own error object, so the
                // observer can tell an auth failure, a blocked app with its message and an unrated
                // order apart from an ordinary request error.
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
                // A new map is built on each call; Volley builds the body again for each retry,
                // and the values always come from the final arguments captured when login was
                // called.
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                // The messaging token is null until its fetch succeeds; it is then left out.
                if (token != null) {
                    params.put("device_token", token);
                }
                return params;
            }
        };

        // Volley's cache is neither read nor written for this request, so every call reaches the
        // server and a stale answer is never served.
        loginRequest.setShouldCache(false);
        // DefaultRetryPolicy with a 60000 ms timeout, 2 retries and multiplier 1; each retry adds
        // the current timeout times the multiplier to itself, so the attempts wait 60 s, 120 s and
        // 240 s, up to 420 s in all, before the error listener fires.
        loginRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // The request joins the shared queue of HttpConnector, obtained with the application
        // instance; login returns at once and the observable changes later from the listeners.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(loginRequest);
    }
    // endregion


    // region check user data
    /**
     * First registration step: the server checks the data (the email must not be taken) before the
     * address step.
     */
    public void checkUserData(final String phoneNumber, final String email, final String firstName, final String lastName, final String password, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint of the first registration step; nothing here stores anything in MySettings.
        String checkUserDataUrl = Constants.CHECK_USER_DATA_URL;
        Log.d(TAG, "checkUserData url: " + checkUserDataUrl);

        CustomStringRequest checkUserDataRequest = new CustomStringRequest(Request.Method.POST, checkUserDataUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "checkUserData response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only an exact "status" value of "success" counts; a missing key or any other
                    // value, even "Success" with a capital letter, falls to the error branch.
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                        // The observer gets the literal "success", not any message from the
                        // answer.
                        observable.setSuccess("success");
                    } else {
                        // "emailTaken" and the other statuses carry the server's message.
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
                // register later posts these same five keys with the same names, so the two
                // requests send matching field names for the account.
                params.put("phone", phoneNumber);
                params.put("email", email);
                params.put("first_name", firstName);
                params.put("last_name", lastName);
                params.put("password", password);
                return params;
            }
        };

        // Same cache and retry settings as login: no cached answers, a 60 s first timeout and up
        // to two retries.
        checkUserDataRequest.setShouldCache(false);
        checkUserDataRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Queued like the other requests; the outcome arrives only through the observable.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(checkUserDataRequest);
    }
    // endregion


    // region register
    /**
     * Registers the account with its first address, when one is given, in one request. The server
     * mails a code for the email, which the user enters on the first login.
     */
    public void register(final String phoneNumber, final String email, final String firstName, final String lastName, final String password, final String token, final Address address, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint that creates the account together with its optional first address.
        String registerUrl = Constants.REGISTER_URL;
        Log.d(TAG, "register url: " + registerUrl);

        CustomStringRequest registerRequest = new CustomStringRequest(Request.Method.POST, registerUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "register response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is judged by "status" alone; the answer's user or token, if any, is
                    // not read or stored, so the user is not signed in by this call.
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                        observable.setSuccess("success");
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
                params.put("phone", phoneNumber);
                params.put("email", email);
                params.put("first_name", firstName);
                params.put("last_name", lastName);
                params.put("password", password);
                // As in login, the device token is left out while it is null rather than sent as
                // an empty value.
                if (token != null) {
                    params.put("device_token", token);
                }
                // Without an address only the account fields go out; with one, its seven fields
                // are flattened into the same form. The ids become text by string concatenation,
                // so a city id of 3 is posted as "3".
                if (address != null) {
                    // These keys match the ones sendAddress posts, but without address_id, because
                    // the address has no id yet.
                    params.put("address", address.getAddress());
                    params.put("city_id", "" + address.getCityId());
                    params.put("district_id", "" + address.getDistrictId());
                    params.put("street", address.getStreet());
                    params.put("building", address.getBuilding());
                    params.put("floor", address.getFloor());
                    params.put("apartment", address.getApartment());
                }
                return params;
            }
        };

        // Only the cache is switched off here; the retry policy below differs from the other
        // requests.
        registerRequest.setShouldCache(false);
        // Zero retries: a single attempt with a 60000 ms timeout, then the error listener. A slow
        // answer is therefore not posted a second time by Volley, unlike the other requests, which
        // may be sent up to three times.
        registerRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                0,
                1));

        // Queued on the shared HttpConnector queue; the result reaches the caller only through the
        // observable.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(registerRequest);
    }
    // endregion


    // region verify
    /**
     * Checks the emailed code; a correct code signs the user in and the user is delivered.
     */
    public void verify(final String email, final String code, final SingleStateLiveData<User> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint that checks the code mailed for the email.
        String verifyUrl = Constants.VERIFY_CODE_URL;
        Log.d(TAG, "verify url: " + verifyUrl);

        CustomStringRequest verifyRequest = new CustomStringRequest(Request.Method.POST, verifyUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "verify response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only an answer with both a token and a user counts as verified; any other
                    // reply, such as one rejecting the code, is reported as an error.
                    if (jsonObject.has("jwt") && jsonObject.has("data")) {
                        // Saves token and user in MySettings, then delivers the user, so the
                        // account is signed in before the observer reacts.
                        observable.setSuccess(storeSignedInUser(jsonObject));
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
                // The email names the account and the code is the value typed by the user; both
                // are sent as typed, with no trimming here.
                params.put("email", email);
                params.put("code", code);
                return params;
            }
        };

        verifyRequest.setShouldCache(false);
        verifyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(verifyRequest);
    }
    // endregion


    // region resend code
    public void resendCode(final String email, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint that has the verification code sent again; only the email is posted.
        String resendCodeUrl = Constants.RESEND_CODE_URL;
        Log.d(TAG, "resendCode url: " + resendCodeUrl);

        CustomStringRequest resendCodeRequest = new CustomStringRequest(Request.Method.POST, resendCodeUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "resendCode response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A success carries no data back; the observer only gets the literal
                    // "success".
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                        observable.setSuccess("success");
                    } else {
                        // Any other status, or no status at all, is turned into an error from the
                        // answer's own fields.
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
                // The email is the only field, so the server must find the account from it alone.
                params.put("email", email);
                return params;
            }
        };

        resendCodeRequest.setShouldCache(false);
        resendCodeRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(resendCodeRequest);
    }
    // endregion


    // region forgot password
    /**
     * Asks the server to mail the reset instructions (a code) to the email.
     */
    public void resetPassword(final String email, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // This overload takes only the email and posts to FORGOT_PASSWORD_URL; the four-argument
        // overload of the same name finishes the reset, and Java picks between them by the
        // arguments given.
        String forgotPasswordUrl = Constants.FORGOT_PASSWORD_URL;
        Log.d(TAG, "forgotPassword url: " + forgotPasswordUrl);

        CustomStringRequest forgotPasswordRequest = new CustomStringRequest(Request.Method.POST, forgotPasswordUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "forgotPassword response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // As with the other status calls, only an exact "success" status counts; the
                    // observer gets the literal string.
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                        observable.setSuccess("success");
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
                // Only the email is posted; the code mailed in answer is sent later by the other
                // resetPassword overload.
                params.put("email", email);
                return params;
            }
        };

        forgotPasswordRequest.setShouldCache(false);
        forgotPasswordRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(forgotPasswordRequest);
    }
    // endregion


    // region reset password
    /**
     * Sets the new password with the mailed code; the answer signs the user in.
     */
    public void resetPassword(final String email, final String password, final String code, final SingleStateLiveData<User> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint that sets the new password using the mailed code.
        String resetPasswordUrl = Constants.RESET_PASSWORD_URL;
        Log.d(TAG, "resetPassword url: " + resetPasswordUrl);

        CustomStringRequest resetPasswordRequest = new CustomStringRequest(Request.Method.POST, resetPasswordUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "resetPassword response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is judged by the presence of token and user, not by "status", so a
                    // reply that reports success without a "jwt" is still shown as an error.
                    if (jsonObject.has("jwt") && jsonObject.has("data")) {
                        // Saves token and user, so the user is signed in with the new password as
                        // soon as the reset succeeds.
                        observable.setSuccess(storeSignedInUser(jsonObject));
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
                // Email, new password and mailed code go together in one request; the password is
                // sent as given, with no check here.
                params.put("email", email);
                params.put("password", password);
                params.put("code", code);
                return params;
            }
        };

        resetPasswordRequest.setShouldCache(false);
        resetPasswordRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(resetPasswordRequest);
    }
    // endregion


    // region change password
    /**
     * On success the server's message is delivered, which the dialog shows.
     */
    public void changePassword(final String currentPassword, final String newPassword, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint for changing the password of the signed-in account.
        String changePasswordUrl = Constants.CHANGE_PASSWORD_URL;
        Log.d(TAG, "changePassword url: " + changePasswordUrl);

        CustomStringRequest changePasswordRequest = new CustomStringRequest(Request.Method.POST, changePasswordUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "changePassword response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                        // Unlike the other status calls, success here carries the answer's
                        // "status_message" text when it is present, so an observer cannot simply
                        // compare the value with "success".
                        if (jsonObject.has("status_message")) {
                            observable.setSuccess(jsonObject.getString("status_message"));
                        } else {
                            // Only when the message key is absent does the observer get the
                            // literal "success".
                            observable.setSuccess("success");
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
                // Only the two passwords are posted; no email or id goes with them, so the request
                // carries no field naming the account.
                params.put("old_password", currentPassword);
                params.put("new_password", newPassword);
                return params;
            }
        };

        // No cached answer, a 60 s first timeout and up to two retries, so the change may be
        // posted as many as three times.
        changePasswordRequest.setShouldCache(false);
        changePasswordRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(changePasswordRequest);
    }
    // endregion


    // region get profile
    public void getProfile(final StateLiveData<User> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint that returns the signed-in user's profile.
        String getProfileUrl = Constants.GET_PROFILE_URL;
        Log.d(TAG, "getProfile url: " + getProfileUrl);

        // A GET request; its answer's "data" object is parsed into a User.
        CustomStringRequest getProfileRequest = new CustomStringRequest(Request.Method.GET, getProfileUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getProfile response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any answer with "data" counts as success here, with no "status" check; the
                    // user is saved in MySettings before it is delivered, so code reading
                    // MySettings after the observer fires sees the new values.
                    if (jsonObject.has("data")) {
                        User user = Utils.getGson().fromJson(jsonObject.getJSONObject("data").toString(), new TypeToken<User>() {
                        }.getType());
                        // keep the stored user up to date
                        MySettings.setActiveUser(user);
                        observable.setSuccess(user);
                    } else {
                        // Without "data", the answer's own fields become the error.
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
                // The map stays empty, so no form fields go with this request.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        // Same cache and retry settings as the other requests.
        getProfileRequest.setShouldCache(false);
        getProfileRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getProfileRequest);
    }
    // endregion


    // region update profile
    /**
     * Sends the user's names, phone and email. Success is reported as the literal "success", which
     * the edit screen waits for.
     */
    public void updateProfile(final User user, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint that saves the edited names, phone and email.
        String updateProfileUrl = Constants.UPDATE_PROFILE_URL;
        Log.d(TAG, "updateProfile url: " + updateProfileUrl);

        CustomStringRequest updateProfileRequest = new CustomStringRequest(Request.Method.POST, updateProfileUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "updateProfile response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The status must be exactly "success" before anything is stored or reported.
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                        // The stored user is replaced only when the success answer includes
                        // "data"; without it MySettings keeps the old profile, yet the observer
                        // gets "success" in both cases.
                        if (jsonObject.has("data")) {
                            User updatedUser = Utils.getGson().fromJson(jsonObject.getJSONObject("data").toString(), new TypeToken<User>() {
                            }.getType());
                            // The user from the answer, not the one passed in, is what gets saved,
                            // so any values the server changed are kept.
                            MySettings.setActiveUser(updatedUser);
                        }
                        observable.setSuccess("success");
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
                // Read from the User when Volley builds the body, not when updateProfile is
                // called, so a change made to that object while the request is pending is what
                // gets sent, including on a retry.
                params.put("first_name", user.getFirstName());
                params.put("last_name", user.getLastName());
                params.put("phone", user.getPhoneNumber());
                params.put("email", user.getEmail());
                return params;
            }
        };

        updateProfileRequest.setShouldCache(false);
        updateProfileRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(updateProfileRequest);
    }
    // endregion


    // region get addresses
    public void getAddresses(final StateLiveData<List<Address>> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint that lists the account's saved addresses.
        String getAddressesUrl = Constants.GET_ADDRESS_LIST_URL;
        Log.d(TAG, "getAddresses url: " + getAddressesUrl);

        CustomStringRequest getAddressesRequest = new CustomStringRequest(Request.Method.GET, getAddressesUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getAddresses response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        List<Address> addresses = new ArrayList<>();
                        // "data" must be an array here; an object or any other value makes
                        // getJSONArray throw, and the catch reports an error. An empty array gives
                        // an empty list as a success, not an error.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The length is read once; items are taken in order, so the list keeps the
                        // order in which the server sent them.
                        for (int i = 0, l = jsonArray.length(); i < l; i++) {
                            // If any element is not an object, getJSONObject throws and the whole
                            // list fails with an error rather than skipping that item.
                            JSONObject _item = jsonArray.getJSONObject(i);
                            Address address = Utils.getGson().fromJson(_item.toString(), new TypeToken<Address>() {
                            }.getType());
                            addresses.add(address);
                        }
                        // The full list is delivered only after every item has been parsed; the
                        // observer never sees a partial list.
                        observable.setSuccess(addresses);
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
                // The map stays empty, so no form fields go with this request.
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };

        getAddressesRequest.setShouldCache(false);
        getAddressesRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(getAddressesRequest);
    }
    // endregion


    // region add address
    public void addAddress(final Address address, final SingleStateLiveData<String> observable) {
        // false leaves address_id out, so only the address fields are posted to the add endpoint.
        sendAddress(Constants.ADD_ADDRESS_URL, address, false, observable);
    }
    // endregion


    // region edit address
    public void editAddress(final Address address, final SingleStateLiveData<String> observable) {
        // true adds address_id from address.getId(), so the edit endpoint is told which saved
        // address to change.
        sendAddress(Constants.EDIT_ADDRESS_URL, address, true, observable);
    }
    // endregion


    /**
     * Posts the address fields to the add or update endpoint; an update also names the address by
     * its id. Success is reported as the literal "success", which the address form waits for.
     */
    private void sendAddress(String url, final Address address, final boolean withId, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // The caller chooses the URL, so the log line is the only place in this method that shows
        // which endpoint is in use.
        Log.d(TAG, "sendAddress url: " + url);

        CustomStringRequest addressRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "sendAddress response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Both endpoints answer the same way: an exact "success" status, delivered as
                    // the literal string.
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                        observable.setSuccess("success");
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
                // Only edits send the id, turned into text, so an id of 17 is posted as "17".
                if (withId) {
                    params.put("address_id", "" + address.getId());
                }
                // The remaining keys match those register posts for a first address, so both forms
                // use the same field names.
                params.put("address", address.getAddress());
                params.put("city_id", "" + address.getCityId());
                params.put("district_id", "" + address.getDistrictId());
                params.put("street", address.getStreet());
                params.put("building", address.getBuilding());
                params.put("floor", address.getFloor());
                params.put("apartment", address.getApartment());
                return params;
            }
        };

        // Same cache and retry settings for add and edit: no cached answers, a 60 s first timeout
        // and up to two retries.
        addressRequest.setShouldCache(false);
        addressRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(addressRequest);
    }


    // region delete address
    public void deleteAddress(final long addressId, final SingleStateLiveData<String> observable) {
        // set loading state
        observable.setLoading();

        // Endpoint that removes one saved address by its id.
        String deleteAddressUrl = Constants.DELETE_ADDRESS_URL;
        Log.d(TAG, "deleteAddress url: " + deleteAddressUrl);

        CustomStringRequest deleteAddressRequest = new CustomStringRequest(Request.Method.POST, deleteAddressUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "deleteAddress response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // An exact "success" status becomes the literal "success"; anything else
                    // becomes an error.
                    if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                        observable.setSuccess("success");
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
                // The id is the only field, turned into text, so a long value of 42 is posted as
                // "42".
                params.put("address_id", "" + addressId);
                return params;
            }
        };

        // Same cache and retry settings as the other requests, so a delete may be posted up to
        // three times.
        deleteAddressRequest.setShouldCache(false);
        deleteAddressRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.MINUTES.toMillis(1),
                2,
                1));

        // Queued like every other request; the address list is not fetched again here, so the
        // caller must call getAddresses itself to see the change.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(deleteAddressRequest);
    }
    // endregion
}
