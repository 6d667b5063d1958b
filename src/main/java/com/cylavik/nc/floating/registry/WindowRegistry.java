package com.cylavik.nc.floating.registry;

import android.text.TextUtils;

import com.cylavik.nc.floating.callback.WindowListener;

import java.util.HashMap;
import java.util.Map;

public class WindowRegistry {

    private final Map<String, WindowListener> windows;

    public WindowRegistry() {
        this.windows = new HashMap<>(2);
    }

    /**
     * Register floating window by specified {@code windowId}.
     *
     * @param windowId id that differentiate with the other
     * @return true if registered successfully, false if else
     */
    public boolean registerWindow(String windowId, WindowListener window) throws RuntimeException {
        // A null window returns false without registering; an existing id throws, so an id must be
        // unregistered before it can be reused.
        if (TextUtils.isEmpty(windowId)) {
            throw new RuntimeException("wid must not be null.");
        }
        if (null == window) {
            return false;
        }

        if (windows.containsKey(windowId)) {
            throw new RuntimeException("window with wid: " + windowId + " has always exists");
        }

        windows.put(windowId, window);
        return true;
    }

    /**
     * Throws on an empty id; returns false when the id was not registered.
     */
    public boolean unregisterWindow(String windowId) throws RuntimeException {
        if (TextUtils.isEmpty(windowId)) {
            throw new RuntimeException("wid must not be null.");
        }

        // make a judgment to confirm if the windows has already contains specified window id
        if (windows.containsKey(windowId)) {
            windows.remove(windowId);
            return true;
        }
        return false;
    }

    /**
     * An empty id returns null, the same as an unknown id.
     */
    public WindowListener getWindow(String windowId) {
        if (TextUtils.isEmpty(windowId)) {
            return null;
        }
        return windows.get(windowId);
    }

    /**
     * Returns the live map, not a copy; changes made through it alter the registry and bypass the
     * checks in registerWindow.
     */
    public Map<String, WindowListener> getWindows() {
        return windows;
    }
}
