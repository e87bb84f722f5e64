/*
 * Supplies the list of sort methods to an observable holder. Stored rows are published at once;
 * then a delayed task writes four generated entries and publishes the whole table again. A lazily
 * created singleton owns a static Room handle to the same main-db database that RecipeRepository
 * opens.
 */
package com.soltezo.superdeli.data.repository;

import android.os.Handler;

import androidx.room.Room;

import com.soltezo.superdeli.data.db.AppDatabase;
import com.soltezo.superdeli.data.model.SortMethod;
import com.soltezo.superdeli.data.state.StateLiveData;
import com.soltezo.superdeli.utils.MyApp;

import java.util.List;

public class SortDataRepository {
    private static final String TAG = SortDataRepository.class.getSimpleName();

    private static SortDataRepository mInstance;
    private static AppDatabase mDatabase;

    private SortDataRepository() {
        initDB();
    }

    public static synchronized SortDataRepository getInstance() {
        if (mInstance == null) mInstance = new SortDataRepository();
        return mInstance;
    }


    public void getSortData(final StateLiveData<List<SortMethod>> observable) {
        // Rows stored by an earlier call are shown before the refresh runs; on the first run the
        // table may be empty.
        observable.setSuccess(mDatabase.sortMethodDao().getAllItems());
        refreshSortData(observable);
    }

    // Fills the table with placeholder sort methods after a short delay
    private void refreshSortData(final StateLiveData<List<SortMethod>> observable) {
        observable.setLoading();

        // Posts to the calling thread's Looper after 1000 ms, so the caller must be on a Looper
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The inclusive bound gives ids 0 through 3, that is four rows, and every call
                // writes those same ids again.
                for (int i = 0; i <= 3; i++) {
                    SortMethod sortMethod = new SortMethod();
                    sortMethod.setId(i);
                    sortMethod.setTitle("Sort Method #" + i);
                    mDatabase.sortMethodDao().insertAll(sortMethod);
                }
                // Reads the whole table back, so any other stored rows appear alongside the four
                // written here.
                observable.setSuccess(mDatabase.sortMethodDao().getAllItems());
            }
        }, 1000);


    }


    private static AppDatabase initDB() {
        if (mDatabase != null) return mDatabase;
        mDatabase = Room
                .databaseBuilder(MyApp.getInstance(), AppDatabase.class, "main-db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
        return mDatabase;
    }
}
