/*
 * Carries the reason text given to OnLoginListener.loginError when a login fails.
 */
package com.valnonor.sdk.domain;

public class LoginErrorMsg {
    public String msg;
}
