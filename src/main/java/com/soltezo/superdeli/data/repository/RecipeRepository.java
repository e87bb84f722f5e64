/*
 * Serves recipe lists, recipe categories and single recipes to observable state holders. Each
 * public getter first publishes what the local Room database already holds. It then calls its
 * private refresh method, which marks the holder as loading, queues a Volley request, parses the
 * JSON reply with Gson, writes recipe and category lists back to the database, and publishes
 * either success or an error object built by Utils. One lazily created singleton opens the shared
 * database handle in its constructor, so the handle is ready before any instance method runs. A
 * cart action that reports success after a delay also lives here.
 */
package com.soltezo.superdeli.data.repository;

import android.os.Handler;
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
import com.soltezo.superdeli.data.model.Recipe;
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

public class RecipeRepository {
    private static final String TAG = "ProductRepository";

    /**
     * Created on the first getInstance call; because getInstance is synchronized, two threads
     * calling it at the same moment still end up with one instance.
     */
    private static RecipeRepository mInstance;
    /**
     * Static, so the handle is built once per process and reused by every DAO call in this class.
     * Main-thread queries are allowed, so the cache reads in the public getters run synchronously
     * on the caller's thread.
     */
    private static AppDatabase mDatabase;

    private RecipeRepository() {
        // Opens the database before any method can touch mDatabase; initDB returns at once if a
        // handle already exists.
        initDB();
    }

    public static synchronized RecipeRepository getInstance() {
        if (mInstance == null) mInstance = new RecipeRepository();
        return mInstance;
    }


    public void getRecipes(final Category category, final int page, final StateLiveData<List<Recipe>> observable) {
        // Cached recipes are published only for an unfiltered request, meaning a null category or
        // id -1. A filtered request gets no cached value and waits for the network result. The
        // cache read ignores the page number.
        if(category == null||category.getId()==-1){
            observable.setSuccess(mDatabase.recipeDao().getAllItems());
        }

        // The refresh runs in every case, so an unfiltered caller receives the whole cached list
        // first and then the server's page.
        refreshRecipes(category, page, observable);
    }


    public void getCategories(final SingleStateLiveData<List<Category>> observable) {
        // Stored recipe categories are shown immediately; refreshCategories later deletes and
        // replaces them when the server answers.
        observable.setSuccess(mDatabase.categoryDao().getAllRecipeItems());
        refreshCategories(observable);
    }

    public void getRecipe(final long recipeIdd, final SingleStateLiveData<Recipe> observable) {
        // The stored copy for this id is published first, and the server copy from refreshRecipe
        // follows it into the same holder.
        observable.setSuccess(mDatabase.recipeDao().getRecipeObject(recipeIdd));
        refreshRecipe(recipeIdd, observable);
    }

