/*
 * Builds a bottom-bar button as a vertical LinearLayout holding a bold title and an optional
 * smaller subtitle, on a solid or gradient background with per-corner radii taken from the button
 * bean. It replaces LongButton's drawing entirely. There is no circle or rect branch and no
 * bindMti call here, while getView, clicks, action matching and popups come from LongButton. Size
 * and margins come from the parent bar: width and side margins are fractions of the parent width,
 * and top and bottom margins are percentages of the parent height.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.button;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;

public class CustomerButton<VH extends BottomBarButtonViewModel> extends
		LongButton<VH> {

	public CustomerButton(Context context) {
		super(context);
	}

	@Override
	public void drawButton() {
		// Without a view model, its bean, a parent or the parent's container, nothing is drawn and
		// rootView keeps whatever it held before.
		if (mViewModel == null || mViewModel.getData() == null || parent == null ||
				parent.getParentContainer() == null) {
			return;
		}
		Misc.BtnListBean bean = mViewModel.getData();

		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setGravity(Gravity.CENTER);

		TextView title = new TextView(context);
		title.setEnabled(true);
		title.setText(bean.title);
		title.setMaxLines(1);
		title.setGravity(Gravity.CENTER);
		title.setTypeface(Typeface.DEFAULT_BOLD);
		BottomBarUtil.setTextViewColor(title, bean.title_color);
		linearLayout.addView(title);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

		// Null and "" both skip the subtitle, leaving the title alone and centered. The subtitle
		// uses sub_title_color, separate from title_color.
		if (!TextUtils.isEmpty(bean.subTitle)) {
			TextView subTitle = new TextView(context);
			subTitle.setEnabled(true);
			subTitle.setText(bean.subTitle);
			subTitle.setMaxLines(1);
			subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			subTitle.setGravity(Gravity.CENTER);
			BottomBarUtil.setTextViewColor(subTitle, bean.sub_title_color);
			linearLayout.addView(subTitle);
		}

		// Each corner radius is converted with dpToPx. Each one appears twice in the eight-value
		// array below, in top-left, top-right, bottom-right, bottom-left order.
		float topLeft = DisplayUtil.dpToPx(bean.topLeftCornerRadius);
		float topRigh = DisplayUtil.dpToPx(bean.topRightCornerRadius);
		float bottomRigh = DisplayUtil.dpToPx(bean.bottomRightCornerRadius);
		float bottomLeft = DisplayUtil.dpToPx(bean.bottomLeftCornerRadius);

		// a linear gradient starts from startColor, otherwise the plain background color is used
		BottomBarUtil.setGradientBackground(linearLayout, bean.gradientType,
				bean.cornerType, "linear".equals(bean.gradientType) ? bean.startColor : bean.bg_color,
				bean.endColor, bean.gradientAngel,
				new float[]{topLeft, topLeft, topRigh, topRigh, bottomRigh,
						bottomRigh, bottomLeft, bottomLeft});
		// The cast truncates: a parent width of 1080 with scale 0.25 gives 270 px, and scale 0.3
		// gives 324 px.
		int materialWidth = (int) (parent.getParentWidth() * bean.scale);
		LinearLayout.LayoutParams linearLayoutParams =
				new LinearLayout.LayoutParams(materialWidth, ViewGroup.LayoutParams.MATCH_PARENT);
		linearLayoutParams.leftMargin = (int) (parent.getParentWidth() * bean.leftMarginScaleValue);
		linearLayoutParams.rightMargin = (int) (parent.getParentWidth() * bean.rightMarginScaleValue);
		// The double cast keeps the division in floating point, so a percent of 15 becomes 0.15
		// rather than 0. With a parent height of 160, that gives a 24 px margin.
		linearLayoutParams.topMargin =
				(int) (parent.getParentHeight() * (((double) bean.topMarginPercent) / 100));
		linearLayoutParams.bottomMargin =
				(int) (parent.getParentHeight() * (((double) bean.bottomMarginPercent) / 100));
		linearLayout.setLayoutParams(linearLayoutParams);

		// rootView is assigned only after the layout params are set, so getView never sees a
		// partly configured view from this method.
		rootView = linearLayout;
	}

	@Override
	public View getView() {
		return rootView;
	}

}
