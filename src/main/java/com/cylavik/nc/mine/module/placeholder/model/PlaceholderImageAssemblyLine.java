/*
 * Supplies a placeholder drawn from a local image resource: the parent assembly line asks it for
 * the fragment class to show and for a serializable style, which here is a PlaceholderImage
 * wrapping the resource id.
 */
package com.cylavik.nc.mine.module.placeholder.model;

import android.content.Context;

import com.cylavik.nc.mine.module.placeholder.view.PlaceholderImageFragment;

import java.io.Serializable;

/**
 * 本地图片占位装配流水线
 */
public class PlaceholderImageAssemblyLine extends PlaceholderAssemblyLine {

    private int resId;

    public PlaceholderImageAssemblyLine(Context context, int resId) {
        super(context);
        this.resId = resId;
    }

    @Override
    public Class<PlaceholderImageFragment> getFragmentClass() {
        return PlaceholderImageFragment.class;
    }

    @Override
    public Serializable getStyle() {
        return createPlaceholderImage();
    }

    public PlaceholderImage createPlaceholderImage() {
        // A negative resId gives no image, so getStyle also returns null; zero still produces a
        // PlaceholderImage.
        if (resId < 0) return null;
        return new PlaceholderImage(resId);
    }
}
