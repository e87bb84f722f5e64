/*
 * Holds the delivery-policy state stream for its fragment and starts a load by handing that same
 * observable to the repository; this class itself never sets a value on it, so the states the
 * fragment sees come through that repository call.
 */
package com.soltezo.superdeli.ui.sidemenu.view;

import androidx.lifecycle.ViewModel;

import com.soltezo.superdeli.data.model.DeliveryItem;
import com.soltezo.superdeli.data.repository.StaticDataRepository;
import com.soltezo.superdeli.data.state.SingleStateLiveData;

import java.util.List;

public class DeliveryPolicyViewModel extends ViewModel {

    private SingleStateLiveData<List<DeliveryItem>> dataObservable;

    public DeliveryPolicyViewModel() {
        dataObservable = new SingleStateLiveData<>();
    }

    public SingleStateLiveData<List<DeliveryItem>> getDataObservable() {
        return dataObservable;
    }

    public void loadDeliveryPolicy(){
        StaticDataRepository.getInstance().getDeliveryPolicy(dataObservable);
    }
}
