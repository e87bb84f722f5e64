/*
 * Declares the Room schema of the local cache: eight entity tables at version 1, list columns
 * converted through Converters, and one abstract DAO accessor per table that Room implements at
 * build time. Because the version is fixed at 1, changing an entity's columns makes Room refuse an
 * existing database file unless the version changes and a migration or fallback is set on the
 * builder.
 */
package com.soltezo.superdeli.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.soltezo.superdeli.data.db.dao.BrandDao;
import com.soltezo.superdeli.data.db.dao.CategoryDao;
import com.soltezo.superdeli.data.db.dao.CityDao;
import com.soltezo.superdeli.data.db.dao.DistrictDao;
import com.soltezo.superdeli.data.db.dao.OrderDao;
import com.soltezo.superdeli.data.db.dao.ProductDao;
import com.soltezo.superdeli.data.db.dao.RecipeDao;
import com.soltezo.superdeli.data.db.dao.SortMethodDao;
import com.soltezo.superdeli.data.model.Brand;
import com.soltezo.superdeli.data.model.Category;
import com.soltezo.superdeli.data.model.City;
import com.soltezo.superdeli.data.model.District;
import com.soltezo.superdeli.data.model.OrderObject;
import com.soltezo.superdeli.data.model.Product;
import com.soltezo.superdeli.data.model.Recipe;
import com.soltezo.superdeli.data.model.SortMethod;

/**
 * The local cache ("main-db"). Each repository builds it with Room.databaseBuilder.
 */
@Database(entities = {Product.class, Category.class, Brand.class, SortMethod.class, City.class,
        District.class, OrderObject.class, Recipe.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // The only DAO here with LiveData queries; the others return plain results.
    public abstract ProductDao productDao();

    public abstract CategoryDao categoryDao();

    public abstract BrandDao brandDao();

    public abstract SortMethodDao sortMethodDao();

    public abstract CityDao cityDao();

    public abstract DistrictDao districtDao();

    // Orders support only upsert and lookup by id.
    public abstract OrderDao orderDao();

    public abstract RecipeDao recipeDao();
}