    private void refreshRecipes(final Category category, final int page, final StateLiveData<List<Recipe>> observable) {
        observable.setLoading();
        // The page number is formatted into the URL template with Locale.ENGLISH, so page 3
        // becomes the ASCII digit 3 whatever the device locale.
        String url = String.format(Locale.ENGLISH,Constants.GET_RECIPES_URL,page);
        Log.d(TAG, "getRecipes url: " + url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "getRecipes response: " + response);
                        try {
                            JSONObject jsonObject= new JSONObject(response);

                            List<Recipe> recipes=new ArrayList<>();
                            // A reply without a data key is not treated as an error; the holder
                            // receives an empty list.
                            if(jsonObject.has("data")){
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                int length = jsonArray.length();
                                Gson gson = Utils.getGson();
                                Type type = new TypeToken<Recipe>() {
                                }.getType();
                                // Each element is parsed separately with the Recipe type token
                                // built once above.
                                for(int i=0;i<length;i++){
                                    Recipe recipe=gson.fromJson(jsonArray.getJSONObject(i).toString(), type);
                                    recipes.add(recipe);
                                    // Recipes are inserted one at a time as they are read. If
                                    // element 5 of 10 throws a JSONException, the first four stay
                                    // stored while the holder gets an error.
                                    mDatabase.recipeDao().insertAll(recipe);
                                }
                            }

                            // Holds only this page's recipes in server order, not the cached list
                            // published earlier.
                            observable.setSuccess(recipes);
                        } catch (JSONException e) {
                            Log.d(TAG, "JSON Exception: " + e.getMessage());
                            observable.setError(Utils.getErrorObjectFromJSONException(e));
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Volley Error: " + error.getMessage());
                        // Network and HTTP failures from Volley are turned into the app's error
                        // object.
                        observable.setError(Utils.getErrorObjectFromVolleyError(error));
                    }
                },
                new OnRequestError() {
                    // CustomStringRequest reports these three conditions through separate
                    // callbacks, and each one maps to its own error object from Utils.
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
                }
        ) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The category filter is sent as a form field only for a real category; a null
                // category or id -1 asks for all recipes.
                if(category!=null&&category.getId()!=-1) {
                    params.put("recipe_cat_id",""+category.getId());
                }

                return params;
            }
        };
        // With caching off, a refresh always reaches the server instead of returning a stored
        // Volley response.
        request.setShouldCache(false);
        // Starts with a 60 s timeout and allows two retries, and each retry grows the timeout by
        // Volley's default multiplier of 1. That gives attempts of 60, 120 and 240 s, so a silent
        // server can keep the loading state for about seven minutes.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Requests join the app-wide queue, and the listeners above run later on Volley's delivery
        // thread.
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    private void refreshCategories(final SingleStateLiveData<List<Category>> observable) {
        observable.setLoading();
        String url = Constants.GET_RECIPE_CATEGORIES_URL;

        Log.d(TAG, "getCategories url: " + url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "getCategories response: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Unlike refreshRecipes, a missing RecipesCategories key is reported
                            // as an error parsed from the reply body, and the stored categories
                            // are left untouched.
                            if (jsonObject.has("RecipesCategories")) {
                                List<Category> categories = new ArrayList<>();
                                // Stored recipe categories are deleted before the new ones are
                                // inserted. If a later element fails to parse, the table keeps
                                // only the categories inserted up to that point.
                                mDatabase.categoryDao().deleteAllRecipeItems();
                                JSONArray jsonArray = jsonObject.getJSONArray("RecipesCategories");
                                int length = jsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject categoryJson = jsonArray.getJSONObject(i);
                                    Gson gson = Utils.getGson();
                                    Type type = new TypeToken<Category>() {
                                    }.getType();
                                    Category category = gson.fromJson(categoryJson.toString(), type);
                                    // Set before the insert so the stored row carries the
                                    // recipe-category flag that the DAO reads above select on.
                                    category.setRecipeCategory(true);
                                    mDatabase.categoryDao().insertAll(category);
                                    categories.add(category);
                                }
                                // Publishes the freshly parsed list in server order.
                                observable.setSuccess(categories);
                            } else {
                                observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                            }
                        } catch (JSONException e) {
                            Log.d(TAG, "JSON Exception: " + e.getMessage());
                            observable.setError(Utils.getErrorObjectFromJSONException(e));
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Volley Error: " + error.getMessage());
                        observable.setError(Utils.getErrorObjectFromVolleyError(error));
                    }
                },
                new OnRequestError() {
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
                }
        ) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {

                return new HashMap<>();
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    private void refreshRecipe(final long recipeId, final SingleStateLiveData<Recipe> observable) {
        observable.setLoading();
        // The recipe id is formatted into the URL template with English digits, the same way as
        // the page number above.
        String url = String.format(Locale.ENGLISH,
                Constants.GET_RECIPE_URL,recipeId);

        Log.d(TAG, "getRecipe url: " + url);
        CustomStringRequest request = new CustomStringRequest(Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "getRecipe response: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("Recipe")) {

                                // Merge the sibling arrays into the recipe object before parsing
                                JSONObject recipeJSON = jsonObject.getJSONObject("Recipe");
                                // Each sibling array is copied only if present. The key names must
                                // match what Gson expects on Recipe, or those fields stay unset.
                                if(jsonObject.has("images"))    recipeJSON.put("images",jsonObject.getJSONArray("images"));
                                if(jsonObject.has("Ingredients")) recipeJSON.put("Ingredients",jsonObject.getJSONArray("Ingredients"));
                                if(jsonObject.has("relatedRecipes")) recipeJSON.put("relatedRecipes",jsonObject.getJSONArray("relatedRecipes"));
                                Gson gson = Utils.getGson();
                                Type type = new TypeToken<Recipe>() {
                                }.getType();
                                // Gson fills the recipe and its merged arrays in one pass over the
                                // combined object.
                                Recipe recipe = gson.fromJson(recipeJSON.toString(), type);
                                // The parsed recipe is only published, not written to the
                                // database, so the stored copy that getRecipe reads stays as it
                                // was.
                                observable.setSuccess(recipe);

                            } else {
                                // A reply without a Recipe key is turned into an error read from
                                // its own fields.
                                observable.setError(Utils.getErrorObjectFromJSONObject(jsonObject));
                            }
                        } catch (JSONException e) {
                            Log.d(TAG, "JSON Exception: " + e.getMessage());
                            observable.setError(Utils.getErrorObjectFromJSONException(e));
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Volley Error: " + error.getMessage());
                        observable.setError(Utils.getErrorObjectFromVolleyError(error));
                    }
                },
                new OnRequestError() {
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
                }
        ) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {

                return new HashMap<>();
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        HttpConnector.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }


    // Reports success after a short delay without contacting the server
    public void addToCart(Recipe recipe, final SingleStateLiveData<String> observable){
        // The holder shows loading at once and receives the string success 1000 ms later.
        observable.setLoading();
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, and run() executes on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                observable.setSuccess("success");
            }
        },1000);
    }


    /**
     * Builds the Room database named main-db only if no handle exists yet. A schema version change
     * drops and recreates the tables instead of migrating them. SortDataRepository builds its own
     * handle to the same file.
     */
    private static AppDatabase initDB() {
        if (mDatabase != null) return mDatabase;
        mDatabase = Room
                .databaseBuilder(MyApp.getInstance(), AppDatabase.class, "main-db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
        return mDatabase;
    }
}
