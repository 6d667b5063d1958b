package com.cylavik.newcar.modules.home.agent.activityarea.service;

import com.cylavik.newcar.network.model.ActivityAreaModel.ActivityAreaItemImageModel;

/**
 * What the home page does when a card of the activity area is clicked; the title passes -1 as its
 * position.
 */
public interface ActivityAreaService {

    void onItemClick(ActivityAreaItemImageModel model, String operateId, int position);
}
