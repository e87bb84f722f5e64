/*
 * Keeps the state observable for the terms screen and hands it to the StaticDataRepository
 * singleton, which reports loading, success or error by writing into it.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class TermsAndConditionsViewModel extends ViewModel {

    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();

    public SingleStateLiveData<String> getDataObservable() {
        return dataObservable;
    }

    public void loadTermsAndConditions() {
        // Every call issues a fresh repository request that publishes into the same observable.
        StaticDataRepository.getInstance().getTermsAndConditions(dataObservable);
    }
}
