/*
 * Merges a newly loaded batch of detail-page module entries into the current list. A batch entry
 * that matches an existing entry by moduleKey and order refreshes that existing module fragment in
 * place and is dropped from the batch. The rest of the batch is appended, and the whole list is
 * then sorted by ascending order. Both lists are changed: newFragments loses the matched entries
 * and oldFragments grows.
 */
package com.cylavik.nc.detail.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.bizcore.preload.track.PreloadTrack;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 详情页数据处理工具类
 */
public class DetailDataProcessor {
    /**
     * 把新模块数据合并到已有列表中，相同模块刷新已有的ModuleFragment，最后按order排序
     */
    public static void mergeFragments(List<FragmentData> oldFragments, List<FragmentData> newFragments) {
        if (Utils.isListEmpty(newFragments) || oldFragments == null) {
            return;
        }
        // Walking from the end lets newFragments.remove(i) run without shifting the entries that
        // are still to be visited.
        for (int i = newFragments.size() - 1; i >= 0; i--) {
            FragmentData newFragment = newFragments.get(i);
            // Entries without a Bundle are never removed, so they are still appended to
            // oldFragments at the end.
            if (newFragment == null || newFragment.c() == null) {
                continue;
            }
            Bundle newBundle = newFragment.c();
            // A missing order reads as -1 and a missing moduleKey as empty. An empty key never
            // matches, so such entries are always appended. For example, a new entry {"shop", 3}
            // matches an old entry {"shop", 3} but not {"shop", 4}.
            int newOrder = newBundle.getInt("order", -1);
            String newModuleKey = newBundle.getString("moduleKey", "");

            for (FragmentData oldFragment : oldFragments) {
                //匹配类型和order
                Bundle bundle = oldFragment.c();
                if (bundle == null) {
                    continue;
                }
                int oldOrder = bundle.getInt("order", -1);
                String oldModuleKey = bundle.getString("moduleKey", "");

                if (!TextUtils.isEmpty(newModuleKey) && newModuleKey.equals(oldModuleKey) && newOrder == oldOrder) {
                    //如果类型相同，替换旧数据为新数据
                    if (oldFragment.d() instanceof ModuleFragment) {
                        ModuleFragment moduleFragment = (ModuleFragment) oldFragment.d();
                        // Only a fragment whose binding is non-null is reloaded with the new
                        // Bundle. Otherwise the match is still removed from the batch, so the old
                        // fragment keeps its previous arguments.
                        if (moduleFragment.getBinding() != null) {
                            //重新加载数据
                            moduleFragment.setModuleArguments(newFragment.c());
                            moduleFragment.init();
                        }
                    }
                    // If index i is no longer inside newFragments, a PreloadTrack record with the
                    // index, size and thread name is committed. The search then moves on to the
                    // next old fragment instead of removing anything.
                    if (i >= newFragments.size()) {
                        int size = newFragments.size();
                        String thread = Thread.currentThread().getName();
                        new PreloadTrack("index " + i + ", size " + size + ", thread " + thread).commit();
                        continue;
                    }
                    // Removing the matched entry keeps it from being appended as a duplicate, and
                    // break stops at the first match.
                    newFragments.remove(i);
                    break;
                }
            }
        }
        oldFragments.addAll(newFragments);
        // Sorting after the append places the new modules among the existing ones by their order
        // value.
        Collections.sort(oldFragments, new ModuleComparator());
    }

    /**
     * 按照order递增排序模块
     */
    private static class ModuleComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            // The raw objects are cast to FragmentData, so this comparator only works on lists of
            // FragmentData.
            return compareFragmentOrder((FragmentData) o1, (FragmentData) o2);
        }

        /**
         * Orders entries by the Bundle's "order" int in ascending order, with a missing value read
         * as -1. For example, orders 5 and 2 give 1, so the entry with order 2 sorts first. A null
         * entry, or one without a Bundle, compares equal to everything.
         */
        public int compareFragmentOrder(FragmentData o1, FragmentData o2) {
            if (o1 == null || o2 == null) {
                return 0;
            }
            if (o1.c() == null || o2.c() == null) {
                return 0;
            }
            Bundle args1 = o1.c();
            Bundle args2 = o2.c();
            int order1 = args1.getInt("order", -1);
            int order2 = args2.getInt("order", -1);
            if (order1 == order2) {
                return 0;
            } else if (order1 > order2) {
                return 1;
            } else if (order1 < order2) {
                return -1;
            }
            return 0;
        }
    }
}
