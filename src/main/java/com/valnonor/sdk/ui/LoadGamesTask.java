/*
 * Fetches one page of the game list over HTTP off the main thread and appends it to the activity's
 * list. The constructor sets loading and fixes the URL as the game_list_url string plus ?page= and
 * the current page, so the page number is read when the task is built, not when it runs.
 */
package com.valnonor.sdk.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.valnonor.sdk.domain.GameResult;
import com.valnonor.sdk.util.MResource;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class LoadGamesTask extends AsyncTask<Void, Void, GameResult> {
    private final RecommendGameActivity activity;
    private final String url;

    LoadGamesTask(RecommendGameActivity activity) {
        this.activity = activity;
        activity.loading = true;
        url = activity.getString(MResource.getIdByName(activity, "string", "game_list_url")) + "?page=" + activity.page;
    }

    @Override
    protected GameResult doInBackground(Void... params) {
        try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, GameResult.class);
        } catch (Exception e) {
            Log.e("LoadGamesTask", "cannot read " + url, e);
            // Any failure, whether network or JSON, is logged and becomes null, which
            // onPostExecute treats as nothing loaded: page is not advanced, so the next request
            // asks for the same page.
            return null;
        }
    }

    @Override
    protected void onPostExecute(GameResult result) {
        // loading is cleared before the null check, so that after a failure ScrollListener can
        // start another request.
        activity.loading = false;
        if (result == null) {
            return;
        }
        activity.games.addAll(result.getLists());
        activity.totalPage = result.getTotal_page();
        activity.page++;
        activity.adapter.notifyDataSetChanged();
    }
}
