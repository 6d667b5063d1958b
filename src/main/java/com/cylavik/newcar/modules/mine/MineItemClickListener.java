package com.cylavik.newcar.modules.mine;

import com.cylavik.newcar.network.model.MineModel;

/**
 * A click on one item of the mine page's list.
 */
public interface MineItemClickListener {

    void click(MineModel.ListBean item);
}
