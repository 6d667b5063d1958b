package com.cylavik.im.image.download;

import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.image.download.body.ProgressInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the downloads by url; the downloads tell their progress here, and the
 * listeners hear it on the main thread.
 */
public class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();
    private final Map<String, List<ProgressListener>> listeners = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public void addListener(String url, ProgressListener listener) {
        List<ProgressListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public void removeListeners(String url) {
        listeners.remove(url);
    }

    void notifyProgress(String url, final ProgressInfo info) {
        final List<ProgressListener> list = listeners.get(url);
        if (list == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (ProgressListener listener : list) {
                    listener.onProgress(info);
                }
            }
        });
    }

    void notifyError(String url, final Exception e) {
        final List<ProgressListener> list = listeners.get(url);
        if (list == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (ProgressListener listener : list) {
                    listener.onError(-1, e);
                }
            }
        });
    }
}
