/*
 * Owns the FAQ state stream that FaqFragment observes; loadFAQs passes this same observable to the
 * repository, and nothing in this class sets a value on it.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.Question;
import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

import java.util.List;

public class FaqViewModel extends ViewModel {

    private SingleStateLiveData<List<Question>> dataObservable;

    public FaqViewModel() {
        dataObservable = new SingleStateLiveData<>();
    }

    public SingleStateLiveData<List<Question>> getDataObservable() {
        return dataObservable;
    }

    public void loadFAQs(){
        StaticDataRepository.getInstance().getFAQs(dataObservable);
    }
}
