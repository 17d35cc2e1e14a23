/*
 * Finishes the RecommendGameActivity it was built with whenever the view it is set on is clicked.
 */
package com.valnonor.sdk.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final RecommendGameActivity activity;

    BackClickListener(RecommendGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
