/*
 * Presents the activity's games list as list rows. Every method reads activity.games directly, so
 * the adapter keeps no copy and shows new items once notifyDataSetChanged is called. Rows are
 * inflated from the recommend_game_item layout, which MResource finds by name at runtime. The list
 * recycles rows by passing them back, and each of the four text views in a row is found by its id
 * name.
 */
package com.valnonor.sdk.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnonor.sdk.domain.GameResult;
import com.valnonor.sdk.util.MResource;

class GameListAdapter extends BaseAdapter {
    private final RecommendGameActivity activity;

    GameListAdapter(RecommendGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.games.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its texts are overwritten below, so every
        // field must be set on every call or values from another game would remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(MResource.getIdByName(activity, "layout", "recommend_game_item"), parent, false);
        }
        GameResult.ListsBean game = activity.games.get(position);
        setText(convertView, "game_name", game.getGamename());
        setText(convertView, "game_type", game.getGametype());
        setText(convertView, "game_excerpt", game.getExcerpt());
        setText(convertView, "game_downloadnum", String.valueOf(game.getDownloadnum()));
        return convertView;
    }

    private void setText(View row, String id, String text) {
        ((TextView) row.findViewById(MResource.getIdByName(activity, "id", id))).setText(text);
    }
}
