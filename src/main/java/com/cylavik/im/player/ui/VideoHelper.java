package com.cylavik.im.player.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.cylavik.im.image.ImageManager;

/**
 * One video page of the chat's preview: the video (a VideoView, from its file or url) over its
 * thumbnail until it plays. A tap and a long press go to their listeners; the start listener hears
 * when the video begins.
 */
public class VideoHelper {
    private final FrameLayout mRoot;
    private final VideoView mVideoView;
    private final ImageView mThumb;
    private String mPath;
    private long mVideoLength;
    private int mPausedAt = -1;
    private VideoClickListener mClickListener;
    private VideoLongClickListener mLongClickListener;
    private VideoStartListener mStartListener;

    public interface VideoClickListener {
        void onClick();
    }

    public interface VideoLongClickListener {
        void onLongClick();
    }

    public interface VideoStartListener {
        void onStart();
    }

    public VideoHelper(Activity activity) {
        mRoot = new FrameLayout(activity);
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoView = new VideoView(activity);
        mRoot.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mThumb = new ImageView(activity);
        mThumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mRoot.addView(mThumb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick();
                }
            }
        });
        mRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongClickListener != null) {
                    mLongClickListener.onLongClick();
                }
                return true;
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mThumb.setVisibility(View.GONE);
            }
        });
    }

    public View getView() {
        return mRoot;
    }

    /** The video's length in seconds. */
    public void setVideoLength(long videoLength) {
        mVideoLength = videoLength;
    }

    public long getVideoLength() {
        return mVideoLength;
    }

    public void setVideoPath(String path) {
        mPath = path;
        mVideoView.setVideoURI(Uri.parse(path));
    }

    public void setThumbUrl(String thumbUrl) {
        ImageManager.loadImage(mRoot.getContext(), thumbUrl, mThumb);
    }

    public void setVideoClickListener(VideoClickListener listener) {
        mClickListener = listener;
    }

    public void setVideoLongClickListener(VideoLongClickListener listener) {
        mLongClickListener = listener;
    }

    public void setVideoStartListener(VideoStartListener listener) {
        mStartListener = listener;
    }

    public void start() {
        if (mPath == null) {
            return;
        }
        mVideoView.start();
        if (mStartListener != null) {
            mStartListener.onStart();
        }
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    public void pause() {
        mPausedAt = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    /** Goes on from where pause stopped it (nothing when it was not paused). */
    public void resume() {
        if (mPausedAt >= 0) {
            mVideoView.seekTo(mPausedAt);
            mVideoView.start();
            mPausedAt = -1;
        }
    }
}
