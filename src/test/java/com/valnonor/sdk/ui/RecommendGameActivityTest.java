/*
 * Exercises the recommended-games screen against a local server that serves the test games file
 * two per page. AsyncTasks go to a paused executor, so fetches run and deliver their results on
 * the main looper only inside load(). open sets this up, starts the activity and performs the
 * first load. The server is stopped after each test so port 8765 is free for the next one.
 */
package com.valnonor.sdk.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.valnonor.sdk.GameListServer;
import com.valnonor.sdk.util.MResource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class RecommendGameActivityTest {
    private final PausedExecutorService executor = new PausedExecutorService();
    private HttpServer server;
    private RecommendGameActivity activity;
    private ListView list;

    /**
     * stop(0) stops at once without waiting for open exchanges; server stays null in tests that
     * open without it.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void open(boolean serverUp) throws IOException {
        if (serverUp) {
            server = GameListServer.start(8765, new File("src/test/resources/games.json"), 2);
        }
        // Must be set before the activity is created so that its first LoadGamesTask goes to the
        // paused executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        activity = Robolectric.setupActivity(RecommendGameActivity.class);
        list = activity.findViewById(MResource.getIdByName(activity, "id", "game_list"));
        load();
    }

    private void load() {
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithPageOne() throws IOException {
        open(true);
        assertEquals(2, list.getCount());
        // Builds row 1 through the adapter to check the text bound into its game_name view.
        TextView name = list.getAdapter().getView(1, null, list).findViewById(MResource.getIdByName(activity, "id", "game_name"));
        assertEquals("Iron Blades", name.getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsOnePageAtATimeUntilTheLast() throws IOException {
        open(true);
        // Five games at two per page. Scroll 0 fetches page 2, giving 4 rows. Scroll 1 is refused
        // because it comes within a second of scroll 0. Scroll 2 fetches page 3, giving 5 rows.
        // Scroll 3 is refused because page 4 exceeds totalPage 3.
        int[] expected = {4, 4, 5, 5};
        for (int i = 0; i < expected.length; i++) {
            shadowOf(list).getOnScrollListener().onScroll(list, 0, list.getCount(), list.getCount());
            assertEquals("request " + i, i % 2 == 0, activity.loading);
            load();
            assertEquals("scroll " + i, expected[i], list.getCount());
            if (i > 0) {
                // From the second pass on, clearing lastLoadTime gets the next scroll past the
                // one-second guard, so only the page limit can refuse it.
                activity.lastLoadTime = 0;
            }
        }
    }

    @Test
    public void tapOpensTheGameUrlOnce() throws IOException {
        open(true);
        // Taps row 1 and then row 0 at once; the second tap falls inside ItemClickListener's
        // one-second window, so no second intent is started.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://game/iron-blades", intent.getDataString());
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serverDownLeavesTheListEmptyAndTheScreenOpenUntilBack() throws IOException {
        // With nothing listening on the port the fetch fails, so the list stays empty, loading is
        // cleared, and the screen stays open until the back view is clicked.
        open(false);
        assertEquals(0, list.getCount());
        assertFalse(activity.loading);
        assertFalse(activity.isFinishing());
        activity.findViewById(MResource.getIdByName(activity, "id", "back")).performClick();
        assertTrue(activity.isFinishing());
    }
}
