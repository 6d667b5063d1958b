/*
 * Turns parsed home-page module data into list items for the home feed: a live strip, a section
 * header, a row of up to five entry icons and a grid of up to twelve quick-select tiles. Each
 * builder returns null when its input is null or has no entries. It then copies fields from the
 * server entries into item models and stamps each item with the caller's module position. Layout
 * facts such as counts, indexes, rows and columns travel in each item's ItemStat. The entry-icon
 * builder also reads the current skin configuration and passes a background colour and image
 * along.
 */
package com.cylavik.nc.home.wlk.exposure;

import android.net.Uri;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.agent.base.model.TitleModel;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.agent.live.model.LiveListItem;
import com.cylavik.nc.home.wlk.model.HomeHeaderData;
import com.cylavik.nc.home.wlk.model.HomeModuleContent;
import com.cylavik.nc.home.wlk.modules.kingkong.model.KingKongData;
import com.cylavik.nc.home.wlk.modules.kingkong.model.WLKKingKongItem;
import com.cylavik.nc.home.wlk.modules.live.model.LiveData2;
import com.cylavik.nc.home.wlk.modules.live.model.WLKLiveItem;
import com.cylavik.nc.home.wlk.modules.quickselect.model.QuickSelectData;
import com.cylavik.nc.home.wlk.modules.quickselect.model.WLKQuickSelectItem;
import com.cylavik.nc.skin.attr.SkinConfigProvider;
import com.cylavik.nc.skin.theme.SkinConfig;
import com.cylavik.nc.skin.util.SkinCache;
import common.core.mvvm.model.ListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页各模块数据转换为列表项
 */

public class HomeDataMapper {

    /**
     * Builds one live item whose room entries keep server order. Returns null for null input, an
     * empty list, or fewer than three rooms.
     */
    public static LiveListItem buildLiveList(LiveData2 data, int position) {
        if (data == null || CommonUtils.isEmpty(data.getItems())) {
            return null;
        }
        //只支持6,3
        LiveListItem model = new WLKLiveItem();
        List<LiveBannerItem.LiveInfo> infoList = new ArrayList<>(data.getItems().size());
        // Room count is snapped down to 3 or 6: seven or more keep the first 6, four or five keep
        // the first 3, and exactly 3 or 6 stay as is. For example, 5 rooms yield entries indexed 0
        // to 2.
        int liveSize = data.getItems().size();
        if (liveSize > 6) {
            liveSize = 6;
        } else if (liveSize > 3 && liveSize < 6) {
            liveSize = 3;
        } else if (liveSize < 3) {
            return null;
        }
        for (int i = 0; i < liveSize; i++) {
            LiveData2.LiveRoomItem infoOld = data.getItems().get(i);
            LiveBannerItem.LiveInfo newinfo = new LiveBannerItem.LiveInfo();
            // Fields map across as they stand: the room image fills both share and cover URL, and
            // the start-time difference fills the like count.
            newinfo.setViewCount(infoOld.getAudience());
            newinfo.setRoomId(infoOld.getRoomId());
            newinfo.setShareUrl(infoOld.getImgUrl());
            newinfo.setJumpUrl(infoOld.getLink());
            newinfo.setStatus(infoOld.getLiveStatus());
            newinfo.setIndex(i);
            newinfo.setCoverUrl(infoOld.getImgUrl());
            newinfo.setStartTime(infoOld.getStartTime());
            newinfo.setLikeCount(infoOld.getStartTimeDiff());
            newinfo.setTitle(infoOld.getTitle());
            newinfo.setTrackInfo(infoOld.getMtiInfo());
            infoList.add(newinfo);
        }
        model.setItems(infoList);
        model.setPosition(position);
        return model;
    }

    /**
     * Returns null when the header is missing or its title is empty, so such a module gets no
     * header row; the more link and text may still be null.
     */
    public static TitleModel buildHeader(HomeModuleContent.ModuleHeader data, int position) {
        if (data == null || TextUtils.isEmpty(data.getTitle())) {
            return null;
        }
        TitleModel model = new HomeHeaderData();
        model.titleName = data.getTitle();
        model.rightLink = data.getMoreUrl();
        model.rightName = data.getMoreText();
        model.setPosition(position);
        return model;
    }

