/*
 * Posts fresh loading, success or error StateData values into a plain MutableLiveData; postValue
 * lets these helpers be called from background threads.
 */
package com.soltezo.superdeli.data.state;

import androidx.lifecycle.MutableLiveData;

public class StateLiveData<T> extends MutableLiveData<StateData<T>> {

    public void setLoading() {
        postValue(new StateData<T>().loading());
    }

    public void setSuccess(T data) {
        postValue(new StateData<T>().success(data));
    }

    public void setError(ErrorObject e) {
        postValue(new StateData<T>().error(e));
    }
}
