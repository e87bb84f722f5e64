/*
 * Room DAO for Category with one upsert plus a read and a clear for each kind, so either kind can
 * be refreshed without touching the other.
 */
package com.soltezo.superdeli.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltezo.superdeli.data.model.Category;

import java.util.List;

/**
 * Product categories and recipe categories live in one table; each query touches one kind.
 */
@Dao
public interface CategoryDao {

    /**
     * The key is the id together with the flag, so REPLACE overwrites only a row of the same kind,
     * and a product and a recipe category may share an id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Category... categories);

    @Query("SELECT * FROM Category WHERE is_recipe_category = 0")
    List<Category> getAllItems();

    @Query("SELECT * FROM Category WHERE is_recipe_category = 1")
    List<Category> getAllRecipeItems();

    @Query("DELETE FROM Category WHERE is_recipe_category = 0")
    void deleteAll();

    @Query("DELETE FROM Category WHERE is_recipe_category = 1")
    void deleteAllRecipeItems();
}
