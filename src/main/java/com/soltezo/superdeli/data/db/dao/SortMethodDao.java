/*
 * Room DAO for the SortMethod table with a bulk upsert and a full read; no rows are deleted here.
 */
package com.soltezo.superdeli.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltezo.superdeli.data.model.SortMethod;

import java.util.List;

@Dao
public interface SortMethodDao {

    /**
     * REPLACE lets a repeated download overwrite rows with existing ids instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(SortMethod... sortMethods);

    @Query("SELECT * FROM SortMethod")
    List<SortMethod> getAllItems();
}
