/*
 * Drives the user adapter and the recommended-games screen the way a game would, printing what
 * happens. setNotifiers clears the shared calls list and registers one Notifier for each QuickSDK
 * event, so every callback becomes a printed line that UserAdapterTest also reads. run logs in
 * through the channel's dialog, reports a role, and logs out with the floating button. It then
 * serves a games file on a local port and prints the list before and after a scroll to the end.
 */
package com.quicksdk.apiadapter.zhonglianyouxi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.valnonor.sdk.GameListServer;
import com.valnonor.sdk.domain.GameResult;
import com.valnonor.sdk.ui.RecommendGameActivity;
import com.valnonor.sdk.util.MResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Example host: the game's and QuickSDK's part, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
	/**
	 * This list is static and only setNotifiers clears it, so a scenario must call that first if
	 * it reads calls from index 0.
	 */
	static final List<String> calls = new ArrayList<>();

	/**
	 * One class serves both notifier interfaces; the name prefix shows which event produced a
	 * line, e.g. "switch failed busy|".
	 */
	static class Notifier implements SwitchAccountNotifier, LogoutNotifier {
		private final String name;

		Notifier(String name) {
			this.name = name;
		}

		private void print(String line) {
			calls.add(line);
			System.out.println(line);
		}

		public void onSuccess(UserInfo u) {
			print(name + " " + u.getUID() + " " + u.getUserName() + " " + u.getToken());
		}

		public void onSuccess() {
			print(name);
		}

		public void onCancel() {
			print(name + " cancel");
		}

		/**
		 * The bar separates message from trace, so "logout failed 3err|" reads as message "3err"
		 * and an empty trace.
		 */
		public void onFailed(String message, String trace) {
			print(name + " failed " + message + "|" + trace);
		}
	}

	static void setNotifiers() {
		calls.clear();
		QuickSDK.getInstance().setLoginNotifier(new Notifier("login"));
		QuickSDK.getInstance().setLogoutNotifier(new Notifier("logout"));
		QuickSDK.getInstance().setSwitchAccountNotifier(new Notifier("switch"));
	}

	/**
	 * Precondition: the newest AlertDialog must be the channel's login form, with the account
	 * field first and the real-name field second. Running the main looper after the click delivers
	 * any callbacks posted by it before this method returns.
	 */
	static void typeLogin(String account, String realNameType) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
		((EditText) form.getChildAt(0)).setText(account);
		((EditText) form.getChildAt(1)).setText(realNameType);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Finds the floating Logout button by its text and returns null when it is not in the window,
	 * as after it has been pressed.
	 */
	static View logoutButton(Activity activity) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, "Logout", View.FIND_VIEWS_WITH_TEXT);
		return found.isEmpty() ? null : found.get(0);
	}

	@Test
	public void run() throws Exception {
		setNotifiers();
		// A bare Activity acts as the game's screen.
		Activity game = Robolectric.setupActivity(Activity.class);
		UserAdapter user = UserAdapter.getInstance();
		user.login(game);
		// The account comes from the account system property, so a -Daccount setting changes the
		// login name; the real-name type is 1.
		typeLogin(System.getProperty("account", "player1"), "1");
		GameRoleInfo role = new GameRoleInfo();
		role.gameRoleID = "1001";
		// Only the role ID is set, so the role's other fields are null.
		user.setGameRoleInfo(game, role, false);
		System.out.println("getUserInfo: " + user.getUserInfo(game).getUserName());
		// Throws NullPointerException if the login did not add the Logout button.
		logoutButton(game).performClick();
		System.out.println("getUserInfo after logout: " + user.getUserInfo(game));

		// AsyncTask work goes to a paused executor, so doInBackground runs only when runAll is
		// called, which lets the loop decide when each page is fetched.
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		// Serves the file's games three per page on localhost port 8765.
		GameListServer.start(8765, new File("src/test/resources/games.json"), 3);
		RecommendGameActivity screen = Robolectric.setupActivity(RecommendGameActivity.class);
		ListView list = screen.findViewById(MResource.getIdByName(screen, "id", "game_list"));
		// Each pass runs the pending fetch, delivers its onPostExecute on the main looper and
		// prints the rows. It then fakes a scroll that shows every row, which queues the next page
		// for the next pass.
		for (String when : new String[] {"on page 1", "after scrolling to the end"}) {
			executor.runAll();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.print("games " + when + ":");
			for (int i = 0; i < list.getCount(); i++) {
				System.out.print(" [" + ((GameResult.ListsBean) list.getItemAtPosition(i)).getGamename() + "]");
			}
			System.out.println();
			// Setting first to 0 and visible to the row count meets ScrollListener's end-of-list
			// condition; its one-second guard and page limit still apply.
			shadowOf(list).getOnScrollListener().onScroll(list, 0, list.getCount(), list.getCount());
		}
	}
}
