/*
 * Exposes one user profile to a screen; loadProfile returns nothing and hands the held observable
 * to the user repository singleton.
 */
package com.soltezo.superdeli.ui.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.repository.UserRepository;
import com.soltezo.superdeli.data.state.StateLiveData;

public class AccountViewModel extends ViewModel {

    private StateLiveData<User> userObservable = new StateLiveData<>();

    public StateLiveData<User> getUserObservable() {
        return userObservable;
    }

    public void loadProfile(){
        // Results come back through the object returned by getUserObservable, not through a return
        // value.
        UserRepository.getInstance().getProfile(userObservable);
    }
}
