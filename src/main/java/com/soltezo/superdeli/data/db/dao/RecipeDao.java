/*
 * Room DAO for the Recipe table: upsert, full read and lookup by id.
 */
package com.soltezo.superdeli.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltezo.superdeli.data.model.Recipe;

import java.util.List;

@Dao
public interface RecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Recipe... recipes);

    @Query("SELECT * FROM Recipe")
    List<Recipe> getAllItems();

    /**
     * Returns null when no recipe has the id.
     */
    @Query("SELECT * FROM Recipe WHERE id = :id LIMIT 1")
    Recipe getRecipeObject(long id);
}
