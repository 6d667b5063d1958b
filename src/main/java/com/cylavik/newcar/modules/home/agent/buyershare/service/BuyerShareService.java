package com.cylavik.newcar.modules.home.agent.buyershare.service;

import com.cylavik.newcar.network.model.BuyerShareItemModel;

/**
 * What the home page does when a buyer-share card is shown (its model may still be null) and when
 * it is clicked.
 */
public interface BuyerShareService {

    void onItemBind(BuyerShareItemModel model, int position);

    void onItemClick(int position, BuyerShareItemModel model);
}
