/*
 * Immutable event that hands a KeywordDefaultModel, set once at construction, to subscribers.
 */
package com.cylavik.nc.core.event;

import com.cylavik.nc.core.network.model.KeywordDefaultModel;

public class KeywordDefaultEvent {

    public final KeywordDefaultModel model;

    public KeywordDefaultEvent(KeywordDefaultModel model) {
        this.model = model;
    }
}
