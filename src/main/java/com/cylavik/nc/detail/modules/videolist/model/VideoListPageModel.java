/*
 * Holds one page of the video list response as Gson maps it: the popContent dialog and the list of
 * videos, plus a helper that wraps the dialog in a button-list bean.
 */
package com.cylavik.nc.detail.modules.videolist.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.VideoListModel;

import java.io.Serializable;
import java.util.List;

public class VideoListPageModel implements Serializable {
    @SerializedName("popContent")
    public Misc.PopDialog popDialog;

    @SerializedName("list")
    public List<VideoListModel> videoList;

    /**
     * Returns null when the response had no popContent; otherwise each call builds a new bean
     * around the same dialog object.
     */
    public Misc.BtnListBean getBtnListBean() {
        if (popDialog == null) {
            return null;
        }
        Misc.BtnListBean bean = new Misc.BtnListBean();
        bean.popDialog = popDialog;
        return bean;
    }
}
