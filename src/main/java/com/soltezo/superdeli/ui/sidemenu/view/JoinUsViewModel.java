/*
 * Holds the submission state stream that JoinUsFragment observes; submitJoinUs forwards the form
 * values, the local CV path and that observable to the repository, and this class itself never
 * sets a value on it.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class JoinUsViewModel extends ViewModel {

    private SingleStateLiveData<String> dataObservable;

    public JoinUsViewModel() {
        dataObservable = new SingleStateLiveData<>();
    }

    public SingleStateLiveData<String> getDataObservable() {
        return dataObservable;
    }

    public void submitJoinUs(String firstName, String lastName, String email, String phone, String positionName, String cvPath){
        StaticDataRepository.getInstance().joinUs(firstName, lastName, email, phone, positionName, cvPath, dataObservable);
    }
}
