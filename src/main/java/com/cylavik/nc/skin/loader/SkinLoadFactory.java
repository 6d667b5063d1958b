/*
 * Keeps a list of view and attribute registrations and applies skin attributes to those views.
 * Attributes are built through AttrFactory, applied as soon as they are registered, and reapplied
 * to every item with a non-null view on each applySkin call. resetSkin walks the same items and
 * calls each one's reset.
 */
package com.cylavik.nc.skin.loader;

import android.view.View;

import com.cylavik.nc.skin.attr.AttrFactory;
import com.cylavik.nc.skin.attr.AttrPair;
import com.cylavik.nc.skin.attr.SkinAttr;
import com.cylavik.nc.skin.item.SkinItem;
import com.cylavik.nc.core.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载管理皮肤的工厂
 */

public class SkinLoadFactory {
    private static String TAG = "SkinLoadFactory";

    /**
     * Grows with each registration; nothing in this class removes an item.
     */
    private List<SkinItem> items = new ArrayList<SkinItem>();


    /**
     * 应用皮肤
     */
    public void applySkin() {
        if (CommonUtils.isEmpty(items)) {
            return;
        }
        for (SkinItem mi : items) {
            if (mi.view == null) {
                continue;
            }
            mi.applyAll();
        }
    }

    /**
     * 还原皮肤
     */
    public void resetSkin() {
        if (CommonUtils.isEmpty(items)) {
            return;
        }
        for (SkinItem mi : items) {
            if (mi.view == null) {
                continue;
            }
            mi.reset();
        }
    }


    public void addItem(SkinItem item) {
        items.add(item);
    }

    public void addSkinAttr(View view, String name, String value) {
        SkinAttr mAttr = AttrFactory.create(name, value);
        if (mAttr == null) {
            return;
        }
        SkinItem mi = new SkinItem();
        mi.view = view;
        List<SkinAttr> mAttrs = new ArrayList<SkinAttr>();
        mAttrs.add(mAttr);
        mi.attrs = mAttrs;
        // Applied at once on registration, then kept for later applySkin calls. An unsupported
        // name registers nothing.
        mi.applyAll();
        addItem(mi);
    }

    /**
     * Pairs AttrFactory does not handle are dropped; the item is still registered even if none
     * remain, and applying it then has no effect.
     */
    public void addSkinAttrs(View view, List<AttrPair> attrs) {
        List<SkinAttr> mAttrs = new ArrayList<>();
        SkinItem mi = new SkinItem();
        mi.view = view;
        for (AttrPair attrPair : attrs) {
            SkinAttr skinAttr = AttrFactory.create(attrPair.name, attrPair.value);
            if (skinAttr != null) {
                mAttrs.add(skinAttr);
            }
        }
        mi.attrs = mAttrs;
        // Applied right away, as in addSkinAttr, before being kept for later applySkin calls.
        mi.applyAll();
        addItem(mi);
    }
}
