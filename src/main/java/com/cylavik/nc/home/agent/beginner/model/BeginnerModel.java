/*
 * Describes the beginner section of the home feed as a BaseHomeItemModel. Its DataBean entries are
 * filled through setters, and createType supplies the item type from HomeTypeEnum.TYPE_BEGINNER.
 * Equality combines the base class with its own fields. Each DataBean holds one entry's display
 * and link data, and only the target URL and image URL have getters. Both classes compute equals
 * and hashCode over the same fields, so equal objects hash alike.
 */
package com.cylavik.nc.home.agent.beginner.model;

import common.core.mvvm.agent.model.MTIModel;
import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

/**
 * 新手区model
 */
public class BeginnerModel extends BaseHomeItemModel {
    /**
     * This int is separate from the list exposed by getDataList and setDataList, which lives in
     * dataBeans; it takes part only in equals and hashCode.
     */
    private int dataList;
    private int beginnerIndex;
    private List<BeginnerModel.DataBean> dataBeans;

    public List<BeginnerModel.DataBean> getDataList() { return dataBeans; }

    public void setDataList(List<BeginnerModel.DataBean> dataList) {
        // Keeps the caller's list reference as is, so later changes to that list show through
        // getDataList.
        this.dataBeans = dataList;
    }

    // the module's title and "more" link
    private String title;
    /**
     * title and moreUrl are neither compared in equals nor hashed, so models differing only in
     * them are equal.
     */
    private String moreUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_BEGINNER.getType();
    }

    public static class DataBean {
        private String title;
        private String targetUrl;
        private String imageUrl;
        private int type;
        private long startTime;
        private int status;
        private int duration;
        private String subtitle;
        private String badge;
        private String tag;

        // the module parsers' id, end time, tracking, tag image and extras
        private String id;
        /**
         * These five fields are not compared or hashed either, so beans differing only in id,
         * endTime, trackInfo, tagImageUrl or extra are equal.
         */
        private long endTime;
        private MTIModel trackInfo;
        private String tagImageUrl;
        private JsonElement extra;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setTrackInfo(MTIModel trackInfo) {
            this.trackInfo = trackInfo;
        }

        public void setTagImageUrl(String tagImageUrl) {
            this.tagImageUrl = tagImageUrl;
        }

        public void setExtra(JsonElement extra) {
            this.extra = extra;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof lets a subclass instance compare equal, and a null argument fails this
            // test and returns false.
            if (!(o instanceof BeginnerModel.DataBean)) {
                return false;
            }

            BeginnerModel.DataBean dataBean = (BeginnerModel.DataBean) o;

            if (type != dataBean.type) {
                return false;
            }
            if (startTime != dataBean.startTime) {
                return false;
            }
            if (status != dataBean.status) {
                return false;
            }
            if (duration != dataBean.duration) {
                return false;
            }
            // Each string comparison is null-safe: two nulls count as equal, while null against a
            // value does not.
            if (title != null ? !title.equals(dataBean.title) : dataBean.title != null) {
                return false;
            }
            if (targetUrl != null ? !targetUrl.equals(dataBean.targetUrl)
                    : dataBean.targetUrl != null) {
                return false;
            }
            if (imageUrl != null ? !imageUrl.equals(dataBean.imageUrl) : dataBean.imageUrl != null) {
                return false;
            }
            if (subtitle != null ? !subtitle.equals(dataBean.subtitle) : dataBean.subtitle != null) {
                return false;
            }
            if (badge != null ? !badge.equals(dataBean.badge) : dataBean.badge != null) {
                return false;
            }
            return tag != null ? tag.equals(dataBean.tag) : dataBean.tag == null;

        }

        @Override
        public int hashCode() {
            // Each field is mixed in with a multiply-by-31 step, and a null string adds 0.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (targetUrl != null ? targetUrl.hashCode() : 0);
            result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
            result = 31 * result + type;
            // The long is folded into an int by XORing its high and low halves: for startTime
            // 4294967301 (2^32 + 5) the high half is 1, and 1 XOR 5 gives 4.
            result = 31 * result + (int) (startTime ^ (startTime >>> 32));
            result = 31 * result + status;
            result = 31 * result + duration;
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            result = 31 * result + (badge != null ? badge.hashCode() : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BeginnerModel)) {
            return false;
        }
        // The base class must agree first, so models with the same entries but different base
        // state are not equal.
        if (!super.equals(o)) {
            return false;
        }

        BeginnerModel that = (BeginnerModel) o;

        if (dataList != that.dataList) {
            return false;
        }
        if (beginnerIndex != that.beginnerIndex) {
            return false;
        }
        // List equality compares entries in order through DataBean.equals.
        return dataBeans != null ? dataBeans.equals(that.dataBeans) : that.dataBeans == null;
    }

    @Override
    public int hashCode() {
        // Starting from the base hash keeps hashCode consistent with the super.equals check.
        int result = super.hashCode();
        result = 31 * result + dataList;
        result = 31 * result + beginnerIndex;
        result = 31 * result + (dataBeans != null ? dataBeans.hashCode() : 0);
        return result;
    }
}
