/*
 * Shows one recipe: the recipe passed in the "recipe" argument supplies an id, RecipesViewModel
 * loads the full recipe, and when its LiveData reports SUCCESS, initViews fills the title, time,
 * servings, steps, image gallery, ingredient list, video player and similar-recipe carousel. The
 * ingredient list object is shared with RecipeProductAdapter, which calls onIngredientsUpdated so
 * the selected total and cart controls are recomputed from each ingredient's selection flag. The
 * cart button sends the selected ingredients to the view model, and a second LiveData shows a
 * message and moves to the cart on SUCCESS. Picking a similar recipe opens another instance of
 * this fragment.
 */
package com.soltezo.superdeli.ui.recipes.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.soltezo.superdeli.R;
import com.soltezo.superdeli.data.model.Image;
import com.soltezo.superdeli.data.model.Recipe;
import com.soltezo.superdeli.data.model.RecipeIngredient;
import com.soltezo.superdeli.data.state.StateData;
import com.soltezo.superdeli.ui.customviews.SpacesItemDecoration;
import com.soltezo.superdeli.ui.interfaces.ImageActionListener;
import com.soltezo.superdeli.ui.interfaces.IngredientActionListener;
import com.soltezo.superdeli.ui.interfaces.RecipeActionListener;
import com.soltezo.superdeli.ui.recipes.adapter.RecipeImageAdapter;
import com.soltezo.superdeli.ui.recipes.adapter.RecipeProductAdapter;
import com.soltezo.superdeli.ui.recipes.adapter.SimilarRecipeAdapter;
import com.soltezo.superdeli.ui.recipes.viewmodel.RecipesViewModel;
import com.soltezo.superdeli.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for similar-recipe taps through onRecipeSelected and for ingredient
 * selection changes through onIngredientsUpdated.
 */
public class RecipeFragment extends Fragment implements RecipeActionListener, IngredientActionListener {

    /**
     * Set in onViewCreated and used later by the cart-result observer and onRecipeSelected, both
     * of which run only after the view exists.
     */
    private NavController mNavController;
    private RecipesViewModel recipesViewModel;
    /**
     * Taken from the arguments and used here only for its id; initViews receives the loaded recipe
     * as a parameter of the same name, which hides this field inside that method.
     */
    private Recipe recipe;

    @BindView(R.id.titleTextView_recipeFragment)
    TextView titleTextView;

    @BindView(R.id.imagesRecyclerView_recipeFragment)
    RecyclerView imagesRecyclerView;

    @BindView(R.id.imageView_recipeFragment)
    ImageView imageView;

    @BindView(R.id.preparationTimeTextView_recipeFragment)
    TextView preparationTimeTextView;

    @BindView(R.id.servingsTextView_recipeFragment)
    TextView servingsTextView;

    @BindView(R.id.shareTextView_recipeFragment)
    TextView shareTextView;

    @BindView(R.id.addAllIngredientsTextView_recipeFragment)
    TextView addAllIngredientsTextView;

    @BindView(R.id.ingredientsRecyclerView_recipeFragment)
    RecyclerView ingredientsRecyclerView;

    // Display the total amount of the selected ingredients and add the products to cart in case they are wanted.
    @BindView(R.id.addIngredientsPriceLayout_recipeFragment)
    LinearLayout addIngredientsPriceLayout;

    @BindView(R.id.totalSelectedIngredientsTextView_recipeFragment)
    TextView totalSelectedIngredientsTextView;

    @BindView(R.id.addIngredientsToCartButton_recipeFragment)
    MaterialButton addIngredientsToCartButton;

    @BindView(R.id.recipeTextView_recipeFragment)
    TextView recipeTextView;

    @BindView(R.id.videoLayout_recipeFragment)
    LinearLayout videoLayout;

    @BindView(R.id.youtube_player_view)
    YouTubePlayerView youTubePlayerView;

    @BindView(R.id.similarRecipesRecyclerView_recipeFragment)
    RecyclerView similarRecipesRecyclerView;

    /**
     * Starts empty and is replaced in initViews by the loaded recipe's list; the same reference
     * goes to RecipeProductAdapter, and the click handlers and onIngredientsUpdated read selection
     * flags from it.
     */
    List<RecipeIngredient> ingredients;
    RecipeImageAdapter recipeImageAdapter;


    /**
     * Creates a fragment with no arguments bundle; onCreateView reads the recipe from the "recipe"
     * argument, which onRecipeSelected supplies through navigation.
     */
    public static RecipeFragment newInstance() {
        return new RecipeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_recipe, container, false);
        // Fills every @BindView field from views inside root, so none of those fields may be used
        // before this call.
        ButterKnife.bind(this, root);

