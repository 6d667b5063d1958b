/*
 * Lazily created singleton that reads the show_new_home preference and switches the home page
 * between two variants. The flag picks the fragment class, the provider given to TrackerManager,
 * which HomeTypeEnum entries are registered as view classes, and which types get pre-created view
 * holders. The flag is read only in refreshHomeConfig, so that method must run again after the
 * preference changes.
 */
package com.cylavik.nc.home.tracking;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.cylavik.nc.home.HomePageFragment;
import com.cylavik.nc.home.TBCHomePageFragment;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.tracking2.TrackerManager;
import com.cylavik.nc.home.tracking2.TrackerProviderImpl;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.action.ListenerFactory;

import common.core.utils.preference.PreferenceHelper;

public class HomeAbManager {

    // 1: 新首页，0: 旧首页
    private int showNewHome;

    private HomeAbManager() {
        refreshHomeConfig();
    }

    /**
     * Holder idiom: the instance, and its first refreshHomeConfig call, are created on the first
     * getInstance call, with class loading providing thread safety.
     */
    private static final class InstanceHolder {

        private static final HomeAbManager INSTANCE = new HomeAbManager();
    }

    public static HomeAbManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public HomeAbManager refreshHomeConfig() {
        // A missing preference defaults to true, so the new home is shown unless it is turned off.
        this.showNewHome = PreferenceHelper.getInstance().getBoolean("show_new_home", true) ? 1 : 0;
        TrackerManager.getInstance().init(showNewHome == 1 ? new ListenerFactory()
                : new TrackerProviderImpl());
        return this;
    }

    public Class<? extends HomePageFragment> getHomePageClass() {
        return showNewHome == 1 ? WLKHomePageFragment.class : TBCHomePageFragment.class;
    }

    public void preCreateViewHolders(RecyclerView.RecycledViewPool poolCache, RecyclerView self) {
        try {
            for (HomeTypeEnum typeEnum : HomeTypeEnum.values()) {
                // Types outside the current variant, or already holding pooled holders, are
                // skipped, so repeated calls add no duplicates.
                if (!HomeTypeEnum.isMatchABType(showNewHome, typeEnum) || poolCache.getRecycledViewCount(typeEnum.getType()) > 0) {
                    continue;
                }
                if (typeEnum.getType() == HomeTypeEnum.TYPE_FEED.getType()) {
                    // 只需要创建一个
                    poolCache.setMaxRecycledViews(typeEnum.getType(), 1);
                } else {
                    poolCache.setMaxRecycledViews(typeEnum.getType(), 25);
                }
                if (typeEnum.getCacheCount() == 0) {
                    continue;
                }
                // getCacheCount holders are created through the adapter; any exception ends all
                // pre-creation, yet the pool is still attached.
                for (int i = 0; i < typeEnum.getCacheCount(); i++) {
                    poolCache.putRecycledView(self.getAdapter().createViewHolder(self, typeEnum.getType()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        self.setRecycledViewPool(poolCache);
    }

    public void registerViewClasses(SparseArray<Class> typeToClass) {
        for (HomeTypeEnum typeEnum : HomeTypeEnum.values()) {
            if (!HomeTypeEnum.isMatchABType(showNewHome, typeEnum)) {
                continue;
            }
            typeToClass.put(typeEnum.getType(), typeEnum.getClazz());
        }
    }

    public void setupRecycledPool(RecyclerView recyclerView) {
        // Built once per instance and then shared by every RecyclerView passed in; it tries five
        // holders for each view type from 0 to 4 and stops all creation at the first failure.
        if (recycledPool == null) {
            recycledPool = new RecyclerView.RecycledViewPool();
            outer:
            for (int key = 0; key < 5; key++) {
                for (int subIndex = 0; subIndex < 5; subIndex++) {
                    try {
                        RecyclerView.ViewHolder viewHolder =
                                recyclerView.getAdapter().createViewHolder(recyclerView, key);
                        recycledPool.putRecycledView(viewHolder);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break outer;
                    }
                }
            }
        }
        recyclerView.setRecycledViewPool(recycledPool);
    }

    private RecyclerView.RecycledViewPool recycledPool;

}
