/*
 * Home-list item for the top banner, reporting its type as TYPE_BANNER. It holds a banner type, a
 * banner style and an ordered list of DataBean entries. Its equals and hashCode cover those three
 * fields on top of the base item's own equality. DataBean is a value holder whose equality covers
 * ten of its fields, so two banner models compare equal when their entries match in order on those
 * fields.
 */
package com.cylavik.nc.home.agent.banner.model;

import common.core.mvvm.agent.model.MTIModel;
import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

/**
 * Top Banner Model
 */

public class TopBannerModel extends BaseHomeItemModel {
    private int bannerType;
    private int bannerStyle;

    /**
     * Compared with List.equals, which relies on DataBean.equals and on element order, so the same
     * entries in a different order are unequal.
     */
    private List<DataBean> dataList;

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getBannerStyle() {
        return bannerStyle;
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    protected Integer createType() {
        // This type value lets the home list pick the banner view for this item.
        return HomeTypeEnum.TYPE_BANNER.getType();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if(o instanceof TopBannerModel == false) {
            return false;
        }
        // The base item's equality must hold before the banner fields are compared.
        if(!super.equals(o)) {
            return false;
        }
        TopBannerModel that = (TopBannerModel) o;
        if(this.bannerType != that.bannerType) {
            return false;
        }
        if(this.bannerStyle != that.bannerStyle) {
            return false;
        }
        // Both lists null count as equal; exactly one null makes the models unequal.
        if(this.dataList != null ? !this.dataList.equals(that.dataList) : that.dataList != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike. With a base hash of 0, type
        // 1 and style 2: 31*0+1 = 1, then 31*1+2 = 33, then 31*33 plus the list hash gives 1023
        // plus that hash.
        int result = super.hashCode();
        result = 31 * result + this.bannerType;
        result = 31 * result + this.bannerStyle;
        result = 31 * result + (this.dataList != null ? this.dataList.hashCode() : 0);
        return result;
    }

    /**
     * One banner entry. Equality and hashing use title, link, image, sort order, start time, type,
     * status, subtitle, tag and action URL.
     */
    public static class DataBean {
        private String title;
        private String linkUrl;
        private String imageUrl;
        private int sortOrder;
        private long startTime;
        private int type;
        private int status;
        private String subtitle;
        private String tag;
        private String actionUrl;

        // the module parsers' id, end time, tracking, tag image and extras
        private String id;
        /**
         * These five fields take no part in equals or hashCode, so beans differing only here
         * compare equal and hash alike.
         */
        private long endTime;
        private MTIModel trackInfo;
        private String tagImageUrl;
        private JsonElement extra;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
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

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            }
            if(o instanceof DataBean == false) {
                return false;
            }
            DataBean dataBean = (DataBean) o;
            // The primitive fields are checked first, before the null-safe string comparisons.
            if(this.sortOrder != dataBean.sortOrder) {
                return false;
            }
            if(this.startTime != dataBean.startTime) {
                return false;
            }
            if(this.type != dataBean.type) {
                return false;
            }
            if(this.status != dataBean.status) {
                return false;
            }
            // Each string field uses the same rule: both null is a match, exactly one null is not.
            if(this.title != null ? !this.title.equals(dataBean.title) : dataBean.title != null) {
                return false;
            }
            if( this.linkUrl != null ? !this.linkUrl.equals(dataBean.linkUrl) : dataBean.linkUrl!= null) {
                return false;
            }
            if( this.imageUrl != null ? !this.imageUrl.equals(dataBean.imageUrl) : dataBean.imageUrl!= null) {
                return false;
            }
            if( this.subtitle != null ? !this.subtitle.equals(dataBean.subtitle) : dataBean.subtitle!= null) {
                return false;
            }
            if( this.tag != null ? !this.tag.equals(dataBean.tag) : dataBean.tag!= null) {
                return false;
            }
            if( this.actionUrl != null ? !this.actionUrl.equals(dataBean.actionUrl) : dataBean.actionUrl!= null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the same ten fields as equals with multiplier 31, with a null string adding 0.
            int result = this.title != null ? this.title.hashCode() : 0;
            result = 31 * result + (this.linkUrl != null ? this.linkUrl.hashCode() : 0);
            result = 31 * result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
            result = 31 * result + this.sortOrder;
            // Folds the long to an int by XORing its high and low 32 bits; for startTime = 1L <<
            // 32 that gives (2^32 ^ 1) truncated to the int 1.
            result = 31 * result + (int) (this.startTime ^ (this.startTime >>> 32));
            result = 31 * result + this.type;
            result = 31 * result + this.status;
            result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = 31 * result + (this.tag != null ? this.tag.hashCode() : 0);
            result = 31 * result + (this.actionUrl != null ? this.actionUrl.hashCode() : 0);
            return result;
        }
    }
}
