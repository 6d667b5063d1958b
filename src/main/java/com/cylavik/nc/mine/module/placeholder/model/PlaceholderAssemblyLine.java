/*
 * Builds the FragmentData for showing a placeholder fragment. Subclasses choose the fragment class
 * and the Serializable style, and createFragmentData pairs the class with the page key and stores
 * the style in a Bundle under PlaceholderFragment.EXTRA_STYLE, where getPlaceholderModel reads it
 * back.
 */
package com.cylavik.nc.mine.module.placeholder.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.mine.module.placeholder.view.PlaceholderFragment;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.io.Serializable;

/**
 * 生成Fragment所需相关数据的工具类
 *
 * @param <T> 样式Model
 * @param <F> Fragment
 */
public abstract class PlaceholderAssemblyLine<T extends Serializable, F extends PlaceholderFragment<T>> {

    private final Context context;

    public PlaceholderAssemblyLine(Context context) {
        this.context = context;
    }

    /**
     * 创建PlaceholderFragment所需的数据:包括Fragment Class，样式Model
     */
    public FragmentData createFragmentData(String pageKey) {
        // An empty or null page key gives null instead of FragmentData.
        if (TextUtils.isEmpty(pageKey)) {
            return null;
        }
        FragmentData fragmentData = new FragmentData(getFragmentClass(), pageKey);
        T style = getStyle();
        // With a null style no Bundle is passed on, and the fragment then reads a null style.
        if (style != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(PlaceholderFragment.EXTRA_STYLE, style);
            fragmentData.a(bundle);
        }
        return fragmentData;
    }

    /**
     * 生成占位Fragment所需的样式Model
     */
    public abstract T getStyle();

    public abstract Class<F> getFragmentClass();
}
