/*
 * Registry of home-feed item types. Each constant ties an integer type code to a view class, a
 * width given as a fraction of a 120-unit grid row, an AB experiment group and a cache count.
 * Lookups scan values() by code and throw IllegalArgumentException when no constant has that code;
 * codes 1 to 45 each occur exactly once, so a match is unique. getSpanByColumn derives a width
 * from a column count and falls back to the type's own span when the division is not exact.
 * isMatchABType filters constants by experiment group, where group 99 matches any group.
 */
package com.cylavik.nc.home.agent.base;

import com.cylavik.nc.home.agent.activities.view.ItemCommonActivitiesView;
import com.cylavik.nc.home.agent.banner.view.BannerView;
import com.cylavik.nc.home.agent.base.view.ContentTitleView;
import com.cylavik.nc.home.agent.base.view.HeadHomeAgentView;
import com.cylavik.nc.home.agent.base.view.HomeMarginTopView;
import com.cylavik.nc.home.agent.beginner.view.BeginnerView;
import com.cylavik.nc.home.agent.buyershare.view.BuyerShareView;
import com.cylavik.nc.home.agent.coresellpoint.view.CoreSellPointView;
import com.cylavik.nc.home.agent.kingkong.view.KingKongItemView;
import com.cylavik.nc.home.agent.live.view.LiveBannerView;
import com.cylavik.nc.home.agent.live.view.LiveTitleView;
import com.cylavik.nc.home.agent.live.view.LiveView;
import com.cylavik.nc.home.agent.midbanner.view.MidBannerView;
import com.cylavik.nc.home.agent.newcar.view.NewCarFooterView;
import com.cylavik.nc.home.agent.newcar.view.NewCarItemView;
import com.cylavik.nc.home.agent.quickselect.view.QuickSelectItemView;
import com.cylavik.nc.home.agent.quickselect.view.QuickSelectTopLineView;
import com.cylavik.nc.home.agent.tofu.view.ItemTofuOnePlusTwoView;
import com.cylavik.nc.home.agent.tofu.view.ItemTofuThreeColumnView;
import com.cylavik.nc.home.agent.tofu.view.ItemTofuTwoColumnView;
import com.cylavik.nc.home.agent.tofu.view.WLKTofuThreeColumView;
import com.cylavik.nc.home.agent.videocar.view.VideoCarView;
import com.cylavik.nc.home.wlk.modules.banner.view.TopBannerView;
import com.cylavik.nc.home.wlk.modules.bargain.view.BargainView;
import com.cylavik.nc.home.wlk.modules.common.ContentTitleNewView;
import com.cylavik.nc.home.wlk.modules.common.FooterView;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedView;
import com.cylavik.nc.home.wlk.modules.hotcollage.view.HotCollageView;
import com.cylavik.nc.home.wlk.modules.individuation.IndividuationView;
import com.cylavik.nc.home.wlk.modules.kingkong.view.WLKKingKongView;
import com.cylavik.nc.home.wlk.modules.live.view.WLKLiveView;
import com.cylavik.nc.home.wlk.modules.multiimage.MultiImageView;
import com.cylavik.nc.home.wlk.modules.quickselect.view.QuickSelectItemNewView;
import com.cylavik.nc.home.wlk.modules.ranklist.view.GenericView;
import com.cylavik.nc.home.wlk.modules.ranklist.view.RankListView;
import com.cylavik.nc.home.wlk.modules.sale.view.SaleView;
import com.cylavik.nc.home.wlk.modules.salelist.view.SaleListView;
import com.cylavik.nc.home.wlk.modules.wechat.view.WeChatGuideView;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.NewFeedView;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view.HomeHeaderView;
import com.cylavik.nc.home.wlk.modulesecommerce.midbanner.view.MiddleBannerView;
import com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.view.QuickFilterView;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.UserAreaView;
import com.cylavik.nc.home.wlk.modulesecommerce.userservice.view.UserServiceView;
import com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeView;

import java.math.BigDecimal;

/**
 * description 类型对应 view 以及比例
 */

public enum HomeTypeEnum {
    /**
     * Arguments are code, row fraction, view class, AB group and cache count.
     */
    TYPE_TITLE(12, 1.0, ContentTitleView.class, 0, 5),

    //幻灯/banner
    TYPE_BANNER(13, 1.0, BannerView.class, 0, 0),

    //车源卡片 item
    TYPE_VIDEO_ITEM(14, 1.0, VideoCarView.class, 0, 1),

