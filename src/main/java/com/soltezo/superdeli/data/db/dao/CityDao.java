/*
 * Room DAO for the City table: upsert, full read and a full clear.
 */
package com.soltezo.superdeli.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltezo.superdeli.data.model.City;

import java.util.List;

@Dao
public interface CityDao {

    /**
     * Room writes only id and name; the nested districts list is ignored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(City... cities);

    @Query("SELECT * FROM City")
    List<City> getAllItems();

    @Query("DELETE FROM City")
    void deleteAll();
}
