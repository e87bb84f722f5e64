/*
 * Keeps a lazily created single instance that serves the brand list. getBrands first emits
 * whatever brand rows Room already holds, then marks the observable as loading. One second later,
 * on the Looper of the calling thread, it writes six generated brands and emits the table again.
 */
package com.soltezo.superdeli.data.repository;

import android.os.Handler;

import androidx.room.Room;

import com.soltezo.superdeli.data.db.AppDatabase;
import com.soltezo.superdeli.data.model.Brand;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.utils.MyApp;

import java.util.List;

public class BrandsRepository {

    private static final String TAG = "BrandsRepository";

    private static BrandsRepository mInstance;
    private static AppDatabase mDatabase;

    private BrandsRepository() {
        initDB();
    }

    /**
     * Synchronized, so concurrent first calls build only one instance. The constructor opens the
     * database before any getter can use mDatabase.
     */
    public static synchronized BrandsRepository getInstance() {
        if (mInstance == null) {
            mInstance = new BrandsRepository();
        }
        return mInstance;
    }

    public void getBrands(final StateLiveData<List<Brand>> observable) {
        observable.setSuccess(mDatabase.brandDao().getAllItems());
        refreshBrands(observable);
    }

    private void refreshBrands(final StateLiveData<List<Brand>> observable) {

        observable.setLoading();

        // Fills the database with placeholder brands after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The bound is inclusive, so i runs 0 through 5: six brands with ids 0 to 5 and
                // titles such as "Brand #3".
                for (int i = 0; i <= 5; i++) {
                    Brand dummyData = new Brand();
                    dummyData.setId(i);
                    dummyData.setTitle("Brand #" + i);
                    mDatabase.brandDao().insertAll(dummyData);
                }

                observable.setSuccess(mDatabase.brandDao().getAllItems());
            }
        }, 1000);
    }

    /**
     * The database is built only once per class. Tables are dropped and rebuilt on an unmigrated
     * schema change, and main-thread queries are allowed for the synchronous DAO calls above.
     */
    private static AppDatabase initDB() {
        if (mDatabase != null)
            return mDatabase;
        mDatabase = Room.databaseBuilder(MyApp.getInstance(), AppDatabase.class, "main-db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
        return mDatabase;
    }

}
