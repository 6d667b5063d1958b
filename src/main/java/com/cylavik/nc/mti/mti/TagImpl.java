package com.cylavik.nc.mti.mti;

import android.util.SparseArray;

/**
 * Class description:view tag 数据
 */
public class TagImpl {
    private SparseArray<Object> tags;

    public void setTag(int key, Object tag) {
        // The top byte of the id must be 2 or more, which the message calls application-specific.
        if (key >>> 24 < 2) {
            throw new IllegalArgumentException("The key must be an application-specific resource id.");
        }
        putTag(key, tag);
    }

    public Object getTag(int key) {
        return tags == null ? null : tags.get(key);
    }

    private void putTag(int key, Object tag) {
        // Created lazily on the first put, so getTag returns null until then.
        if (tags == null) {
            tags = new SparseArray<>(2);
        }
        tags.put(key, tag);
    }
}
