/*
 * Turns the module list from the network into FragmentData items for a multi-type view. It first
 * sorts the list in place by order. It then gathers modules that carry a degradation key into a
 * map and hands that map to the factory. Last, it asks the factory for one FragmentData per
 * remaining module and drops null results. Modules with a degradation key never become items
 * themselves; they only reach the factory through the map.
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
 * 模块数据转换器
 * 将网络请求获得的模块数据转换为特定类型的数据
 */
public class ModuleDataConverter {

    /**
     * 将List<ModuleData>转换为List<FragmentData>的数据
     *
     * @param moduleDataList 模块数据列表
     * @return FragmentData数据列表
     */
    public static List<FragmentData> toFragmentDataList(List<NetModuleData.ModuleData> moduleDataList) {

        List<FragmentData> fragmentDataList = new ArrayList<>();

        if (moduleDataList == null) {
            return fragmentDataList;
        }

        // Sorts the caller's own list, ascending by order. Collections.sort is stable, so modules
        // with equal orders keep their incoming sequence; orders 3, 1, 2 become 1, 2, 3.
        Collections.sort(moduleDataList, new OrderComparator());

        FragmentDataFactory factory = new FragmentDataFactory();

        Map<String, NetModuleData.ModuleData> degradationMap = new HashMap<>();
        // If two modules share a degradation key, the later one in sorted order replaces the
        // earlier one in the map.
        for (NetModuleData.ModuleData moduleData : moduleDataList) {
            if (!TextUtils.isEmpty(moduleData.getDegradation_key())) {
                //按降级key记录weex降级用的native模块
                degradationMap.put(moduleData.getDegradation_key(), moduleData);
            }
        }

        // The map is in place before the factory creates any FragmentData in the loop below.
        factory.setModuleDataMap(degradationMap);

        for (NetModuleData.ModuleData moduleData : moduleDataList) {

            if(!TextUtils.isEmpty(moduleData.getDegradation_key())){
                //降级模块随weex一起处理
                continue;
            }

            FragmentData fragmentData = factory.createFragmentData(moduleData.getTmpl(), moduleData.getOrder(), moduleData.getValue());

            // Null results are skipped, so the returned list can be shorter than the input. A null
            // input list yields an empty list.
            if (fragmentData != null) {
                fragmentDataList.add(fragmentData);
            }
        }

        return fragmentDataList;
    }


    /**
     * Compares modules ascending by getOrder. A null on either side compares as equal.
     */
    private static class OrderComparator implements Comparator<NetModuleData.ModuleData> {

        @Override
        public int compare(NetModuleData.ModuleData o1, NetModuleData.ModuleData o2) {
            return compareOrder(o1, o2);
        }

        public int compareOrder(NetModuleData.ModuleData module1, NetModuleData.ModuleData module2) {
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
