/*
 * Converts network response models for the home page into the item models the home agents render,
 * each tagged with the caller's interface order. Each converter returns null when its input is
 * null or empty, and three of them trim the list to fixed counts: live to 3 or 6, king kong to at
 * most 5, quick select to a multiple of 4 up to 12.
 */
package com.cylavik.nc.home.wlk.utils;

import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.base.model.ContentTitleModel;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.live.model.HomeLiveModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.wlk.model.ContentTitleNewModel;
import com.cylavik.nc.home.wlk.model.NetModel;
import com.cylavik.nc.home.wlk.modules.kingkong.model.NetKingKongModel;
import com.cylavik.nc.home.wlk.modules.kingkong.model.WLKKingKongModel;
import com.cylavik.nc.home.wlk.modules.live.model.NetLiveModel;
import com.cylavik.nc.home.wlk.modules.live.model.WLKHomeLiveModel;
import com.cylavik.nc.home.wlk.modules.quickselect.model.NetQuickSelectModel;
import com.cylavik.nc.home.wlk.modules.quickselect.model.QuickSelectNewModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据格式转换工具方法
 */

public class DataConvertUtils {

    /**
     * 转换直播数据
     */
    public static HomeLiveModel convertLiveModel(NetLiveModel netModel, int order) {
        if (netModel != null && !Utils.isListEmpty(netModel.getLiveList())) {
            HomeLiveModel liveModel = new WLKHomeLiveModel();
            List<LiveModel.DataBean> dataBeans = new ArrayList<>(netModel.getLiveList().size());
            int listSize = netModel.getLiveList().size();
            // The item count is forced to 3 or 6: more than 6 is cut to 6, 4 or 5 drop to 3,
            // exactly 3 or 6 stay, and fewer than 3 returns null. For example 5 items yield the
            // first 3, and 2 items yield null.
            if (listSize > 6) {
                listSize = 6;
            } else if (listSize > 3 && listSize < 6) {
                listSize = 3;
            } else if (listSize < 3) {
                return null;
            }
            for (int index = 0; index < listSize; index++) {
                NetLiveModel.LiveModel newItem = netModel.getLiveList().get(index);
                LiveModel.DataBean oldItem = new LiveModel.DataBean();
                oldItem.setSummary(newItem.getSummary());
                oldItem.setImageUrl(newItem.getImageUrl());
                oldItem.setPrice(newItem.getPrice());
                oldItem.setType(newItem.getType());
                oldItem.setSubtitle(newItem.getSubtitle());
                // The sort index is the item's position in the trimmed result, 0 to 5, not a value
                // from the network item.
                oldItem.setSortIndex(index);
                oldItem.setTitle(newItem.getTitle());
                oldItem.setTimestamp(newItem.getTimestamp());
                oldItem.setCount(newItem.getCount());
                oldItem.setDisplayText(newItem.getDisplayText());
                oldItem.setTrackInfo(newItem.getTrackInfo());
                dataBeans.add(oldItem);
            }
            liveModel.setLiveItems(dataBeans);
            // The caller's order is stored once on the whole live model, not on each item.
            liveModel.setNetInterfaceOrder(order);
            return liveModel;
        }
        return null;
    }

    /**
     * 转换头部数据
     */
    public static ContentTitleModel convertHeaderModel(NetModel.HeaderModel headerModel, int order) {
        // A header without a title is dropped entirely, even when it has a more link.
        if (headerModel != null && !TextUtils.isEmpty(headerModel.getTitle())) {
            ContentTitleNewModel model = new ContentTitleNewModel();
            // The more entry shows only when the more URL is non-empty; rightLink and rightName
            // are copied either way.
            model.showMore = !TextUtils.isEmpty(headerModel.getMoreUrl());
            model.title = headerModel.getTitle();
            model.rightLink = headerModel.getMoreUrl();
            model.rightName = headerModel.getMoreText();
            model.headerItems = headerModel.getSectionHeaders();
            model.setNetInterfaceOrder(order);
            return model;
        }
        return null;
    }

