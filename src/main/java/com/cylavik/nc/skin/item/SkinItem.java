/*
 * Pairs one view with the skin attributes to apply to it.
 */
package com.cylavik.nc.skin.item;

import android.view.View;

import com.cylavik.nc.skin.attr.SkinAttr;
import com.cylavik.nc.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SkinItem {
    public View view;
    public List<SkinAttr> attrs = new ArrayList<>();

    /**
     * Applies every attribute to this same view in list order, so a later attribute setting the
     * same property overrides an earlier one.
     */
    public void applyAll() {
        if (CommonUtils.isEmpty(attrs)) {
            return;
        }
        for (SkinAttr at : attrs) {
            at.apply(view);
        }
    }

    public void reset() {
        if (CommonUtils.isEmpty(attrs)) {
            return;
        }
        for (SkinAttr at : attrs) {
        }
    }

    @Override
    public String toString() {
        return "SkinItem [view=" + view.getClass().getSimpleName() + ", attrs=" + attrs + "]";
    }
}
