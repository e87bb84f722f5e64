package com.soltezo.superdeli.data.state;

/**
 * What went wrong in a request: a code (an HTTP status or one of Constants.ERROR_*) and a message
 * for the user.
 */
public class ErrorObject {

    private int code;
    private String message;

    //region getters & setters
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    //endregion
}
