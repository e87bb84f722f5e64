/*
 * Holds a single Integer observable and fills it by asking the static-data repository singleton to
 * refresh it; loadPoints returns nothing, so callers watch getPointsObservable for the value.
 */
package com.soltezo.superdeli.ui.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class PointsViewModel extends ViewModel {

    private SingleStateLiveData<Integer> pointsObservable = new SingleStateLiveData<>();

    public SingleStateLiveData<Integer> getPointsObservable() {
        return pointsObservable;
    }

    public void loadPoints(){
        StaticDataRepository.getInstance().refreshPoints(pointsObservable);
    }
}
