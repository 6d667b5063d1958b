package com.cylavik.nc.home.wlk.modulesecommerce.userarea.module;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;
import java.util.Objects;

/**
 * Body of the e-commerce home's "userArea" module: a row of entries, each a title (type 0), a
 * car (type 1) or a question (type 2) that opens its link.
 */
public class UserAreaModule extends BaseHomeItemModel {

    @SerializedName("items")
    private List<UserAreaItemModule> items;

    public List<UserAreaItemModule> getItems() {
        return items;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_USER_AREA.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        return Objects.equals(items, ((UserAreaModule) o).items);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(items);
    }

    /**
     * One entry of the user area.
     */
    public static class UserAreaItemModule {
        @SerializedName("type")
        private int type;

        @SerializedName("title")
        private String title;

        @SerializedName("subTitle")
        private String subTitle;

        @SerializedName("image")
        private String image;

        @SerializedName("link")
        private String link;

        @SerializedName("mti")
        private MTIModel mti;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public MTIModel getMti() {
            return mti;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            UserAreaItemModule that = (UserAreaItemModule) o;
            return type == that.type && Objects.equals(title, that.title)
                    && Objects.equals(subTitle, that.subTitle) && Objects.equals(image, that.image)
                    && Objects.equals(link, that.link);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, title, subTitle, image, link);
        }
    }
}
