/*
 * List item for one quick select entry, holding public title, image URL, link and bubble text
 * fields. Its equals and hashCode extend the ListItem versions with these four fields, so equal
 * items produce equal hashes.
 */
package com.cylavik.nc.home.wlk.modules.quickselect.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

public class WLKQuickSelectItem extends ListItem {

    /**
     * QuickSelectClickHandler passes this title, together with link, to the URL dispatcher on
     * click.
     */
    public String title;
    public String imageUrl;
    public String link;
    public String bubbleText;

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_QUICK_SELECT_WLK.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check lets subclasses compare as equal. The base equals must pass before
        // the four fields are compared, and each field comparison is null-safe, so two nulls
        // match.
        if (!(o instanceof WLKQuickSelectItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WLKQuickSelectItem wlkQuickSelectItemNewBinding = (WLKQuickSelectItem) o;
        if (title != null ? !title.equals(wlkQuickSelectItemNewBinding.title) : wlkQuickSelectItemNewBinding.title != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(wlkQuickSelectItemNewBinding.imageUrl) : wlkQuickSelectItemNewBinding.imageUrl != null) {
            return false;
        }
        if (link != null ? !link.equals(wlkQuickSelectItemNewBinding.link) : wlkQuickSelectItemNewBinding.link != null) {
            return false;
        }
        return bubbleText != null ? bubbleText.equals(wlkQuickSelectItemNewBinding.bubbleText) : wlkQuickSelectItemNewBinding.bubbleText == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with multiplier 31, with null counting
        // as 0. For example, if all four fields are null, the result is the base hash times 923521
        // (31 to the fourth), wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (bubbleText != null ? bubbleText.hashCode() : 0);
        return result;
    }
}
