/*
 * Holds two state holders for the home screen, one for a HomeSummary and one for a Banner list,
 * each created once in the constructor and exposed through getters. loadHomeSummary returns
 * nothing and instead passes the summary holder to the HomeRepository singleton, so callers read
 * the outcome by observing getHomeObservable.
 */
package com.soltezo.superdeli.ui.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Banner;
import com.soltezo.superdeli.data.model.HomeSummary;
import com.soltezo.superdeli.data.repository.HomeRepository;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class HomeViewModel extends ViewModel {

    private StateLiveData<HomeSummary> homeObservable;
    private StateLiveData<List<Banner>> bannersObservable;

    public HomeViewModel() {
        homeObservable = new StateLiveData<>();
        bannersObservable = new StateLiveData<>();
    }

    public StateLiveData<HomeSummary> getHomeObservable() {
        return homeObservable;
    }

    public StateLiveData<List<Banner>> getBannersObservable() {
        return bannersObservable;
    }

    public void loadHomeSummary() {
        HomeRepository.getInstance().getHomeSummary(homeObservable);
    }
}
