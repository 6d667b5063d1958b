package com.cylavik.newcar.modules.home.agent.base.model.data.store;

import common.core.mvvm.model.TrackParams;

/**
 * The data of a home store card: the store's picture, name and address, and its tracking params.
 */
public class StoreModel {

    public String imageUrl;

    public String name;

    public String address;

    public TrackParams trackInfo;
}
