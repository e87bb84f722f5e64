/*
 * Holds the LiveData streams for recipe lists, a single recipe, categories and a cart result, and
 * forwards each request to a repository singleton that reports back into the matching stream.
 * Callers observe through the getters and start work with the load and add methods. Results arrive
 * through the streams rather than as return values, so a caller must observe before it can see an
 * outcome. Recipe lists use StateLiveData, while the other three streams use SingleStateLiveData.
 */
package com.soltezo.superdeli.ui.recipes.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.Recipe;
import com.soltezo.superdeli.data.model.RecipeIngredient;
import com.soltezo.superdeli.data.repository.CheckoutRepository;
import com.soltezo.superdeli.data.repository.RecipeRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class RecipesViewModel extends ViewModel {

    private StateLiveData<List<Recipe>> recipesObservable = new StateLiveData<>();
    private SingleStateLiveData<Recipe> recipeObservable = new SingleStateLiveData<>();
    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();
    private SingleStateLiveData<List<Category>> categoriesObservable = new SingleStateLiveData<>();

    public StateLiveData<List<Recipe>> getRecipesObservable() {
        return recipesObservable;
    }

    public SingleStateLiveData<Recipe> getRecipeObservable() {
        return recipeObservable;
    }

    public SingleStateLiveData<String> getDataObservable() {
        return dataObservable;
    }

    public SingleStateLiveData<List<Category>> getCategoriesObservable() {
        return categoriesObservable;
    }

    /**
     * get recipes list
     */
    public void loadRecipes(Category category, int page) {
        // Category and page are passed straight through. The grid fragment sends a one-based page
        // and may send a null category.
        RecipeRepository.getInstance().getRecipes(category, page, recipesObservable);
    }

    public void loadRecipe(long recipeId) {
        RecipeRepository.getInstance().getRecipe(recipeId, recipeObservable);
    }

    /**
     * add selected recipe ingredients to cart
     */
    public void addIngredientsToCart(List<RecipeIngredient> products) {
        // The outcome of adding the ingredients is reported as a String state on dataObservable.
        CheckoutRepository.getInstance().addIngredientsToCart(products, dataObservable);
    }

    public void loadCategories() {
        RecipeRepository.getInstance().getCategories(categoriesObservable);
    }


}
