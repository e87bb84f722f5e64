/*
 * Loads and edits a user profile through the user repository singleton, keeping the loaded User
 * and the outcome of an update on two separate observables.
 */
package com.soltezo.superdeli.ui.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.repository.UserRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

public class ProfileViewModel extends ViewModel {

    private StateLiveData<User> userObservable = new StateLiveData<>();
    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();

    public StateLiveData<User> getUserObservable() {
        return userObservable;
    }

    public SingleStateLiveData<String> getDataObservable() {
        return dataObservable;
    }

    public void loadProfile(){
        UserRepository.getInstance().getProfile(userObservable);
    }

    public void updateProfile(User updatedUser){
        // Only dataObservable is handed over here, so the update's outcome is observed there
        // rather than on userObservable.
        UserRepository.getInstance().updateProfile(updatedUser, dataObservable);
    }
}