    public static List<ListItem> buildKingKongList(KingKongData data, int position) {
        if (data == null || CommonUtils.isEmpty(data.getItems())) {
            return null;
        }
        // Skin values are resolved once per call and shared by every icon; with no config or empty
        // values both stay null.
        SkinConfig.KingKongConfig config = SkinConfigProvider.getInstance().getDrawables();
        String bgColor = null;
        String bgImageUrl = null;
        if (config != null) {
            if (!TextUtils.isEmpty(config.bgColor)) {
                bgColor = config.bgColor;
            }
            if (!TextUtils.isEmpty(config.bgImage)) {
                // The image path is the old skin directory plus the config value plus the @2x.png
                // suffix, turned into a file URI string.
                String bgImage = SkinCache.getOldSkinPath() + config.bgImage + "@2x.png";
                Uri uri = Uri.fromFile((new File(bgImage)));
                bgImageUrl = uri.toString();
            }
        }
        List<ListItem> listItems = new ArrayList<>();
        int count = 0;
        if (!CommonUtils.isEmpty(data.getItems())) {
            // Caps the icon count at five: seven entries give five items, three give three.
            count = data.getItems().size() > 5 ? 5 : data.getItems().size();
        }
        int i = 0;
        for (; i < data.getItems().size(); i++) {
            // Stops once count items are built, so entries past the fifth are never read.
            if (i == count) {
                break;
            }
            KingKongData.KingKongEntry item = data.getItems().get(i);
            KingKongItem dataItem = new WLKKingKongItem();

            ListItem.ItemStat stat = new ListItem.ItemStat();
            // Every stat carries the total count as row, its own index as depth, column fixed at
            // 1, and the skin colour and image URL in subtitle and title.
            stat.setRow(count);
            stat.setSubtitle(bgColor);
            stat.setTitle(bgImageUrl);
            stat.setDepth(i);
            stat.setColumn(1);
            dataItem.setStat(stat);
            dataItem.setParams(item.getMtiInfo());
            dataItem.setUrl(item.getLink());
            // The title goes into the track id, the icon URL into the skin name, and later the
            // bubble's background image into the name.
            dataItem.setTrackId(item.getTitle());
            dataItem.setSkinName(item.getIconUrl());
            dataItem.setParams(item.getMtiInfo());
            dataItem.setPosition(position);
            // Entries without a bubble leave badge text and name unset.
            if (item.getBubble() != null) {
                dataItem.setBadgeText(item.getBubble().getText());
                dataItem.setName(item.getBubble().getBgImage());
            }
            listItems.add(dataItem);
        }
        return listItems;
    }

    /**
     * Returns null for null or empty input; otherwise returns a list that may be empty, because
     * fewer than four entries round down to zero tiles.
     */
    public static List<ListItem> buildQuickSelectList(QuickSelectData data, int position) {
        if (data == null || CommonUtils.isEmpty(data.items)) {
            return null;
        }
        //只支持4的倍数
        int itemCount = data.items.size() / 4 * 4;
        //不能大于12个
        itemCount = itemCount > 12 ? 12 : itemCount;

        // Tile count is rounded down to a multiple of four, then capped at twelve: 7 entries give
        // 4, 14 give 12.
        List<ListItem> listItems = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            QuickSelectData.QuickSelectEntry item = data.items.get(i);
            WLKQuickSelectItem dataItem = new WLKQuickSelectItem();
            ListItem.ItemStat stat = new ListItem.ItemStat();
            // Tiles sit four per row: row holds 4, column holds the number of rows, depth the slot
            // within the row, height the row index; with 8 tiles, tile 5 gets column 2, depth 1,
            // height 1.
            stat.setRow(4);
            stat.setColumn(itemCount / 4);
            stat.setDepth(i % 4);
            stat.setHeight(i / 4);
            dataItem.link = item.link;
            dataItem.imageUrl = item.imgUrl;
            dataItem.title = item.text;
            if (item.bubble != null) {
                dataItem.bubbleText = item.bubble.text;
            }
            dataItem.setStat(stat);
            dataItem.setParams(item.mtiInfo);
            dataItem.setPosition(position);
            listItems.add(dataItem);
        }
        return listItems;
    }
}
