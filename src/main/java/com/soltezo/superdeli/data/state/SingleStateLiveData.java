/*
 * Posts each state change as a new StateData through postValue, over the single-event base, with
 * loading, success or error set.
 */
package com.soltezo.superdeli.data.state;

public class SingleStateLiveData<T> extends SingleLiveEvent<StateData<T>> {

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
