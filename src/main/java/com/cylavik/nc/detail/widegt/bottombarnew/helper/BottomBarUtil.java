/*
 * Static helpers that style bottom-bar views from color strings and show an order-status dialog on
 * the top activity. Colors go through Color.parseColor. A string it rejects is logged at verbose
 * level, and that color is not applied.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.helper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.network.model.OrderStatusModel;

import common.core.mvvm.view.activity.BaseActivity;

import tech.cylavik.component.log.GLog;

/**
 * bottom bar Util
 *
 */
public class BottomBarUtil {
	public static void setViewBackgroundColor(View view, String colorString) {
		// A null view or an empty string does nothing.
		if (view != null && !TextUtils.isEmpty(colorString)) {
			try {
				view.setBackgroundColor(Color.parseColor(colorString));
			} catch (Exception e) {
				GLog.v("BottomBarUtil", e.getMessage());
			}
		}
	}

	public static void setTextViewColor(TextView view, String colorString) {
		if (view != null && !TextUtils.isEmpty(colorString)) {
			try {
				view.setTextColor(Color.parseColor(colorString));
			} catch (Exception e) {
				GLog.v("BottomBarUtil", e.getMessage());
			}
		}
	}

	public static void showOrderStatusDialog(OrderStatusModel.DialogBean dialog) {
		// The dialog needs a live top activity to host it; otherwise nothing is shown.
		if (BaseActivity.getTopActivity() == null || BaseActivity.getTopActivity().isFinishing()) {
			return;
		}
		if (dialog == null) {
			return;
		}
		// Each button opens its own link through DirectManager when tapped.
		new SimpleDialog.Builder(BaseActivity.getTopActivity())
				.setType(2)
				.setTitle(dialog.title).setMessage(dialog.message)
				.setPositiveButton(dialog.posTitle, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DirectManager.getInstance().openUri(dialog.posLink);
					}
				})
				.setNegativeButton(dialog.navTitle, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DirectManager.getInstance().openUri(dialog.navLink);
					}
				}).build().show();
	}

	public static void setGradientBackground(View view, String gradientType, String cornerType, String startColor, String endColor, int gradientAngle, float[] radii) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		// Any gradientType other than "linear" gives a solid fill from startColor alone; endColor
		// and gradientAngle are then ignored.
		if ("linear".equals(gradientType)) {//线性渐变
			// 设置渐变方式.
			drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
			// 设置渐变颜色
			try {
				// If either color fails to parse, no colors are set, but the orientation below
				// still is.
				drawable.setColors(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
			} catch (Exception e) {
				GLog.v("BottomBarUtil", e.getMessage());
			}
			// The angle is taken mod 360 and bucketed into 45-degree steps. For example, 100 gives
			// BR_TL, 405 reduces to 45 and gives BL_TR, and zero, negative results and anything
			// above 315 give LEFT_RIGHT.
			drawable.setOrientation(
					gradientAngle % 360 <= 0
							? GradientDrawable.Orientation.LEFT_RIGHT
							: gradientAngle % 360 <= 45
							? GradientDrawable.Orientation.BL_TR
							: gradientAngle % 360 <= 90
							? GradientDrawable.Orientation.BOTTOM_TOP
							: gradientAngle % 360 <= 135
							? GradientDrawable.Orientation.BR_TL
							: gradientAngle % 360 <= 180
							? GradientDrawable.Orientation.RIGHT_LEFT
							: gradientAngle % 360 <= 225
							? GradientDrawable.Orientation.TR_BL
							: gradientAngle % 360 <= 270
							? GradientDrawable.Orientation.TOP_BOTTOM
							: gradientAngle % 360 <= 315
							? GradientDrawable.Orientation.TL_BR
							: GradientDrawable.Orientation.LEFT_RIGHT
			);
		} else {//纯色
			try {
				drawable.setColor(Color.parseColor(startColor));
			} catch (Exception e) {
				GLog.v("BottomBarUtil", e.getMessage());
			}

		}

		// Other corner types leave the corners square.
		if ("radius".equals(cornerType)) {//圆角
			drawable.setCornerRadii(radii);
		}

		// Replaces the view's current background with the new drawable.
		view.setBackground(drawable);
	}
}
