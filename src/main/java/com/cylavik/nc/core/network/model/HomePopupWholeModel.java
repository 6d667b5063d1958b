package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页弹窗补壳model
 */

public class HomePopupWholeModel {
    /**
     * 补壳接口兼容数据
     */
    @SerializedName("list")
    public List<HomePopupModel> list = new ArrayList<>();

    /**
     * 推短信红包接口兼容数据
     */
    @SerializedName("guidancePacketId")
    public String guidancePacketId;

    /**
     * 推短信红包接口兼容数据
     */
    @SerializedName("noRedPacketMsg")
    public String noRedPacketMsg;
}
