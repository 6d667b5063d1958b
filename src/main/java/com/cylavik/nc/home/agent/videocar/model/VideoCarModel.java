/*
 * Home-feed model holding a list of video car items under the video item type, extending the base
 * model's equality with the list.
 */
package com.cylavik.nc.home.agent.videocar.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.agent.base.model.VideoCarItem;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

public class VideoCarModel extends BaseHomeItemModel {
    public List<VideoCarItem> items = new ArrayList<>();

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_VIDEO_ITEM.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoCarModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        VideoCarModel that = (VideoCarModel)o;

        // Equal only when base equality holds and the lists match element by element or are both
        // null; hashCode folds in the same list so equal models hash alike.
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }
}
