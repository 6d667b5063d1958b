/*
 * Wraps one data-bound layout in a FrameLayout: every constructor, including those the XML
 * inflater calls, runs initBinding, which inflates the layout under this view and keeps the
 * generated binding for callers to fill through getBinding.
 */
package com.cylavik.nc.detail.weex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailWeexComponentFinanceItemBinding;

public class FinanceStageItemView extends FrameLayout {
    private NcDetailWeexComponentFinanceItemBinding binding;

    public FinanceStageItemView(Context context) {
        super(context);
        initBinding(context);
    }

    public FinanceStageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public FinanceStageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }


    private void initBinding(Context context) {
        // Passing attachToParent true adds the layout root as this view's child, so no separate
        // addView is needed.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.nc_detail_weex_component_finance_item,
                this, true);
    }

    public NcDetailWeexComponentFinanceItemBinding getBinding() {
        return binding;
    }
}
