/*
 * Hosts a data-bound header layout inside a FrameLayout; each of the three constructors calls
 * initBinding, so the binding exists once construction returns and getBinding hands it to whoever
 * sets the header's data.
 */
package com.cylavik.nc.detail.weex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailComponentFullPriceHeaderBinding;

public class FullPriceHeaderView extends FrameLayout {
    private NcDetailComponentFullPriceHeaderBinding binding;

    public FullPriceHeaderView(Context context) {
        super(context);
        initBinding(context);
    }

    public FullPriceHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public FullPriceHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }


    private void initBinding(Context context) {
        // Because this view is the parent and attachToParent is true, the inflated root becomes
        // its child and the returned binding points at those views.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.nc_detail_component_full_price_header,
                this, true);
    }

    public NcDetailComponentFullPriceHeaderBinding getBinding() {
        return binding;
    }
}
