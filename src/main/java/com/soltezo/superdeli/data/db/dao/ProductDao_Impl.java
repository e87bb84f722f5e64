/*
 * Stores Product objects in a SQLite table through Room and reads them back, mapping 28 columns to
 * and from the object's getters and setters. The constructor builds four reusable statement
 * holders over one RoomDatabase: insert-or-replace, delete by id, full-row update by id, and
 * delete of every row. Each write method runs its statement inside its own transaction, so a
 * failed write leaves the table as it was. Reads come in two forms: LiveData queries (all rows,
 * one row by id) that re-run whenever the product table changes, and blocking queries
 * (non-bundles, bundles, one row by id) that return straight away. Inserts, updates and every read
 * turn booleans into 0/1 and list fields into strings and back, all through one shared Converters
 * instance.
 */
package com.soltezo.superdeli.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltezo.superdeli.data.db.Converters;
import com.soltezo.superdeli.data.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed ProductDao. An instance keeps no row data, only the database handle, the statement
 * adapters and one converter, so each call reads or writes the table afresh. It can be dropped and
 * rebuilt at any time without losing anything.
 */
@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * Database that every statement and query in this class runs against. It also supplies the
   * transaction calls used by the write methods and the invalidation tracker that drives the two
   * LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Product rows with INSERT OR REPLACE; only insertAll uses it.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * Deletes one row chosen by the product's id alone; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  /**
   * Rewrites all 28 columns of the row whose id matches; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  /**
   * Statement that empties the table. It is held in a field so its compiled form can be reused
   * across deleteAll calls instead of being compiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Single converter used by every adapter and query here to turn list fields into one column
   * string and back. It is created in this initializer rather than supplied from outside, which is
   * why getRequiredConverters reports no required converters.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the statement holders and runs no SQL. Each holder compiles its createQuery text
   * when it is first acquired, so a query with a typo surfaces on first use, not here.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. The column list in createQuery and the numbered binds below must stay in the
    // same order, because values reach placeholders by position only. Adding a column to one side
    // but not the other shifts every later value into the wrong column.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a unique constraint, such as
        // a repeated primary key, deletes the old row and writes the new one instead of failing.
        // There are 28 columns and 28 placeholders.
        return "INSERT OR REPLACE INTO `Product` (`id`,`have_weight_and_type`,`name`,`short_description`,`description`,`in_card_quantity`,`in_card`,`image`,`price`,`total_price`,`old_price`,`discount_percentage`,`is_new`,`is_chef_rec`,`in_wish_list`,`promo_code`,`relatedProducts`,`share_link`,`images`,`allowed_weight`,`allowed_types`,`quantity`,`selected`,`cheese_weight`,`cheese_type`,`is_bundle`,`bundle_label`,`products`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 28 from one Product. Booleans become 1 or 0. Nullable strings are
      // bound as SQL NULL, because Android's string binding rejects null. List fields are first
      // flattened into one string by the converter.
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Placeholder 1 is the id column, and the object's id is written as it is. With OR
        // REPLACE, inserting a product whose id already exists overwrites that stored row.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Example: a product that has a weight and a type stores 1 here, otherwise 0. On read, any
        // non-zero value becomes true.
        _tmp = value.isHaveWeightAndType() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The title property is stored in the column called name. Several columns below differ
        // from their property names, so take the mapping from the query text and these binds, not
        // from the names.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // getQuantity goes into in_card_quantity, while getMaxQuantity later goes into the column
        // named quantity. Swapping either side would silently exchange the two numbers.
        stmt.bindLong(6, value.getQuantity());
        final int _tmp_1;
        // isInCart is stored in the in_card column.
        _tmp_1 = value.isInCart() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        // Four doubles in order: price, total_price, old_price, and discount_percentage, which
        // holds getSaleValue. They are bound directly, with no null check.
        stmt.bindDouble(9, value.getPrice());
        stmt.bindDouble(10, value.getTotalPrice());
        stmt.bindDouble(11, value.getOldPrice());
        stmt.bindDouble(12, value.getSaleValue());
        final int _tmp_2;
        // Three flags follow, each as 1 or 0: is_new from isNewProduct, is_chef_rec from
        // isChefRecommendation, and in_wish_list from isFavorite.
        _tmp_2 = value.isNewProduct() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isChefRecommendation() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        // The promo code may be absent; it is stored as NULL and comes back as null.
        if (value.getPromoCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPromoCode());
        }
        // Similar products are flattened by the product-list converter into one string for the
        // relatedProducts column. If the converter returns null, the column gets NULL.
        final String _tmp_5 = __converters.fromProductsList(value.getSimilarProducts());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        // The share URL goes into share_link.
        if (value.getShareUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShareUrl());
        }
        // Three string lists (images, available weights, cut types) each go through the
        // string-list converter into their own column: images, allowed_weight and allowed_types.
        final String _tmp_6 = __converters.fromStringList(value.getImages());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __converters.fromStringList(value.getAvailableWeights());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringList(value.getCutTypes());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        // Placeholder 22 is the column named quantity, fed from getMaxQuantity.
        stmt.bindLong(22, value.getMaxQuantity());
        final int _tmp_9;
        _tmp_9 = value.isSelected() ? 1 : 0;
        // The selected flag is stored as 1 or 0 in the selected column.
        stmt.bindLong(23, _tmp_9);
        // Chosen weight and chosen type go into cheese_weight and cheese_type. Both are nullable
        // strings.
        if (value.getChosenWeight() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChosenWeight());
        }
        if (value.getChosenType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChosenType());
        }
        final int _tmp_10;
        // This bundle flag is what getAllItems and getAllBundles later filter on: true stores 1,
        // false stores 0. Because only those two values are ever written here, every inserted row
        // falls into exactly one of the two queries.
        _tmp_10 = value.isBundle() ? 1 : 0;
        stmt.bindLong(26, _tmp_10);
        // The bundle label goes into bundle_label. It is read back for every row, bundle or not.
        if (value.getBundleLabel() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBundleLabel());
        }
        // The products list, like the similar-products list, is a list of Product. It goes through
        // the same product-list converter into the products column.
        final String _tmp_11 = __converters.fromProductsList(value.getProducts());
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_11);
        }
      }
    };
    // Delete adapter. It binds only the id, so every other field of the passed product is ignored
    // when choosing the row to remove.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A product whose id is not in the table deletes nothing and raises
        // no error.
        return "DELETE FROM `Product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter with 29 placeholders: 28 SET values in the same order as the insert, then the
    // id once more for the WHERE clause.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and undoes its change if it breaks a constraint, and the
        // error reaches the caller. Unlike the insert, an id with no matching row changes zero
        // rows and adds none.
        return "UPDATE OR ABORT `Product` SET `id` = ?,`have_weight_and_type` = ?,`name` = ?,`short_description` = ?,`description` = ?,`in_card_quantity` = ?,`in_card` = ?,`image` = ?,`price` = ?,`total_price` = ?,`old_price` = ?,`discount_percentage` = ?,`is_new` = ?,`is_chef_rec` = ?,`in_wish_list` = ?,`promo_code` = ?,`relatedProducts` = ?,`share_link` = ?,`images` = ?,`allowed_weight` = ?,`allowed_types` = ?,`quantity` = ?,`selected` = ?,`cheese_weight` = ?,`cheese_type` = ?,`is_bundle` = ?,`bundle_label` = ?,`products` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // These SET bindings repeat the insert adapter's bind exactly. Keep the two in step
        // whenever a column is added, removed or reordered, or updates and inserts will write
        // different layouts.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isHaveWeightAndType() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // As in the insert, in_card_quantity takes getQuantity here.
        stmt.bindLong(6, value.getQuantity());
        final int _tmp_1;
        _tmp_1 = value.isInCart() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        stmt.bindDouble(9, value.getPrice());
        stmt.bindDouble(10, value.getTotalPrice());
        stmt.bindDouble(11, value.getOldPrice());
        stmt.bindDouble(12, value.getSaleValue());
        final int _tmp_2;
        _tmp_2 = value.isNewProduct() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isChefRecommendation() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.getPromoCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPromoCode());
        }
        final String _tmp_5 = __converters.fromProductsList(value.getSimilarProducts());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShareUrl());
        }
        final String _tmp_6 = __converters.fromStringList(value.getImages());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7 = __converters.fromStringList(value.getAvailableWeights());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStringList(value.getCutTypes());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        // As in the insert, the column named quantity takes getMaxQuantity here.
        stmt.bindLong(22, value.getMaxQuantity());
        final int _tmp_9;
        _tmp_9 = value.isSelected() ? 1 : 0;
        stmt.bindLong(23, _tmp_9);
        if (value.getChosenWeight() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChosenWeight());
        }
        if (value.getChosenType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChosenType());
        }
        final int _tmp_10;
        _tmp_10 = value.isBundle() ? 1 : 0;
        stmt.bindLong(26, _tmp_10);
        if (value.getBundleLabel() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBundleLabel());
        }
        final String _tmp_11 = __converters.fromProductsList(value.getProducts());
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_11);
        }
        // Placeholder 29 feeds WHERE id = ?. Placeholder 1 sets id to the same value, so the row
        // keeps its id. Example: a product with id 7 becomes SET id = 7, … WHERE id = 7. Changing
        // an id therefore cannot be done through update.
        stmt.bindLong(29, value.getId());
      }
    };
    // Holder for the delete that takes no parameters. acquire hands out its compiled statement and
    // release gives it back for the next caller.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, bundles included. SQLite matches
        // table names case-insensitively, so product here and `Product` in the adapters name the
        // same table.
        final String _query = "delete FROM product";
        return _query;
      }
    };
  }

  /**
   * Writes any number of products in one transaction. If one row fails, endTransaction runs
   * without the success mark and every row from this call is rolled back. With no arguments, the
   * transaction opens and commits with nothing written.
   */
  @Override
  public void insertAll(final Product... products) {
    // Room's guard that rejects this blocking call when it is made from a coroutine context
    // inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Room's beginTransaction also refuses the main thread unless the database was built to allow
    // main-thread queries, so callers must be on a background thread.
    __db.beginTransaction();
    try {
      // Inserts the products in array order with one compiled statement. Example: with products A,
      // B and C where B has A's id, B replaces A inside this same transaction, and two rows
      // remain.
      __insertionAdapterOfProduct.insert(products);
      // This must run after the insert and before endTransaction. When an exception skips it,
      // endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction always ends. An exception from the
      // insert still propagates to the caller after the rollback.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the given product's id in its own transaction. The row count that handle
   * returns is discarded, so callers cannot tell whether a row existed.
   */
  @Override
  public void delete(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the product's id and runs the delete once.
      __deletionAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      // Commits when handle returned normally and rolls back when it threw.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row whose id equals product.getId(). If no such row exists,
   * nothing changes and no row is added, so a product not yet stored has to go through insertAll.
   */
  @Override
  public void update(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws here, skipping the success mark, so the finally
      // block rolls the transaction back.
      __updateAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction. On an already empty table it simply deletes zero rows.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, so the finally block always has one
    // to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction and even when the delete throws. The shared statement is
      // therefore returned for reuse instead of staying marked as in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding every row, plain items and bundles alike. Nothing is queried during
   * this call. The callable runs when the LiveData becomes active and again each time the
   * invalidation tracker sees a write to the product table, so insertAll, update, delete or
   * deleteAll each trigger a freshly built list.
   */
  @Override
  public LiveData<List<Product>> getAll() {
    final String _sql = "SELECT * FROM product";
    // Pooled query object with no arguments. It lives as long as the callable, because the same
    // object is reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The arguments are: the table whose changes trigger a re-run, false meaning the callable is
    // not wrapped in a transaction, and the callable that builds the list. Room runs the callable
    // on its query executor, off the main thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<List<Product>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Product> call() throws Exception {
        // The cursor is not copied into memory (false) and takes no cancellation signal. It is
        // read directly and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws when a column is missing, so a schema that no longer has one of these 28
          // columns fails here rather than returning partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHaveWeightAndType = CursorUtil.getColumnIndexOrThrow(_cursor, "have_weight_and_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card_quantity");
          final int _cursorIndexOfInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
          final int _cursorIndexOfSaleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
          final int _cursorIndexOfIsNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsChefRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chef_rec");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "in_wish_list");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code");
          final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedProducts");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAvailableWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_weight");
          final int _cursorIndexOfCutTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_types");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfChosenWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_weight");
          final int _cursorIndexOfChosenType = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_type");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundle");
          final int _cursorIndexOfBundleLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_label");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          // The row count is used as the initial capacity. An empty table yields an empty list,
          // never null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          // Each row becomes a fresh Product built with its no-argument constructor and filled
          // through setters, in the same column order as the insert.
          while (_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpId;
            // The id is read with getInt and passed to setId.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpHaveWeightAndType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHaveWeightAndType);
            // Any non-zero stored value reads back as true. Example: 1 gives true, 0 gives false.
            _tmpHaveWeightAndType = _tmp != 0;
            _item.setHaveWeightAndType(_tmpHaveWeightAndType);
            final String _tmpTitle;
            // A NULL text column is turned into a Java null explicitly, rather than relying on
            // what getString does for NULL.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // The name column becomes the title property, the reverse of placeholder 3.
            _item.setTitle(_tmpTitle);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpQuantity;
            // in_card_quantity becomes quantity, the mirror of placeholder 6.
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final boolean _tmpInCart;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInCart);
            _tmpInCart = _tmp_1 != 0;
            _item.setInCart(_tmpInCart);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final double _tmpPrice;
            // Doubles and ints are read with no null check; only text columns get one.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            _item.setTotalPrice(_tmpTotalPrice);
            final double _tmpOldPrice;
            _tmpOldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final double _tmpSaleValue;
            _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
            _item.setSaleValue(_tmpSaleValue);
            final boolean _tmpIsNewProduct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewProduct);
            _tmpIsNewProduct = _tmp_2 != 0;
            _item.setNewProduct(_tmpIsNewProduct);
            final boolean _tmpIsChefRecommendation;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsChefRecommendation);
            _tmpIsChefRecommendation = _tmp_3 != 0;
            _item.setChefRecommendation(_tmpIsChefRecommendation);
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            _item.setFavorite(_tmpIsFavorite);
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            _item.setPromoCode(_tmpPromoCode);
            // List columns are read as raw strings first, with NULL becoming null, then handed to
            // the converter. Whatever the converter returns for null is what the setter receives.
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSimilarProducts);
            }
            final List<Product> _tmpSimilarProducts;
            // relatedProducts is rebuilt into the similar-products list by the product-list
            // converter.
            _tmpSimilarProducts = __converters.toProductsList(_tmp_5);
            _item.setSimilarProducts(_tmpSimilarProducts);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfImages);
            }
            final List<String> _tmpImages;
            // images, allowed_weight and allowed_types are each rebuilt by the string-list
            // converter.
            _tmpImages = __converters.toStringsList(_tmp_6);
            _item.setImages(_tmpImages);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAvailableWeights)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAvailableWeights);
            }
            final List<String> _tmpAvailableWeights;
            _tmpAvailableWeights = __converters.toStringsList(_tmp_7);
            _item.setAvailableWeights(_tmpAvailableWeights);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCutTypes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCutTypes);
            }
            final List<String> _tmpCutTypes;
            _tmpCutTypes = __converters.toStringsList(_tmp_8);
            _item.setCutTypes(_tmpCutTypes);
            final int _tmpMaxQuantity;
            // The column named quantity becomes maxQuantity, the reverse of placeholder 22.
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            _item.setMaxQuantity(_tmpMaxQuantity);
            final boolean _tmpIsSelected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_9 != 0;
            _item.setSelected(_tmpIsSelected);
            final String _tmpChosenWeight;
            if (_cursor.isNull(_cursorIndexOfChosenWeight)) {
              _tmpChosenWeight = null;
            } else {
              _tmpChosenWeight = _cursor.getString(_cursorIndexOfChosenWeight);
            }
            // cheese_weight and cheese_type come back as the chosen weight and chosen type.
            _item.setChosenWeight(_tmpChosenWeight);
            final String _tmpChosenType;
            if (_cursor.isNull(_cursorIndexOfChosenType)) {
              _tmpChosenType = null;
            } else {
              _tmpChosenType = _cursor.getString(_cursorIndexOfChosenType);
            }
            _item.setChosenType(_tmpChosenType);
            final boolean _tmpIsBundle;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsBundle);
            // is_bundle is read back here, but getAll does not filter on it, unlike getAllItems
            // and getAllBundles.
            _tmpIsBundle = _tmp_10 != 0;
            _item.setBundle(_tmpIsBundle);
            final String _tmpBundleLabel;
            if (_cursor.isNull(_cursorIndexOfBundleLabel)) {
              _tmpBundleLabel = null;
            } else {
              _tmpBundleLabel = _cursor.getString(_cursorIndexOfBundleLabel);
            }
            _item.setBundleLabel(_tmpBundleLabel);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfProducts);
            }
            final List<Product> _tmpProducts;
            // The products column is rebuilt into the contained-products list by the product-list
            // converter.
            _tmpProducts = __converters.toProductsList(_tmp_11);
            _item.setProducts(_tmpProducts);
            // Rows are appended in the order the cursor returns them. The query has no ORDER BY,
            // so callers should not rely on any particular order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or converter throws. The
          // query object stays alive for later runs.
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData version of a lookup by id. It emits the matching product, or null when no row has
   * that id, and re-queries after every change to the table. Deleting the product therefore makes
   * observers receive null.
   */
  @Override
  public LiveData<Product> findByID(final long id) {
    // LIMIT 1 stops after the first match; only that one row is mapped below.
    final String _sql = "SELECT * FROM product WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created. Every re-run reuses this binding, so
    // looking up a different id needs a new LiveData.
    _statement.bindLong(_argIndex, id);
    // The same table set and non-transactional flag as getAll, so a write to any product row, not
    // only this id, triggers a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product"}, false, new Callable<Product>() {
      @Override
      protected void finalize() {
        // As in getAll, the pooled query is released only when the callable is collected, since
        // each re-run needs the bound statement.
        _statement.release();
      }

      @Override
      public Product call() throws Exception {
        // Each run opens a new cursor over the same bound query. The cursor is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHaveWeightAndType = CursorUtil.getColumnIndexOrThrow(_cursor, "have_weight_and_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card_quantity");
          final int _cursorIndexOfInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
          final int _cursorIndexOfSaleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
          final int _cursorIndexOfIsNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final int _cursorIndexOfIsChefRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chef_rec");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "in_wish_list");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code");
          final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedProducts");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAvailableWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_weight");
          final int _cursorIndexOfCutTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_types");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfChosenWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_weight");
          final int _cursorIndexOfChosenType = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_type");
          final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundle");
          final int _cursorIndexOfBundleLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_label");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final Product _result;
          // moveToFirst is false on an empty result, and that is the only path to a null product.
          if(_cursor.moveToFirst()) {
            _result = new Product();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The single row is mapped with exactly the same column-to-setter pairs as getAll's
            // loop.
            _result.setId(_tmpId);
            final boolean _tmpHaveWeightAndType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHaveWeightAndType);
            _tmpHaveWeightAndType = _tmp != 0;
            _result.setHaveWeightAndType(_tmpHaveWeightAndType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final boolean _tmpInCart;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInCart);
            _tmpInCart = _tmp_1 != 0;
            _result.setInCart(_tmpInCart);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            _result.setTotalPrice(_tmpTotalPrice);
            final double _tmpOldPrice;
            _tmpOldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
            _result.setOldPrice(_tmpOldPrice);
            final double _tmpSaleValue;
            _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
            _result.setSaleValue(_tmpSaleValue);
            final boolean _tmpIsNewProduct;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewProduct);
            _tmpIsNewProduct = _tmp_2 != 0;
            _result.setNewProduct(_tmpIsNewProduct);
            final boolean _tmpIsChefRecommendation;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsChefRecommendation);
            _tmpIsChefRecommendation = _tmp_3 != 0;
            _result.setChefRecommendation(_tmpIsChefRecommendation);
            final boolean _tmpIsFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_4 != 0;
            _result.setFavorite(_tmpIsFavorite);
            final String _tmpPromoCode;
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _tmpPromoCode = null;
            } else {
              _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            _result.setPromoCode(_tmpPromoCode);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSimilarProducts);
            }
            final List<Product> _tmpSimilarProducts;
            _tmpSimilarProducts = __converters.toProductsList(_tmp_5);
            _result.setSimilarProducts(_tmpSimilarProducts);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _result.setShareUrl(_tmpShareUrl);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfImages);
            }
            final List<String> _tmpImages;
            _tmpImages = __converters.toStringsList(_tmp_6);
            _result.setImages(_tmpImages);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAvailableWeights)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAvailableWeights);
            }
            final List<String> _tmpAvailableWeights;
            _tmpAvailableWeights = __converters.toStringsList(_tmp_7);
            _result.setAvailableWeights(_tmpAvailableWeights);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCutTypes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCutTypes);
            }
            final List<String> _tmpCutTypes;
            _tmpCutTypes = __converters.toStringsList(_tmp_8);
            _result.setCutTypes(_tmpCutTypes);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            _result.setMaxQuantity(_tmpMaxQuantity);
            final boolean _tmpIsSelected;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_9 != 0;
            _result.setSelected(_tmpIsSelected);
            final String _tmpChosenWeight;
            if (_cursor.isNull(_cursorIndexOfChosenWeight)) {
              _tmpChosenWeight = null;
            } else {
              _tmpChosenWeight = _cursor.getString(_cursorIndexOfChosenWeight);
            }
            _result.setChosenWeight(_tmpChosenWeight);
            final String _tmpChosenType;
            if (_cursor.isNull(_cursorIndexOfChosenType)) {
              _tmpChosenType = null;
            } else {
              _tmpChosenType = _cursor.getString(_cursorIndexOfChosenType);
            }
            _result.setChosenType(_tmpChosenType);
            final boolean _tmpIsBundle;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsBundle);
            _tmpIsBundle = _tmp_10 != 0;
            _result.setBundle(_tmpIsBundle);
            final String _tmpBundleLabel;
            if (_cursor.isNull(_cursorIndexOfBundleLabel)) {
              _tmpBundleLabel = null;
            } else {
              _tmpBundleLabel = _cursor.getString(_cursorIndexOfBundleLabel);
            }
            _result.setBundleLabel(_tmpBundleLabel);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfProducts);
            }
            final List<Product> _tmpProducts;
            _tmpProducts = __converters.toProductsList(_tmp_11);
            _result.setProducts(_tmpProducts);
          } else {
            // No row with this id: observers receive null, not an empty Product.
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor; the bound query stays for later runs.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking read of every row stored with is_bundle 0, mapped exactly as in getAll. It runs on
   * the calling thread and returns once the list is built, with no later updates.
   */
  @Override
  public List<Product> getAllItems() {
    // The write paths store only 0 or 1 in is_bundle, so every row written through this class
    // appears in exactly one of getAllItems and getAllBundles. Example: rows with is_bundle 0, 1,
    // 0 give two items here and one bundle there.
    final String _sql = "SELECT * FROM product WHERE is_bundle = 0";
    // A pooled query with no arguments, released in this method's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same coroutine-transaction guard as the write methods, since this call blocks.
    __db.assertNotSuspendingTransaction();
    // Room's query call also refuses the main thread unless the database allows main-thread
    // queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHaveWeightAndType = CursorUtil.getColumnIndexOrThrow(_cursor, "have_weight_and_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card_quantity");
      final int _cursorIndexOfInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfSaleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
      final int _cursorIndexOfIsNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsChefRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chef_rec");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "in_wish_list");
      final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code");
      final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedProducts");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfAvailableWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_weight");
      final int _cursorIndexOfCutTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_types");
      final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfChosenWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_weight");
      final int _cursorIndexOfChosenType = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_type");
      final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundle");
      final int _cursorIndexOfBundleLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_label");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      // An empty list, not null, when no item is stored.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpHaveWeightAndType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHaveWeightAndType);
        _tmpHaveWeightAndType = _tmp != 0;
        _item.setHaveWeightAndType(_tmpHaveWeightAndType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.setShortDescription(_tmpShortDescription);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpInCart;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInCart);
        _tmpInCart = _tmp_1 != 0;
        _item.setInCart(_tmpInCart);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final double _tmpOldPrice;
        _tmpOldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.setOldPrice(_tmpOldPrice);
        final double _tmpSaleValue;
        _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
        _item.setSaleValue(_tmpSaleValue);
        final boolean _tmpIsNewProduct;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewProduct);
        _tmpIsNewProduct = _tmp_2 != 0;
        _item.setNewProduct(_tmpIsNewProduct);
        final boolean _tmpIsChefRecommendation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChefRecommendation);
        _tmpIsChefRecommendation = _tmp_3 != 0;
        _item.setChefRecommendation(_tmpIsChefRecommendation);
        final boolean _tmpIsFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpIsFavorite);
        final String _tmpPromoCode;
        if (_cursor.isNull(_cursorIndexOfPromoCode)) {
          _tmpPromoCode = null;
        } else {
          _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
        }
        _item.setPromoCode(_tmpPromoCode);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSimilarProducts);
        }
        final List<Product> _tmpSimilarProducts;
        _tmpSimilarProducts = __converters.toProductsList(_tmp_5);
        _item.setSimilarProducts(_tmpSimilarProducts);
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        _item.setShareUrl(_tmpShareUrl);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfImages);
        }
        final List<String> _tmpImages;
        _tmpImages = __converters.toStringsList(_tmp_6);
        _item.setImages(_tmpImages);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAvailableWeights)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAvailableWeights);
        }
        final List<String> _tmpAvailableWeights;
        _tmpAvailableWeights = __converters.toStringsList(_tmp_7);
        _item.setAvailableWeights(_tmpAvailableWeights);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCutTypes)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCutTypes);
        }
        final List<String> _tmpCutTypes;
        _tmpCutTypes = __converters.toStringsList(_tmp_8);
        _item.setCutTypes(_tmpCutTypes);
        final int _tmpMaxQuantity;
        _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
        _item.setMaxQuantity(_tmpMaxQuantity);
        final boolean _tmpIsSelected;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_9 != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpChosenWeight;
        if (_cursor.isNull(_cursorIndexOfChosenWeight)) {
          _tmpChosenWeight = null;
        } else {
          _tmpChosenWeight = _cursor.getString(_cursorIndexOfChosenWeight);
        }
        _item.setChosenWeight(_tmpChosenWeight);
        final String _tmpChosenType;
        if (_cursor.isNull(_cursorIndexOfChosenType)) {
          _tmpChosenType = null;
        } else {
          _tmpChosenType = _cursor.getString(_cursorIndexOfChosenType);
        }
        _item.setChosenType(_tmpChosenType);
        final boolean _tmpIsBundle;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBundle);
        _tmpIsBundle = _tmp_10 != 0;
        _item.setBundle(_tmpIsBundle);
        final String _tmpBundleLabel;
        if (_cursor.isNull(_cursorIndexOfBundleLabel)) {
          _tmpBundleLabel = null;
        } else {
          _tmpBundleLabel = _cursor.getString(_cursorIndexOfBundleLabel);
        }
        _item.setBundleLabel(_tmpBundleLabel);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfProducts);
        }
        final List<Product> _tmpProducts;
        _tmpProducts = __converters.toProductsList(_tmp_11);
        _item.setProducts(_tmpProducts);
        _result.add(_item);
      }
      // The list is fully built before the cursor closes, so it stays valid after the finally
      // block.
      return _result;
    } finally {
      // Closes the cursor, then returns the pooled query for reuse. Both run even if mapping
      // throws, and the query object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getAllItems with the filter reversed: returns rows stored with is_bundle 1. Each comes
   * back with its label and contained products, read from bundle_label and products.
   */
  @Override
  public List<Product> getAllBundles() {
    // Only rows inserted or updated with isBundle true match. A row saved as a plain item never
    // appears here.
    final String _sql = "SELECT * FROM product WHERE is_bundle = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread with an uncopied cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHaveWeightAndType = CursorUtil.getColumnIndexOrThrow(_cursor, "have_weight_and_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card_quantity");
      final int _cursorIndexOfInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfSaleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
      final int _cursorIndexOfIsNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsChefRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chef_rec");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "in_wish_list");
      final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code");
      final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedProducts");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfAvailableWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_weight");
      final int _cursorIndexOfCutTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_types");
      final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfChosenWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_weight");
      final int _cursorIndexOfChosenType = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_type");
      final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundle");
      final int _cursorIndexOfBundleLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_label");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      // An empty list, not null, when no bundle is stored.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpHaveWeightAndType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHaveWeightAndType);
        _tmpHaveWeightAndType = _tmp != 0;
        _item.setHaveWeightAndType(_tmpHaveWeightAndType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item.setShortDescription(_tmpShortDescription);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpInCart;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInCart);
        _tmpInCart = _tmp_1 != 0;
        _item.setInCart(_tmpInCart);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final double _tmpOldPrice;
        _tmpOldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.setOldPrice(_tmpOldPrice);
        final double _tmpSaleValue;
        _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
        _item.setSaleValue(_tmpSaleValue);
        final boolean _tmpIsNewProduct;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewProduct);
        _tmpIsNewProduct = _tmp_2 != 0;
        _item.setNewProduct(_tmpIsNewProduct);
        final boolean _tmpIsChefRecommendation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChefRecommendation);
        _tmpIsChefRecommendation = _tmp_3 != 0;
        _item.setChefRecommendation(_tmpIsChefRecommendation);
        final boolean _tmpIsFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_4 != 0;
        _item.setFavorite(_tmpIsFavorite);
        final String _tmpPromoCode;
        if (_cursor.isNull(_cursorIndexOfPromoCode)) {
          _tmpPromoCode = null;
        } else {
          _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
        }
        _item.setPromoCode(_tmpPromoCode);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSimilarProducts);
        }
        final List<Product> _tmpSimilarProducts;
        _tmpSimilarProducts = __converters.toProductsList(_tmp_5);
        _item.setSimilarProducts(_tmpSimilarProducts);
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        _item.setShareUrl(_tmpShareUrl);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfImages);
        }
        final List<String> _tmpImages;
        _tmpImages = __converters.toStringsList(_tmp_6);
        _item.setImages(_tmpImages);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAvailableWeights)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAvailableWeights);
        }
        final List<String> _tmpAvailableWeights;
        _tmpAvailableWeights = __converters.toStringsList(_tmp_7);
        _item.setAvailableWeights(_tmpAvailableWeights);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCutTypes)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCutTypes);
        }
        final List<String> _tmpCutTypes;
        _tmpCutTypes = __converters.toStringsList(_tmp_8);
        _item.setCutTypes(_tmpCutTypes);
        final int _tmpMaxQuantity;
        _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
        _item.setMaxQuantity(_tmpMaxQuantity);
        final boolean _tmpIsSelected;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_9 != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpChosenWeight;
        if (_cursor.isNull(_cursorIndexOfChosenWeight)) {
          _tmpChosenWeight = null;
        } else {
          _tmpChosenWeight = _cursor.getString(_cursorIndexOfChosenWeight);
        }
        _item.setChosenWeight(_tmpChosenWeight);
        final String _tmpChosenType;
        if (_cursor.isNull(_cursorIndexOfChosenType)) {
          _tmpChosenType = null;
        } else {
          _tmpChosenType = _cursor.getString(_cursorIndexOfChosenType);
        }
        _item.setChosenType(_tmpChosenType);
        final boolean _tmpIsBundle;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBundle);
        _tmpIsBundle = _tmp_10 != 0;
        _item.setBundle(_tmpIsBundle);
        final String _tmpBundleLabel;
        if (_cursor.isNull(_cursorIndexOfBundleLabel)) {
          _tmpBundleLabel = null;
        } else {
          _tmpBundleLabel = _cursor.getString(_cursorIndexOfBundleLabel);
        }
        // The label shown for a bundle comes back from bundle_label and may be null.
        _item.setBundleLabel(_tmpBundleLabel);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfProducts);
        }
        // The bundle's contained products come back through the product-list converter.
        final List<Product> _tmpProducts;
        _tmpProducts = __converters.toProductsList(_tmp_11);
        _item.setProducts(_tmpProducts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor closes, on every exit path.
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of findByID. It runs one query on the calling thread and returns the
   * product with that id, or null when none exists, with no later updates.
   */
  @Override
  public Product getProductObject(final long id) {
    final String _sql = "SELECT * FROM product WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding position 1 is the single ? in WHERE id =?.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs right away and fails off the main thread's rules the same way as getAllItems.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHaveWeightAndType = CursorUtil.getColumnIndexOrThrow(_cursor, "have_weight_and_type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card_quantity");
      final int _cursorIndexOfInCart = CursorUtil.getColumnIndexOrThrow(_cursor, "in_card");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "old_price");
      final int _cursorIndexOfSaleValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_percentage");
      final int _cursorIndexOfIsNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsChefRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_chef_rec");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "in_wish_list");
      final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_code");
      final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedProducts");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_link");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfAvailableWeights = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_weight");
      final int _cursorIndexOfCutTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_types");
      final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfChosenWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_weight");
      final int _cursorIndexOfChosenType = CursorUtil.getColumnIndexOrThrow(_cursor, "cheese_type");
      final int _cursorIndexOfIsBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bundle");
      final int _cursorIndexOfBundleLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_label");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final Product _result;
      // An empty cursor skips mapping and leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpHaveWeightAndType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHaveWeightAndType);
        _tmpHaveWeightAndType = _tmp != 0;
        _result.setHaveWeightAndType(_tmpHaveWeightAndType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _result.setShortDescription(_tmpShortDescription);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final boolean _tmpInCart;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInCart);
        _tmpInCart = _tmp_1 != 0;
        _result.setInCart(_tmpInCart);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final double _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
        _result.setTotalPrice(_tmpTotalPrice);
        final double _tmpOldPrice;
        _tmpOldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
        _result.setOldPrice(_tmpOldPrice);
        final double _tmpSaleValue;
        _tmpSaleValue = _cursor.getDouble(_cursorIndexOfSaleValue);
        _result.setSaleValue(_tmpSaleValue);
        final boolean _tmpIsNewProduct;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNewProduct);
        _tmpIsNewProduct = _tmp_2 != 0;
        _result.setNewProduct(_tmpIsNewProduct);
        final boolean _tmpIsChefRecommendation;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChefRecommendation);
        _tmpIsChefRecommendation = _tmp_3 != 0;
        _result.setChefRecommendation(_tmpIsChefRecommendation);
        final boolean _tmpIsFavorite;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_4 != 0;
        _result.setFavorite(_tmpIsFavorite);
        final String _tmpPromoCode;
        if (_cursor.isNull(_cursorIndexOfPromoCode)) {
          _tmpPromoCode = null;
        } else {
          _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
        }
        _result.setPromoCode(_tmpPromoCode);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSimilarProducts);
        }
        final List<Product> _tmpSimilarProducts;
        _tmpSimilarProducts = __converters.toProductsList(_tmp_5);
        _result.setSimilarProducts(_tmpSimilarProducts);
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        _result.setShareUrl(_tmpShareUrl);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfImages);
        }
        final List<String> _tmpImages;
        _tmpImages = __converters.toStringsList(_tmp_6);
        _result.setImages(_tmpImages);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAvailableWeights)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAvailableWeights);
        }
        final List<String> _tmpAvailableWeights;
        _tmpAvailableWeights = __converters.toStringsList(_tmp_7);
        _result.setAvailableWeights(_tmpAvailableWeights);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCutTypes)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCutTypes);
        }
        final List<String> _tmpCutTypes;
        _tmpCutTypes = __converters.toStringsList(_tmp_8);
        _result.setCutTypes(_tmpCutTypes);
        final int _tmpMaxQuantity;
        _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
        _result.setMaxQuantity(_tmpMaxQuantity);
        final boolean _tmpIsSelected;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_9 != 0;
        _result.setSelected(_tmpIsSelected);
        final String _tmpChosenWeight;
        if (_cursor.isNull(_cursorIndexOfChosenWeight)) {
          _tmpChosenWeight = null;
        } else {
          _tmpChosenWeight = _cursor.getString(_cursorIndexOfChosenWeight);
        }
        _result.setChosenWeight(_tmpChosenWeight);
        final String _tmpChosenType;
        if (_cursor.isNull(_cursorIndexOfChosenType)) {
          _tmpChosenType = null;
        } else {
          _tmpChosenType = _cursor.getString(_cursorIndexOfChosenType);
        }
        _result.setChosenType(_tmpChosenType);
        final boolean _tmpIsBundle;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBundle);
        _tmpIsBundle = _tmp_10 != 0;
        _result.setBundle(_tmpIsBundle);
        final String _tmpBundleLabel;
        if (_cursor.isNull(_cursorIndexOfBundleLabel)) {
          _tmpBundleLabel = null;
        } else {
          _tmpBundleLabel = _cursor.getString(_cursorIndexOfBundleLabel);
        }
        _result.setBundleLabel(_tmpBundleLabel);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfProducts);
        }
        final List<Product> _tmpProducts;
        _tmpProducts = __converters.toProductsList(_tmp_11);
        _result.setProducts(_tmpProducts);
      } else {
        // No matching row: returns null, so callers must check before using the product.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike findByID, the query is released right away, because this method runs it only once.
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no converter instance supplied from outside; its Converters is
   * created in the field initializer instead. The list returned is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
