/*
 * Keeps the current channel user for QuickSDK and turns the channel SDK's login and logout
 * callbacks into calls on QuickSDK's notifiers. login opens the channel login screen. On success,
 * its callback builds a token, stores a new UserInfo through loginSuccessed, and hands it to
 * Connect for the login notifier. It then sets adult and age flags on ExtendAdapter and shows the
 * float view bound to logoutListener. userInfo is the only state; each successful login or switch
 * replaces it and each logout success clears it. Every notifier call is skipped when QuickSDK has
 * no notifier of that kind.
 */
package com.quicksdk.apiadapter.zhonglianyouxi;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.valnonor.sdk.domain.LoginErrorMsg;
import com.valnonor.sdk.domain.LogincallBack;
import com.valnonor.sdk.domain.LogoutErrorMsg;
import com.valnonor.sdk.domain.LogoutcallBack;
import com.valnonor.sdk.domain.OnLoginListener;
import com.valnonor.sdk.domain.OnLogoutListener;

/**
 * Adapter between the valnonor channel SDK and QuickSDK. It holds the current user and forwards
 * every login, logout and switch-account result to the matching QuickSDK notifier.
 */
public class UserAdapter implements IUserAdapter {

	/**
	 * Stays null until loginSuccessed or switchAccountSuccessed runs, and is set back to null by
	 * logoutSuccessed, so a null result from getUserInfo means no user is signed in.
	 */
	private UserInfo userInfo = null;
	private String logTag = ActivityAdapter.TAG;

	/**
	 * The holder class is initialised only on the first getInstance call, and class initialisation
	 * in the JVM creates the single instance once, even across threads.
	 */
	private static class AdapterHolder {
		static UserAdapter instance = new UserAdapter();
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	@Override
	public void login(Activity activity) {
		Log.d(logTag, "login");
		try {
			// The listener runs later, so this catch only sees exceptions that showLogin throws
			// while it is being called, not ones thrown inside the callbacks.
			SdkAdapter.sdkManager.showLogin(activity,true, new OnLoginListener() {
					
					@Override
					public void loginSuccess(LogincallBack lb) {
						// Example token: logintime 123 and sign "abc" give
						// "logintime=123&sign=abc".
						// token 由登录时间和签名拼接而成
						String token="logintime="+lb.logintime+"&sign="+lb.sign;

						// The channel username is passed as both the UID and the user name.
						loginSuccessed(activity,lb.username,lb.username, token);

						// Mapping: 1 gives adult true and age 18, 0 gives adult false and age -1,
						// 2 gives adult true and age 1; any other value leaves ExtendAdapter as it
						// was.
						int realNameType=(int)lb.RealNameType;
						
						// 根据实名类型设置成年状态与年龄
						if(realNameType==1) {
							ExtendAdapter.getInstance().setAdultChannel(true);
							ExtendAdapter.getInstance().setAgeChannel(18);
						}else if(realNameType==0){
							ExtendAdapter.getInstance().setAdultChannel(false);
							ExtendAdapter.getInstance().setAgeChannel(-1);
						}else if(realNameType==2){
							ExtendAdapter.getInstance().setAdultChannel(true);
							ExtendAdapter.getInstance().setAgeChannel(1);
						}
								// The float view gets logoutListener, so a logout started there
								// ends in logoutSuccessed or logoutFailed.
								SdkAdapter.sdkManager.showFloatView(logoutListener,activity);

					}

					@Override
					public void loginError(LoginErrorMsg errorMsg) {
						// A null msg becomes "" in loginFailed(String).
						loginFailed(errorMsg.msg);
					}
				} );
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			// The exception is reported to ExCollector first, then the login notifier receives its
			// message.
			loginFailed(e);
		}
	}
	/**
	 * Public and created with the instance, so the same listener object is passed to every
	 * showFloatView call.
	 */
	public OnLogoutListener logoutListener=new OnLogoutListener(){
		@Override
		public void logoutSuccess(LogoutcallBack callBack)
		{
			logoutSuccessed();
		}

		@Override
		public void logoutError(LogoutErrorMsg errorMsg) {
			// The code and message are joined with no separator, so code 5 and msg "x" give "5x".
			logoutFailed(String.valueOf(errorMsg.code)+errorMsg.msg);
		}
	};
	
	/**
	 * 登录取消
	 */
	public void loginCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	/**
	 * 登录失败
	 */
	public void loginFailed(Throwable t) {
		Log.e(logTag, "login failed");
		SdkAdapter.printThrowableInfo(t);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// Unlike the String overload, a null getMessage() is passed on as null, not as "".
			QuickSDK.getInstance().getLoginNotifier().onFailed(t.getMessage(), "");
		}
	}

	/**
	 * 登录失败，失败内容
	 * 
	 * @param content
	 */
	public void loginFailed(String content) {
		Log.e(logTag, "login failed content：" + content);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed((content == null ? "" : content), "");
		}
	}

	/**
	 * 登录成功
	 */
	public void loginSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(logTag, "login successed");

		// A fresh object is built each time, so any earlier user is dropped and not changed.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);

		// The login result reaches the game through the login notifier handed to Connect, not from
		// this method.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
	}

	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");
		try {
			// Only clears local state and notifies; the channel SDK is not called here.
			logoutSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	/**
	 * 注销失败
	 * 
	 * @param t
	 */
	public void logoutFailed(Throwable t) {
		Log.e(logTag, "logout failed");
		SdkAdapter.printThrowableInfo(t);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(t.getMessage(), "");
		}
	}

	/**
	 * 注销失败，失败原因
	 * 
	 * @param content
	 */
	public void logoutFailed(String content) {
		Log.e(logTag, "logout failed content：" + content);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed((content == null ? "" : content), "");
		}
	}

	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		// The user is cleared before the notifier runs, so a getUserInfo call made from onSuccess
		// already returns null.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isUpgrade) {
		Log.d(logTag, "setGameRoleInfo");
		// Must come before the getters below, which read the values stored by this call.
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);

		SdkAdapter.sdkManager.setRoleDate(activity, CheckGameRoleInfo.getGameRoleID(), CheckGameRoleInfo.getGameRoleName(),
				CheckGameRoleInfo.getGameRoleLevel(), CheckGameRoleInfo.getServerID(), CheckGameRoleInfo.getServerName(),null);
	}

	/**
	 * 切换账号取消
	 */
	public void switchAccountCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	/**
	 * 切换账号失败，失败内容
	 * 
	 * @param content
	 */
	public void switchAccountFailed(String content) {
		Log.e(logTag, "login failed content：" + content);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed((content == null ? "" : content), "");
		}
	}
	/**
	 * 切换账号成功
	 */
	public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(logTag, "switchAccount successed");

		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);

		// Same steps as loginSuccessed, but the result goes to the switch-account notifier.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}
}
