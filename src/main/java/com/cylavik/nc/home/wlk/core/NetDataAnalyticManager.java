/*
 * Turns the home page's network responses into one flat list of display items, in the order of the
 * responses and of the modules within each. Each module's raw value is first parsed into a
 * NetModel that holds a header and a body. The header is converted using the response's interface
 * order. The module's tmpl string then picks the model class that the body becomes. Some template
 * branches put the converted header just before their own items, and only when the body yielded
 * something to show. The others ignore the header, and unknown templates add nothing.
 */
package com.cylavik.nc.home.wlk.core;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.home.agent.base.model.ContentTitleModel;
import com.cylavik.nc.home.agent.live.model.HomeLiveModel;
import com.cylavik.nc.home.utils.AgentDataUtil;
import com.cylavik.nc.home.utils.WLKTofu81Utils;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import com.cylavik.nc.home.wlk.model.NetModel;
import com.cylavik.nc.home.wlk.modules.banner.model.TopMaodouBannerModel;
import com.cylavik.nc.home.wlk.modules.bargain.model.BargainModel;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;
import com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel;
import com.cylavik.nc.home.wlk.modules.individuation.IndividuationModel;
import com.cylavik.nc.home.wlk.modules.kingkong.model.NetKingKongModel;
import com.cylavik.nc.home.wlk.modules.live.model.NetLiveModel;
import com.cylavik.nc.home.wlk.modules.multiimage.HomeMultiImageBody;
import com.cylavik.nc.home.wlk.modules.quickselect.model.NetQuickSelectModel;
import com.cylavik.nc.home.wlk.modules.sale.model.SaleModel;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleListModel;
import com.cylavik.nc.home.wlk.modules.wechat.model.WeChatGuideModel;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.model.FeedContainerModel;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel;
import com.cylavik.nc.home.wlk.modulesecommerce.midbanner.model.MiddleBannerModel;
import com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.model.QuickFilterModel;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.module.UserAreaModule;
import com.cylavik.nc.home.wlk.modulesecommerce.userservice.model.UserServiceModel;
import com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel;
import com.cylavik.nc.home.wlk.utils.DataConvertUtils;
import com.cylavik.nc.home.wlk.utils.ListRankUtil;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so calls share no state and one instance can be reused for any number of
 * conversions.
 */
public class NetDataAnalyticManager {

