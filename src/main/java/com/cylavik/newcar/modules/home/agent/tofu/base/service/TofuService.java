package com.cylavik.newcar.modules.home.agent.tofu.base.service;

import com.cylavik.newcar.modules.home.agent.base.model.data.tofu.TofuModel;

/**
 * What the home page does when a tofu card is clicked: its model, the cell's id and name, and the
 * reported position.
 */
public interface TofuService {

    void onItemClick(TofuModel model, String id, String name, int position);
}
