/*
 * Vertical LinearLayout holding two TextViews, a title on top and a value below, both filled from
 * a price item's HTML strings through TextViewBindingAdapter.setHtml.
 */
package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.TypeFaceUtils;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

/**
 * description: 价格元素，标题与数值上下排列
 */
public class PriceItemView extends LinearLayout {

    private TextView topTextView;
    private TextView bottomTextView;

    public PriceItemView(Context context) {
        super(context);
        initViews(context, null);
    }

    public PriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public PriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Every constructor ends here, so both children always exist before bindPriceItem can run.
     */
    private void initViews(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Both children are built from the AttributeSet passed to this layout, so text attributes
        // declared on it are read by each child as well.
        topTextView = new TextView(context, attrs);
        bottomTextView = new TextView(context, attrs);
        // If the typeface cannot be loaded, the value keeps the default typeface.
        Typeface typeface = TypeFaceUtils.loadTypeface(getContext(), "DIN-Medium.otf");
        if (null != typeface) {
            bottomTextView.setTypeface(typeface);
        }
        this.addView(topTextView);
        this.addView(bottomTextView);
    }

    public void bindPriceItem(HeaderTextModel.ActivityPriceInfo.PriceItem priceItem) {
        // A null item leaves whatever text was bound before.
        if (null == priceItem) {
            return;
        }
        TextViewBindingAdapter.setHtml(topTextView, priceItem.title);
        TextViewBindingAdapter.setHtml(bottomTextView, priceItem.value);
    }
}
