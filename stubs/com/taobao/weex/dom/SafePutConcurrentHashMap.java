/*
 * Stand-in for SafePutConcurrentHashMap of the Weex SDK (com.taobao.weex.dom), which no registry
 * serves: a ConcurrentHashMap whose put leaves out a null key or value instead of throwing.
 */
package com.taobao.weex.dom;

import java.util.concurrent.ConcurrentHashMap;

public class SafePutConcurrentHashMap<K, V> extends ConcurrentHashMap<K, V> {

    @Override
    public V put(K key, V value) {
        if (key == null || value == null) {
            return null;
        }
        return super.put(key, value);
    }
}
