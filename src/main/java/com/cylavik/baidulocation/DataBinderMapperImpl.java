/*
 * Maps data binding layout ids and binding variable ids for this module, and lists the mappers of
 * dependent modules so the framework can consult them as well. No layouts are registered:
 * sLayoutIds and the tag-to-layout map start empty, so both getDataBinder overloads return null
 * and getLayoutId returns 0 for every tag. Only the variable-id-to-name table has entries, and
 * convertBrIdToString reads it.
 */
package com.cylavik.baidulocation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity of both layout tables; at 0 they start empty and nothing here fills them.
     */
    private static final int LAYOUT = 0;

    private static final SparseIntArray sLayoutIds = new SparseIntArray(LAYOUT);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with the empty table the tag check is
        // skipped and null is returned.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked for a multi-view layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a lookup; any other tag also yields 0 because the map has
        // no entries.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for ids outside the registered 0 to 21.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylavik.common.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
        result.add(new common.adapter.DataBinderMapperImpl());
        result.add(new common.mvvm.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Capacity 23 is only a size hint; the static block puts 22 entries, ids 0 to 21.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(23);

        static {
            // Id 0 is the "_all" entry; the other ids each name one binding variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "showBack");
            sKeys.put(2, "titleBean");
            sKeys.put(3, "onClick");
            sKeys.put(4, "titleBarImage");
            sKeys.put(5, "ad");
            sKeys.put(6, "showPromotion");
            sKeys.put(7, "holder");
            sKeys.put(8, "showFloatView");
            sKeys.put(9, "onClickListener");
            sKeys.put(10, "title");
            sKeys.put(11, "isAllScheme");
            sKeys.put(12, "isSupportLoan");
            sKeys.put(13, "content");
            sKeys.put(14, "car");
            sKeys.put(15, "titleBarModel");
            sKeys.put(16, "itemModel");
            sKeys.put(17, "activityTag");
            sKeys.put(18, "model");
            sKeys.put(19, "selected");
            sKeys.put(20, "hasTitleLabels");
            sKeys.put(21, "budget");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Never filled, so getLayoutId finds no tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(LAYOUT);
    }
}
