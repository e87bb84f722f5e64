/*
 * Talks to the shop's cart, checkout, saved-basket and rating endpoints through Volley, and
 * reports each call as loading, success or error on the observable the caller passes in. Most
 * calls are form requests through CustomStringRequest, whose text replies are parsed here. The
 * guest cart read and the JSON helper use CustomJsonRequest instead. Each request turns caching
 * off and uses the same 60-second timeout with two retries. Cart reads go through
 * fillCheckoutData, which rebuilds the local cart and then calls calculatePrices, so the delivered
 * CheckoutData is ready to show. Cart writes end in updateLocalCart.
 */
package com.soltezo.superdeli.data.repository;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.AddOrderResponse;
import com.soltezo.superdeli.data.model.AddressTimeSlot;
import com.soltezo.superdeli.data.model.Basket;
import com.soltezo.superdeli.data.model.CheckoutData;
import com.soltezo.superdeli.data.model.PaymentMethod;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.RecipeIngredient;
import com.soltezo.superdeli.data.model.TimeSlot;
import com.soltezo.superdeli.data.model.TimeSlotValidationResponse;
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
 * Singleton repository for the cart, checkout (time slots, payment methods, promo code, points,
 * placing an order), saved baskets and the rating of the last order. Every public call reports
 * through the observable it is given. With an access token the cart lives on the server; without
 * one it lives in MySettings, and the cart list endpoint only fills in the details of the local
 * items (sent as Guest_Cart). MySettings keeps a copy of the cart either way, which the header's
 * cart count reads.
 */
public class CheckoutRepository {

    private static final String TAG = CheckoutRepository.class.getSimpleName();

    /**
     * Created on the first getInstance call. The class holds no other state, so anything shared
     * lives in MySettings or in the CheckoutData the caller passes.
     */
    private static CheckoutRepository mInstance;

    private CheckoutRepository() {
    }

    /**
     * synchronized, so two threads calling at the same moment cannot create two instances.
     */
    public static synchronized CheckoutRepository getInstance() {
        if (mInstance == null) mInstance = new CheckoutRepository();
        return mInstance;
    }

    /**
     * Cart Section
     */

