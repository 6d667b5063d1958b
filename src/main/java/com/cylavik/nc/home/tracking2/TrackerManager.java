/*
 * Acts as the process-wide facade that implements both tracking interfaces. It forwards each call,
 * unchanged, to a dispatcher and a view tracker obtained from a TrackerProvider. The holder class
 * creates the single instance on the first getInstance call, and JVM class initialization ensures
 * only one is built even when first calls are concurrent. init must run before any forwarding
 * method, because both delegate fields start null and every method calls through them directly.
 */
package com.cylavik.nc.home.tracking2;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectItem;
import com.cylavik.nc.home.network.model.OperateInfo;

public class TrackerManager implements ViewEventTracker, RequestDispatcher {

    /**
     * Receives every request-style call. It is set only by init.
     */
    private RequestDispatcher requestDispatcher;

    /**
     * Receives every track-style call. It is set only by init.
     */
    private ViewEventTracker viewEventTracker;

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private TrackerManager() {

    }

    private static final class SingletonHolder {
        private static final TrackerManager INSTANCE = new TrackerManager();
    }

    public static TrackerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null provider is ignored and leaves the existing delegates as they were. Calling init
     * again with another provider replaces both delegates. Each getter is called once here, so
     * with TrackerProviderImpl the manager keeps one dispatcher and one view tracker until init
     * runs again.
     */
    public void init(TrackerProvider provider) {
        if (provider != null) {
            ProviderWrapper providerWrapper = new ProviderWrapper(provider);
            this.requestDispatcher = providerWrapper.getRequestDispatcher();
            this.viewEventTracker = providerWrapper.getViewEventTracker();
        }
    }

    /**
     * From here on, request methods go to the dispatcher and track methods go to the view tracker.
     * This lets the two delegates come from different implementations.
     */
    @Override
    public void requestKingKong(Fragment fragment, KingKongItem item, boolean ad, String inner) {
        requestDispatcher.requestKingKong(fragment, item, ad, inner);
    }

    @Override
    public void requestQuickSelect(int dataSize, String source, String type, String inner, boolean newUser, int row, int column) {
        requestDispatcher.requestQuickSelect(dataSize, source, type, inner, newUser, row, column);
    }

    @Override
    public void trackKingKongClick(View view, KingKongItem item, int totalRow, int totalColumn) {
        viewEventTracker.trackKingKongClick(view, item, totalRow, totalColumn);
    }

    @Override
    public void requestTabItem(Fragment fragment, String trackId, String title, String inner) {
        requestDispatcher.requestTabItem(fragment, trackId, title, inner);
    }

    @Override
    public void trackQuickSelectClick(View view, QuickSelectItem.QuickSelectAction item, int totalRow, int totalColumn) {
        viewEventTracker.trackQuickSelectClick(view, item, totalRow, totalColumn);
    }

    @Override
    public void requestFragmentData(Fragment fragment) {
        requestDispatcher.requestFragmentData(fragment);
    }

    @Override
    public void requestByUrl(String url) {
        requestDispatcher.requestByUrl(url);
    }

    @Override
    public void requestLive(Fragment fragment, LiveBannerItem.LiveInfo item, int position, String title, JsonElement jsonObject) {
        requestDispatcher.requestLive(fragment, item, position, title, jsonObject);
    }

    @Override
    public void trackLiveExposure(View view, LiveBannerItem.LiveInfo item, int position) {
        viewEventTracker.trackLiveExposure(view, item, position);
    }

    @Override
    public void trackCommonClick(View view, String eventId, OperateInfo item, int position) {
        viewEventTracker.trackCommonClick(view, eventId, item, position);
    }

    @Override
    public void requestCommonItem(Fragment fragment, OperateInfo item, String id, String title, int position, String pageName, JsonElement jsonObject) {
        requestDispatcher.requestCommonItem(fragment, item, id, title, position, pageName, jsonObject);
    }

    /**
     * Forwards both getters to the wrapped provider, so init gets exactly what that provider
     * returns. As a non-static inner class, each wrapper also holds a reference to the manager.
     */
    class ProviderWrapper implements TrackerProvider {

        private TrackerProvider provider;

        ProviderWrapper(TrackerProvider provider) {
            this.provider = provider;
        }

        @Override
        public RequestDispatcher getRequestDispatcher() {
            return provider.getRequestDispatcher();
        }

        @Override
        public ViewEventTracker getViewEventTracker() {
            return provider.getViewEventTracker();
        }
    }
}
