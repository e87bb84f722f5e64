/*
 * Passes the contact form's four strings unchanged to the StaticDataRepository singleton, together
 * with the single observable that the contact screen watches for loading, success and error
 * states.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

public class ContactUsViewModel extends ViewModel
{
    private SingleStateLiveData<String> dataObservable = new SingleStateLiveData<>();

    public ContactUsViewModel()
    {
    }

    public SingleStateLiveData<String> getDataObservable()
    {
        return dataObservable;
    }

    public void submitContactUs(String name, String email, String phoneNumber, String message)
    {
        StaticDataRepository.getInstance().contactUs(name, email, phoneNumber, message, dataObservable);
    }
}
