/*
 * Binds the recipe screen's layout to typed view references. inflate turns
 * R.layout.fragment_recipe into a view tree and hands its root to bind, which looks up seventeen
 * required child views by id. bind then passes those views, with the root cast to
 * NestedScrollView, to the private constructor. Lookups run in a fixed order and stop at the first
 * absent id, which is reported by name in a NullPointerException. Because the constructor is only
 * called after every check passes, no partly filled binding is ever returned.
 */
package com.soltezo.superdeli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.soltezo.superdeli.R;

/**
 * Every public field is final and set once in the constructor, so an instance always points at the
 * views of the single tree it was bound from; after inflating a new tree, a new binding has to be
 * made with bind.
 */
public final class FragmentRecipeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addAllIngredientsTextViewRecipeFragment;

  @NonNull
  public final LinearLayout addIngredientsPriceLayoutRecipeFragment;

  @NonNull
  public final MaterialButton addIngredientsToCartButtonRecipeFragment;

  @NonNull
  public final ImageView imageViewRecipeFragment;

  /**
   * Only the reference is held here; neither this RecyclerView nor the two others get an adapter
   * or layout manager in this class.
   */
  @NonNull
  public final RecyclerView imagesRecyclerViewRecipeFragment;

  @NonNull
  public final RecyclerView ingredientsRecyclerViewRecipeFragment;

  @NonNull
  public final TextView preparationTimeTextViewRecipeFragment;

  @NonNull
  public final TextView recipeTextViewRecipeFragment;

  @NonNull
  public final TextView servingsTextViewRecipeFragment;

  @NonNull
  public final TextView shareTextViewRecipeFragment;

  @NonNull
  public final LinearLayout similarProductsTitleLayoutRecipeFragment;

  @NonNull
  public final RecyclerView similarRecipesRecyclerViewRecipeFragment;

  @NonNull
  public final TextView similarRecipesSeeAllTextViewRecipeFragment;

  @NonNull
  public final TextView titleTextViewRecipeFragment;

  @NonNull
  public final TextView totalSelectedIngredientsTextViewRecipeFragment;

  @NonNull
  public final LinearLayout videoLayoutRecipeFragment;

  /**
   * The binding only stores this player view; it neither starts nor releases it.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only way to get an instance; the constructor does no checks of its own
   * and relies on bind having rejected every null.
   */
  private FragmentRecipeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addAllIngredientsTextViewRecipeFragment,
      @NonNull LinearLayout addIngredientsPriceLayoutRecipeFragment,
      @NonNull MaterialButton addIngredientsToCartButtonRecipeFragment,
      @NonNull ImageView imageViewRecipeFragment,
      @NonNull RecyclerView imagesRecyclerViewRecipeFragment,
      @NonNull RecyclerView ingredientsRecyclerViewRecipeFragment,
      @NonNull TextView preparationTimeTextViewRecipeFragment,
      @NonNull TextView recipeTextViewRecipeFragment,
      @NonNull TextView servingsTextViewRecipeFragment,
      @NonNull TextView shareTextViewRecipeFragment,
      @NonNull LinearLayout similarProductsTitleLayoutRecipeFragment,
      @NonNull RecyclerView similarRecipesRecyclerViewRecipeFragment,
      @NonNull TextView similarRecipesSeeAllTextViewRecipeFragment,
      @NonNull TextView titleTextViewRecipeFragment,
      @NonNull TextView totalSelectedIngredientsTextViewRecipeFragment,
      @NonNull LinearLayout videoLayoutRecipeFragment,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.addAllIngredientsTextViewRecipeFragment = addAllIngredientsTextViewRecipeFragment;
    this.addIngredientsPriceLayoutRecipeFragment = addIngredientsPriceLayoutRecipeFragment;
    this.addIngredientsToCartButtonRecipeFragment = addIngredientsToCartButtonRecipeFragment;
    this.imageViewRecipeFragment = imageViewRecipeFragment;
    this.imagesRecyclerViewRecipeFragment = imagesRecyclerViewRecipeFragment;
    this.ingredientsRecyclerViewRecipeFragment = ingredientsRecyclerViewRecipeFragment;
    this.preparationTimeTextViewRecipeFragment = preparationTimeTextViewRecipeFragment;
    this.recipeTextViewRecipeFragment = recipeTextViewRecipeFragment;
    this.servingsTextViewRecipeFragment = servingsTextViewRecipeFragment;
    this.shareTextViewRecipeFragment = shareTextViewRecipeFragment;
    this.similarProductsTitleLayoutRecipeFragment = similarProductsTitleLayoutRecipeFragment;
    this.similarRecipesRecyclerViewRecipeFragment = similarRecipesRecyclerViewRecipeFragment;
    this.similarRecipesSeeAllTextViewRecipeFragment = similarRecipesSeeAllTextViewRecipeFragment;
    this.titleTextViewRecipeFragment = titleTextViewRecipeFragment;
    this.totalSelectedIngredientsTextViewRecipeFragment = totalSelectedIngredientsTextViewRecipeFragment;
    this.videoLayoutRecipeFragment = videoLayoutRecipeFragment;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // XML layout width and height are not applied until the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the new root itself rather than
    // the parent. The parent is still passed so the root gets LayoutParams suited to that parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView that contains the recipe layout's children.
   * Another root type passes all lookups and only fails with ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id naming the view just
      // missed. Order matters for the report: if both preparation time and servings views are
      // absent, only the preparation time id is named, because it is checked first.
      id = R.id.addAllIngredientsTextView_recipeFragment;
      // The lookup searches beneath rootView, not rootView itself, and returns null when no match
      // exists. The result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of counting as missing.
      TextView addAllIngredientsTextViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (addAllIngredientsTextViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.addIngredientsPriceLayout_recipeFragment;
      LinearLayout addIngredientsPriceLayoutRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientsPriceLayoutRecipeFragment == null) {
        break missingId;
      }

      id = R.id.addIngredientsToCartButton_recipeFragment;
      MaterialButton addIngredientsToCartButtonRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientsToCartButtonRecipeFragment == null) {
        break missingId;
      }

      id = R.id.imageView_recipeFragment;
      ImageView imageViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.imagesRecyclerView_recipeFragment;
      RecyclerView imagesRecyclerViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.ingredientsRecyclerView_recipeFragment;
      RecyclerView ingredientsRecyclerViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsRecyclerViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.preparationTimeTextView_recipeFragment;
      TextView preparationTimeTextViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeTextViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.recipeTextView_recipeFragment;
      TextView recipeTextViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (recipeTextViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.servingsTextView_recipeFragment;
      TextView servingsTextViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (servingsTextViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.shareTextView_recipeFragment;
      TextView shareTextViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (shareTextViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.similarProductsTitleLayout_recipeFragment;
      LinearLayout similarProductsTitleLayoutRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsTitleLayoutRecipeFragment == null) {
        break missingId;
      }

      id = R.id.similarRecipesRecyclerView_recipeFragment;
      RecyclerView similarRecipesRecyclerViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (similarRecipesRecyclerViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.similarRecipesSeeAllTextView_recipeFragment;
      TextView similarRecipesSeeAllTextViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (similarRecipesSeeAllTextViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.titleTextView_recipeFragment;
      TextView titleTextViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.totalSelectedIngredientsTextView_recipeFragment;
      TextView totalSelectedIngredientsTextViewRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (totalSelectedIngredientsTextViewRecipeFragment == null) {
        break missingId;
      }

      id = R.id.videoLayout_recipeFragment;
      LinearLayout videoLayoutRecipeFragment = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutRecipeFragment == null) {
        break missingId;
      }

      // Checked last, so its id can only be reported when all sixteen earlier views were found.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when no break fired, which means all seventeen references are non-null here.
      return new FragmentRecipeBinding((NestedScrollView) rootView, addAllIngredientsTextViewRecipeFragment,
          addIngredientsPriceLayoutRecipeFragment, addIngredientsToCartButtonRecipeFragment,
          imageViewRecipeFragment, imagesRecyclerViewRecipeFragment, ingredientsRecyclerViewRecipeFragment,
          preparationTimeTextViewRecipeFragment, recipeTextViewRecipeFragment,
          servingsTextViewRecipeFragment, shareTextViewRecipeFragment,
          similarProductsTitleLayoutRecipeFragment, similarRecipesRecyclerViewRecipeFragment,
          similarRecipesSeeAllTextViewRecipeFragment, titleTextViewRecipeFragment,
          totalSelectedIngredientsTextViewRecipeFragment, videoLayoutRecipeFragment,
          youtubePlayerView);
    }
    // id still holds the last value set before the break, so the reported name is that of the view
    // not found, e.g. com.soltezo.superdeli:id/youtube_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing title view yields "Missing
    // required view with ID: com.soltezo.superdeli:id/titleTextView_recipeFragment".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
