package com.soltezo.superdeli.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A product category or, with recipeCategory set, a recipe category. Both kinds share the table
 * Category, so the key is the id together with that flag. Sub-categories and banners come only with
 * the category details and are not stored. Equal ids mean equal categories, and toString gives the
 * title that spinners show.
 */
@Entity(primaryKeys = {"id", "is_recipe_category"})
public class Category implements Serializable {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    private String title;
    @SerializedName("image")
    @ColumnInfo(name = "image")
    private String imageUrl;
    @ColumnInfo(name = "is_recipe_category")
    private boolean recipeCategory;
    @Ignore
    @SerializedName("SubCategories")
    private List<Subcategory> subCategories;
    @Ignore
    @SerializedName("banners_ads")
    private List<Banner> bannerAds;
    @Ignore
    private boolean selected;

    @Override
    public boolean equals(Object o) {
        return o instanceof Category && ((Category) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return title;
    }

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

    public boolean isRecipeCategory() {
        return recipeCategory;
    }

    public void setRecipeCategory(boolean recipeCategory) {
        this.recipeCategory = recipeCategory;
    }

    public List<Subcategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<Subcategory> subCategories) {
        this.subCategories = subCategories;
    }

    public List<Banner> getBannerAds() {
        return bannerAds;
    }

    public void setBannerAds(List<Banner> bannerAds) {
        this.bannerAds = bannerAds;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    //endregion
}
