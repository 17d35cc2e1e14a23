/*
 * Code and text given to OnLogoutListener.logoutError when a logout fails.
 */
package com.valnonor.sdk.domain;

public class LogoutErrorMsg {
    public int code;
    public String msg;
}
