/*
 * Holds the about-us observable and asks the StaticDataRepository singleton to fill it; the
 * fragment observes getDataObservable before calling loadAboutUs, and each call passes the same
 * observable instance.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class AboutUsViewModel extends ViewModel
{
    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();

    public AboutUsViewModel()
    {
    }

    public SingleStateLiveData<String> getDataObservable()
    {
        return dataObservable;
    }

    public void loadAboutUs()
    {
        StaticDataRepository.getInstance().getAboutUs(dataObservable);
    }
}
