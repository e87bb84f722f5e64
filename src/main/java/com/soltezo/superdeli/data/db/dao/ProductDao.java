/*
 * Room DAO for the Product table, offering LiveData reads that update themselves next to blocking
 * list and single-row reads, and splitting plain products from bundles by is_bundle.
 */
package com.soltezo.superdeli.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.soltezo.superdeli.data.model.Product;

import java.util.List;

@Dao
public interface ProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Product... products);

    /**
     * Delete and update match the row by the primary key id alone.
     */
    @Delete
    void delete(Product product);

    @Update
    void update(Product product);

    @Query("delete FROM product")
    void deleteAll();

    /**
     * Room runs the query off the main thread and emits again after each write to the product
     * table.
     */
    @Query("SELECT * FROM product")
    LiveData<List<Product>> getAll();

    @Query("SELECT * FROM product WHERE id =:id LIMIT 1")
    LiveData<Product> findByID(long id);

    @Query("SELECT * FROM product WHERE is_bundle = 0")
    List<Product> getAllItems();

    @Query("SELECT * FROM product WHERE is_bundle = 1")
    List<Product> getAllBundles();

    /**
     * Returns null when the id is absent; unlike findByID it blocks, so it must not run on the
     * main thread.
     */
    @Query("SELECT * FROM product WHERE id =:id LIMIT 1")
    Product getProductObject(long id);
}
