/*
 * Sets a view's top margin to 0 when needGradient is true, otherwise to the
 * nc_core_home_gradient_title_content_margin dimension. The view's params must be
 * RelativeLayout.LayoutParams.
 */
package com.cylavik.nc.core.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.cylavik.nc.core.R;

public class HomeFragmentBindingAdapter {

    @BindingAdapter(value = {"needGradient"})
    public static void setGradientTitleMargin(View view, boolean needGradient) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int h = needGradient ? 0 : view.getContext().getResources().getDimensionPixelSize(R.dimen.nc_core_home_gradient_title_content_margin);
        // Skips setLayoutParams when the margin is already right, which avoids a needless
        // relayout.
        if (h != params.topMargin) {
            params.setMargins(params.leftMargin, h, params.rightMargin, params.bottomMargin);
            view.setLayoutParams(params);
        }
    }
}
