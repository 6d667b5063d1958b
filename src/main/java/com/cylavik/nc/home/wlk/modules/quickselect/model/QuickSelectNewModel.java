/*
 * Home list item for one quick-select tile with title, link, image URL and subtitle, typed by
 * TYPE_QUICK_SELECT_WLK. Equality first requires the base model to match and then compares the
 * four strings null-safely; hashCode mixes the same fields on top of the base hash, so equal
 * objects hash alike.
 */
package com.cylavik.nc.home.wlk.modules.quickselect.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

public class QuickSelectNewModel extends BaseHomeItemModel {
    public String title;
    public String link;
    public String imageUrl;
    public String subtitle;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_QUICK_SELECT_WLK.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuickSelectNewModel)) return false;
        // Fields compared by BaseHomeItemModel must match before any of this class's strings are
        // checked.
        if (!super.equals(o)) return false;

        QuickSelectNewModel that = (QuickSelectNewModel) o;

        // Each line returns false as soon as one side is null and the other is not, or both are
        // non-null and differ.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        if (link != null ? !link.equals(that.link) : that.link != null) return false;
        return subtitle != null ? subtitle.equals(that.subtitle) : that.subtitle == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        return result;
    }
}
