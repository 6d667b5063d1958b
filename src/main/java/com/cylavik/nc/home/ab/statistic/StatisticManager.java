/*
 * Routes home-page tracking through one process-wide object that implements both ExposureTrack and
 * PointTrack and forwards every call, argument for argument, to two delegates. setFactory wraps
 * the given StatisticFactory in StatisticProxy, reads one PointTrack and one ExposureTrack from
 * it, and replaces the previous pair. A non-null factory must be set before any track or expose
 * call, because until then both delegate fields are null and every forwarding method dereferences
 * them.
 */
package com.cylavik.nc.home.ab.statistic;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;
import com.cylavik.nc.home.net.model.TofuItem;

public class StatisticManager implements ExposureTrack,PointTrack {

    /**
     * Both delegates are replaced together in setFactory; passing a null factory keeps the current
     * pair.
     */
    private ExposureTrack exposureTrack;
    private PointTrack pointTrack;

    /**
     * The JVM creates SingletonHolder's instance on the first access to that class, so
     * construction is lazy and happens once without explicit locking.
     */
    public static StatisticManager getInstance() {
        // 懒汉单例模式
        return SingletonHolder.instance;
    }

    public void setFactory(StatisticFactory factory) {
        if (factory != null) {
            // 使用静态代理类
            StatisticFactory statisticFactory = new StatisticProxy(factory);
            // The delegates are read once here, so objects the factory would return later are not
            // picked up until setFactory is called again.
            pointTrack = statisticFactory.getPointTrack();
            exposureTrack = statisticFactory.getExposureTrack();
        }
    }

    /**
     * Forwards both getters to the wrapped factory and returns their results unchanged; as a
     * non-static inner class, each instance also holds a reference to the manager.
     */
    class StatisticProxy implements StatisticFactory {

        private StatisticFactory factory;

        StatisticProxy(StatisticFactory factory) {
            this.factory = factory;
        }

        @Override
        public PointTrack getPointTrack() {
            return factory.getPointTrack();
        }

        @Override
        public ExposureTrack getExposureTrack() {
            return factory.getExposureTrack();
        }
    }

    private static final class SingletonHolder {
        private static final StatisticManager instance = new StatisticManager();
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private StatisticManager() {
    }

    @Override
    public void trackKingKongClick(Fragment fragment, KingKongModel kingKongModel, boolean loopScroll, String scene) {
        pointTrack.trackKingKongClick(fragment, kingKongModel, loopScroll, scene);
    }

    @Override
    public void trackPoint(int fragment, String from, String item, String moduleType, boolean action, int abTest, int preOrderStatus) {
        pointTrack.trackPoint(fragment, from, item, moduleType, action, abTest, preOrderStatus);
    }

    @Override
    public void exposeKingKong(View view, KingKongModel kingKongModel, int position, int moduleType) {
        exposureTrack.exposeKingKong(view, kingKongModel, position, moduleType);
    }

    @Override
    public void trackFragmentEvent(Fragment fragment, String from, String item, String moduleType) {
        pointTrack.trackFragmentEvent(fragment, from, item, moduleType);
    }

    @Override
    public void exposeQuickSelect(View view, QuickSelectModel.Item item, int index, int moduleType) {
        exposureTrack.exposeQuickSelect(view, item, index, moduleType);
    }

    @Override
    public void trackPage(Fragment fragment) {
        pointTrack.trackPage(fragment);
    }

    @Override
    public void trackEvent(String eventName) {
        pointTrack.trackEvent(eventName);
    }

    @Override
    public void trackLiveClick(Fragment fragment, LiveModel.DataBean liveModel,
                                            int moduleType, String action, JsonElement bizParams) {
        pointTrack.trackLiveClick(fragment, liveModel, moduleType, action, bizParams);
    }

    @Override
    public void exposeLive(View view, LiveModel.DataBean dataBean, int moduleType) {
        exposureTrack.exposeLive(view, dataBean, moduleType);
    }

    @Override
    public void exposeTofu(View view, String moduleTitle, TofuItem item, int moduleType) {
        exposureTrack.exposeTofu(view, moduleTitle, item, moduleType);
    }

    @Override
    public void trackTofuClick(Fragment fragment, TofuItem tofuItem, String moduleName, String from, int moduleType, String action, JsonElement bizParams) {
        pointTrack.trackTofuClick(fragment, tofuItem, moduleName, from, moduleType, action, bizParams);
    }
}
