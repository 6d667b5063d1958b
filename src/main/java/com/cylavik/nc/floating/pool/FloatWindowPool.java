/*
 * Keeps float windows in a concurrent map keyed by window ID. register throws on an empty ID,
 * returns false for a null window and throws if the ID is already present. As a result, each ID
 * maps to at most one window until unregister removes it.
 */
package com.cylavik.nc.floating.pool;

import android.text.TextUtils;

import com.cylavik.nc.floating.contract.FloatWindowLifeCycle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 窗口池；存储各个窗口的窗口对象
 */
public class FloatWindowPool {

    /**
     * 窗口对象ConcurrentHashMap
     */
    private final ConcurrentHashMap<String, FloatWindowLifeCycle> windows;

    public FloatWindowPool() {
        // Initial capacity of 2; the map grows as more windows register.
        windows = new ConcurrentHashMap<>(2);
    }

    /**
     * 注册
     *
     * @param wid    窗口ID
     * @param window 窗口对象
     * @return 是否注册成功
     */
    public boolean register(String wid, FloatWindowLifeCycle window) throws RuntimeException {
        if (TextUtils.isEmpty(wid)) {
            throw new RuntimeException("wid must not be null.");
        }
        if (window == null) {
            return false;
        }
        if (windows.containsKey(wid)) {
            throw new RuntimeException("window with wid: " + wid + " has always exists");
        } else {
            windows.put(wid, window);
            return true;
        }
    }

    /**
     * 注销
     *
     * @param wid 窗口ID
     * @return 是否成功注销
     */
    public boolean unregister(String wid) throws RuntimeException {
        if (TextUtils.isEmpty(wid)) {
            throw new RuntimeException("wid must not be null.");
        }
        // An unknown ID gives false rather than the exception register throws for a duplicate.
        if (windows.containsKey(wid)) {
            windows.remove(wid);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据窗口ID获取窗口对象
     *
     * @param wid 窗口ID
     * @return FloatWindowLifeCycle
     */
    public FloatWindowLifeCycle get(String wid) {
        // An empty or null ID yields null here, instead of the exception thrown by register and
        // unregister.
        if (TextUtils.isEmpty(wid)) {
            return null;
        }
        return windows.get(wid);
    }

    /**
     * 获取缓存的窗口ID Map 信息
     *
     * @return Map 缓存
     */
    public Map<String, FloatWindowLifeCycle> getWindows() {
        // The map itself is returned, so changes made through it act on the pool directly.
        return windows;
    }
}
