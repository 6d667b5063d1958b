/*
 * Holds one banner row for a list: a position, a span count and the banner entries, each a
 * BannerItem value object. buildId ties every instance to the banner entry of HomeTypeEnum. equals
 * and hashCode combine the base ListItem state with all three fields, so two models match only
 * when their entries match in order. BannerItem compares and hashes every one of its ten fields,
 * including those that have only setters.
 */
package com.cylavik.nc.home.agent.banner.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

import java.util.List;

/**
 * Banner 实体类
 */
public class BannerModel extends ListItem {
    private int position;
    private int spanCount;
    /**
     * May be null; equals treats a null list as different from an empty one.
     */
    private List<BannerItem> items;

    public int getPosition2() {
        return position;
    }

    public void setPosition2(int position) {
        this.position = position;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public List<BannerItem> getItems() {
        return items;
    }

    public void setItems(List<BannerItem> items) {
        this.items = items;
    }

    @Override
    protected Integer buildId() {
        // The id comes from the type alone, so every BannerModel reports the same id whatever its
        // items are.
        return HomeTypeEnum.TYPE_BANNER.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerModel)) return false;
        // Fields held by ListItem must also match before the banner fields are compared.
        if (!super.equals(o)) return false;

        BannerModel that = (BannerModel) o;

        if (position != that.position) return false;
        if (spanCount != that.spanCount) return false;
        // True when both lists are null or List.equals holds, which checks size and then each
        // BannerItem pairwise in order, so the same entries reordered count as different.
        return !(items != null ? !items.equals(that.items) : that.items != null);

    }



    @Override
    public int hashCode() {
        // Starts from the ListItem hash so it stays consistent with equals, which also defers to
        // the superclass.
        int result = super.hashCode();
        result = 31 * result + position;
        result = 31 * result + spanCount;
        // A null list contributes 0, matching equals treating two null lists as equal.
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    /**
     * Value object for one banner entry; only itemId, title and imageUrl can be read back, but all
     * ten fields take part in equals and hashCode.
     */
    public static class BannerItem {
        private String itemId;
        private String title;
        private String imageUrl;
        private int type;
        private long timestamp;
        private int sortIndex;
        private int duration;
        private String linkUrl;
        private String trackId;
        private String subtitle;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BannerItem)) return false;

            BannerItem that = (BannerItem) o;

            // Primitive fields are compared first, then each string with a null-safe check in
            // which two nulls count as equal.
            if (type != that.type) return false;
            if (timestamp != that.timestamp) return false;
            if (sortIndex != that.sortIndex) return false;
            if (duration != that.duration) return false;
            if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) return false;
            if (title != null ? !title.equals(that.title) : that.title != null) return false;
            if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
            if (linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null) return false;
            if (trackId != null ? !trackId.equals(that.trackId) : that.trackId != null) return false;
            return !(subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null);

        }

        @Override
        public int hashCode() {
            // Mixes in each field with a multiply-by-31 chain, in declaration order, with null
            // strings contributing 0.
            int result = itemId != null ? itemId.hashCode() : 0;
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
            result = 31 * result + type;
            // Folds the 64-bit timestamp into 32 bits by XORing its halves, e.g. timestamp
            // 0x100000002 gives 1 ^ 2 = 3.
            result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
            result = 31 * result + sortIndex;
            result = 31 * result + duration;
            result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
            result = 31 * result + (trackId != null ? trackId.hashCode() : 0);
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            return result;
        }
    }
}
