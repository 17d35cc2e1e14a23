/*
 * Callback pair through which a login reports either its result or its error.
 */
package com.valnonor.sdk.domain;

public interface OnLoginListener {
    void loginSuccess(LogincallBack lb);

    void loginError(LoginErrorMsg errorMsg);
}
