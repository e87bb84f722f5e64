/*
 * Room DAO for the District table: upsert, full read and a full clear.
 */
package com.soltezo.superdeli.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltezo.superdeli.data.model.District;

import java.util.List;

@Dao
public interface DistrictDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(District... districts);

    /**
     * Returns the districts of every city together, since a District row holds no city id.
     */
    @Query("SELECT * FROM District")
    List<District> getAllItems();

    @Query("DELETE FROM District")
    void deleteAll();
}
