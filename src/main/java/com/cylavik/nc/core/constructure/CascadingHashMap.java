/*
 * HashMap whose add methods return the map itself so entries can be chained, as in new
 * CascadingHashMap<String, String>().add("a", "1").add("b", "2").
 */
package com.cylavik.nc.core.constructure;

import android.text.TextUtils;

import java.util.HashMap;

public class CascadingHashMap<K, V> extends HashMap<K, V> {
    public CascadingHashMap<K, V> add(K k, V v) {
        super.put(k, v);
        return this;
    }

    /**
     * Skips the put when the key or the value is null or an empty String, so addNonNull("k", "")
     * leaves the map unchanged, while a non-string value such as 0 is still stored.
     */
    public CascadingHashMap<K, V> addNonNull(K k, V v) {
        if (checkKeyNotNull(k) && checkValueNotNull(v)) {
            super.put(k, v);
        }
        return this;
    }

    private boolean checkKeyNotNull(K k) {
        if (null == k) {
            return false;
        }
        if (k instanceof String) {
            return !TextUtils.isEmpty((String) k);
        } else {
            return true;
        }
    }

    private boolean checkValueNotNull(V v) {
        if (null == v) {
            return false;
        }
        if (v instanceof String) {
            return !TextUtils.isEmpty((String) v);
        } else {
            return true;
        }
    }
}
