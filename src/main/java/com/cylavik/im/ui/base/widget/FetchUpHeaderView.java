/*
 * Header strip for the pull-to-fetch list. It inflates fetch_up_header into itself, configures the
 * contained LoadingImageView with the petal_loading image and a 45-degree step, and starts
 * collapsed at full width and the dimen_1dp height. FetchUpRecyclerView resizes it while dragging
 * and calls the three public methods, which only forward to the LoadingImageView.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.im.ui.R;

public class FetchUpHeaderView extends LinearLayout {

    private LoadingImageView loadingView;
    private int drawableRes = R.drawable.petal_loading;
    private int rollSpeed = 45;

    public FetchUpHeaderView(Context context) {
        super(context);
        init();
    }

    public FetchUpHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FetchUpHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.fetch_up_header, this);
        loadingView = (LoadingImageView) findViewById(R.id.loading_image_view);
        loadingView.setImageRes(drawableRes);
        loadingView.setRollSpeed(rollSpeed);
        // -1 is LayoutParams.MATCH_PARENT for the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) getResources().getDimension(R.dimen.dimen_1dp));
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER);
    }

    public void startLoading() {
        loadingView.startRolling();
    }

    public void stopLoading() {
        loadingView.stopRolling();
    }

    public void fadeOut() {
        loadingView.fadeOut();
    }
}
