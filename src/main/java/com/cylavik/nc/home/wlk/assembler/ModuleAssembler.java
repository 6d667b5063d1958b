/*
 * Turns the home page's network module data into one flat list of display items. buildModules
 * walks each interface in list order and parses each module's value into a header and a body. It
 * then switches on the module's tmpl to turn the body into banner, quick select, king kong, rank
 * list, feed, collage, image or live items. A module's header is added just before its items, and
 * only when that module produced something, so empty modules leave no stray header. Every builder
 * gets the interface's order as its position; modules with an unknown tmpl or invalid JSON are
 * skipped.
 */
package com.cylavik.nc.home.wlk.assembler;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.home.agent.base.model.TitleModel;
import com.cylavik.nc.home.agent.live.model.LiveListItem;
import com.cylavik.nc.home.utils.JsonUtils;
import com.cylavik.nc.home.utils.TofuGridAltParser;
import com.cylavik.nc.home.wlk.exposure.HomeDataMapper;
import com.cylavik.nc.home.wlk.exposure.HomeListParser;
import com.cylavik.nc.home.wlk.model.HomeModuleContent;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import com.cylavik.nc.home.wlk.modules.banner.model.BannerData;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedListModel;
import com.cylavik.nc.home.wlk.modules.individuation.IndividuationModel;
import com.cylavik.nc.home.wlk.modules.kingkong.model.KingKongData;
import com.cylavik.nc.home.wlk.modules.live.model.LiveData2;
import com.cylavik.nc.home.wlk.modules.quickselect.model.QuickSelectData;

