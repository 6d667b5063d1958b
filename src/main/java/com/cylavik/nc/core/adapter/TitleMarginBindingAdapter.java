/*
 * Sets a view's top margin to zero under a transparent title bar and to a dimension resource
 * otherwise.
 */
package com.cylavik.nc.core.adapter;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.R;

/**
 * 标题的margin
 */

public class TitleMarginBindingAdapter {

	@BindingAdapter("isTitleBarTransparent")
	public static void setTitleTopMargin(View view, boolean isTitleBarTransparent) {
		// The cast requires a RelativeLayout parent; any other layout params type throws
		// ClassCastException.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		int margin;
		if (isTitleBarTransparent) {
			margin = 0;
		} else {
			margin = view.getContext().getResources().getDimensionPixelSize(R.dimen.nc_core_home_gradient_title_content_margin);
		}
		// setLayoutParams is skipped when the margin is unchanged, avoiding a needless relayout.
		if (margin != layoutParams.topMargin) {
			layoutParams.setMargins(layoutParams.leftMargin, margin,
					layoutParams.rightMargin, layoutParams.bottomMargin);
			view.setLayoutParams(layoutParams);
		}
	}
}
