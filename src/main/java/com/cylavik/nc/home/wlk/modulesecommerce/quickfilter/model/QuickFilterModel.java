/*
 * Holds one quick-filter block of the home feed, read from JSON with Gson, as a grid of entries: a
 * list of rows, where each row is a list of items. The views call equals on this model and on its
 * items to skip re-rendering when the same content arrives again. createType tags the block with
 * the quick-filter home type code.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.wlk.modules.quickselect.model.NetQuickSelectModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;
import java.util.Objects;

public class QuickFilterModel extends BaseHomeItemModel {
    /**
     * Outer list is rows and inner lists are the cells of one row; Gson leaves it null when the
     * key is absent.
     */
    @SerializedName("list")
    private List<List<QuickFilterItemModel>> list;

    public List<List<QuickFilterItemModel>> getList() {
        return list;
    }

    public static class QuickFilterItemModel {
        @SerializedName("text")
        private String text;
        @SerializedName("link")
        private String link;
        @SerializedName("mti")
        private MTIModel mti;
        @SerializedName("bgUrl")
        private String bgUrl;
        @SerializedName("bubble")
        public NetQuickSelectModel.Bubble bubble;

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }

        public NetQuickSelectModel.Bubble getBubble() {
            return bubble;
        }

        public MTIModel getMti() {
            return mti;
        }

        /**
         * mti is not compared, so two items that differ only in mti are equal, and the item view
         * keeps the one it bound first.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QuickFilterItemModel)) {
                return false;
            }
            QuickFilterItemModel that = (QuickFilterItemModel) o;
            return Objects.equals(text, that.text)
                    && Objects.equals(link, that.link)
                    && Objects.equals(bgUrl, that.bgUrl)
                    && Objects.equals(bubble, that.bubble);
        }

        @Override
        public int hashCode() {
            // Uses the same four fields as equals with the usual 31 multiplier, so equal items
            // always hash alike; a null field counts as 0.
            int result = text != null ? text.hashCode() : 0;
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (bgUrl != null ? bgUrl.hashCode() : 0);
            result = 31 * result + (bubble != null ? bubble.hashCode() : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickFilterModel)) {
            return false;
        }
        QuickFilterModel that = (QuickFilterModel) o;
        // List.equals compares nested rows element by element, delegating to the item equals
        // above, so order matters.
        return Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return list != null ? list.hashCode() : 0;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_QUICK_FILTER.getType();
    }
}
