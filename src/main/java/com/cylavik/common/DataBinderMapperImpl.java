/*
 * Resolves data-binding classes for this module's single bound layout, nc_common_view_loading.
 * getDataBinder looks the layout resource up in layoutIds, checks the root view's tag and builds a
 * LoadingBindingImpl. getLayoutId does the reverse lookup, from tag string to resource id.
 * Binding-variable names come from InnerBrLookup, and collectDependencies returns the library's
 * base adapters mapper as a dependency.
 */
package com.cylavik.common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.common.loading.LoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local code for the loading layout; it must be positive because SparseIntArray.get returns 0
     * for an unregistered layout, which falls through to null.
     */
    private static final int LAYOUT_NCCOMMONVIEWLOADING = 1;
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.nc_common_view_loading, LAYOUT_NCCOMMONVIEWLOADING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_NCCOMMONVIEWLOADING: {
                    // The tag must name the _0 variant of the layout; any other tag on a
                    // registered layout is rejected rather than ignored.
                    if ("layout/nc_common_view_loading_0".equals(tag)) {
                        return new LoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_common_view_loading is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-root variant: no layout here is registered for several roots, so after checking that
     * the first view carries a tag it returns null in every case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same value returned for a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0, named _all, is registered, so any other id returns null.
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/nc_common_view_loading_0", R.layout.nc_common_view_loading);
        }
    }
}
