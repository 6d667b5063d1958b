/*
 * Inflates a data-bound item layout into a FrameLayout, exposes its binding, and intercepts every
 * touch so the inflated children never react to input.
 */
package com.cylavik.nc.detail.weex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceIncludeBinding;

public class FullPriceItemView extends FrameLayout {
    private NcDetailItemFullPriceIncludeBinding binding;

    public FullPriceItemView(Context context) {
        super(context);
        initBinding(context);
    }

    public FullPriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public FullPriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }


    private void initBinding(Context context) {
        // The inflated root is attached as this view's child; the binding kept here is the only
        // handle getBinding offers to its fields.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.nc_detail_item_full_price_include,
                this, true);
    }

    public NcDetailItemFullPriceIncludeBinding getBinding() {
        return binding;
    }

    /**
     * Returning true for every event, ACTION_DOWN included, sends the whole gesture to this view's
     * own onTouchEvent instead of to any child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