    public void getCartItems(final StateLiveData<CheckoutData> observable) {
        // A non-empty token selects the member branch; length() is called directly, so the token
        // getter must return a string, empty when signed out.
        if (MySettings.getAccessToken().length() >= 1) {
            // Observers see loading before the request is queued; the listeners below later
            // replace it with success or error.
            observable.setLoading();
            String url = Constants.GET_CART_URL;
            Log.d(TAG, "getCartItems url: " + url);
            // A GET with no form fields; the server finds the member's cart from the request's jwt
            // header.
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "getCartItems response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only a reply with the products key counts as a cart. Any other shape
                        // goes to Utils, which turns it into an error with the server's message.
                        if (object.has(Constants.PARAMETER_SHOPPING_CART_PRODUCTS)) {
                            CheckoutData checkoutData = new CheckoutData();
                            // A fresh CheckoutData with a promo fallback of 0, so only a
                            // percentage the server sends is applied.
                            fillCheckoutData(object, checkoutData, 0);
                            observable.setSuccess(checkoutData);
                        } else {
                            observable.setError(Utils.getErrorObjectFromJSONObject(object));
                        }
                    } catch (JSONException e) {
                        Log.d(TAG, "JSON Exception: " + e.getMessage());
                        // A reply that is not valid JSON ends here and is reported as an error,
                        // not as an empty cart.
                        observable.setError(Utils.getErrorObjectFromJSONException(e));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d(TAG, "Volley Error: " + error.getMessage());
                    // Network failures and HTTP errors arrive here after the retries are used up.
                    observable.setError(Utils.getErrorObjectFromVolleyError(error));
                }
            }, new OnRequestError() {
                @Override
                public void onAuthError() {
                    // The three OnRequestError callbacks cover server states that the request
                    // class detects itself: an expired sign-in, a blocked app and an unrated last
                    // order. Each becomes a distinct error object for the screen to act on.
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
                    // A GET carries no form fields; an empty map is returned instead of null.
                    Map<String, String> params = new HashMap<>();
                    return params;
                }
            };
            // Caching is off, so a cart read always goes to the network and never shows an older
            // reply.
            customStringRequest.setShouldCache(false);
            // 60000 ms initial timeout, up to 2 retries and a backoff multiplier of 1.0, so each
            // retry keeps the same 60-second timeout. Every request in this class uses the same
            // policy.
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            // The queue is fetched with the application instance, so it is created once and is not
            // tied to any screen.
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
        } else {
            // Without a token, the locally stored cart is posted as a Guest_Cart body, and the
            // items in the reply replace the local ones with the server's details and prices.
            observable.setLoading();
            JSONObject object = new JSONObject();
            try {
                // Each local line goes as id and in-cart quantity, both as strings, plus cheese
                // type and weight where the product has them. JSONObject.put throws only for a
                // null key or a non-finite number, so the empty catch is not expected to run.
                object.put("Guest_Cart", toJsonArray(MySettings.getCart(), "id", Constants.PARAMETER_IN_CART_QUANTITY));
            } catch (JSONException ignored) {

            }
            String url = Constants.GET_CART_URL;
            Log.d(TAG, "getCartItems url: " + url);
            // A POST and not a GET, because the guest cart travels in the JSON body.
            CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    Log.d(TAG, "getCartItems response: " + jsonObject.toString());
                    try {
                        // The same products-key test and the same fillCheckoutData path as the
                        // member branch, so both branches deliver the same shape.
                        if (jsonObject.has(Constants.PARAMETER_SHOPPING_CART_PRODUCTS)) {
                            CheckoutData checkoutData = new CheckoutData();
                            fillCheckoutData(jsonObject, checkoutData, 0);
                            observable.setSuccess(checkoutData);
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
            });
            jsonRequest.setShouldCache(false);
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(jsonRequest);
        }
    }

    /**
     * One more of the product in the cart (1 when it is not there yet).
     */
    public void addToCart(Product product, final SingleStateLiveData<Product> observable) {
        // The step starts from the product's current quantity, so a product not yet in the cart
        // must arrive with quantity 0 to end up with 1.
        setCartQuantity(product, product.getQuantity() + 1, observable);
    }

    public void increaseCart(Product product, final SingleStateLiveData<Product> observable) {
        // The same +1 step as addToCart.
        setCartQuantity(product, product.getQuantity() + 1, observable);
    }

    public void decreaseCart(Product product, final SingleStateLiveData<Product> observable) {
        // At quantity 1 this asks for 0. A member's request then sends quantity 0, and on success
        // updateLocalCart removes the line.
        setCartQuantity(product, product.getQuantity() - 1, observable);
    }

    /**
     * Sets the cart line of the product to quantity. On success the same product object carries
     * the new quantity, which is what AddToCartButton shows.
     */
    private void setCartQuantity(final Product product, final int quantity, final SingleStateLiveData<Product> observable) {
        // With a token the server holds the cart, so the local copy changes only after it
        // confirms.
        if (MySettings.getAccessToken().length() >= 1) {
            observable.setLoading();
            // Bundles go to the bundle URL with a bundle_id, products with a product_id.
            String url = product.isBundle() ? Constants.ADD_TO_CART_BUNDLE_URL : Constants.ADD_TO_CART_URL;
            Log.d(TAG, "setCartQuantity url: " + url);
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "setCartQuantity response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only a status equal to success counts; anything else, including a
                        // missing status, is reported as an error.
                        if (object.optString(Constants.PARAMETER_STATUS).equals(Constants.PARAMETER_SUCCESS)) {
                            // Starts from the quantity that was asked for and is replaced by the
                            // server's in-cart quantity when data is present, so the server's
                            // count wins if the two differ.
                            int newQuantity = quantity;
                            if (object.has(Constants.PARAMETER_DATA)) {
                                JSONObject data = object.getJSONObject(Constants.PARAMETER_DATA);
                                newQuantity = data.optInt(Constants.PARAMETER_IN_CART_QUANTITY, quantity);
                                // When total_price is missing it falls back to the unit price
                                // times the quantity, for example 12.5 × 3 = 37.5.
                                product.setTotalPrice(data.optDouble("total_price", product.getPrice() * newQuantity));
                            }
                            // This runs only after success, so a failed request leaves the product
                            // and the local cart unchanged.
                            updateLocalCart(product, newQuantity);
                            // The server's cart count is preferred. Otherwise the count is the
                            // number of lines in the local copy, not the sum of their quantities.
                            MySettings.setCartCount(object.optInt(Constants.PARAMETER_MEMBER_INFO_CART_COUNT, MySettings.getCart().size()));
                            // The same product instance is delivered, now updated in place.
                            observable.setSuccess(product);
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
                    Map<String, String> params = productParams(product);
                    // The quantity is the new total, not a change: going from 2 to 3 sends
                    // quantity=3.
                    params.put("quantity", "" + quantity);
                    return params;
                }
            };
            customStringRequest.setShouldCache(false);
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
        } else {
            // Without a token, the change is made locally and reported as success at once.
            product.setTotalPrice(product.getPrice() * quantity);
            updateLocalCart(product, quantity);
            // For a guest the count is the number of distinct lines in the local cart.
            MySettings.setCartCount(MySettings.getCart().size());
            // No setLoading comes first, so a guest's observers go straight to success.
            observable.setSuccess(product);
        }
    }

    public void removeFromCart(final Product product, final SingleStateLiveData<Product> observable) {
        if (MySettings.getAccessToken().length() >= 1) {
            observable.setLoading();
            String url = Constants.REMOVE_FROM_CART_URL;
            Log.d(TAG, "removeFromCart url: " + url);
            CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "removeFromCart response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optString(Constants.PARAMETER_STATUS).equals(Constants.PARAMETER_SUCCESS)) {
                            // Quantity 0 makes updateLocalCart drop the line and mark the product
                            // as out of the cart.
                            updateLocalCart(product, 0);
                            MySettings.setCartCount(object.optInt(Constants.PARAMETER_MEMBER_INFO_CART_COUNT, MySettings.getCart().size()));
                            observable.setSuccess(product);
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
                    // Only the identifying fields go (id, and weight and cut if set), so the
                    // server removes that exact line.
                    return productParams(product);
                }
            };
            customStringRequest.setShouldCache(false);
            customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
            HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
        } else {
            // A guest removal is done locally and reported at once, with no loading state.
            updateLocalCart(product, 0);
            MySettings.setCartCount(MySettings.getCart().size());
            observable.setSuccess(product);
        }
    }

    /**
     * Order again: every item of an order is added to the cart with its ordered quantity, weight
     * and cut. "success" is delivered once the server took them.
     */
    public void addToCart(List<Product> items, final SingleStateLiveData<String> observable) {
        JSONObject object = new JSONObject();
        try {
            // The keys here are product_id and quantity, unlike the guest cart body, which uses id
            // and the in-cart key.
            object.put("products", toJsonArray(items, "product_id", "quantity"));
        } catch (JSONException ignored) {

        }
        // This goes to the same add-to-cart URL as a single add, but as a JSON body with a
        // products array rather than form fields.
        sendJsonRequest("addToCart", Constants.ADD_TO_CART_URL, object, observable);
    }

    /**
     * The chosen recipe ingredients go to the cart, each with the recipe's quantity.
     */
    public void addIngredientsToCart(List<RecipeIngredient> ingredients, final SingleStateLiveData<String> observable) {
        JSONObject object = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (RecipeIngredient ingredient : ingredients) {
                JSONObject ingredientObject = new JSONObject();
                // Ids and quantities go as strings, like the other cart bodies; each ingredient's
                // product id is sent exactly as it is stored.
                ingredientObject.put("product_id", "" + ingredient.getProductId());
                ingredientObject.put("quantity", "" + ingredient.getQuantity());
                array.put(ingredientObject);
            }
            // The ingredients array goes under the key the ingredients endpoint expects; an empty
            // list sends an empty array.
            object.put(Constants.PARAMETER_RECIPE_INGREDIENTS, array);
        } catch (JSONException ignored) {

        }
        sendJsonRequest("addIngredientsToCart", Constants.ADD_INGREDIENTS_TO_CART_URL, object, observable);
    }

    /**
     * Checkout Section
     */

    /**
     * The ways to pay, each named by a string resource. The id is what placeOrder sends as
     * payment_method; an order paid by credit card online comes back with a payment key.
     */
    public void getPaymentMethods(StateLiveData<List<PaymentMethod>> observable) {
        // The order of this array fixes the ids: cash on delivery is 1, credit card 2 and credit
        // card on delivery 3. Reordering it changes what placeOrder sends as payment_method.
        int[] titles = {R.string.cash_on_delivery, R.string.credit_card, R.string.credit_card_on_delivery};
        List<PaymentMethod> paymentMethods = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setId(i + 1);
            paymentMethod.setTitleResourceId(titles[i]);
            paymentMethods.add(paymentMethod);
        }
        // The list is built locally, so success is set at once, with no request and no loading
        // state.
        observable.setSuccess(paymentMethods);
    }

    /**
     * The time slots of every district; CheckoutViewModel picks those of the chosen address.
     */
    public void getTimeSlots(final StateLiveData<List<AddressTimeSlot>> observable) {
        observable.setLoading();
        String url = Constants.GET_TIME_SLOTS_URL;
        Log.d(TAG, "getTimeSlots url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getTimeSlots response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Only the presence of data is checked. If data is not an array, getJSONArray
                    // throws and the reply is reported through the JSON-exception path.
                    if (object.has(Constants.PARAMETER_DATA)) {
                        // The anonymous TypeToken subclass keeps the List element type at runtime,
                        // which Gson needs to build AddressTimeSlot objects rather than maps.
                        Type type = new TypeToken<List<AddressTimeSlot>>() {
                        }.getType();
                        List<AddressTimeSlot> timeSlots = Utils.getGson().fromJson(object.getJSONArray(Constants.PARAMETER_DATA).toString(), type);
                        observable.setSuccess(timeSlots);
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
    }

    /**
     * Any reply with a status is delivered as success: the caller reads its status ("success"
     * when the slot can be taken on that date) and shows its message otherwise.
     */
    public void validateTimeSlot(final String selectedDate, final TimeSlot timeSlot, final SingleStateLiveData<TimeSlotValidationResponse> observable) {
        observable.setLoading();
        String url = Constants.VALIDATE_TIME_SLOT_URL;
        Log.d(TAG, "validateTimeSlot url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "validateTimeSlot response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Here the presence of status decides success, not its value, so a refused
                    // slot still reaches the success branch.
                    if (object.has(Constants.PARAMETER_STATUS)) {
                        // The whole reply is mapped, so status, status_message and time_slot are
                        // read from its top level.
                        TimeSlotValidationResponse validationResponse = Utils.getGson().fromJson(object.toString(), TimeSlotValidationResponse.class);
                        observable.setSuccess(validationResponse);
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
                // A null date is sent as an empty field rather than left out.
                params.put("date", selectedDate == null ? "" : selectedDate);
                // timeSlot must not be null; its id goes as a decimal string, and the default -1
                // of a new TimeSlot goes unchanged.
                params.put("time_slot_id", "" + timeSlot.getId());
                return params;
            }
        };
        customStringRequest.setShouldCache(false);
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
    }

    /**
     * Reloads the cart into the given checkout data, keeping its choices (address, slot, payment,
     * points), and works out the totals. The promo percentage the server holds for the cart wins
     * over the given one.
     */
    public void getCheckoutData(final CheckoutData checkoutData, final double promoDiscountPercentage, final StateLiveData<CheckoutData> observable) {
        observable.setLoading();
        String url = Constants.GET_CART_URL;
        Log.d(TAG, "getCheckoutData url: " + url);
        // Always a GET with the member's jwt; unlike getCartItems, there is no guest branch.
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getCheckoutData response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has(Constants.PARAMETER_SHOPPING_CART_PRODUCTS)) {
                        // The passed-in object is filled and delivered, so the address, slot and
                        // payment already chosen on it are kept; only the cart, points, promo and
                        // amounts change.
                        fillCheckoutData(object, checkoutData, promoDiscountPercentage);
                        observable.setSuccess(checkoutData);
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
    }

    /**
     * On success the code and its percentage are stored in the checkout data and the totals are
     * worked out again; a refused code is an error carrying the server's message.
     */
    public void applyPromoCode(final CheckoutData checkoutData, final String promoCode, final SingleStateLiveData<CheckoutData> observable) {
        observable.setLoading();
        String url = Constants.APPLY_PROMO_CODE_URL;
        Log.d(TAG, "applyPromoCode url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "applyPromoCode response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString(Constants.PARAMETER_STATUS).equals(Constants.PARAMETER_SUCCESS)) {
                        // The code the server sends back wins; the code the user typed is kept
                        // only if the reply has none.
                        checkoutData.setPromoCode(object.optString("promo_code", promoCode));
                        // A missing percentage becomes 0, which removes the promo discount from
                        // the totals.
                        checkoutData.setPromoDiscountPercentage(object.optDouble(Constants.PARAMETER_SHOPPING_CART_PROMO_DISCOUNT, 0));
                        // Subtotal and shipping fall back to the values already in checkoutData,
                        // so a reply without them keeps the earlier amounts.
                        checkoutData.setSubTotalPrice(object.optDouble("sub_total", checkoutData.getSubTotalPrice()));
                        checkoutData.setShippingFees(object.optDouble("shipping_fees", checkoutData.getShippingFees()));
                        // Totals are worked out again with the new percentage before delivery.
                        calculatePrices(checkoutData);
                        observable.setSuccess(checkoutData);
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
                // The code goes exactly as typed; trimming or case changes are left to the caller.
                params.put("promo_code", promoCode);
                return params;
            }
        };
        customStringRequest.setShouldCache(false);
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
    }

    /**
     * Points are only worked into the totals here; the server redeems them when the order is
     * placed with use_points.
     */
    public void applyPoints(CheckoutData checkoutData, boolean isApply, SingleStateLiveData<CheckoutData> observable) {
        // No request is made; calculatePrices caps the point discount at what remains after the
        // promo.
        checkoutData.setUsePoints(isApply);
        calculatePrices(checkoutData);
        // Delivered at once, with no loading state.
        observable.setSuccess(checkoutData);
    }

    /**
     * Places the cart as an order. The reply's data holds the payment key, which is empty unless
     * the order waits for online payment.
     */
    public void placeOrder(final CheckoutData checkoutData, final SingleStateLiveData<AddOrderResponse> observable) {
        observable.setLoading();
        String url = Constants.PLACE_ORDER_URL;
        Log.d(TAG, "placeOrder url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "placeOrder response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Both a success status and a data object are needed; a success without data
                    // is reported as an error.
                    if (object.optString(Constants.PARAMETER_STATUS).equals(Constants.PARAMETER_SUCCESS) && object.has(Constants.PARAMETER_DATA)) {
                        JSONObject data = object.getJSONObject(Constants.PARAMETER_DATA);
                        // Gson maps data into AddOrderResponse, and the caller reads the payment
                        // key from it.
                        AddOrderResponse addOrderResponse = Utils.getGson().fromJson(data.toString(), AddOrderResponse.class);
                        if (data.has(Constants.PARAMETER_MEMBER_INFO_REWARD_POINTS)) {
                            // A reward-points balance in the reply replaces the stored one; getInt
                            // throws if the value is not numeric, which sends the reply to the
                            // JSON-error path.
                            MySettings.setUserBalance(data.getInt(Constants.PARAMETER_MEMBER_INFO_REWARD_POINTS));
                        }
                        // The header's cart count is reset to 0 at once; the local list of items
                        // is rebuilt on the next cart read through fillCheckoutData.
                        MySettings.setCartCount(0);
                        observable.setSuccess(addOrderResponse);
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
                // The address, time slot and payment method must all be set before calling, since
                // their ids are read without null checks.
                params.put("address_id", "" + checkoutData.getAddress().getId());
                params.put("date", checkoutData.getSelectedDate());
                params.put("time_slot_id", "" + checkoutData.getTimeSlot().getId());
                params.put("payment_method", "" + checkoutData.getPaymentMethod().getId());
                // A null promo code or comment is sent as an empty field.
                params.put("promo_code", checkoutData.getPromoCode() == null ? "" : checkoutData.getPromoCode());
                // use_points is sent as 1 or 0; the redemption itself happens on the server.
                params.put("use_points", checkoutData.isUsePoints() ? "1" : "0");
                params.put("comment", checkoutData.getComment() == null ? "" : checkoutData.getComment());
                return params;
            }
        };
        customStringRequest.setShouldCache(false);
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
    }

    /**
     * Saved Baskets Section
     */

    /**
     * The current cart is saved on the server under basketName.
     */
    public void saveBasket(String basketName, SingleStateLiveData<String> observable) {
        Map<String, String> params = new HashMap<>();
        params.put("name", basketName);
        // false: the delivered value is the success constant, not the server's message.
        sendStatusRequest("saveBasket", Constants.SAVE_BASKET_URL, params, false, observable);
    }

    public void getSavedBaskets(final StateLiveData<List<Basket>> observable) {
        observable.setLoading();
        String url = Constants.GET_BASKETS_URL;
        Log.d(TAG, "getSavedBaskets url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getSavedBaskets response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Only the presence of the basket list key decides success; any other reply is
                    // reported as an error.
                    if (object.has(Constants.PARAMETER_BASKET_LIST)) {
                        Type type = new TypeToken<List<Basket>>() {
                        }.getType();
                        List<Basket> baskets = Utils.getGson().fromJson(object.getJSONArray(Constants.PARAMETER_BASKET_LIST).toString(), type);
                        observable.setSuccess(baskets);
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
    }

    public void refreshBasketItems(int basketId, final StateLiveData<List<Product>> observable) {
        observable.setLoading();
        // basketId fills the format placeholder of the URL; Locale.ENGLISH keeps the digits ASCII
        // whatever the device language is.
        String url = String.format(Locale.ENGLISH, Constants.GET_SAVED_BASKET_ITEMS_URL, basketId);
        Log.d(TAG, "refreshBasketItems url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "refreshBasketItems response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has(Constants.PARAMETER_BASKET_ITEMS)) {
                        Type type = new TypeToken<List<Product>>() {
                        }.getType();
                        // Basket items are parsed as full Product objects, so the same adapters
                        // can show them.
                        List<Product> products = Utils.getGson().fromJson(object.getJSONArray(Constants.PARAMETER_BASKET_ITEMS).toString(), type);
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
    }

    /**
     * basketItemId is the id of the product the basket holds.
     */
    public void deleteBasketItem(int basketId, int basketItemId, SingleStateLiveData<String> observable) {
        Map<String, String> params = new HashMap<>();
        params.put("basket_id", "" + basketId);
        params.put("item_id", "" + basketItemId);
        // false: the delivered value is the success constant; a cart count in the reply still
        // updates MySettings.
        sendStatusRequest("deleteBasketItem", Constants.DELETE_BASKET_ITEM_URL, params, false, observable);
    }

    public void deleteBasket(int basketId, SingleStateLiveData<String> observable) {
        Map<String, String> params = new HashMap<>();
        params.put("basket_id", "" + basketId);
        // false: the delivered value is the success constant, not the server's message.
        sendStatusRequest("deleteBasket", Constants.DELETE_BASKET_URL, params, false, observable);
    }

    /**
     * The basket's items are added to the cart on the server.
     */
    public void loadBasketIntoCart(int basketId, SingleStateLiveData<String> observable) {
        Map<String, String> params = new HashMap<>();
        params.put("basket_id", "" + basketId);
        // Loading a basket changes the cart, so the cart count that sendStatusRequest reads from
        // the reply keeps the header in step.
        sendStatusRequest("loadBasketIntoCart", Constants.LOAD_BASKET_INTO_CART_URL, params, false, observable);
    }

    /**
     * Rating Section
     */

    /**
     * The five answers rate the member's last delivered order. The server's thank-you message is
     * the delivered value.
     */
    public void submitRating(int question1, int question2, int question3, int question4, int question5, SingleStateLiveData<String> observable) {
        // The answers are sent as question1 to question5 in the order of the arguments, each as a
        // decimal string.
        int[] answers = {question1, question2, question3, question4, question5};
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < answers.length; i++) {
            params.put("question" + (i + 1), "" + answers[i]);
        }
        // true: the server's thank-you message is delivered in place of the success constant.
        sendStatusRequest("submitRating", Constants.SUBMIT_RATING_URL, params, true, observable);
    }

    /**
     * Skips rating the last order, so placing a new one is no longer held back.
     */
    public void cancelRating(SingleStateLiveData<String> observable) {
        // An empty map posts no fields; the server knows whose rating to skip from the jwt header.
        sendStatusRequest("cancelRating", Constants.CANCEL_RATING_URL, new HashMap<String, String>(), false, observable);
    }

    /**
     * Helpers
     */

    /**
     * A form POST whose reply only carries a status. On "success" the delivered value is
     * "success", or the server's message when messageAsResult is set; a cart count in the reply is
     * saved.
     */
    private void sendStatusRequest(final String name, String url, final Map<String, String> params, final boolean messageAsResult, final SingleStateLiveData<String> observable) {
        observable.setLoading();
        Log.d(TAG, name + " url: " + url);
        CustomStringRequest customStringRequest = new CustomStringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, name + " response: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a status equal to success counts; anything else becomes an error
                    // carrying the server's message.
                    if (object.optString(Constants.PARAMETER_STATUS).equals(Constants.PARAMETER_SUCCESS)) {
                        if (object.has(Constants.PARAMETER_MEMBER_INFO_CART_COUNT)) {
                            // getInt, not optInt: a cart count that is present but not numeric
                            // throws and is reported as a JSON error.
                            MySettings.setCartCount(object.getInt(Constants.PARAMETER_MEMBER_INFO_CART_COUNT));
                        }
                        // optString gives an empty string when the message key is missing.
                        observable.setSuccess(messageAsResult ? object.optString(Constants.PARAMETER_MESSAGE) : Constants.RESULT_SUCCESS);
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
                // The caller's map is returned as is each time Volley asks for the fields.
                return params;
            }
        };
        customStringRequest.setShouldCache(false);
        customStringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(customStringRequest);
    }

    /**
     * A POST with a JSON body whose reply only carries a status; "success" is delivered on success
     * and a cart count in the reply is saved.
     */
    private void sendJsonRequest(final String name, String url, JSONObject body, final SingleStateLiveData<String> observable) {
        observable.setLoading();
        Log.d(TAG, name + " url: " + url);
        // CustomJsonRequest hands over a parsed JSONObject, so the listener needs no JSONException
        // handling.
        CustomJsonRequest jsonRequest = new CustomJsonRequest(Request.Method.POST, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.d(TAG, name + " response: " + jsonObject.toString());
                if (jsonObject.optString(Constants.PARAMETER_STATUS).equals(Constants.PARAMETER_SUCCESS)) {
                    if (jsonObject.has(Constants.PARAMETER_MEMBER_INFO_CART_COUNT)) {
                        // Here optInt gives 0 for a count that is present but not numeric.
                        MySettings.setCartCount(jsonObject.optInt(Constants.PARAMETER_MEMBER_INFO_CART_COUNT));
                    }
                    observable.setSuccess(Constants.RESULT_SUCCESS);
                } else {
                    observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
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
        });
        jsonRequest.setShouldCache(false);
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 2, 1.0f));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(jsonRequest);
    }

    /**
     * The form fields naming a cart line: product_id (bundle_id for a bundle), and the chosen
     * weight and cut for products that have them.
     */
    private static Map<String, String> productParams(Product product) {
        Map<String, String> params = new HashMap<>();
        // The bundle flag picks the id key, the same flag that picks the URL in setCartQuantity.
        params.put(product.isBundle() ? "bundle_id" : "product_id", "" + product.getId());
        // Weight and cut are added only for products that have them, and each only when it is not
        // null; they go as cheese_weight and cheese_type.
        if (product.isHaveWeightAndType()) {
            if (product.getChosenWeight() != null) params.put("cheese_weight", product.getChosenWeight());
            if (product.getChosenType() != null) params.put("cheese_type", product.getChosenType());
        }
        return params;
    }

    /**
     * Products as a JSON array of id and quantity (under the given keys, as strings), with weight
     * and cut for products that have them.
     */
    private static JSONArray toJsonArray(List<Product> products, String idKey, String quantityKey) throws JSONException {
        JSONArray array = new JSONArray();
        for (Product p : products) {
            JSONObject productObject = new JSONObject();
            // Ids and quantities become strings under the keys the caller names.
            productObject.put(idKey, "" + p.getId());
            productObject.put(quantityKey, "" + p.getQuantity());
            if (p.isHaveWeightAndType()) {
                // Unlike productParams, a null type or weight is put directly; org.json removes
                // the key when the value is null, so it is simply left out.
                productObject.put("cheese_type", p.getChosenType());
                productObject.put("cheese_weight", p.getChosenWeight());
            }
            array.put(productObject);
        }
        return array;
    }

    /**
     * The product takes the quantity; MySettings' copy of the cart follows (removed at 0).
     */
    private static void updateLocalCart(Product product, int quantity) {
        // A negative quantity is stored as 0; for example, decreaseCart from 0 asks for -1 and the
        // product ends with 0 and out of the cart.
        product.setQuantity(Math.max(quantity, 0));
        product.setInCart(quantity > 0);
        if (quantity > 0) {
            // MySettings receives the product with its new quantity already set.
            MySettings.updateCart(product);
        } else {
            MySettings.removeFromCart(product);
        }
    }

    /**
     * Reads a cart list reply into checkoutData: its products and bundles, points, promo code and
     * amounts, then works out the totals. MySettings gets the cart, its count, the free-delivery
     * amount and, for a member, the points balance.
     */
    private static void fillCheckoutData(JSONObject object, CheckoutData checkoutData, double promoDiscountPercentage) throws JSONException {
        Gson gson = Utils.getGson();
        // A TypeToken for a plain class makes fromJson return Object, hence the cast below.
        Type productType = new TypeToken<Product>() {
        }.getType();
        List<Product> items = new ArrayList<>();
        // Products come before bundles, so bundles follow products in cartItems; a missing array
        // is skipped.
        String[] keys = {Constants.PARAMETER_SHOPPING_CART_PRODUCTS, Constants.PARAMETER_SHOPPING_CART_BUNDLES};
        for (String key : keys) {
            JSONArray array = object.optJSONArray(key);
            if (array == null) continue;
            for (int i = 0; i < array.length(); i++) {
                items.add((Product) gson.fromJson(array.getJSONObject(i).toString(), productType));
            }
        }
        checkoutData.setCartItems(items);

        // The local cart is wiped and rebuilt from the reply, so any local line the server did not
        // return is dropped.
        MySettings.clearCart();
        double subTotal = 0;
        for (Product p : items) {
            MySettings.addToCart(p);
            // This local subtotal is the sum of each line's total price and is used only when the
            // reply has no sub_total.
            subTotal += p.getTotalPrice();
        }
        // The server's cart count is preferred; otherwise the number of parsed lines is used.
        MySettings.setCartCount(object.optInt(Constants.PARAMETER_MEMBER_INFO_CART_COUNT, items.size()));
        if (object.has(Constants.PARAMETER_SHOPPING_CART_FREE_DELIVERY_AMOUNT)) {
            MySettings.setFreeDeliveryAmount(object.getDouble(Constants.PARAMETER_SHOPPING_CART_FREE_DELIVERY_AMOUNT));
        }
        // The stored balance is updated only for a member; for a guest the reply's points still
        // reach checkoutData below.
        if (MySettings.getAccessToken().length() >= 1 && object.has(Constants.PARAMETER_SHOPPING_CART_POINTS)) {
            MySettings.setUserBalance(object.getInt(Constants.PARAMETER_SHOPPING_CART_POINTS));
        }

        // Falls back to the stored balance when the reply has no points.
        checkoutData.setPoints(object.optInt(Constants.PARAMETER_SHOPPING_CART_POINTS, MySettings.getUserBalance()));
        String promoCode = object.optString("promo_code");
        // An empty or missing promo code never overwrites a code the checkout data already holds.
        if (promoCode.length() >= 1) {
            checkoutData.setPromoCode(promoCode);
        }
        // The server's percentage wins; otherwise the caller's value is used, which is 0 from
        // getCartItems.
        checkoutData.setPromoDiscountPercentage(object.optDouble(Constants.PARAMETER_SHOPPING_CART_PROMO_DISCOUNT, promoDiscountPercentage));
        checkoutData.setSubTotalPrice(object.optDouble("sub_total", subTotal));
        // Missing shipping fees count as 0.
        checkoutData.setShippingFees(object.optDouble("shipping_fees", 0));
        calculatePrices(checkoutData);
    }

    /**
     * Promo discount = subtotal × percentage / 100; with points used, one point takes one off the
     * price, up to what is left after the promo; total = subtotal − both discounts + shipping.
     * For example 200 at 10% with 30 points and 25 shipping gives 200 − 20 − 30 + 25 = 175.
     */
    private static void calculatePrices(CheckoutData checkoutData) {
        double subTotal = checkoutData.getSubTotalPrice();
        // Subtotal × percentage is rounded to a whole number and then divided by 100, so the
        // discount has at most two decimals; for example 199.99 at 15% gives round(2999.85) =
        // 3000, and 3000 / 100 = 30.00.
        double promoDiscount = Math.round(subTotal * checkoutData.getPromoDiscountPercentage()) / 100.0;
        double pointsDiscount = 0;
        if (checkoutData.isUsePoints()) {
            // Points cover at most what remains after the promo and never go below 0; for example,
            // subtotal 50, promo 10 and 100 points give 40.
            pointsDiscount = Math.max(0, Math.min(checkoutData.getPoints(), subTotal - promoDiscount));
        }
        checkoutData.setPromoDiscountPrice(promoDiscount);
        checkoutData.setPointsDiscountPrice(pointsDiscount);
        // Shipping is added after both discounts, so points never reduce the shipping fees.
        checkoutData.setTotalPrice(subTotal - promoDiscount - pointsDiscount + checkoutData.getShippingFees());
    }

}
