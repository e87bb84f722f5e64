/*
 * Holds one recipe in two forms: an object Gson fills from the API, and a row in the Room table
 * Recipe. Every field without @Ignore becomes a column, and id is the primary key. Four fields
 * take an explicit column name that differs from the field name: title is stored as name, imageUrl
 * as image, videoUrl as video and shareUrl as share_link. The three @Ignore lists are filled only
 * when the object is parsed from a response, so a recipe read back from Room has images and
 * similarRecipes null and ingredients empty.
 */
package com.soltezo.superdeli.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A recipe. The table Recipe keeps the fields of the list responses; images, ingredients and
 * similar recipes come only with the recipe details and are not stored.
 */
@Entity
public class Recipe implements Serializable {

    /**
     * The server's id is the primary key unchanged; PrimaryKey has no autoGenerate here, so Room
     * never assigns one and a row can only be stored with an id already set.
     */
    @PrimaryKey
    @SerializedName("id")
    private long id;
    /**
     * The JSON key name fills title, and the column keeps the JSON spelling, so queries must say
     * name, not title.
     */
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String title;
    @SerializedName("image")
    @ColumnInfo(name = "image")
    private String imageUrl;
    @SerializedName("time")
    private String time;
    @SerializedName("servings")
    private int servings;
    /**
     * The steps come as one string, not as a list of steps.
     */
    @SerializedName("steps")
    private String steps;
    @SerializedName("video")
    @ColumnInfo(name = "video")
    private String videoUrl;
    @SerializedName("share_link")
    @ColumnInfo(name = "share_link")
    private String shareUrl;
    /**
     * Not a column; null unless the details reply carried an images array.
     */
    @Ignore
    @SerializedName("images")
    private List<Image> images;
    /**
     * Empty rather than null when the details are not loaded, as for a stored recipe.
     */
    @Ignore
    @SerializedName("Ingredients")
    private List<RecipeIngredient> ingredients = new ArrayList<>();
    /**
     * Each related recipe is itself a full Recipe, so its own lists follow the same rules: its
     * ingredients stay empty unless that nested object has an Ingredients key, matched with a
     * capital I, since Gson compares names case by case.
     */
    @Ignore
    @SerializedName("relatedRecipes")
    private List<Recipe> similarRecipes;

    //region getters & setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getServings() {
        return servings;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<RecipeIngredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    public List<Recipe> getSimilarRecipes() {
        return similarRecipes;
    }

    public void setSimilarRecipes(List<Recipe> similarRecipes) {
        this.similarRecipes = similarRecipes;
    }
    //endregion
}
