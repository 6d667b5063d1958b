package com.cylavik.newcar.modules.home.listener;

import com.cylavik.newcar.network.model.HomeRecommendCar;

/**
 * Told when a car of a home recommendation group is clicked: the car, its position in the group
 * and the group's channel.
 */
public interface OnRecommendItemClickListener {

    void onRecommendItemClick(HomeRecommendCar itemData, int position, String channel);
}
