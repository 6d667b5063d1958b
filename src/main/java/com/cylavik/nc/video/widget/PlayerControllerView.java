/*
 * Bottom control bar, inflated on construction, holding the current time, the total duration, a
 * seek bar for play and buffer progress, and a full-screen toggle. The int time setters format
 * milliseconds through NCTimeView, while the String setters write text directly. Switching layouts
 * only swaps the toggle icon and the bar background.
 */
package com.cylavik.nc.video.widget;

import com.cylavik.nc.video.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;


/**
 * 视频播放控制栏，包含进度条、时间显示和全屏切换按钮
 */
public class PlayerControllerView extends FrameLayout {

    private RelativeLayout controllerLayout;
    private NCTimeView progressTime;// 标记当前播放视频时间的TextView
    private NCTimeView durationTime;//总时长
    private SeekBar seekBar;
    private ImageView screenSwitcher;//全屏

    /**
     * Inflating with attach set to true adds the layout as children, so bindViews can find the
     * views right after.
     */
    public PlayerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.nc_video_player_controller, this, true);
        bindViews();
    }

    private void bindViews() {
        controllerLayout = findViewById(R.id.layout_controller);
        progressTime = findViewById(R.id.time_progress);
        durationTime = findViewById(R.id.time_duration);
        seekBar = findViewById(R.id.seek_position);
        screenSwitcher = findViewById(R.id.iv_screen_switcher);
    }

    /**
     * 切换到全屏的布局
     */
    public void applyFullScreenLayout() {
        screenSwitcher.setImageResource(R.drawable.nc_video_controller_small_screen);
        controllerLayout.setBackgroundResource(R.drawable.nc_video_layer_bottom_large_screen);
    }

    /**
     * 切换到非全屏的布局
     */
    public void applyNormalLayout() {
        screenSwitcher.setImageResource(R.drawable.nc_video_controller_full_screen);
        controllerLayout.setBackgroundResource(R.drawable.nc_video_layer_bottom_small_screen);
    }

    /**
     * 设置播放滚动条的播放进度
     */
    public void setPlayProgress(int progress) {
        // The setters have no null check and rely on bindViews having found the seek bar, while
        // the getters fall back to 0.
        seekBar.setProgress(progress);
    }

    /**
     * 获取当前的播放进度
     */
    public int getCurrentPlayProgress() {
        return seekBar == null ? 0 : seekBar.getProgress();
    }

    /**
     * 设置播放滚动条的缓冲进度
     */
    public void setBufferProgress(int progress) {
        seekBar.setSecondaryProgress(progress);
    }

    /**
     * 获取当前的缓冲进度
     */
    public int getCurrentBufferProgress() {
        return seekBar == null ? 0 : seekBar.getSecondaryProgress();
    }

    /**
     * 设置视频总时间
     */
    public void setTotalDuration(int totalTime) {
        // Takes milliseconds: 125000 shows "02:05".
        durationTime.setTimeMillis(totalTime);
    }

    public void setTotalDuration(String totalTime) {
        if(durationTime!=null){
            durationTime.setText(totalTime);
        }
    }

    public String getCurrentTotalDuration() {
        // Returns an empty string when the view or its text is missing.
        return durationTime == null || durationTime.getText() == null ? "" : durationTime.getText().toString();
    }

    /**
     * 设置已经播放的视频时间
     */
    public void setPlayDuration(int curTime) {
        progressTime.setTimeMillis(curTime);
    }

    public void setPlayDuration(String curTime) {
        if(progressTime!=null){
            progressTime.setText(curTime);
        }
    }

    public String getCurrentPlayDuration() {
        return progressTime == null || progressTime.getText() == null ? "" : progressTime.getText().toString();
    }

    /**
     * 设置屏幕切换事件的监听
     */
    public void setScreenToggleListener(OnClickListener listener) {
        // A null listener is ignored, so an existing listener cannot be cleared through this
        // method.
        if (listener != null) {
            screenSwitcher.setOnClickListener(listener);
        }
    }

    /**
     * 暴露给外部 滚动条拖动监听
     */
    public void setSeekBarChangedListener(SeekBar.OnSeekBarChangeListener onSeekBarChanged) {
        if (onSeekBarChanged != null) {
            // A null listener is ignored here too, so the previous one stays in place.
            seekBar.setOnSeekBarChangeListener(onSeekBarChanged);
        }
    }

    /**
     * 控制视频滚动条事件，显示时间等是否可用
     */
    public void setControllerEnabled(boolean isEnable) {
        // All four flags change together so that a disabled bar takes no touch, focus or click.
        // The time views and the toggle are not affected.
        seekBar.setEnabled(isEnable);
        seekBar.setFocusable(isEnable);
        seekBar.setFocusableInTouchMode(isEnable);
        seekBar.setClickable(isEnable);
    }
}
