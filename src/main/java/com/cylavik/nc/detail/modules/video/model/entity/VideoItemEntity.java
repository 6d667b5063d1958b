package com.cylavik.nc.detail.modules.video.model.entity;

import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.network.model.VideoListModel;

/**
 * Flat holder for one video row. Detail and list fields sit side by side, and any of them may be
 * null.
 */
public class VideoItemEntity {

    public int type;
    public String videoUrl;
    public String title;
    public String subtitle;
    public VideoDetailModel.CarBean car;
    public VideoDetailModel.VideoInfoBean videoInfo;
    public VideoListModel listModel;
    public boolean selected;
    // the last car of its module; the tab (name, key) that the row belongs to
    public boolean isLast;
    public String tabName;
    public String tabKey;

}
