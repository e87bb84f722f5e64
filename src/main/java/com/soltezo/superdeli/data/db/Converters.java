/*
 * Lets Room store the List<Product> and List<String> fields of the entities as Gson JSON text
 * columns, choosing the converter pair by the field's declared type.
 */
package com.soltezo.superdeli.data.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltezo.superdeli.data.model.Product;

import java.util.List;

/**
 * Stores list fields as JSON text. A null list is stored as NULL and read back as null.
 */
public class Converters {

    /**
     * One Gson per converter instance, shared by all four methods.
     */
    private final Gson gson = new Gson();

    @TypeConverter
    public String fromProductsList(List<Product> products) {
        return products == null ? null : gson.toJson(products);
    }

    @TypeConverter
    public List<Product> toProductsList(String json) {
        // The anonymous TypeToken keeps the generic element type past erasure, so Gson builds
        // Product objects rather than maps.
        return gson.fromJson(json, new TypeToken<List<Product>>() {
        }.getType());
    }

    @TypeConverter
    public String fromStringList(List<String> strings) {
        return strings == null ? null : gson.toJson(strings);
    }

    @TypeConverter
    public List<String> toStringsList(String json) {
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
