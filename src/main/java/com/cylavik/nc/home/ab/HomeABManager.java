/*
 * A process-wide singleton, created lazily through a holder class, that fixes the home page
 * variant. Construction calls initAB, which sets abType to 1 and installs the WLK statistic
 * factory, and the home page class is always WLKHomePageFragment. abType decides which
 * HomeTypeEnum entries fillTypeClasses registers and prepareRecycledViewPool pre-creates.
 * bindRecycledViewPool builds one pool once and attaches it to every RecyclerView it is given.
 */
package com.cylavik.nc.home.ab;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.home.HomePageFragment;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.statistic.WLKStatisticFactory;

public class HomeABManager {
    /**
     * Set only by initAB and read as the filter passed to HomeTypeEnum.isMatchABType.
     */
    private int abType;

    /**
     * Created on the first bindRecycledViewPool call and then shared by all later calls.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    private static final class SingletonHolder {
        private static final HomeABManager instance = new HomeABManager();
    }

    private HomeABManager() {
        initAB();
    }

    public static HomeABManager getInstance() {
        return SingletonHolder.instance;
    }


    public HomeABManager initAB() {
        abType = 1;
        StatisticManager.getInstance().setFactory(new WLKStatisticFactory());
        return this;       
    }

    public Class<? extends HomePageFragment> getHomePageClass() {
        return WLKHomePageFragment.class;
    }

    public void prepareRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool, RecyclerView recyclerView) {
        try {
            for (HomeTypeEnum homeTypeEnum : HomeTypeEnum.values()) {
                if (HomeTypeEnum.isMatchABType(abType, homeTypeEnum)) {             
                    // Types that already hold recycled holders are skipped, so a second call with
                    // the same pool adds nothing for them. The feed type gets a pool limit of 1
                    // and every other matching type gets 25. Then getCacheCount holders are
                    // created, so a count of 3 means three createViewHolder calls.
                    if (recycledViewPool.getRecycledViewCount(homeTypeEnum.getType()) == 0) {
                        if (homeTypeEnum.getType() == HomeTypeEnum.TYPE_FEED.getType()) {
                            recycledViewPool.setMaxRecycledViews(homeTypeEnum.getType(), 1);
                        } else {
                            recycledViewPool.setMaxRecycledViews(homeTypeEnum.getType(), 25);
                        }
                        if (0 != homeTypeEnum.getCacheCount()) {
                            for (int c = 0; c < homeTypeEnum.getCacheCount(); c++) {
                                recycledViewPool.putRecycledView(recyclerView.getAdapter().createViewHolder(recyclerView, homeTypeEnum.getType()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a RecyclerView with no adapter, ends pre-creation for all
            // remaining types, but the pool is still attached below.
            e.printStackTrace();
        }
        recyclerView.setRecycledViewPool(recycledViewPool);
    }

    public void fillTypeClasses(SparseArray<Class> typeClasses) {
        for (HomeTypeEnum homeTypeEnum : HomeTypeEnum.values()) {
            if (HomeTypeEnum.isMatchABType(abType, homeTypeEnum)) {
                // Maps each matching view type number to its class; an existing entry for the same
                // type is overwritten.
                typeClasses.put(homeTypeEnum.getType(), homeTypeEnum.getClazz());
            }
        }
    }

    public void bindRecycledViewPool(RecyclerView recyclerView){
        if(recycledViewPool == null){
            recycledViewPool = new RecyclerView.RecycledViewPool();
            // stop pre-creating entirely on the first failure
            outer:
            for (int c = 0; c < 5; c++) {
                for (int i = 0; i < 5; i++) {
                    try {
                        recycledViewPool.putRecycledView(recyclerView.getAdapter().createViewHolder(recyclerView, c));
                    } catch (Exception e) {
                        e.printStackTrace();
                        break outer;
                    }
                }
            }
        }
        // Runs even when the pool already existed, so each RecyclerView passed in ends up sharing
        // the same pool.
        recyclerView.setRecycledViewPool(recycledViewPool);
    }
}
