package tech.cylavik.com.aqvideo2record.utils;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Reads out one question's audio at a time from its address, and tells when the reading starts,
 * ends or fails.
 */
public class SongPlayerManager {
    private static final String TAG = "SongPlayerManager";

    public interface SongPlayerListener {
        void playComplete();

        void playStart();

        void playError();
    }

    private MediaPlayer player;
    private SongPlayerListener listener;

    public void setListener(SongPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Stops what is playing and starts the audio at url once it is loaded.
     */
    public void start(String url) {
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        if (listener != null) {
                            listener.playStart();
                        }
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (listener != null) {
                            listener.playComplete();
                        }
                    }
                });
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.e(TAG, "play error:" + what + " " + extra);
                        if (listener != null) {
                            listener.playError();
                        }
                        return true;
                    }
                });
            } else {
                player.reset();
            }
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            if (listener != null) {
                listener.playError();
            }
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
