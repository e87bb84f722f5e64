/*
 * Keeps one SingleStateLiveData for static info, created with the view model so it outlives
 * activity recreation. loadStaticInfo hands that same holder to the StaticDataRepository
 * singleton's getInfo. SplashActivity observes the holder and may call loadStaticInfo again after
 * a 401.
 */
package com.soltezo.superdeli.ui.intro;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.StaticInfo;
import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class SplashViewModel extends ViewModel {
    private SingleStateLiveData<StaticInfo> staticInfoObservable;

    public SplashViewModel() {
        staticInfoObservable = new SingleStateLiveData<>();
    }

    public SingleStateLiveData<StaticInfo> getStaticInfoObservable() {
        return staticInfoObservable;
    }

    public void loadStaticInfo() {
        StaticDataRepository.getInstance().getInfo(staticInfoObservable);
    }
}
