/*
 * Turns the module list from the network into the ordered FragmentData list that a multi-type view
 * shows. It sorts modules by order and indexes each module that has a degradation key, so that
 * FragmentDataFactory can hand that module's data to weex fragments. Fragments are created only
 * for modules without such a key, and modules the factory rejects are dropped.
 */
package com.cylavik.nc.dynamicmodule.base;

import android.text.TextUtils;

import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 负责数据处理
 */

public class DataProcesser {

    public static List<FragmentData> buildFragmentData(List<NetModuleData.ModuleData> moduleDataList) {
        List<FragmentData> fragmentDatas = new ArrayList<>();
        // A null input gives an empty list rather than null.
        if (moduleDataList == null) {
            return fragmentDatas;
        }
        // Sorts the caller's list in place, ascending by order. Collections.sort is stable, so
        // modules with equal order keep their input order; for example, orders 3, 1, 3 come out as
        // 1, 3, 3.
        Collections.sort(moduleDataList, new ModuleComparator());
        FragmentDataFactory fragmentDataFactory = new FragmentDataFactory();
        Map<String, NetModuleData.ModuleData> moduleDataMap = new HashMap<>();
        for (NetModuleData.ModuleData moduleData : moduleDataList) {
            if (!TextUtils.isEmpty(moduleData.getDegradation_key())) {
                // A later module with the same degradation key replaces the earlier one in the
                // map.
                moduleDataMap.put(moduleData.getDegradation_key(), moduleData);
            }
        }
        // The map must be set before any fragment is created, because weex modules look up their
        // fallback data in it.
        fragmentDataFactory.setModuleDataMap(moduleDataMap);
        for (NetModuleData.ModuleData moduleData : moduleDataList) {
            // 如果存在降级key,则跳过
            if (!TextUtils.isEmpty(moduleData.getDegradation_key())) {
                continue;
            }
            FragmentData fragmentData = fragmentDataFactory.createFragmentData(moduleData.getTmpl(), moduleData.getOrder(), moduleData.getValue());
            if (fragmentData != null) {
                fragmentDatas.add(fragmentData);
            }
        }
        return fragmentDatas;
    }

    /**
     * This is a raw Comparator, so a list element that is not a ModuleData fails with a
     * ClassCastException during the sort.
     */
    private static class ModuleComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            // 强制转化
            return compareOrder((NetModuleData.ModuleData) o1, (NetModuleData.ModuleData) o2);
        }

        /**
         * 比较参数大小
         */
        public int compareOrder(NetModuleData.ModuleData module1, NetModuleData.ModuleData module2) {
            // A null module compares equal to any other module.
            if (module1 == null || module2 == null) {
                return 0;
            }
            if (module1.getOrder() == module2.getOrder()) {
                return 0;
            } else if (module1.getOrder() > module2.getOrder()) {
                return 1;
            } else if (module1.getOrder() < module2.getOrder()) {
                return -1;
            }
            return 0;
        }

    }
}