    /**
     * Builds a new list on each call. isErWang is passed on only to the topBanner, kingKong, feed
     * and helpMeBargain outputs, and every other template ignores it. A module whose value or body
     * is missing, or whose body produces no usable model, adds nothing and does not stop the loop.
     */
    public List<BaseHomeItemModel> convertModules(List<HomeNetModuleData> netData, boolean isErWang) {
        List<BaseHomeItemModel> items = new ArrayList<>();
        for (HomeNetModuleData data : netData) {
            if (data == null) {
                continue;
            }

            // Read once per response, so the header and every item built from this response's
            // modules carry the same order value.
            int netInterfaceOrder = data.getNetInterfaceOrder();
            List<NetModuleData.ModuleData> moduleDatas = data.getModules();
            for (NetModuleData.ModuleData moduleData : moduleDatas) {
                NetModel m = parseNetModel(moduleData);
                // A module with no body is dropped before its header is converted, so a header
                // never appears without content from the same module.
                if (m == null || m.getBody() == null) {
                    continue;
                }

                // Stays null when the module has no header, and each branch checks for this before
                // adding it.
                ContentTitleModel header = null;
                if (m.getHeader() != null) {
                    header = DataConvertUtils.convertHeaderModel(m.getHeader(), netInterfaceOrder);
                }

                String tmpl = moduleData.getTmpl();
                // Needed before the switch, because switching on a null String throws
                // NullPointerException in Java. An empty string would match no case anyway.
                if (TextUtils.isEmpty(tmpl)) {
                    continue;
                }

                switch (tmpl) {
                    // From here on, a header is added only after its branch has confirmed there is
                    // content to follow it. This keeps a title row from showing above an empty
                    // section.
                    case "topBanner":
                        TopMaodouBannerModel bannerModel
                            = fromJson(m.getBody(), TopMaodouBannerModel.class);
                        if (bannerModel != null) {
                            bannerModel.isErwang = isErWang;
                            if (header != null) {
                                items.add(header);
                            }
                            bannerModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(bannerModel);
                        }
                        break;
                    case "kingKong":
                        NetKingKongModel kingKongModel = fromJson(m.getBody(), NetKingKongModel.class);
                        // The converter receives the parsed model even when it is null, and an
                        // empty or null result means the section is left out.
                        List<BaseHomeItemModel> list = DataConvertUtils.convertKingKongModels(kingKongModel,
                            netInterfaceOrder, isErWang);
                        if (!Utils.isListEmpty(list)) {
                            if (header != null) {
                                items.add(header);
                            }
                            items.addAll(list);
                        }
                        break;
                    case "quickSelect":
                        NetQuickSelectModel quickSelectModel = fromJson(m.getBody(), NetQuickSelectModel.class);
                        List<BaseHomeItemModel> quickSelectList = DataConvertUtils.convertQuickSelectModels(quickSelectModel, netInterfaceOrder);
                        if (!Utils.isListEmpty(quickSelectList)) {
                            if (header != null) {
                                items.add(header);
                            }
                            items.addAll(quickSelectList);
                        }
                        break;
                    case "image":
                        IndividuationModel individuationModel
                            = fromJson(m.getBody(), IndividuationModel.class);
                        // An image module is kept only when it has a non-empty image URL, so a
                        // parsed body with no picture is dropped together with its header.
                        if (individuationModel != null && !TextUtils.isEmpty(individuationModel.getImageUrl())) {
                            if (header != null) {
                                items.add(header);
                            }
                            individuationModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(individuationModel);
                        }
                        break;
                    case "live":
                        NetLiveModel liveModel = fromJson(m.getBody(), NetLiveModel.class);
                        HomeLiveModel homeLiveModel = DataConvertUtils.convertLiveModel(liveModel, netInterfaceOrder);
                        if (homeLiveModel != null) {
                            if (header != null) {
                                // The live header gets a fixed click event id and showType 5
                                // before it is added. This changes the header object, which is
                                // used only by this module.
                                header.clickEventId = "901545646160";
                                header.showType = 5;
                                items.add(header);
                            }
                            items.add(homeLiveModel);
                        }
                        break;
                    case "rankList":
                        // Rank lists are parsed straight from the raw body by ListRankUtil rather
                        // than through fromJson, and they may expand into several items.
                        List<BaseHomeItemModel> rankListModel = ListRankUtil.parseRankList(m.getBody(), netInterfaceOrder);
                        if (!Utils.isListEmpty(rankListModel)) {
                            if (header != null) {
                                // rankList and feed set showType 5 on their header but leave its
                                // click event id unchanged, unlike live.
                                header.showType = 5;
                                items.add(header);
                            }
                            items.addAll(rankListModel);
                        }
                        break;
                    // This template and the other templates below that add a single model leave
                    // out any header the module sent.
                    case "salerArea":
                        SaleModel saleModel = fromJson(m.getBody(), SaleModel.class);
                        if (saleModel != null) {
                            // Adding before setting the order is fine, since the list holds the
                            // same object reference that is updated next.
                            items.add(saleModel);
                            saleModel.setNetInterfaceOrder(netInterfaceOrder);
                        }
                        break;
                    case "salerListArea":
                        SaleListModel saleListModel = fromJson(m.getBody(), SaleListModel.class);
                        if (saleListModel != null) {
                            items.add(saleListModel);
                            saleListModel.setNetInterfaceOrder(netInterfaceOrder);
                        }
                        break;
                    case "wechatArea":
                        WeChatGuideModel weChatGuideModel = fromJson(m.getBody(), WeChatGuideModel.class);
                        if (weChatGuideModel != null) {
                            items.add(weChatGuideModel);
                            weChatGuideModel.setNetInterfaceOrder(netInterfaceOrder);
                        }
                        break;
                    case "feed":
                        FeedModel feedModel = fromJson(m.getBody(), FeedModel.class);
                        if (feedModel != null) {
                            feedModel.isErwang = isErWang;
                            // The extra FeedItemModel(5) is appended before the emptiness check.
                            // So a needExpand feed with an empty feed list still shows, with that
                            // single entry.
                            if (feedModel.needExpand) {
                                FeedItemModel feedItemModel
                                    = new FeedItemModel(5);
                                feedModel.feedList.add(feedItemModel);
                            }
                            if (!Utils.isListEmpty(feedModel.feedList)) {
                                if (header != null) {
                                    header.showType = 5;
                                    items.add(header);
                                }
                                feedModel.setNetInterfaceOrder(netInterfaceOrder);
                                items.add(feedModel);
                            }
                        }
                        break;
                    case "collage":
                        // Unlike the other branches, the body is given to the cell parser as a
                        // JsonObject and is not mapped through fromJson.
                        List<BaseHomeItemModel> collageModels = WLKTofu81Utils.parseCells(m.getBody().getAsJsonObject(), netInterfaceOrder);
                        if (!Utils.isListEmpty(collageModels)) {
                            if (header != null) {
                                items.add(header);
                            }
                            items.addAll(collageModels);
                        }
                        break;
                    case "multiImage":
                        HomeMultiImageBody multiImageBody = fromJson(m.getBody(), HomeMultiImageBody.class);
                        if (multiImageBody != null) {
                            if (header != null) {
                                items.add(header);
                            }
                            items.add(multiImageBody);
                        }
                        break;
                    // No order value is set on the bargain model, unlike most other single-model
                    // branches.
                    case "helpMeBargain":
                        BargainModel bargainModel = fromJson(m.getBody(), BargainModel.class);
                        if (bargainModel != null) {
                            bargainModel.isErwang = isErWang;
                            items.add(bargainModel);
                        }
                        break;
                    case "hot_collage":
                        HotCollageModel hotCollageModel = fromJson(m.getBody(), HotCollageModel.class);
                        if (hotCollageModel != null) {
                            hotCollageModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(hotCollageModel);
                        }
                        break;
                    case "topBigBanner":
                        HomeHeaderModel headerModel = fromJson(m.getBody(), HomeHeaderModel.class);
                        if (headerModel != null) {
                            headerModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(headerModel);
                        }
                        break;
                    case "serviceArea":
                        UserServiceModel userServiceModel = fromJson(m.getBody(), UserServiceModel.class);
                        if (userServiceModel != null) {
                            userServiceModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(userServiceModel);
                        }
                        break;
                    case "serviceCarTypeArea":
                        UserServiceCarTypeModel userServiceCarTypeModel = fromJson(m.getBody(),
                            UserServiceCarTypeModel.class);
                        if (userServiceCarTypeModel != null) {
                            userServiceCarTypeModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(userServiceCarTypeModel);
                        }
                        break;
                    case "midBanner":
                        MiddleBannerModel middleBannerModel = fromJson(m.getBody(),
                            MiddleBannerModel.class);
                        if (middleBannerModel != null) {
                            middleBannerModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(middleBannerModel);
                        }
                        break;
                    case "quickFilter":
                        QuickFilterModel quickFilterModel = fromJson(m.getBody(),
                            QuickFilterModel.class);
                        if (quickFilterModel != null) {
                            quickFilterModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(quickFilterModel);
                        }
                        break;
                    case "userArea":
                        UserAreaModule userAreaModel = fromJson(m.getBody(), UserAreaModule.class);
                        if(userAreaModel != null) {
                            userAreaModel.setNetInterfaceOrder(netInterfaceOrder);
                            items.add(userAreaModel);
                        }
                        break;
                    case "indexPageFeed":
                        FeedModel feedModel2 = fromJson(m.getBody(), FeedModel.class);
                        // Without a header this section is dropped. The header's section headers go
                        // into the container instead of the header being added as its own item.
                        if(feedModel2 != null && header != null) {
                            feedModel2.setNetInterfaceOrder(netInterfaceOrder);
                            FeedContainerModel feedContainerModel = new FeedContainerModel(header.headerItems, feedModel2);
                            // The container starts expanded, and its header items come from the
                            // module header rather than from a separate title row.
                            feedContainerModel.setExpanded(true);
                            items.add(feedContainerModel);
                        }
                        break;
                    // A tmpl this switch does not know adds nothing, so new server templates are
                    // silently skipped until a case is written for them.
                    default:
                        break;
                }
            }
        }
        return items;
    }

    /**
     * Returns null when the value is absent or is not a JSON object, as judged by
     * AgentDataUtil.isJsonObject. Otherwise it returns whatever GsonUtil's fromJsonOrNull maps it
     * to.
     */
    private NetModel parseNetModel(NetModuleData.ModuleData moduleData) {
        JsonElement element = moduleData.getValue();
        if (element == null) {
            return null;
        }

        if (!AgentDataUtil.isJsonObject(element)) {
            return null;
        }

        return GsonUtil.getInstance().fromJsonOrNull(element, NetModel.class);
    }

    /**
     * Thin generic wrapper over the shared GsonUtil instance, so each branch can ask for its own
     * model class in a single call.
     */
    private <T> T fromJson(JsonElement element, Class<T> clz) {
        return GsonUtil.getInstance().fromJsonOrNull(element, clz);
    }
}
