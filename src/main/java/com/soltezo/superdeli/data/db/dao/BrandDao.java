/*
 * Room DAO for the Brand table with a bulk upsert and a full read; nothing here deletes brands.
 */
package com.soltezo.superdeli.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltezo.superdeli.data.model.Brand;

import java.util.List;

@Dao
public interface BrandDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Brand... brands);

    @Query("SELECT * FROM Brand")
    List<Brand> getAllItems();
}
