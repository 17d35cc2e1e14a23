/*
 * Checks what UserAdapter passes to QuickSDK's notifiers, to ExtendAdapter and to
 * CheckGameRoleInfo for each channel event, using the callback lines that ExampleHost's notifiers
 * record. Each test gets a new activity and an empty calls list. The shared SdkAdapter.sdkManager
 * is put back after every test because one test replaces it with a channel that throws.
 */
package com.quicksdk.apiadapter.zhonglianyouxi;

import static com.quicksdk.apiadapter.zhonglianyouxi.ExampleHost.calls;
import static com.quicksdk.apiadapter.zhonglianyouxi.ExampleHost.logoutButton;
import static com.quicksdk.apiadapter.zhonglianyouxi.ExampleHost.typeLogin;
import static org.junit.Assert.*;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.valnonor.sdk.SDKManager;
import com.valnonor.sdk.domain.LogoutErrorMsg;
import com.valnonor.sdk.domain.OnLoginListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {
	/**
	 * Captured when the test object is built, so restoreChannel can put the original back after a
	 * test replaces the static field.
	 */
	private final SDKManager channel = SdkAdapter.sdkManager;
	private final UserAdapter adapter = new UserAdapter();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		ExampleHost.setNotifiers();
	}

	@After
	public void restoreChannel() {
		SdkAdapter.sdkManager = channel;
	}

	private void login(String account, String realNameType) {
		adapter.login(activity);
		typeLogin(account, realNameType);
	}

	@Test
	public void loginGivesTheChannelUserToQuickSdkAndShowsTheFloatView() {
		assertNull(adapter.getUserInfo(activity));
		login("alice", "1");
		// Expects "login <uid> <name> <token>", where UID and name are both the account and the
		// token joins logintime and sign, e.g. "login alice alice logintime=12&sign=ab12".
		assertTrue(calls.get(0).matches("login alice alice logintime=\\d+&sign=\\w+"));
		assertEquals("alice", adapter.getUserInfo(activity).getUID());
		assertTrue(logoutButton(activity).isShown());
	}

	@Test
	public void realNameTypeSetsAdultFlagAndAge() {
		ExtendAdapter extend = ExtendAdapter.getInstance();
		// Each case reads "realNameType adultFlag age": 1 expects true and 18, 0 expects false and
		// -1, and 2 or another digit such as 7 expects true and 1.
		for (String c : new String[] {"1 true 18", "0 false -1", "2 true 1", "7 true 1"}) {
			login("bob", c.substring(0, 1));
			// Rebuilds the case from its first two characters plus the actual values, so a failure
			// message shows the expected and actual strings side by side.
			assertEquals(c, c.substring(0, 2) + extend.isAdultChannel() + " " + extend.getAgeChannel());
		}
	}

	@Test
	public void loginErrorsAndCancelReachTheLoginNotifier() {
		// An empty account makes SDKManager report "account is empty", which the adapter is
		// expected to forward with an empty trace.
		login("", "1");
		// A channel whose showLogin throws checks that the exception's message reaches onFailed as
		// well.
		SdkAdapter.sdkManager = new SDKManager() {
			@Override
			public void showLogin(Activity activity, boolean autoLogin, OnLoginListener listener) {
				throw new IllegalStateException("no channel");
			}
		};
		adapter.login(activity);
		adapter.loginCanceled();
		// A null message is expected to reach the notifier as an empty one, giving "login failed
		// |".
		adapter.loginFailed((String) null);
		assertEquals(Arrays.asList("login failed account is empty|", "login failed no channel|", "login cancel", "login failed |"), calls);
	}

	@Test
	public void logoutAndFloatViewLogoutClearTheUser() {
		login("dave", "1");
		// Pressing the floating button must clear the user, notify "logout" and remove the button.
		logoutButton(activity).performClick();
		assertNull(adapter.getUserInfo(activity));
		assertNull(logoutButton(activity));
		login("carol", "1");
		adapter.logout(activity);
		assertNull(adapter.getUserInfo(activity));
		LogoutErrorMsg error = new LogoutErrorMsg();
		error.code = 3;
		error.msg = "err";
		// Calls the adapter's channel listener directly, because SDKManager.showFloatView only
		// ever reports success.
		adapter.logoutListener.logoutError(error);
		adapter.logoutFailed((String) null);
		// calls holds: 0 login dave, 1 logout from the button, 2 login carol, 3 logout from
		// adapter.logout, 4 the channel error with code and message joined, 5 the null failure.
		assertEquals("logout", calls.get(1));
		assertEquals(Arrays.asList("logout", "logout failed 3err|", "logout failed |"), calls.subList(3, 6));
	}

	@Test
	public void roleIsKeptAndReportedToTheChannel() {
		GameRoleInfo role = new GameRoleInfo();
		role.gameRoleID = "r1";
		role.gameRoleName = "Knight";
		role.gameRoleLevel = "12";
		role.serverID = "s2";
		role.serverName = "East";
		// The role is expected to be both stored in CheckGameRoleInfo and passed to
		// SDKManager.setRoleDate, which logs its fields under the tag SDKManager.
		adapter.setGameRoleInfo(activity, role, true);
		assertEquals("Knight", CheckGameRoleInfo.getGameRoleName());
		assertEquals("role r1 Knight 12 s2 East", ShadowLog.getLogsForTag("SDKManager").get(0).msg);
	}

	@Test
	public void switchAccountResultsReachTheSwitchAccountNotifier() {
		// A switch-account success is expected to notify and also replace the current user, as the
		// final getUserInfo check shows.
		adapter.switchAccountSuccessed(activity, "u9", "erin", "t0k");
		adapter.switchAccountFailed("busy");
		adapter.switchAccountFailed(null);
		adapter.switchAccountCanceled();
		assertEquals(Arrays.asList("switch u9 erin t0k", "switch failed busy|", "switch failed |", "switch cancel"), calls);
		assertEquals("u9", adapter.getUserInfo(activity).getUID());
	}
}