    //活动金刚区 item
    TYPE_ACTIVITY(15, 0.33, ItemCommonActivitiesView.class, 0, 24),

    //活动标题 head
    TYPE_ACTIVITY_HEAD(16, 1.0, HeadHomeAgentView.class, 0, 8),

    //买家秀 item
    TYPE_BUYER_SHOW(17, 1.0, BuyerShareView.class, 0, 1),

    //新车为您推荐 item
    TYPE_NEWCAR_RECOMMEND(18, 0.5, NewCarItemView.class, 0, 8),

    //新车推荐 footer
    TYPE_NEWCAR_FOOTER(19, 1.0, NewCarFooterView.class, 0, 1),

    //豆腐块 1+2 item
    TYPE_TOFU_3_1(20, 1.0, ItemTofuOnePlusTwoView.class, 0, 1),

    //直播标题 title
    TYPE_LIVE_TITLE(21, 1.0, LiveTitleView.class, 0, 1),

    //金刚区
    TYPE_KONG_KIM(2, 0.25, KingKongItemView.class, 0, 0),
    //直播 item
    TYPE_NEW_LIVE_ITEM(11, 1.0, LiveView.class, 0, 1),

    //首页核心卖点板块
    TYPE_HOME_CORE_SELL_POINT(1, 1.0, CoreSellPointView.class, 0, 0),
    //首页快速选车快速选车板块
    TYPE_QUICK_SELECT(3, 0.25, QuickSelectItemView.class, 0, 0),

    //菜鸟
    TYPE_BEGINNER(8, 1.0, BeginnerView.class, 0, 0),

    //快速选车标题
    TYPE_QUICK_SELECT_TOP_LINE(4, 1.0, QuickSelectTopLineView.class, 99, 0),

    //公共分割线
    TYPE_COMMON_SPLIT_LINE(5, 1.0, HomeMarginTopView.class, 99, 5),

    //直播 item
    TYPE_LIVE_ITEM(6, 1.0, LiveBannerView.class, 99, 0),

    //banner
    TYPE_MID_BANNER(7, 1.0, MidBannerView.class, 99, 0),

    //三列豆腐块
    TYPE_TOFU_SUB(9, 1.0, ItemTofuThreeColumnView.class, 0, 2),

    //两列豆腐块
    TYPE_TOFU_4_1(10, 1.0, ItemTofuTwoColumnView.class, 99, 1),

    /*************************************** WLK 首页 ***************************************/
    // * 动态 item
    TYPE_FEED(22, 1.0, FeedView.class, 1, 1),
    // 标题
    TYPE_HEADER(23, 1.0, ContentTitleNewView.class, 1, 3),
    // 榜单 item
    TYPE_RANK_LIST(24, 1.0, RankListView.class, 1, 1),

    // * Banner小
    TYPE_RANK_IMAGE(25, 0.5, GenericView.class, 1, 2),
    // * 金刚区
    TYPE_WLK_KONG_KIM(26, 0.25, WLKKingKongView.class, 1, 0),
    // * 猫豆banner
    TYPE_MAODOU_BANNER(27, 1.0, TopBannerView.class, 1, 0),
    // * 个性活动 item
    TYPE_INDIVDUAL_ACTIVITY(28, 1.0, IndividuationView.class, 1, 0),
    //快速选车快速选车板块
    TYPE_QUICK_SELECT_WLK(29, 0.25, QuickSelectItemNewView.class, 1, 0),

    // * 直播 item
    TYPE_WLK_LIVE(30, 1.0, WLKLiveView.class, 1, 1),
    // * footer
    TYPE_WLK_FOOTER(31, 1.0, FooterView.class, 1, 1),
    // * 三列豆腐块
    TYPE_WLK_TOFU_SUB(32, 1.0, WLKTofuThreeColumView.class, 1, 2),
    //新车推荐
    TYPE_SALE_NOMAL(33, 1.0, SaleView.class, 1, 1),
    //新车推荐列表
    TYPE_SALE_LIST(34, 1.0, SaleListView.class, 1, 1),
    // 微信引导
    TYPE_WLK_WECHAT(35, 1.0, WeChatGuideView.class, 1, 1),
    // 三方pk
    TYPE_WLK_PK(36, 1.0, MultiImageView.class, 1, 1),
    // 砍价
    TYPE_WLK_BARGAIN(37, 1.0, BargainView.class, 1, 1),