        if (getArguments() != null && getArguments().containsKey("recipe")) {
            // Bundle.get returns Object, so the value is cast back to the Recipe that
            // onRecipeSelected stores with putSerializable.
            recipe = (Recipe) getArguments().get("recipe");
        }

        // The ViewModel is scoped to this fragment, so each RecipeFragment, including one opened
        // for a similar recipe, keeps its own loading and cart state across configuration changes.
        recipesViewModel = ViewModelProviders.of(this).get(RecipesViewModel.class);
        ingredients = new ArrayList<>();
        // Observers are registered before the load request; LiveData holds the latest state and
        // dispatches it only once the view lifecycle becomes active.
        observeUI();
        // The result does not come back from this call; it arrives as StateData through
        // getRecipeObservable and is handled in observeUI.
        recipesViewModel.loadRecipe(recipe.getId());

        // The player follows the view lifecycle, so it is released with each view.
        getViewLifecycleOwner().getLifecycle().addObserver(youTubePlayerView);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Keeps the controller for later navigation from this view's place in the navigation host.
        mNavController = Navigation.findNavController(view);
    }


    private void observeUI() {
        // Recipe load: LOADING shows the progress indicator, SUCCESS dismisses it and builds the
        // screen, and ERROR dismisses it and shows the error.
        recipesViewModel.getRecipeObservable().observe(getViewLifecycleOwner(), new Observer<StateData<Recipe>>() {
            @Override
            public void onChanged(StateData<Recipe> responseData) {

                // States are handled once the view is at least started, including SUCCESS and
                // ERROR.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (responseData.getStatus() == StateData.DataStatus.LOADING) {
                        // Display loading progress bar
                        Utils.showLoading(getActivity());
                    } else if (responseData.getStatus() == StateData.DataStatus.SUCCESS) {
                        // The recipe has been retrieved successfully
                        Utils.dismissLoading();
                        // Each SUCCESS rebuilds the whole screen, so initViews guards its item
                        // decorations by count to keep repeated calls from stacking spacing.
                        initViews(responseData.getData());

                    } else if (responseData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(responseData.getError(), getActivity());
                    }
                }
            }
        });

        // Result of addIngredientsToCart; the String payload is not read, only the status decides
        // between progress, success message with navigation, or error.
        recipesViewModel.getDataObservable().observe(getViewLifecycleOwner(), new Observer<StateData<String>>() {
            @Override
            public void onChanged(StateData<String> responseData) {

                if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (responseData.getStatus() == StateData.DataStatus.LOADING) {
                        // Display loading progress bar
                        Utils.showLoading(getActivity());
                    } else if (responseData.getStatus() == StateData.DataStatus.SUCCESS) {
                        // The ingredients have been added to the cart successfully
                        Utils.dismissLoading();
                        Utils.showMessage(requireContext(), getResources().getString(R.string.recipe_added_to_cart_successfully));
                        // Leaves this screen for the cart only after the ingredients were added
                        // successfully.
                        mNavController.navigate(R.id.action_nav_recipeFragment_to_cartFragment);
                    } else if (responseData.getStatus() == StateData.DataStatus.ERROR) {
                        Utils.dismissLoading();
                        Utils.showError(responseData.getError(), getActivity());
                    }
                }
            }
        });

    }

    /**
     * Fills every section from the loaded recipe; the click listeners and the video listener
     * created here capture this parameter, not the field.
     */
    private void initViews(Recipe recipe) {

        titleTextView.setText(recipe.getTitle());
        preparationTimeTextView.setText(recipe.getTime());
        // Servings is formatted into the placeholder of the servings string resource.
        servingsTextView.setText(getString(R.string.servings, recipe.getServings()));
        // Steps are passed through Utils.removeDoubleBackslashes before they are shown.
        recipeTextView.setText(Utils.removeDoubleBackslashes(recipe.getSteps()));


        // Set up images
        final List<Image> images = recipe.getImages();

        // With a null or empty image list the whole gallery step is skipped, so neither the main
        // image nor the images list is set up.
        if (images != null && recipe.getImages().size() >= 1) {
            // The first image becomes the main image; a null or empty URL shows the placeholder,
            // and with a URL Glide shows the placeholder until loading ends.
            if (recipe.getImages().get(0).getImageUrl() != null && recipe.getImages().get(0).getImageUrl().length() >= 1)
                Glide.with(requireContext())
                        .load(recipe.getImages().get(0).getImageUrl())
                        .placeholder(R.drawable.image_loading_placeholder)
                        .into(imageView);
            else
                imageView.setImageResource(R.drawable.image_loading_placeholder);


            // Spacing comes from dimension resources already converted to pixels for
            // SpacesItemDecoration.
            final int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.recipe_image_item_vertical_spacing);
            final int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.recipe_image_item_horizontal_spacing);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            imagesRecyclerView.setLayoutManager(layoutManager);
            // Both onImageSelected overloads, for an Image or a URL string, swap the main
            // imageView by the same rule as the first image: load a non-empty URL, else show the
            // placeholder.
            recipeImageAdapter = new RecipeImageAdapter(requireContext(), recipe.getImages(), new ImageActionListener() {
                @Override
                public void onImageSelected(Image image) {
                    if (image.getImageUrl() != null && image.getImageUrl().length() >= 1)
                        Glide.with(requireContext())
                                .load(image.getImageUrl())
                                .placeholder(R.drawable.image_loading_placeholder)
                                .into(imageView);
                    else
                        imageView.setImageResource(R.drawable.image_loading_placeholder);
                }

                @Override
                public void onImageSelected(String image) {
                    if (image != null && image.length() >= 1)
                        Glide.with(requireContext())
                                .load(image)
                                .placeholder(R.drawable.image_loading_placeholder)
                                .into(imageView);
                    else
                        imageView.setImageResource(R.drawable.image_loading_placeholder);
                }
            });

            imagesRecyclerView.setAdapter(recipeImageAdapter);
            // Added only while no decoration exists, so a second SUCCESS does not add another
            // spacing decoration and double the gaps.
            if (imagesRecyclerView.getItemDecorationCount() == 0)
                imagesRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));

        }


        // Set up ingredients list.
        ingredients = recipe.getIngredients();
        // The total starts as a formatted zero on every load; it changes only in
        // onIngredientsUpdated or the add-all click.
        totalSelectedIngredientsTextView.setText(getActivity().getResources().getString(R.string.add_selected_to_cart_total, Utils.getFormattedPrice(0)));

        final int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.recipe_ingredients_item_vertical_spacing);
        final int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.recipe_ingredients_item_horizontal_spacing);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ingredientsRecyclerView.setLayoutManager(layoutManager);

        // Gets the shared ingredients list and this fragment as IngredientActionListener, so
        // selection changes reach onIngredientsUpdated.
        RecipeProductAdapter adapter = new RecipeProductAdapter(getActivity(), ingredients, this);
        ingredientsRecyclerView.setAdapter(adapter);
        // On the first call the count goes 0 to 1 here and 1 to 2 with the divider below; on later
        // calls it is already 2, so neither decoration is added again.
        if (ingredientsRecyclerView.getItemDecorationCount() == 0)
            ingredientsRecyclerView.addItemDecoration(new SpacesItemDecoration(verticalSpacing, horizontalSpacing, SpacesItemDecoration.ORIENTATION_VERTICAL));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                layoutManager.getOrientation());
        if (ingredientsRecyclerView.getItemDecorationCount() < 2)
            ingredientsRecyclerView.addItemDecoration(dividerItemDecoration);


        // Collects the ingredients flagged as selected at click time from the shared list.
        addIngredientsToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<RecipeIngredient> selectedIngredients = new ArrayList<>();

                for (RecipeIngredient ingredient : ingredients) {
                    if (ingredient.isSelected()) {
                        selectedIngredients.add(ingredient);
                    }
                }

                // With nothing selected no request is sent and no state reaches the cart observer.
                if (selectedIngredients.size() >= 1) {
                    recipesViewModel.addIngredientsToCart(selectedIngredients);
                }
            }
        });


        // Set up video and share button
        if (recipe.getVideoUrl() != null && recipe.getVideoUrl().length() >= 1) {
            // The video section is shown only for a non-null, non-empty video URL and hidden
            // otherwise.
            videoLayout.setVisibility(View.VISIBLE);

            // The player calls onReady once it can accept commands; the id is extracted from the
            // URL by Utils.getYouTubeId and loading starts at second 0.
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    String videoId = Utils.getYouTubeId(recipe.getVideoUrl());
                    youTubePlayer.loadVideo(videoId, 0);
                }
            });


        } else {
            videoLayout.setVisibility(View.GONE);
        }


        // Opens the system chooser for an ACTION_SEND plain-text intent carrying the recipe's
        // share URL; the null title leaves the chooser's default heading.
        shareTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this product: " + recipe.getShareUrl());
                sendIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            }
        });


        // Show button for adding all the ingredients in case at least one has an associated product id.
        boolean showAddAllButton = false;
        // A productId of -1 marks an ingredient with no product; the loop stops at the first
        // ingredient that has one.
        for (RecipeIngredient ingredient : ingredients) {
            if (ingredient.getProductId() != -1) {
                showAddAllButton = true;
                break;
            }
        }


        if (showAddAllButton) {
            addAllIngredientsTextView.setVisibility(View.VISIBLE);
        } else {
            addAllIngredientsTextView.setVisibility(View.GONE);
        }


        addAllIngredientsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selects every ingredient with a product and sums quantity times price; for
                // example quantities 2 and 1 at prices 1.5 and 3.0 give 6.0. Ingredients with id
                // -1 keep their flag and are not added to this total.
                double selectedIngredientsTotal = 0;
                for (RecipeIngredient ingredient : ingredients) {
                    if (ingredient.getProductId() != -1) {
                        ingredient.setSelected(true);
                        selectedIngredientsTotal += ingredient.getQuantity() * ingredient.getPrice();
                    }
                }

                totalSelectedIngredientsTextView.setText(getActivity().getResources().getString(R.string.add_selected_to_cart_total, Utils.getFormattedPrice(selectedIngredientsTotal)));

                // The button is always shown here, while the price layout appears only for a
                // positive total; with every price at 0 the button shows and the price layout
                // keeps its previous visibility.
                addIngredientsToCartButton.setVisibility(View.VISIBLE);

                if (selectedIngredientsTotal > 0)
                    addIngredientsPriceLayout.setVisibility(View.VISIBLE);


                // Rows read the selection flags changed above only after the adapter is told the
                // whole data set changed.
                adapter.notifyDataSetChanged();
            }
        });


        // Set up for the similar recipes recycler.
        final int similarProductsItemVerticalSpacing = getResources().getDimensionPixelSize(R.dimen.similar_recipe_grid_item_vertical_spacing);
        final int similarProductsHorizontalSpacing = getResources().getDimensionPixelSize(R.dimen.similar_recipe_grid_item_horizontal_spacing);


        // A horizontal list so similar recipes scroll sideways as a carousel.
        final LinearLayoutManager similarProductsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        similarRecipesRecyclerView.setLayoutManager(similarProductsLayoutManager);

        // Passes this fragment as RecipeActionListener, so tapping an item calls onRecipeSelected.
        SimilarRecipeAdapter similarRecipeAdapter = new SimilarRecipeAdapter(getActivity(), recipe.getSimilarRecipes(), this);
        similarRecipesRecyclerView.setAdapter(similarRecipeAdapter);
        if (similarRecipesRecyclerView.getItemDecorationCount() == 0)
            similarRecipesRecyclerView.addItemDecoration(new SpacesItemDecoration(similarProductsItemVerticalSpacing, similarProductsHorizontalSpacing, SpacesItemDecoration.ORIENTATION_HORIZONTAL));


    }


    /**
     * Navigates from this destination to a new instance of itself, passing the tapped recipe under
     * the "recipe" key that onCreateView reads; the new instance then loads that recipe by its id.
     */
    @Override
    public void onRecipeSelected(Recipe recipe) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("recipe", recipe);
        mNavController.navigate(R.id.action_nav_recipeFragment_to_recipeFragment, bundle);

    }

    /**
     * Recomputes from every selected ingredient: one selected at quantity 3 and price 0.5 shows
     * 1.5 and the cart button, while no selection shows a formatted 0 and hides both the button
     * and the price layout.
     */
    @Override
    public void onIngredientsUpdated() {

        boolean atLeastOneSelected = false;
        double selectedIngredientsTotal = 0;
        for (RecipeIngredient ingredient : ingredients) {
            if (ingredient.isSelected()) {
                atLeastOneSelected = true;
                selectedIngredientsTotal += ingredient.getQuantity() * ingredient.getPrice();
            }
        }

        totalSelectedIngredientsTextView.setText(getActivity().getResources().getString(R.string.add_selected_to_cart_total, Utils.getFormattedPrice(selectedIngredientsTotal)));

        if (atLeastOneSelected) {
            addIngredientsToCartButton.setVisibility(View.VISIBLE);

            // A zero total with something selected leaves the price layout in whatever visibility
            // it already had.
            if (selectedIngredientsTotal > 0)
                addIngredientsPriceLayout.setVisibility(View.VISIBLE);

        } else {
            addIngredientsToCartButton.setVisibility(View.GONE);
            addIngredientsPriceLayout.setVisibility(View.GONE);
        }


    }
}
