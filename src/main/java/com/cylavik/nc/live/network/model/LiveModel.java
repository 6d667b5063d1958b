/*
 * Gson-mapped body of a live room, the data that getLive wraps in Model. Each field is filled from
 * the JSON key in its @SerializedName; absent keys leave objects and strings null and numbers 0.
 * Cars, coupons and promotions each arrive inside a Bubble. Gson builds each field's declared
 * type, so parsing a LiveModel yields AnchorInfo, Lottery and OperaResource objects. The Anchor,
 * LotteryInfo and OperationResource subclasses only appear where other code creates them.
 */
package com.cylavik.nc.live.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.Coupon;

import java.io.Serializable;
import java.util.List;

/**
 * 直播实体
 */
public class LiveModel implements Serializable {
    // img模块
    @SerializedName("product_icon_url")
    public String bottomIconUrl;

    // consult模块
    @SerializedName("consult")
    public Consult consult;

    // 主播模块
    @SerializedName("anchor")
    public AnchorInfo anchor;

    // 运营资源位
    @SerializedName("operation_resource")
    public List<OperaResource> operationResources;

    // 直播状态
    @SerializedName("live_status")
    public int liveState;

    // 直播开始时间
    @SerializedName("start_time")
    public long startLiveTime;

    @SerializedName("sceneType")
    public int sceneType;


    @SerializedName("share")
    public ShareInfo share;

    /**
     * Turns the raw start_time long into a decimal string, e.g. 123 becomes "123". If the key is
     * absent the field stays 0, so this returns "0" and never null.
     */
    public String getStartLiveTime() {
        return String.valueOf(startLiveTime);
    }

    // 直播间公告
    @SerializedName("announcement")
    public String announcement;

    // 车辆列表
    @SerializedName("car_list")
    public Bubble<Car> cars;

    // 优惠券列表
    @SerializedName("coupon_list")
    public Bubble<Coupon> coupons;

    // 初始点赞数
    @SerializedName("praise_number")
    public int initialLikeCount;

    // 初始在看数
    @SerializedName("audience")
    public int initialAudienceCount;

    /**
     * The playback address and its cover come from separate keys, playback_url and
     * review_cover_url, so either can be null while the other is set.
     */
    @SerializedName("playback_url")
    public String playBackUrl;

    @SerializedName("review_cover_url")
    public String playBackCoverUrl;
    // 长连接信息
    @SerializedName("im")
    public DirectConnectModel im;

    /**
     * Unlike most keys here, liveLottery and the keys inside Lottery are camelCase, so their
     * spelling must be kept exactly.
     */
    @SerializedName("liveLottery")
    public Lottery lottery;

    /**
     * Read from promotion_list; the key, not the field name promitions, decides what Gson fills.
     */
    @SerializedName("promotion_list")
    public Bubble<Promotion> promitions;

    /**
     * Generic wrapper for a list with a priority. Gson resolves E from the field's declared type,
     * e.g. Bubble<Car> yields a list of Car. A missing data key leaves list null rather than
     * empty, so callers must check it.
     */
    public static class Bubble<E> {
        @SerializedName("data")
        public List<E> list;
        @SerializedName("priority")
        public int priority;
    }

    /**
     * Data for the consult button: its label, the link to open and the price text, each of which
     * may be null.
     */
    public static class Consult {
        @SerializedName("button_text")
        public String buttonText;

        @SerializedName("link")
        public String link;

        /** The price shown beside the consult button. */
        @SerializedName("price_text")
        public String priceText;
    }

    /**
     * Anchor profile plus the WeChat guide texts shown in several places, each text read from its
     * own key.
     */
    public static class AnchorInfo {
        @SerializedName("anchor_id")
        public String anchorId;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("nickname")
        public String nickname;

        // 主播微信号
        @SerializedName("wechat_account")
        public String wechatAccount;

        // 主播微信按钮名称
        @SerializedName("wechat_button_text")
        public String wechatButtonText;

        // guide文案
        @SerializedName("wechat_guide_text")
        public String wechatGuideText;

        // 消息列表中微信号
        @SerializedName("message_list_wechat_guide_text")
        public String messageListWechatGuideText;

        // 弹窗微信号文案
        @SerializedName("alert_wechat_guide_text")
        public String alertWechatGuideText;

        /**
         * Long read from alert_popup_time; it is 0 when the key is absent, which the model cannot
         * tell apart from a sent 0.
         */
        @SerializedName("alert_popup_time")
        public long alertPopupTime;

        // 购买优惠券微信号文案
        @SerializedName("alert_buy_coupons_wechat_guide_text")
        public String alertBuyCouponsWechatGuideText;
    }

    public static class Lottery {
        @SerializedName("endTimeToLottery")
        public long endTimeToLottery;
        @SerializedName("drawingLottery")
        public String drawingLottery;
        @SerializedName("toastInfo")
        public String toastInfo;
        @SerializedName("waitTimeToLottery")
        public long waitTimeToLottery;
        @SerializedName("waitLotteryInfo")
        public String waitLotteryInfo;

        @SerializedName("backgroundImage")
        public String backgroundImage;

        @SerializedName("lotteryLandingUrl")
        public String lotteryLandingUrl;

        /** The lottery's id; a room without a lottery has none. */
        @SerializedName("lotteryId")
        public String lotteryId;

        /** What the lottery gives, shown on its view. */
        @SerializedName("content")
        public String content;
    }

    public static class Promotion {
        @SerializedName("activity_banner_url")
        public String activityBannerUrl;

        @SerializedName("activity_page_url")
        public String activityPageUrl;

        @SerializedName("activity_sub_title")
        public String activitySubTitle;
        @SerializedName("id")
        public String id;

        @SerializedName("activity_title")
        public String activityTitle;
    }

    public static class OperaResource{
        @SerializedName("link")
        public String link;
        @SerializedName("img_url")
        public String imgUrl;
    }

    /**
     * Fields for sharing the room, including the mini-program target described by userName, path
     * and miniprogramType.
     */
    public static class ShareInfo {

        /**
         * 链接到小程序时使用的小程序 userName
         */
        @SerializedName("userName")
        public String userName;

        @SerializedName("icon")
        public String icon;

        @SerializedName("content")
        public String content;

        /**
         * 链接到小程序时要跳转的小程序路径
         */
        @SerializedName("path")
        public String path;

        /**
         * 小程序类型
         */
        @SerializedName("miniprogramType")
        public int miniprogramType;

        @SerializedName("title")
        public String title;


        @SerializedName("link")
        public String link;

    }

    /** The older live room's name of {@link AnchorInfo}. */
    public static class Anchor extends AnchorInfo {
    }

    /** The older live room's name of {@link Lottery}. */
    public static class LotteryInfo extends Lottery {
        /** The winner's avatar, name and prize, as the older lottery card shows them. */
        public String headImg;
        public String nickName;
        public String price;
    }

    /** The older live room's name of {@link OperaResource}, a banner of the room. */
    public static class OperationResource extends OperaResource {
    }
}
