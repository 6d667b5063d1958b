/*
 * Fixed spacer for the home page. Its full-width size comes from the home_margin_top dimension and
 * its background from the fill_background color, both set once in the constructor. All cell
 * callbacks are empty, so bound data never changes it.
 */
package com.cylavik.newcar.modules.home.agent.base.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;

/**
 * 大首页增加的margin-top
 */
public class HomeMarginTopView extends BaseFrameLayout implements CellBindable {


    public HomeMarginTopView(@NonNull Context context) {
        super(context);
        initView();
    }

    public HomeMarginTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeMarginTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The cast truncates fractional pixels; for example, 12.75 becomes 12.
        int viewHeight = (int) ResourceUtil.getDimension(R.dimen.home_margin_top);
        // LayoutParams resolves to FrameLayout.LayoutParams because the class extends FrameLayout.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, viewHeight));
        setBackgroundColor(ResourceUtil.getColor(R.color.fill_background));
    }

    /**
     * Nothing to bind; the spacer has no data.
     */
    @Override
    public void setItemData(Object data) {

    }

    @Override
    public void cellInited(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {

    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
