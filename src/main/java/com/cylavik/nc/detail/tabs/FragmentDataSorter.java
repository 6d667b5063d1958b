/*
 * Merges two FragmentData lists and sorts the result by an "order" int stored in the Bundle taken
 * from each item.
 */
package com.cylavik.nc.detail.tabs;

import android.os.Bundle;

import com.cylavik.nc.core.util.CommonUtils;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * model根据order字段排序
 */
public class FragmentDataSorter {

    private static class OrderComparator implements Comparator<FragmentData> {

        @Override
        public int compare(FragmentData fragmentData, FragmentData t1) {
            return compareOrder(fragmentData, t1);
        }

        /**
         * A missing "order" reads as -1, so such items come first; a null item or Bundle compares
         * equal to anything. For example, orders 3, none and 1 sort to none, 1, 3.
         */
        public int compareOrder(FragmentData fragmentData, FragmentData t1) {
            if (fragmentData == null || t1 == null || fragmentData.c() == null || t1.c() == null) {
                return 0;
            }
            Bundle bundle1 = fragmentData.c();
            Bundle bundle2 = t1.c();
            int o1 = bundle1.getInt("order", -1);
            int o2 = bundle2.getInt("order", -1);
            if (o1 == o2) {
                return 0;
            } else if (o1 > o2) {
                // 把o1排在o2之后
                return 1;
            } else if (o1 < o2) {
                return -1;
            }
            return 0;
        }
    }

    // 合并两个list
    public static void mergeAndSort(List<FragmentData> pdlList, List<FragmentData> pdlList2) {
        // Does nothing when pdlList2 is empty by CommonUtils.isEmpty or when pdlList is null.
        if (!CommonUtils.isEmpty(pdlList2) && pdlList != null) {
            pdlList.addAll(pdlList2);
            // pdlList is changed in place. Collections.sort is stable, so items with equal orders
            // keep their merged order, with pdlList's items first.
            Collections.sort(pdlList, new OrderComparator());
        }
    }
}
