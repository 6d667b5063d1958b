/*
 * Holds one home-feed item made of a list of live entries, with its id fixed by the live item
 * type. Each nested entry carries a live's cover, links, status, start time, counts, ids, title
 * and position, plus tracking parameters. Banner equality rests on the base class, sort order,
 * page number and the entry list, and the list compares its entries field by field, in order.
 */
package com.cylavik.nc.home.agent.live.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.TrackParams;

import java.util.List;

/**
 * 直播返回实体类
 */
public class LiveBannerItem extends ListItem {
    private int sortOrder;
    private int pageNum;
    private List<LiveInfo> items;


    public List<LiveInfo> getItems() {
        return items;
    }

    public void setItems(List<LiveInfo> items) {
        this.items = items;
    }

    /**
     * 构建item的id
     */
    @Override
    protected Integer buildId() {
        // The id is the same for every banner, whatever its entries.
        return HomeTypeEnum.TYPE_LIVE_ITEM.getType();
    }

    /**
     * One live entry: LiveTracker opens the room by its ids when status is -1 and opens jumpUrl
     * otherwise, and LiveAdapter copies the title, cover, link, status, view count and index into
     * the cell.
     */
    public static class LiveInfo {
        /**
         * Tracking parameters travel with the entry but are left out of equals and hashCode.
         */
        private TrackParams trackInfo;
        private String coverUrl;
        private String jumpUrl;
        private String shareUrl;
        private int status;
        private long startTime;
        private int viewCount;
        private int likeCount;
        private String roomId;
        private String liveId;
        private String title;
        /**
         * Shown by the cell as its sort index; it counts in equals but not in hashCode, which
         * stays consistent because equal entries still hash alike.
         */
        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }


        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public TrackParams getTrackInfo() {
            return trackInfo;
        }

        public void setTrackInfo(TrackParams trackInfo) {
            this.trackInfo = trackInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LiveInfo)) return false;

            LiveInfo info = (LiveInfo) o;

            if (status != info.status) return false;
            if (startTime != info.startTime) return false;
            if (viewCount != info.viewCount) return false;
            if (likeCount != info.likeCount) return false;
            // Each string field treats two nulls as equal and a null against a non-null as
            // different.
            if (coverUrl != null ? !coverUrl.equals(info.coverUrl) : info.coverUrl != null)
                return false;
            if (jumpUrl != null ? !jumpUrl.equals(info.jumpUrl) : info.jumpUrl != null)
                return false;
            if (shareUrl != null ? !shareUrl.equals(info.shareUrl) : info.shareUrl != null)
                return false;
            if (roomId != null ? !roomId.equals(info.roomId) : info.roomId != null) return false;
            if (liveId != null ? !liveId.equals(info.liveId) : info.liveId != null) return false;
            if (index != info.index) return false;
            return title != null ? title.equals(info.title) : info.title == null;

        }

        @Override
        public int hashCode() {
            // Starts from the cover hash and multiplies by 31 before adding each following field,
            // so the same values placed in different fields give a different hash.
            int result = coverUrl != null ? coverUrl.hashCode() : 0;
            result = 31 * result + (jumpUrl != null ? jumpUrl.hashCode() : 0);
            result = 31 * result + (shareUrl != null ? shareUrl.hashCode() : 0);
            result = 31 * result + status;
            // startTime is folded into an int by XORing its high and low 32 bits; for 4294967297,
            // which is 2^32 + 1, the XOR gives 2^32, and the int cast keeps its low bits, 0.
            result = 31 * result + (int) (startTime ^ (startTime >>> 32));
            result = 31 * result + viewCount;
            result = 31 * result + likeCount;
            result = 31 * result + (roomId != null ? roomId.hashCode() : 0);
            result = 31 * result + (liveId != null ? liveId.hashCode() : 0);
            result = 31 * result + (title != null ? title.hashCode() : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveBannerItem)) return false;
        // The base class decides first, so its own fields must match before sort order, page
        // number and entries are compared.
        if (!super.equals(o)) return false;

        LiveBannerItem that = (LiveBannerItem) o;

        if (sortOrder != that.sortOrder) return false;
        if (pageNum != that.pageNum) return false;
        // List equality compares entries pairwise in order using LiveInfo.equals, so the same
        // entries in another order make the banners unequal.
        return items != null ? items.equals(that.items) : that.items == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + sortOrder;
        result = 31 * result + pageNum;
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }
}
