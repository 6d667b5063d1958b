package com.cylavik.newcar.modules.home.agent.store.service;

import com.cylavik.newcar.modules.home.agent.base.model.data.store.StoreModel;

/**
 * What the home page does when a store card is clicked, with the card's position.
 */
public interface StoreService {

    void onItemClick(StoreModel model, int position);
}
