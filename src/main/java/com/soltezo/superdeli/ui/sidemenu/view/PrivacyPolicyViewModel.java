/*
 * Owns the state observable for the privacy policy screen. It forwards load requests to the
 * StaticDataRepository singleton, which publishes loading, success or error into that observable.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class PrivacyPolicyViewModel extends ViewModel {

    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();

    public SingleStateLiveData<String> getDataObservable() {
        return dataObservable;
    }

    public void loadPrivacyPolicy() {
        // Each call starts a new repository request that writes into the same observable.
        StaticDataRepository.getInstance().getPrivacyPolicy(dataObservable);
    }
}
