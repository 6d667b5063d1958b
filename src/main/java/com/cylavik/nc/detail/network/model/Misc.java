/*
 * Holds assorted page-level parts of a response as Gson decodes them: a marquee, share data, a
 * ceiling block, a compare model, a bottom button bar, questions, an attention state and a
 * car-quality string. Misc, Marquee, ShareBean and Ceiling keep private fields behind plain
 * getters and setters, while ExpertInfo, PopDialog, Question, BtnListBean and Attention expose
 * public fields. BtnListBean mixes server-sent styling with transient values set in code, and its
 * clone copies a chosen subset of fields into a new instance. Each class here implements
 * Serializable so it does not block Java serialization of the enclosing Misc.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.base.DirectConnectModel;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class Misc implements Serializable {
    @SerializedName(value = "marquee")
    private Marquee marquee;

    /**
     * Gson reads this from "share_url" or "shareUrl" and writes "share_url". Despite the key, the
     * value is a whole ShareBean object, not a single string.
     */
    @SerializedName(value ="share_url", alternate = {"shareUrl"})
    private
    ShareBean share;

    @SerializedName("ceiling")
    private
    Ceiling ceiling;

    @SerializedName("car_compare")
    private CarCompareShowModel compareShowModel;

    /**
     * Both "bottom_bar" and "bottomBar" are read. The list keeps the JSON array order, one
     * BtnListBean per entry.
     */
    @SerializedName(value = "bottom_bar", alternate = "bottomBar")
    private List<BtnListBean> bottomBar;

    @SerializedName("questions")
    private List<Question> questions;

    @SerializedName("attention")
    private Attention attention;

    /**
     * This is kept as an unparsed string and is null when the key is absent.
     */
    @SerializedName("car_quality")
    private String carQuality;

    public Marquee getMarquee() {
        return marquee;
    }

    public void setMarquee(Marquee marquee) {
        this.marquee = marquee;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public Ceiling getCeiling() {
        return ceiling;
    }

    public void setCeiling(Ceiling ceiling) {
        this.ceiling = ceiling;
    }

    public void setCompareShowModel(CarCompareShowModel compareShowModel) {
        this.compareShowModel = compareShowModel;
    }

    public CarCompareShowModel getCompareShowModel() {
        return compareShowModel;
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it changes this Misc.
     */
    public List<BtnListBean> getBottomBar() {
        return bottomBar;
    }

    public void setBottomBar(List<BtnListBean> bottomBar) {
        this.bottomBar = bottomBar;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public Attention getAttention() {
        return attention;
    }

    public void setAttention(Attention attention) {
        this.attention = attention;
    }

    public String getCarQuality() {
        return carQuality;
    }

    public void setCarQuality(String carQuality) {
        this.carQuality = carQuality;
    }

    /**
     * Prints all eight fields. Marquee, ShareBean and Ceiling print through their own toString,
     * while Question, Attention and BtnListBean entries fall back to the default class-and-hash
     * form.
     */
    @Override
    public String toString() {
        return "Misc{" +
                "marquee=" + marquee +
                ", share=" + share +
                ", ceiling=" + ceiling +
                ", compareShowModel=" + compareShowModel +
                ", bottomBar=" + bottomBar +
                ", questions=" + questions +
                ", attention=" + attention +
                ", carQuality='" + carQuality + '\'' +
                '}';
    }

    /**
     * prompt keeps the JSON array order and is null when the key is absent.
     */
    public static class Marquee implements Serializable {
        @SerializedName("prompt")
        private List<String> prompt;

        public List<String> getPrompt() {
            return prompt;
        }

        public void setPrompt(List<String> prompt) {
            this.prompt = prompt;
        }

        @Override
        public String toString() {
            return "Marquee{" +
                    "prompt=" + prompt +
                    '}';
        }
    }

    /**
     * Holds the share fields. img_url is read from "img_url" or "imgUrl", and userName and path
     * are plain strings alongside the int miniprogramType.
     */
    public static class ShareBean implements Serializable {
        @SerializedName("url")
        private String url;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName(value = "img_url", alternate = {"imgUrl"})
        private String img_url;
        /**
         * A missing key leaves 0, so 0 also stands for "not sent".
         */
        @SerializedName("miniprogramType")
        private int miniprogramType;
        @SerializedName("userName")
        private String userName;
        @SerializedName("path")
        private String path;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getMiniprogramType() {
            return miniprogramType;
        }

        public void setMiniprogramType(int miniprogramType) {
            this.miniprogramType = miniprogramType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * Quotes every string field and leaves miniprogramType bare. A null string prints as
         * 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "ShareBean{" +
                    "url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", img_url='" + img_url + '\'' +
                    ", miniprogramType=" + miniprogramType +
                    ", userName='" + userName + '\'' +
                    ", path='" + path + '\'' +
                    '}';
        }
    }

    /**
     * title, tmpls and mtis are independent lists, and nothing here ties their sizes or orders
     * together. mti is a single value held apart from mtis.
     */
    public static class Ceiling implements Serializable {
        @SerializedName("title")
        private List<String> title;
        @SerializedName("tmpls")
        private List<String> tmpls;
        @SerializedName("mtis")
        private List<MTIModel> mtis;
        @SerializedName("mti")
        private MTIModel mti;

        public List<String> getTitle() {
            return title;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }

        public List<String> getTmpls() {
            return tmpls;
        }

        public void setTmpls(List<String> tmpls) {
            this.tmpls = tmpls;
        }

        public List<MTIModel> getMtis() {
            return mtis;
        }

        public void setMtis(List<MTIModel> mtis) {
            this.mtis = mtis;
        }

        public MTIModel getMti() {
            return mti;
        }

        public void setMti(MTIModel mti) {
            this.mti = mti;
        }

        @Override
        public String toString() {
            return "Ceiling{" +
                    "title=" + title +
                    ", tmpls=" + tmpls +
                    ", mtis=" + mtis +
                    ", mti=" + mti +
                    '}';
        }
    }

    /**
     * Holds plain texts and a photo string. BtnListBean.clone copies all three fields.
     */
    public static class ExpertInfo implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("photo")
        public String photo;
    }

    /**
     * button_title is read from "button_title" or "buttonTitle". BtnListBean.clone copies all four
     * strings into a new PopDialog.
     */
    public static class PopDialog implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName(value = "button_title", alternate = "buttonTitle")
        public String button_title;

        @SerializedName("content")
        public String content;

        @SerializedName("placeholder")
        public String placeholder;
    }

    /**
     * id is kept as a string, not a number.
     */
    public static class Question implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("text")
        public String text;
    }

    /**
     * Describes one button: JSON-bound identity, texts, colours, link and action, popup, seller,
     * expert and IM sub-objects, store data, margin and scale strings, percent margins, corner
     * radii, gradient and an MTIModel. The transient fields are skipped by both Gson and Java
     * serialization and only hold what code assigns. clone builds a new instance by hand instead
     * of calling super.clone().
     */
    public static class BtnListBean implements Serializable, Cloneable {

        @SerializedName("eventId")
        public String eventId;

        @SerializedName("type")
        public String type;

        @SerializedName("title")
        public String title;

        @SerializedName("subtitle")
        public String subTitle;

        @SerializedName(value = "bg_color", alternate = "bgColor")
        public String bg_color;

        @SerializedName(value = "title_color", alternate = "titleColor")
        public String title_color;

        @SerializedName(value = "sub_title_color", alternate = "subTitleColor")
        public String sub_title_color;

        @SerializedName(value = "highlight_color", alternate = "highlightColor")
        public String highlight_color;

        @SerializedName("icon")
        public String icon;

        // 自定义 字颜色标题
        @SerializedName(value = "highlight_text", alternate = "highlightText")
        public String highlight_text;

        @SerializedName("action")
        public String action;

        @SerializedName("link")
        public String link;

        // 是否是右对齐
        public transient boolean alignRight;

        /**
         * Read from "pop_content" or "popContent", this is null when absent, although clone always
         * gives the copy a PopDialog.
         */
        @SerializedName(value = "pop_content", alternate = "popContent")
        public PopDialog popDialog; // 需要弹窗的按钮弹窗所需信息

        /**
         * The JSON key is "salerInfo", spelled differently from the field name, so keep the key as
         * the server sends it.
         */
        @SerializedName("salerInfo")
        public DirectConnectModel.SellerInfo sellerInfo;

        @SerializedName("expertInfo")
        public ExpertInfo expertInfo;

        @SerializedName("platform")
        public String platform;

        /**
         * Read from "imParams". clone copies only its cluePlatform and platform.
         */
        @SerializedName("imParams")
        public DirectConnectModel.PlatformBean iMParamsBean;

        @SerializedName(value = "store_id", alternate = "storeId")
        public String store_id;

        @SerializedName(value = "store_name", alternate = "storeName")
        public String store_name;

        /**
         * store_type is an int that defaults to 0 when absent, and is_from_same_city below
         * defaults to false. clone copies both.
         */
        @SerializedName(value = "store_type", alternate = "storeType")
        public int store_type;

        @SerializedName(value = "is_from_same_city", alternate = "isFromSameCity")
        public boolean is_from_same_city;

        // button 按钮 左右边距
        @SerializedName("rightMargin")
        public String rightMarginScale;

        /**
         * Both margin values stay strings as sent. Nothing in this class parses them into the
         * transient leftMarginScaleValue or rightMarginScaleValue doubles.
         */
        @SerializedName("leftMargin")
        public String leftMarginScale;

        // 画布缩放比例
        @SerializedName(value = "screen_scale", alternate = "screenScale")
        public String screen_scale;

        // 计算后的缩放值
        public transient double totalScale;
        /**
         * Like totalScale, this is transient, so a freshly decoded or deserialized bean has 0.0
         * here until code sets it.
         */
        public transient double scale;

        /**
         * This transient layout state starts as null, false and 0.0. clone copies none of it, so a
         * copy starts from these defaults.
         */
        public transient String leftType;
        public transient boolean isFullScreen;
        public transient double leftScale;
        public transient double leftMarginScaleValue;
        public transient double rightMarginScaleValue;

        // 上下边距百分比
        @SerializedName("topMarginPercent")
        public int topMarginPercent;

        /**
         * This int and topMarginPercent both default to 0 when their keys are missing. Neither is
         * copied by clone.
         */
        @SerializedName("bottomMarginPercent")
        public int bottomMarginPercent;

        /**
         * btn_status is read from "btn_status" or "btnStatus" and defaults to 0. clone copies it.
         */
        @SerializedName(value = "btn_status", alternate = "btnStatus")
        public int btn_status;

        /**
         * cornerType and the four int radii below default to null and 0. None of them is copied by
         * clone.
         */
        @SerializedName("cornerType")
        public String cornerType;

        @SerializedName("topLeftCornerRadius")
        public int topLeftCornerRadius;

        @SerializedName("topRightCornerRadius")
        public int topRightCornerRadius;

        @SerializedName("bottomLeftCornerRadius")
        public int bottomLeftCornerRadius;

        @SerializedName("bottomRightCornerRadius")
        public int bottomRightCornerRadius;

        @SerializedName("gradientType")
        public String gradientType;

        @SerializedName("startColor")
        public String startColor;

        @SerializedName("endColor")
        public String endColor;

        /**
         * The key and field are both spelled gradientAngel, and the key must match what the server
         * sends. The gradient fields are not copied by clone.
         */
        @SerializedName("gradientAngel")
        public int gradientAngel;

        @SerializedName(value = "highlight_icon", alternate = "highlightIcon")
        public String highlight_icon;

        @SerializedName(value = "pop_up_text", alternate = "popUpText")
        public String pop_up_text;

        // 埋点信息
        @SerializedName("mti")
        public MTIModel mti;

        /**
         * Builds the copy by assignment, so strings are shared references and primitives are
         * copied by value. Only the fields assigned below carry over. sub_title_color, both margin
         * strings, the percent margins, corner and gradient fields, mti and every transient field
         * keep their defaults in the copy. Each of the four sub-objects is rebuilt as a new
         * instance instead of being shared, so editing the copy's popDialog, sellerInfo,
         * expertInfo or iMParamsBean leaves the source untouched.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            if (!(this instanceof Cloneable)) {
                throw new CloneNotSupportedException("Class " + getClass().getName() + " doesn't implement Cloneable");
            }
            BtnListBean btnListBean = new BtnListBean();
            btnListBean.type = this.type;
            btnListBean.title = this.title;
            btnListBean.subTitle = this.subTitle;
            btnListBean.highlight_text = this.highlight_text;
            btnListBean.title_color = this.title_color;
            btnListBean.highlight_color = this.highlight_color;
            btnListBean.icon = this.icon;
            btnListBean.bg_color = this.bg_color;
            btnListBean.link = this.link;
            btnListBean.pop_up_text = this.pop_up_text;
            btnListBean.highlight_icon = this.highlight_icon;
            btnListBean.btn_status = this.btn_status;
            btnListBean.action = this.action;
            btnListBean.screen_scale = this.screen_scale;
            btnListBean.store_id = this.store_id;
            btnListBean.is_from_same_city = this.is_from_same_city;
            btnListBean.platform = this.platform;
            btnListBean.eventId = this.eventId;
            btnListBean.store_name = this.store_name;
            btnListBean.store_type = this.store_type;
            // A new PopDialog is always made, so the copy's popDialog is never null. When the
            // source has none, the copy gets a PopDialog whose four strings are null, and a null
            // test on popDialog no longer tells the two cases apart.
            btnListBean.popDialog = new PopDialog();
            if(this.popDialog != null) {
                btnListBean.popDialog.button_title = this.popDialog.button_title;
                btnListBean.popDialog.content = this.popDialog.content;
                btnListBean.popDialog.placeholder = this.popDialog.placeholder;
                btnListBean.popDialog.title = this.popDialog.title;
            }
            // SellerInfo follows the same pattern. It is always allocated and receives only these
            // eleven fields when the source has one.
            btnListBean.sellerInfo = new DirectConnectModel.SellerInfo();
            if(this.sellerInfo != null) {
                btnListBean.sellerInfo.recommendTag = this.sellerInfo.recommendTag;
                btnListBean.sellerInfo.recommendTagColor = this.sellerInfo.recommendTagColor;
                btnListBean.sellerInfo.recommendTagText = this.sellerInfo.recommendTagText;
                btnListBean.sellerInfo.salerId = this.sellerInfo.salerId;
                btnListBean.sellerInfo.salerImAction = this.sellerInfo.salerImAction;
                btnListBean.sellerInfo.salerLevelLogo = this.sellerInfo.salerLevelLogo;
                btnListBean.sellerInfo.salerName = this.sellerInfo.salerName;
                btnListBean.sellerInfo.salerPhoto = this.sellerInfo.salerPhoto;
                btnListBean.sellerInfo.salerPhoneAction = this.sellerInfo.salerPhoneAction;
                btnListBean.sellerInfo.salerReplyRate = this.sellerInfo.salerReplyRate;
                btnListBean.sellerInfo.serviceNum = this.sellerInfo.serviceNum;
            }
            // ExpertInfo is always allocated and receives all three strings only when the source's
            // expertInfo is not null.
            btnListBean.expertInfo = new ExpertInfo();
            if(this.expertInfo != null) {
                btnListBean.expertInfo.title = this.expertInfo.title;
                btnListBean.expertInfo.content = this.expertInfo.content;
                btnListBean.expertInfo.photo = this.expertInfo.photo;
            }
            // PlatformBean is always allocated, so the copy's iMParamsBean is never null. Only
            // cluePlatform and platform are carried over.
            btnListBean.iMParamsBean = new DirectConnectModel.PlatformBean();
            if(this.iMParamsBean != null) {
                btnListBean.iMParamsBean.cluePlatform = this.iMParamsBean.cluePlatform;
                btnListBean.iMParamsBean.platform = this.iMParamsBean.platform;
            }
            return btnListBean;
        }
    }

    /**
     * collectionFlag is false when the key is missing, the same as an explicit false. carId,
     * productIdSecret and platform are null when absent.
     */
    public static class Attention implements Serializable {
        // 是否关注
        @SerializedName("collectionFlag")
        public boolean collectionFlag;

        @SerializedName("carId")
        public String carId;

        @SerializedName("productIdSecret")
        public String productIdSecret;

        @SerializedName("platform")
        public String platform;

        // 埋点信息
        @SerializedName("mti")
        public MTIModel mti;
    }
}
