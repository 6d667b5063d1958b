/*
 * Null-safe setters for a TagView: each forwards one value only when both the view and the value
 * are present, so a null or empty string leaves the view as it was.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.text.TextUtils;

import com.cylavik.nc.detail.widegt.video.TagView;

public class TagViewUtils {

	public static final void setBackground(TagView view, String url) {
		if (view == null || TextUtils.isEmpty(url)) {
			return;
		}
		view.setBackgroundUrl(url);
	}

	public static final void setTextColor(TagView view, String colorHex) {
		if (view == null || TextUtils.isEmpty(colorHex)) {
			return;
		}
		view.setTextColor(colorHex);
	}

	public static final void setTopText(TagView view, String text) {
		if (view == null || TextUtils.isEmpty(text)) {
			return;
		}
		view.setTopText(text);
	}

	public static final void setBottomText(TagView view, String text) {
		if (view == null || TextUtils.isEmpty(text)) {
			return;
		}
		view.setBottomText(text);
	}
}
