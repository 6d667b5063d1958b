package common.core.base;

import androidx.collection.SimpleArrayMap;

/**
 * An abstraction for a type who wants to hold cache
 */
public abstract class CacheHolder<T> {

    /**
     * One cache per holder instance, private to this class.
     */
    private final SimpleArrayMap cache = new SimpleArrayMap<>();
}
