/*
 * Callback pair through which a logout reports success or an error with code and text.
 */
package com.valnonor.sdk.domain;

public interface OnLogoutListener {
    void logoutSuccess(LogoutcallBack callBack);

    void logoutError(LogoutErrorMsg errorMsg);
}
