/*
 * Room DAO that upserts history orders and reads a single one back by id.
 */
package com.soltezo.superdeli.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltezo.superdeli.data.model.OrderObject;

@Dao
public interface OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(OrderObject... orders);

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM OrderObject WHERE id = :id LIMIT 1")
    OrderObject getOrderObject(long id);
}
