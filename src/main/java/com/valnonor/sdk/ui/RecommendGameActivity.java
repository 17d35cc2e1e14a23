/*
 * Shows a list of recommended games. onCreate loads the layout and ids by name, then wires the
 * back button, scroll and item-click listeners and the adapter, and starts a load. The
 * package-private fields are left open so the helper classes, each given this activity, can share
 * paging, timing and list state with it.
 */
package com.valnonor.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.valnonor.sdk.domain.GameResult;
import com.valnonor.sdk.util.MResource;

import java.util.ArrayList;
import java.util.List;

public class RecommendGameActivity extends Activity {


    private ListView listView;

    boolean loading = false;

    int page = 1;

    int totalPage;

    long lastLoadTime = 0;

    long lastClickTime = 0;

    List<GameResult.ListsBean> games = new ArrayList<>();

    public void loadGames(){
        // Each call starts a new task on this activity, and nothing here checks the loading flag
        // first.
        new LoadGamesTask(this).execute();
        //异步更新游戏视图
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ids are resolved by name at runtime, so these names must exist in the app's resources.
        setContentView(MResource.getIdByName(this,"layout","recommend_game_activity"));
        listView=findViewById(MResource.getIdByName(this,"id","game_list"));
        findViewById(MResource.getIdByName(this,"id","back")).setOnClickListener(new BackClickListener(this));
        listView.setOnScrollListener(new ScrollListener(this));
        // The adapter field is set before loadGames runs.
        adapter=new GameListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        loadGames();
    }

    GameListAdapter adapter;

}
