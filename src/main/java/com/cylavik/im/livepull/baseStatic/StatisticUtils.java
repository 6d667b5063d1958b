/*
 * Keeps one lazily created instance that forwards app start and stop to StatisticHelper and lists
 * the page-type string of every PageType constant.
 */
package com.cylavik.im.livepull.baseStatic;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据统计工具类
 */

public class StatisticUtils {

    private static final String TAG = StatisticUtils.class.getSimpleName();

    private static final int MAX_STORAGE_COUNT = 20;

    /**
     * The holder class is loaded only on the first getInstance call, so class initialisation
     * creates sInstance once without explicit locking.
     */
    private static class SingletonHolder {
        private static StatisticUtils sInstance = new StatisticUtils();
    }

    private StatisticUtils() {
    }


    public static StatisticUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    public void onStart() {
        // Any exception from StatisticHelper is printed and swallowed, so a tracking failure does
        // not reach the caller.
        try {
            StatisticHelper.getInstance().onAppStart();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onStop() {
        try {
            StatisticHelper.getInstance().onAppStop();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取所有埋点
     * */
    public List<String> getPageTypeList(){
        // One entry per PageType constant, in declaration order; values() returns a new array, so
        // the null check never fails.
        List<String> pageTypeList = new ArrayList<>();
        PageType[] pageTypes = PageType.values();
        if(pageTypes != null){
            for(PageType pageType : pageTypes){
                pageTypeList.add(pageType.getPageType());
            }
        }
        return pageTypeList;
    }
}