import common.core.mvvm.model.ListItem;
import common.core.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ModuleAssembler {

    /**
     * Output follows input order: interfaces as listed, then modules within each. position comes
     * from getNetInterfaceOrder, not from the index in the list, so two interfaces can share a
     * position. The list and each entry's module list must be non-null; null entries themselves
     * are skipped.
     */
    public List<ListItem> buildModules(List<HomeNetModuleData> netInterfaceDataList) {
        List<ListItem> list = new ArrayList<>();
        // 遍历所有的数据接口
        for (HomeNetModuleData homeNetModuleData : netInterfaceDataList) {
            if (homeNetModuleData == null) {
                continue;
            }
            // 1.取出接口对应的位置
            int position = homeNetModuleData.getNetInterfaceOrder();
            // 取出每个接口携带的模块数组
            List<NetModuleData.ModuleData> modulesArray = homeNetModuleData.getModules();
            // 遍历当前接口的模块数组，并组装到List<ListItem>
            for (NetModuleData.ModuleData moduleData : modulesArray) {
                // 解析出每个模块固定的Header Body对象
                HomeModuleContent content = parseModule(moduleData);
                // Modules whose value is missing or invalid, or whose body is null, are dropped
                // before tmpl is looked at.
                if (content == null || content.getBody() == null) {
                    continue;
                }
                // The header is built from the header data and the interface position before tmpl
                // is checked. It enters the list only inside a case, after that case has yielded
                // items. For example, a kingKong module whose builder returns an empty list adds
                // neither header nor items.
                TitleModel header = null;
                if (content.getHeader() != null) {
                    header = HomeDataMapper.buildHeader(content.getHeader(), position);
                }
                // A null or empty tmpl drops the module even when its header and body parsed.
                String tmpl = moduleData.getTmpl();
                if (TextUtils.isEmpty(tmpl)) {
                    continue;
                }
                // 通过tmpl判断数据类型，然后处理为列表项
                switch (tmpl) {
                    case "topBanner": { // 顶部banner
                        // The banner body maps directly to one BannerData item; a null parse
                        // result drops the whole module.
                        BannerData bannerData = parseJson(content.getBody(), BannerData.class);
                        if (bannerData != null) {
                            if (header != null) {
                                list.add(header);
                            }
                            bannerData.setPosition(position);
                            list.add(bannerData);
                        }
                        break;
                    }
                    case "quickSelect": { // 快速筛选
                        // The parsed data is handed straight to the mapper, even when it is null.
                        // An empty result from the mapper drops the module along with its header.
                        List<ListItem> quickSelectDataList = HomeDataMapper.buildQuickSelectList(parseJson(content.getBody(), QuickSelectData.class), position);
                        if (!CommonUtils.isEmpty(quickSelectDataList)) {
                            if (header != null) {
                                list.add(header);
                            }
                            list.addAll(quickSelectDataList);
                        }
                        break;
                    }
                    case "kingKong": { //金刚区
                        List<ListItem> kingkKongDataList = HomeDataMapper.buildKingKongList(parseJson(content.getBody(), KingKongData.class), position);
                        if (!CommonUtils.isEmpty(kingkKongDataList)) {
                            if (header != null) {
                                list.add(header);
                            }
                            list.addAll(kingkKongDataList);
                        }
                        break;
                    }
                    case "rankList": { // 榜单
                        // The rank list parser reads the raw body itself rather than going through
                        // parseJson.
                        List<ListItem> rankList = HomeListParser.parseModules(content.getBody(), position);
                        if (!CommonUtils.isEmpty(rankList)) {
                            if (header != null) {
                                // The rank list, feed and live headers are switched to styleType
                                // 5; the other modules keep the style that buildHeader gave them.
                                header.styleType = 5;
                                list.add(header);
                            }
                            list.addAll(rankList);
                        }
                        break;
                    }
                    case "feed": { //信息流
                        FeedListModel feedListModel = parseJson(content.getBody(), FeedListModel.class);
                        if (feedListModel != null) {
                            // The footer, a FeedItemModel of type 5, is appended to items before
                            // the emptiness check. With showFooter true, a feed with no items
                            // therefore still yields a one-element list holding just the footer,
                            // and it is shown.
                            if (feedListModel.showFooter) {
                                FeedItemModel footModel = new FeedItemModel(5);
                                feedListModel.items.add(footModel);
                            }
                            if (!CommonUtils.isEmpty(feedListModel.items)) {
                                if (header != null) {
                                    header.styleType = 5;
                                    list.add(header);
                                }
                                // The whole FeedListModel is added as a single list item rather
                                // than being expanded into its items.
                                feedListModel.setPosition(position);
                                list.add(feedListModel);
                            }
                        }
                        break;
                    }
                    case "collage": { //拼图
                        // The collage passes the result of the body's l() call, not the body
                        // itself, to the grid parser.
                        List<ListItem> collageList = TofuGridAltParser.buildTofuGridAltList(content.getBody().l(), position);
                        if (!CommonUtils.isEmpty(collageList)) {
                            if (header != null) {
                                list.add(header);
                            }
                            list.addAll(collageList);
                        }
                        break;
                    }
                    case "image": { //个性化
                        IndividuationModel individuationModel = parseJson(content.getBody(), IndividuationModel.class);
                        // An image module needs a non-empty image URL; without one, it is dropped
                        // with its header.
                        if (individuationModel != null && !TextUtils.isEmpty(individuationModel.getImgUrl())) {
                            if (header != null) {
                                list.add(header);
                            }
                            individuationModel.setPosition(position);
                            list.add(individuationModel);
                        }
                        break;
                    }
                    case "live": { //直播
                        LiveListItem listItem = HomeDataMapper.buildLiveItem(parseJson(content.getBody(), LiveData2.class), position);
                        if (listItem != null) {
                            // The live header also has its event id replaced with a fixed value
                            // before insertion, which overrides whatever buildHeader set.
                            if (header != null) {
                                //直播头的特殊处理
                                header.eventId = "901545646160";
                                header.styleType = 5;
                                list.add(header);
                            }
                            list.add(listItem);
                        }
                        break;
                    }
                    // Any other tmpl produces nothing, including its header.
                    default:
                        break;
                }
            }
        }
        return list;
    }

    /**
     * Wraps one module so that a single interface can be assembled on its own. A null argument is
     * skipped by the loop and gives an empty list.
     */
    public List<ListItem> buildModules(HomeNetModuleData module) {
        List<HomeNetModuleData> modules = new ArrayList<>();
        modules.add(module);
        return buildModules(modules);
    }

    // 开启泛型解析，内部调用GsonUtils解析
    private <T> T parseJson(JsonElement jsonObject, Class<T> typeClass) {
        // Returns whatever GsonUtils yields. The banner, feed and image cases drop the module on a
        // null result, while the other cases hand it to their mappers unchecked.
        return GsonUtils.getInstance().fromJson(jsonObject, typeClass);
    }

    // 将一级数据解析为固定的Header Body形式的Bean
    private HomeModuleContent parseModule(NetModuleData.ModuleData module) {
        // A null value and a value that JsonUtils rejects both return null, and buildModules skips
        // the module in either case.
        JsonElement jsonObject = module.getValue();
        if (jsonObject == null) {
            return null;
        }
        if (!JsonUtils.isValidObject(jsonObject)) {
            // 数据无效的，不予解析
            return null;
        }
        return GsonUtils.getInstance().fromJson(jsonObject, HomeModuleContent.class);
    }
}
