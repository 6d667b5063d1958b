/*
 * Title bar with a back button and title text, inflated on construction. The inner layout is
 * exposed so that callers can change its layout params, as SystemBarCompatVideoView does for its
 * top margin.
 */
package com.cylavik.nc.video.widget;

import com.cylavik.nc.video.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.Utils;

/**
 * 视频播放界面视频标题和 返回按钮栏
 */
public class PlayerTitleView extends FrameLayout {

    private RelativeLayout titleLayout;
    private FrameLayout backContainer;
    private TextView titleText;

    public PlayerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.nc_video_player_title, this, true);
        bindViews();
    }

    private void bindViews() {
        titleLayout = findViewById(R.id.rl_title);
        backContainer = findViewById(R.id.fl_back);
        titleText = findViewById(R.id.tv_title);
    }

    /**
     * Returns the inner layout, which carries the visibility, background and top margin.
     */
    public RelativeLayout getTitleLayout() {
        return titleLayout;
    }

    /**
     * 设置视频播放页面的标题
     *
     * @param title 视频标题
     */
    public void setTitle(String title) {
        // A null title is shown as empty text.
        titleText.setText(Utils.nullToEmpty(title));
    }

    public String getTitle() {
        return titleText == null || titleText.getText()==null ? "" : titleText.getText().toString();
    }

    /**
     * 标题里返回按钮的点击事件
     */
    public void setOnBackListener(OnClickListener listener) {
        // A null listener is ignored; clicks are taken by the back container only, not by the
        // whole bar.
        if (listener != null) {
            backContainer.setOnClickListener(listener);
        }
    }

    /**
     * 设置标题栏是否可见
     *
     * @param isShow true 可见
     */
    public void setTitleShown(boolean isShow) {
        // GONE also removes the bar's space from the layout.
        titleLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setBackground(int backgroundRes) {
        // Takes a resource id and sets it on the inner layout, not on this view; it is a separate
        // method from View.setBackground(Drawable).
        titleLayout.setBackgroundResource(backgroundRes);
    }
}
