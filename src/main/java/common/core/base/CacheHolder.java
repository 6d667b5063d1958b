package common.core.base;

import android.support.v4.e.m;

/**
 * An abstraction for a type who wants to hold cache
 */
public abstract class CacheHolder<T> {

    /**
     * One cache per holder instance, private to this class.
     */
    private final m cache = new m<>();
}
