/*
 * Carries one load result as a status plus data or error. Each state method resets the other
 * fields and returns this, so data is non-null only after success and error only after error.
 */
package com.soltezo.superdeli.data.state;

public class StateData<T> {

    public enum DataStatus {
        SUCCESS,
        ERROR,
        LOADING
    }

    private DataStatus status;

    private T data;

    private ErrorObject error;

    /**
     * A new instance starts as LOADING, the same state that loading() sets.
     */
    public StateData() {
        status = DataStatus.LOADING;
        data = null;
        error = null;
    }

    public StateData<T> loading() {
        this.status = DataStatus.LOADING;
        data = null;
        error = null;
        return this;
    }

    public StateData<T> success(T data) {
        this.status = DataStatus.SUCCESS;
        this.data = data;
        error = null;
        return this;
    }

    public StateData<T> error(ErrorObject error) {
        this.status = DataStatus.ERROR;
        data = null;
        this.error = error;
        return this;
    }

    public DataStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public ErrorObject getError() {
        return error;
    }
}
