/*
 * Base for placeholder fragments shown while page content is not loaded. onCreateViewIpl inflates
 * the subclass layout from getPlaceholderView, reads the style Model from the arguments under
 * EXTRA_STYLE, and hands both to attachStyleToView. Helpers find child views of the inflated root
 * and build solid GradientDrawable shapes for styling.
 */
package com.cylavik.nc.mine.module.placeholder.view;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.IViewModel;

/**
 * 页面内容未加载时，展示的占位Fragment
 *
 * @param <Model> 占位样式 不同类型的占位Fragment需重写☆getPlaceholderModel()方法：获取方式不同
 */
public abstract class PlaceholderFragment<Model> extends RawFragment {

    /**
     * Argument key shared with PlaceholderAssemblyLine, which writes the style under it.
     */
    public static final String EXTRA_STYLE = "extra_placeholder_style";

    /**
     * Root of the inflated placeholder layout; null until onCreateViewIpl runs.
     */
    private View decorView;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        decorView = inflater.inflate(getPlaceholderView(), container, false);
        // The style may be null, so attachStyleToView implementations must accept a null Model.
        Model style = getPlaceholderModel();

        attachStyleToView(decorView, style);
        return decorView;
    }

    public Model getPlaceholderModel() {
        Model model = null;
        Bundle arguments = getArguments();
        // Null when there are no arguments or they lack the key.
        if (arguments != null && arguments.containsKey(EXTRA_STYLE)) {
            model = (Model) arguments.getSerializable(EXTRA_STYLE);
        }
        return model;
    }

    /**
     * 获取View  智能判空
     */
    public <V extends View> V findView(int id) {
        // Returns null if called before the view is inflated.
        return decorView == null ? null : (V) decorView.findViewById(id);
    }

    /**
     * 获取Shape  默认SOLID
     */
    public GradientDrawable createShape(int shape, int color, float cornerRadius) {
        GradientDrawable shape0 = new GradientDrawable();
        // Only a fill color is set, with no stroke, so the shape is solid.
        shape0.setShape(shape);
        shape0.setCornerRadius(cornerRadius);
        shape0.setColor(color);
        return shape0;
    }

    /**
     * 获取圆角矩形Shape  默认SOLID
     */
    public GradientDrawable createRoundRectShape(int color, float cornerRadius) {
        return createShape(GradientDrawable.RECTANGLE, color, cornerRadius);
    }

    /**
     * 获取
     *
     * @return 占位内容的layoutRes
     */
    public abstract int getPlaceholderView();

    /**
     * 在layoutId为getPlaceholderView()的View中填充样式内容
     *
     * @param decorView 装饰View
     * @param style     样式Model
     */
    public abstract void attachStyleToView(View decorView, Model style);

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected IViewModel onCreateTopViewModel() {
        return null;
    }
}
