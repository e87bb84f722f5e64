/*
 * Holds the state observable the newsletter fragment watches and passes each email to the
 * StaticDataRepository singleton, which reports its progress by writing into that same observable.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class NewsletterViewModel extends ViewModel {

    /**
     * Created once per view model, so it outlives recreation of the fragment's view.
     */
    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();

    public SingleStateLiveData<String> getDataObservable() {
        return dataObservable;
    }

    public void subscribeNewsletter(String email) {
        StaticDataRepository.getInstance().subscribeNewsletter(email, dataObservable);
    }
}
