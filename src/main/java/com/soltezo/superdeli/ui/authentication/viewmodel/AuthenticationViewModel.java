/*
 * Forwards authentication and static-data requests from screens to the UserRepository and
 * StaticDataRepository singletons, handing each call the live data it should publish into. The
 * view model keeps no other state. Results, including loading and error states, arrive only
 * through the four observable fields, which the getters expose unchanged.
 */
package com.soltezo.superdeli.ui.authentication.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Address;
import com.soltezo.superdeli.data.model.City;
import com.soltezo.superdeli.data.model.District;
import com.soltezo.superdeli.data.model.User;
import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.repository.UserRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;
import com.soltezo.superdeli.data.state.StateLiveData;

import java.util.List;

public class AuthenticationViewModel extends ViewModel {
    /**
     * Receives results that produce a user: login(), verify() and the three-argument
     * resetPassword().
     */
    SingleStateLiveData<User> userObservable = new SingleStateLiveData<>();
    /**
     * Shared by checkUserData, register, resendCode, the one-argument resetPassword and
     * changePassword. An observer cannot tell which call produced a value, so each screen should
     * issue only the calls it expects.
     */
    SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();
    /**
     * Cities and districts each have their own stream, so their results never mix with the user or
     * data streams.
     */
    private StateLiveData<List<City>> citiesObservable = new StateLiveData<>();
    private StateLiveData<List<District>> districtsObservable = new StateLiveData<>();


    @NonNull
    public SingleStateLiveData<User> getUserObservable() {
        return userObservable;
    }

    @NonNull
    public SingleStateLiveData<String> getDataObservable() {
        return dataObservable;
    }

    @NonNull
    public StateLiveData<List<City>> getCitiesObservable() {
        return citiesObservable;
    }

    @NonNull
    public StateLiveData<List<District>> getDistrictsObservable() {
        return districtsObservable;
    }

    /**
     * Login and verify both publish to userObservable, so an observer there receives either result
     * through the same stream.
     */
    public void login(@NonNull String email, @NonNull String password, String token) {
        UserRepository.getInstance().login(email, password, token, userObservable);
    }

    public void checkUserData(@NonNull String phoneNumber, @NonNull String email, @NonNull String firstName, @NonNull String lastName, @NonNull String password) {
        UserRepository.getInstance().checkUserData(phoneNumber, email, firstName, lastName, password, dataObservable);
    }

    /**
     * Address may be null. The result lands on dataObservable, not userObservable, so a successful
     * registration yields a string here rather than a User.
     */
    public void register(@NonNull String phoneNumber, @NonNull String email, @NonNull String firstName, @NonNull String lastName, @NonNull String password, String token, @Nullable Address address) {
        UserRepository.getInstance().register(phoneNumber, email, firstName, lastName, password, token, address, dataObservable);
    }

    public void verify(@NonNull String email, @NonNull String code) {
        UserRepository.getInstance().verify(email, code, userObservable);
    }

    /**
     * Shares dataObservable with the calls above; VerifyDialog treats any success on that stream
     * as a resent code.
     */
    public void resendCode(@NonNull String email) {
        UserRepository.getInstance().resendCode(email, dataObservable);
    }

    /**
     * The one-argument form starts a reset and reports on dataObservable. The three-argument form
     * below completes it with the code and reports a User.
     */
    public void resetPassword(@NonNull String email) {
        UserRepository.getInstance().resetPassword(email, dataObservable);
    }

    public void resetPassword(@NonNull String email, @NonNull String password, @NonNull String code) {
        UserRepository.getInstance().resetPassword(email, password, code, userObservable);
    }

    public void changePassword(@NonNull String currentPassword, @NonNull String newPassword) {
        UserRepository.getInstance().changePassword(currentPassword, newPassword, dataObservable);
    }

    /**
     * Each call asks the repository again; this class caches nothing.
     */
    public void loadCities() {
        StaticDataRepository.getInstance().getCities(citiesObservable);
    }

    public void loadDistricts() {
        StaticDataRepository.getInstance().getDistricts(districtsObservable);
    }

}