    // 热门营销活动
    TYPE_WLK_HOT_COLLAGE(38, 1.0, HotCollageView.class, 1, 1),

    //BigBanner
    TYPE_WLK_TOP_BIG_BANNER(39, 1.0, HomeHeaderView.class, 1, 1),
    //欢迎词
    TYPE_WLK_USER_SERVICE(40, 1.0, UserServiceView.class, 1, 1),
    TYPE_WLK_MID_BANNER(41, 1.0, MiddleBannerView.class, 1, 1),
    TYPE_WLK_QUICK_FILTER(42, 1.0, QuickFilterView.class, 1, 1),
    TYPE_WLK_USER_AREA(43, 1.0, UserAreaView.class, 1, 1),
    TYPE_WLK_USER_SERVICE_CAR_TYPE(44, 1.0, UserServiceCarTypeView.class, 1, 1),
    /**
     * A new constant needs an unused code, because both lookups return the first match.
     */
    TYPE_WLK_FEED(45, 1.0, NewFeedView.class, 1, 1);


    private final int type;
    /**
     * A row fraction, not grid units; getSpan converts it.
     */
    private final double span;
    /**
     * Raw Class of the view used for this type.
     */
    private final Class clazz;
    /**
     * Experiment group: 0, 1, or 99, which isMatchABType accepts for any group.
     */
    private final int abType;
    /**
     * Per-type count from 0 to 24, returned unchanged by getCacheCount.
     */
    private final int cacheCount;

    HomeTypeEnum(int type, double span, Class clazz, int abType, int cacheCount) {
        this.type = type;
        this.span = span;
        this.clazz = clazz;
        this.abType = abType;
        this.cacheCount = cacheCount;
    }

    public int getType() {
        return type;
    }

    public int getAbType() {
        return abType;
    }

    public int getCacheCount() {
        return cacheCount;
    }

    public Class getClazz() {
        return clazz;
    }

    /**
     * BigDecimal.valueOf goes through the double's decimal string, so 0.33 stays exactly 0.33.
     * Times 120 that gives 39.60, which intValue truncates to 39. 0.25 gives 30, 0.5 gives 60 and
     * 1.0 gives 120, so three 0.33 items fill 117 of the 120 units.
     */
    public int getSpan() {
        return BigDecimal.valueOf(span)
                .multiply(new BigDecimal(FUll_COUNT))
                .intValue();
    }

    /**
     * 120 divides evenly by 1, 2, 3, 4, 5, 6, 8, 10 and 12, so those column counts give whole
     * spans.
     */
    public static final int FUll_COUNT = 120;

    /**
     * Linear scan over values(); an unknown code throws instead of returning a default.
     */
    public static int getSpanByType(int type) {
        HomeTypeEnum[] homeTypeEnumArray = values();
        for (HomeTypeEnum homeTypeEnum : homeTypeEnumArray) {
            if (homeTypeEnum.getType() == type) {
                return homeTypeEnum.getSpan();
            }
        }
        throw new IllegalArgumentException("no match type");
    }

    /**
     * Same scan as getSpanByType but returns the constant itself, so callers must expect
     * IllegalArgumentException for unknown codes.
     */
    public static HomeTypeEnum getEnumByType(int type) {
        HomeTypeEnum[] homeTypeEnumArray = values();
        for (HomeTypeEnum homeTypeEnum : homeTypeEnumArray) {
            if (homeTypeEnum.getType() == type) {
                return homeTypeEnum;
            }
        }
        throw new IllegalArgumentException("no match type");
    }

    /**
     * 获取gridLayout spanSize
     *
     * @param column 列数
     * @return span
     */
    public static int getSpanByColumn(int column, int type) {
        try {
            // divide without a MathContext throws ArithmeticException for a zero divisor or a
            // non-terminating quotient. Column 3 gives 40, and column 16 gives 7.5, truncated to
            // 7. Column 7 (17.14…) or 0 falls back to the type's span, which itself throws for an
            // unknown type.
            return new BigDecimal(FUll_COUNT).divide(new BigDecimal(column)).intValue();
        } catch (Exception e) {
            return getSpanByType(type);
        }
    }

    /**
     * 判断AB实验类型是否匹配
     */
    public static boolean isMatchABType(int abType, HomeTypeEnum typeEnum) {
        // Group 1 matches TYPE_FEED (1) and TYPE_MID_BANNER (99) but not TYPE_BANNER (0).
        return (abType == typeEnum.getAbType() || typeEnum.getAbType() == 99);
    }
}
