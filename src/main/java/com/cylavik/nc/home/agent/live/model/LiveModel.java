/*
 * Models a live-stream section of the home feed: the outer model carries paging numbers and a list
 * of DataBean entries, and each DataBean holds one stream's texts, state code, price, count, image
 * and link, tracking data and report fields. Views read the beans' getters to fill banner pages
 * and grid cells, and LiveItemView picks its status block from the bean's type. Both classes
 * define value equality over most of their fields, so lists of them can be compared.
 */
package com.cylavik.nc.home.agent.live.model;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

/**
 * 直播Model
 */
public class LiveModel extends BaseHomeItemModel {

    /**
     * Neither total nor pageSize has an accessor in this class; both still take part in equals and
     * hashCode.
     */
    private int total;

    private int pageSize;

    private List<DataBean> dataList;

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_LIVE_ITEM.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveModel)) return false;
        // The base model's fields must agree before the paging numbers and the list are compared.
        if (!super.equals(o)) return false;

        LiveModel liveModel = (LiveModel) o;

        if (total != liveModel.total) return false;
        if (pageSize != liveModel.pageSize) return false;
        // Lists compare element by element through DataBean.equals; two null lists are equal.
        return dataList != null ? dataList.equals(liveModel.dataList) : liveModel.dataList == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + total;
        result = 31 * result + pageSize;
        result = 31 * result + (dataList != null ? dataList.hashCode() : 0);
        return result;
    }

    /**
     * One live entry. equals compares type, timestamp, price, count, sortIndex and the title,
     * subtitle, summary, image, link and display texts; trackInfo, the ids, start and end times,
     * tag image and extra never affect equality.
     */
    public static class DataBean {
        private String title;
        // 展示的标题
        private String displayText;
        // 直播间副标题
        private String subtitle;

        /**
         * LiveItemView replaces a null summary with an empty string on the bean itself before
         * binding it.
         */
        private String summary;

        // 状态（4，直播爆满，显示价格；5，回放，显示价格；3，直播中，显示价格；2,直播预约，显示播报日期）
        private int type;

        private long timestamp;

        /**
         * LiveItemView formats price with Utils.formatCount for states 3, 4 and 5.
         */
        private int price;

        private int count;

        private String imageUrl;

        private String linkUrl;

        /**
         * Passed to IndexStatisticUtils.statisticIndex when LiveItemView binds this bean.
         */
        private MTIModel trackInfo;

        // 用于上报位置
        private int sortIndex;

        /**
         * LiveItemView passes this index to the click handler and the exposure tracker;
         * LiveBannerView instead reports the page's list index.
         */
        public int getSortIndex() {
            return sortIndex;
        }

        // the room's ids and start time, which the live tracks report
        private String liveId;
        private String roomId;
        private long startTime;

        public String getLiveId() {
            return liveId;
        }

        public String getRoomId() {
            return roomId;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        // the module parsers' id, end time, tag image and extras
        private String id;
        private long endTime;
        private String tagImageUrl;
        private JsonElement extra;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setTagImageUrl(String tagImageUrl) {
            this.tagImageUrl = tagImageUrl;
        }

        public void setExtra(JsonElement extra) {
            this.extra = extra;
        }

        /**
         * title has a setter but no getter in this class; LiveItemView shows displayText as the
         * title instead.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getDisplayText() {
            return displayText;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public MTIModel getTrackInfo() {
            return trackInfo;
        }

        public void setTrackInfo(MTIModel trackInfo) {
            this.trackInfo = trackInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DataBean)) return false;

            DataBean dataBean = (DataBean) o;

            if (type != dataBean.type) return false;
            if (timestamp != dataBean.timestamp) return false;
            if (price != dataBean.price) return false;
            if (count != dataBean.count) return false;
            // Each nullable string matches when both sides are null or equal; a null on only one
            // side makes the beans unequal.
            if (title != null ? !title.equals(dataBean.title) : dataBean.title != null) return false;
            if (subtitle != null ? !subtitle.equals(dataBean.subtitle) : dataBean.subtitle != null) return false;
            if (summary != null ? !summary.equals(dataBean.summary) : dataBean.summary != null) return false;
            if (imageUrl != null ? !imageUrl.equals(dataBean.imageUrl) : dataBean.imageUrl != null) return false;
            if (linkUrl != null ? !linkUrl.equals(dataBean.linkUrl) : dataBean.linkUrl != null) return false;
            // sortIndex counts for equality, so the same entry at a different position is a
            // different bean.
            if (sortIndex != dataBean.sortIndex) return false;
            return displayText != null ? displayText.equals(dataBean.displayText) : dataBean.displayText == null;
        }

        @Override
        public int hashCode() {
            // Hashes the same fields as equals except sortIndex; beans that differ only in
            // sortIndex hash alike, which the equals and hashCode contract permits.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            result = 31 * result + (summary != null ? summary.hashCode() : 0);
            result = 31 * result + type;
            // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves: a high
            // word of 1 with a low word of 5 gives 4.
            result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
            result = 31 * result + price;
            result = 31 * result + count;
            result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
            result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
            result = 31 * result + (displayText != null ? displayText.hashCode() : 0);
            return result;
        }
    }
}
