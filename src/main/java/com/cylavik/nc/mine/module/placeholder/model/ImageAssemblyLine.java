/*
 * Supplies an image placeholder to PlaceholderAssemblyLine: getStyle wraps the drawable id in a
 * PlaceholderImage, and getFragmentClass names PlaceholderImageFragment to display it.
 */
package com.cylavik.nc.mine.module.placeholder.model;

import android.content.Context;

import com.cylavik.nc.mine.module.placeholder.view.PlaceholderImageFragment;

import java.io.Serializable;

public class ImageAssemblyLine extends PlaceholderAssemblyLine {

    /*
     * 标识图片的drawable
     */
    private int localResource;

    public ImageAssemblyLine(Context context, int localResource) {
        super(context);
        this.localResource = localResource;
    }

    @Override
    public Serializable getStyle() {
        return createPlaceholderImage();
    }

    /**
     * 生成占位Image实体
     */
    public PlaceholderImage createPlaceholderImage() {
        // A negative id yields null, so createFragmentData builds no style bundle and the fragment
        // gets no style.
        if (localResource < 0) {
            return null;
        }
        return new PlaceholderImage(localResource);
    }

    @Override
    public Class<PlaceholderImageFragment> getFragmentClass() {
        return PlaceholderImageFragment.class;
    }
}
