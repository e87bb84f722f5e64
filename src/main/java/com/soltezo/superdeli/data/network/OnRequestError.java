/*
 * Callbacks the custom requests fire for intercepted auth, block and rating responses.
 */
package com.soltezo.superdeli.data.network;

public interface OnRequestError {

    void onAuthError();

    void onAppBlocked(String message);

    void onOrderNotRated(String message);
}