    /**
     * 转换king kong数据模型
     */
    public static List<BaseHomeItemModel> convertKingKongModels(NetKingKongModel netKingKongModel, int order, boolean isErwang) {
        if (netKingKongModel != null && !Utils.isListEmpty(netKingKongModel.getItems())) {
            List<BaseHomeItemModel> result = new ArrayList<>();
            // Caps the count at 5, so 7 items give 5 models; the loop below stops as soon as index
            // reaches this size.
            int size = Utils.isListEmpty(netKingKongModel.getItems()) ? 0
                    : ((netKingKongModel.getItems().size() > 5) ? 5 : netKingKongModel.getItems().size());
            for (int index = 0; index < netKingKongModel.getItems().size(); index++) {
                if (index == size) {
                    break;
                }
                NetKingKongModel.ListModel itemModels = netKingKongModel.getItems().get(index);
                KingKongModel julyKingKongModel = new WLKKingKongModel();
                BaseHomeItemModel.ViewStyle viewStyle = new BaseHomeItemModel.ViewStyle();
                // The margin fields hold numbers from this loop, not from the item: bottom is the
                // item count, top is the item's index and right is always 1, so with 7 items the
                // last model gets top 4 and bottom 5.
                viewStyle.setMarginBottom(size);
                viewStyle.setMarginTop(index);
                viewStyle.setMarginRight(1);
                julyKingKongModel.setViewStyle(viewStyle);

                julyKingKongModel.setMtiModel(itemModels.getMti());
                julyKingKongModel.setJumpUrl(itemModels.getLink());
                julyKingKongModel.setTrackTag(itemModels.getTitle());
                julyKingKongModel.setIconUrl(itemModels.getIconUrl());
                julyKingKongModel.setSubtitle(itemModels.getTitle());
                julyKingKongModel.setMtiModel(itemModels.getMti());
                julyKingKongModel.setNetInterfaceOrder(order);
                // Every item gets the same isErwang flag from the caller.
                julyKingKongModel.isErwang = isErwang;
                // Bubble text and badge image are set only when the item has a bubble; otherwise
                // they keep the model's defaults.
                if (itemModels.getBubble() != null) {
                    julyKingKongModel.setText(itemModels.getBubble().getText());
                    julyKingKongModel.setBadge(itemModels.getBubble().getBgImage());
                }
                result.add(julyKingKongModel);
            }
            return result;
        }
        return null;
    }

    /**
     * 转换快速选车导航部分的数据
     */
    public static List<BaseHomeItemModel> convertQuickSelectModels(NetQuickSelectModel netQuickSelectModel, int order) {
        if (netQuickSelectModel != null && !Utils.isListEmpty(netQuickSelectModel.list)) {
            // Rounds the count down to a multiple of 4 and caps it at 12: 10 items give 8, 15 give
            // 12, and 3 give 0, which returns an empty list rather than null.
            int size = netQuickSelectModel.list.size() / 4 * 4;
            if (size > 12) {
                size = 12;
            }
            List<BaseHomeItemModel> result = new ArrayList<>();
            for (int index = 0; index < size; index++) {
                NetQuickSelectModel.ListModel listModel = netQuickSelectModel.list.get(index);
                QuickSelectNewModel itemModel = new QuickSelectNewModel();
                BaseHomeItemModel.ViewStyle viewStyle = new BaseHomeItemModel.ViewStyle();
                // Bottom holds 4, right holds size / 4, top holds index % 4 and left holds index /
                // 4, so with 8 items the one at index 6 gets bottom 4, right 2, top 2 and left 1.
                viewStyle.setMarginBottom(4);
                viewStyle.setMarginRight(size / 4);
                viewStyle.setMarginTop(index % 4);
                viewStyle.setMarginLeft(index / 4);
                itemModel.link = listModel.link;
                itemModel.imageUrl = listModel.imgUrl;
                itemModel.title = listModel.text;
                // The subtitle comes from the bubble text and stays unset when there is no bubble.
                if (listModel.bubble != null) {
                    itemModel.subtitle = listModel.bubble.text;
                }
                itemModel.setViewStyle(viewStyle);
                itemModel.setMtiModel(listModel.mtiModel);
                // Unlike the live model, the order is stored on every item here.
                itemModel.setNetInterfaceOrder(order);
                result.add(itemModel);
            }
            return result;
        }
        return null;
    }
}
