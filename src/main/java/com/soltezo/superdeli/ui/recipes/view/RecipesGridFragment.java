/*
 * Shows recipes in a two-column grid that is filtered by a category spinner, loads further pages
 * as the user scrolls, and opens a recipe when it is tapped. onCreateView binds the views, builds
 * the spinner and the grid, and then subscribes to the view model's category and recipe streams.
 * Spinner selections and scroll callbacks call loadRecipes, and the results come back through the
 * recipes observer, which appends them to the shared recipes list. The categories, the recipes,
 * the selected category and the page are kept in fields rather than in the view, so a recreated
 * view reuses them instead of rebuilding them.
 */
package com.soltezo.superdeli.ui.recipes.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.Recipe;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.RecipeActionListener;
import com.soltezo.superdeli.ui.recipes.adapter.RecipeAdapter;
import com.soltezo.superdeli.ui.recipes.viewmodel.RecipesViewModel;
import com.soltezo.superdeli.utils.InfiniteScrollingOnScrollListener;
import com.soltezo.superdeli.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RecipesGridFragment extends Fragment implements RecipeActionListener {

    @BindView(R.id.categoriesSpinner_recipesGridFragment)
    Spinner categoriesSpinner;
    @BindView(R.id.recipesRecyclerView_recipesGridFragment)
    RecyclerView recipesRecyclerView;

    private ArrayAdapter<Category> categoriesSpinnerAdapter;
    private List<Category> categories;
    /**
     * Held by reference: onItemSelected compares the chosen item to this with !=, so choosing the
     * same Category object again does not reset the grid.
     */
    private Category selectedCategory;
    private List<Recipe> recipes;
    /** The last state handled. A recreated view is handed it again, and its page is already in recipes. */
    private StateData<List<Recipe>> handledRecipesState;
    private RecipeAdapter recipeAdapter;
    private RecipesViewModel recipesViewModel;
    /**
     * One-based. It is reset to 1 when a new category is chosen, and set to whatever page the
     * scroll listener reports when more items are needed.
     */
    private int currentPage = 1;
    private NavController mNavController;

    /**
     * Takes no arguments, because the fragment sets itself up from its view model.
     */
    public static RecipesGridFragment newInstance() {
        RecipesGridFragment fragment = new RecipesGridFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_recipes_grid, container, false);
        // Binding must come first because both init methods use the spinner and recycler view
        // fields.
        ButterKnife.bind(this, root);
        // Scoped to this fragment, so the view model and its streams survive a recreated view for
        // as long as the fragment lives.
        recipesViewModel = ViewModelProviders.of(this).get(RecipesViewModel.class);
        // The spinner listener set here uses recipes and recipeAdapter, which initRecipesGrid creates.
        // Both must exist before any selection is delivered.
        initCategoriesSpinner();
        initRecipesGrid();
        observeUI();
        // After initCategoriesSpinner the list is never null, so this really asks whether only the
        // local "All" entry is present, meaning no categories have been loaded yet. A recreated
        // view that already has a filled list skips the request.
        if (categories == null || categories.size() == 1) {
            recipesViewModel.loadCategories();
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // onRecipeSelected navigates with this controller, so a recipe tap depends on this having
        // run first.
        mNavController = Navigation.findNavController(view);

    }


    private void observeUI() {
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again by the next onCreateView.
        recipesViewModel.getCategoriesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Category>>>() {
            @Override
            public void onChanged(StateData<List<Category>> data) {

                // Updates that arrive while the view is below STARTED are ignored, not queued.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {

                    if (data.getStatus() == StateData.DataStatus.LOADING) {

                        Utils.showLoading(getActivity());
                    } else if (data.getStatus() == StateData.DataStatus.SUCCESS) {

                        Utils.dismissLoading();
                        // A success with null or empty data only hides the loading indicator, and
                        // the list keeps what it already had.
                        if (data.getData() != null && data.getData().size() >= 1) {

                            // Loaded categories are appended after the "All" entry at index 0, so
                            // position 0 stays the entry for all recipes.
                            categories.addAll(data.getData());
                            categoriesSpinnerAdapter.notifyDataSetChanged();
                        }
                    } else if (data.getStatus() == StateData.DataStatus.ERROR) {

                        Utils.dismissLoading();
                        Utils.showError(data.getError(), getActivity());
                    }
                }
            }
        });


        recipesViewModel.getRecipesObservable().observe(getViewLifecycleOwner(), new Observer<StateData<List<Recipe>>>() {
            @Override
            public void onChanged(StateData<List<Recipe>> data) {

                // The check against handledRecipesState is by reference, so a new StateData object
                // from the repository passes even when its contents repeat an earlier page.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                        && data != handledRecipesState) {
                    handledRecipesState = data;

                    if (data.getStatus() == StateData.DataStatus.LOADING) {

                        Utils.showLoading(getActivity());
                    } else if (data.getStatus() == StateData.DataStatus.SUCCESS) {
                        Utils.dismissLoading();
                        if (data.getData() != null && data.getData().size() >= 1) {

                            // Appends, so pages build up: page 1 fills the list after a category
                            // change has cleared it, and each later page from onLoadMore is added
                            // to the end.
                            recipes.addAll(data.getData());
                            recipeAdapter.notifyDataSetChanged();
                        }
                    } else if (data.getStatus() == StateData.DataStatus.ERROR) {

                        Utils.dismissLoading();
                        Utils.showError(data.getError(), getActivity());
                    }
                }
            }
        });

    }

    private void initCategoriesSpinner() {

        if (categories == null) {

            // Runs once per fragment instance. The "All" entry has id -1 and is sent to
            // loadRecipes like any other Category when it is chosen.
            categories = new ArrayList<>();
            Category allCategory = new Category();
            allCategory.setId(-1L);
            allCategory.setTitle(getString(R.string.all));
            categories.add(0, allCategory);

        }
        categoriesSpinnerAdapter = new ArrayAdapter<Category>(getActivity(), R.layout.spinner_item, categories);
        categoriesSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        if (categoriesSpinner.getAdapter() != categoriesSpinnerAdapter) {

            categoriesSpinner.setAdapter(categoriesSpinnerAdapter);
        }
        categoriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // On the first reported selection selectedCategory is still null, so the "All"
                // entry at position 0 loads page 1. When a recreated view reports the same
                // Category object again, nothing reloads and the kept recipes stay.
                if (selectedCategory != categoriesSpinnerAdapter.getItem(position)) {
                    selectedCategory = categoriesSpinnerAdapter.getItem(position);
                    // Clearing and notifying before the load stops recipes from the old category
                    // mixing with the new pages.
                    recipes.clear();
                    recipeAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    recipesViewModel.loadRecipes(categoriesSpinnerAdapter.getItem(position), currentPage);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

                // Passes a null category together with whatever page is current.
                selectedCategory = null;
                recipesViewModel.loadRecipes(selectedCategory, currentPage);
            }
        });
    }


    private void initRecipesGrid() {

        int spacingVertical = getResources().getDimensionPixelSize(R.dimen.products_grid_item_vertical_spacing);
        int spacingHorizontal = getResources().getDimensionPixelSize(R.dimen.products_grid_item_horizontal_spacing);
        if (recipes == null) {
            recipes = new ArrayList<>();
        }

        // Two columns. The same manager is handed to the scroll listener below, which reads its
        // positions.
        GridLayoutManager productLayoutManager = new GridLayoutManager(getActivity(), 2);
        recipesRecyclerView.setLayoutManager(productLayoutManager);
        recipeAdapter = new RecipeAdapter(getActivity(), recipes, this);
        if (recipesRecyclerView.getAdapter() != recipeAdapter) {
            recipesRecyclerView.setAdapter(recipeAdapter);
        }

        // Adds spacing only when no decoration is present, so the item gaps are not applied twice.
        if (recipesRecyclerView.getItemDecorationCount() == 0) {
            recipesRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingVertical, spacingHorizontal, SpacesItemDecoration.ORIENTATION_GRID));
        }
        recipesRecyclerView.addOnScrollListener(new InfiniteScrollingOnScrollListener(productLayoutManager) {

            @Override
            public void onLoadMore(int page) {

                // The page number comes from the listener, and the result is appended by the
                // recipes observer for the current selectedCategory.
                currentPage = page;
                recipesViewModel.loadRecipes(selectedCategory, currentPage);
            }
        });

    }


    @Override
    public void onRecipeSelected(Recipe recipe) {


        Bundle args = new Bundle();
        // The whole Recipe is placed in the navigation arguments as a Serializable under the key
        // "recipe".
        args.putSerializable("recipe", recipe);
        mNavController.navigate(R.id.action_nav_recipesGridFragment_to_recipeFragment, args);
    }


}
