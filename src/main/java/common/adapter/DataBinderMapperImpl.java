/*
 * Answers data binding lookups for a module that registers no layouts of its own. Both
 * getDataBinder methods return null, getLayoutId returns 0, and only binding id 0 has a name.
 * collectDependencies lists the base adapters mapper as its one dependency.
 */
package common.adapter;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids whose root view must carry a tag map to a positive value here. No entry is ever
     * put, so get returns the default 0 and neither getDataBinder can throw.
     */
    private static final SparseIntArray tagRequiredBrIds = new SparseIntArray(0);

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredBrIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views != null && views.length != 0) {
            if (tagRequiredBrIds.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // layoutIds is empty, so any non-null tag also maps to 0.
            Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
            return tmpVal != null ? tmpVal.intValue() : 0;
        }
    }

    public String convertBrIdToString(int id) {
        // Only id 0 is registered, under "_all"; any other id gives null from SparseArray.get.
        return BrIdHolder.brIdNames.get(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Each table sits in its own nested class, which the JVM initializes on first use rather than
     * when the mapper loads.
     */
    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap(0);

        private LayoutIdHolder() {
        }
    }

    private static class BrIdHolder {
        static final SparseArray<String> brIdNames = new SparseArray(2);

        static {
            brIdNames.put(0, "_all");
        }

        private BrIdHolder() {
        }
    }
}
