/*
 * Opens the tapped game's URL with an ACTION_VIEW intent and ignores any tap that comes within one
 * second of the last accepted tap; that time is kept on the activity.
 */
package com.valnonor.sdk.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    private final RecommendGameActivity activity;

    ItemClickListener(RecommendGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = System.currentTimeMillis();
        if (now - activity.lastClickTime < 1000) {
            return;
        }
        // Only an accepted tap moves the timestamp, so steady tapping still opens at most one page
        // per second.
        activity.lastClickTime = now;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.games.get(position).getUrl())));
    }
}
