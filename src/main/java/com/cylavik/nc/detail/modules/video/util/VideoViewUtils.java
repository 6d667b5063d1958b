/*
 * Attaches tracking data to views through Mti and prepares exposure tags. track stores the page
 * key and the module, position and extras of TrackParams on a view. The expose methods build an
 * ExposureInfo from what Mti has stored on that view and tag the view with ExposureEngine only
 * when an info was built.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import java.util.Set;

import common.core.mvvm.model.TrackParams;

public class VideoViewUtils {

	/**
	 * Computed once when the class loads and reused by every track call.
	 */
	public static final String PAGE_KEY = PageKey.VIDEO_PAGE.getPageKeyCode();

	public static <V extends View> void track(V view, TrackParams params) {
		if (view == null || params == null) {
			return;
		}
		// A null view or null params skips tagging entirely.
		Mti.getInstance().setViewTags(view, PAGE_KEY, params.getModule(), params.getPosition(), params.getExtra());
	}

	public static <V extends View> void exposeView(V view) {
		ExposureInfo info = buildExposureInfo("", view);
		if (info != null) {
			ExposureEngine.tagExposure(view, info);
		}
	}

	public static <V extends View> void exposeCard(V view) {
		ExposureInfo info = buildExposureInfo("", view);
		if (info != null) {
			ExposureEngine.tagExposure(view, info);
		}
	}

	public static <V extends View> void exposeItem(V view) {
		ExposureInfo info = buildExposureInfo("", view);
		if (info != null) {
			ExposureEngine.tagExposure(view, info);
		}
	}

	public static <V extends View> void exposeWithTitle(V view, String title) {
		ExposureInfo info = buildExposureInfo("", view);
		if (info != null) {
			// Put after the extras are copied, so this title is the last value written for that
			// key.
			info.params.put("title", title);
			ExposureEngine.tagExposure(view, info);
		}
	}

	private static <V extends View> ExposureInfo buildExposureInfo(String eventId, V view) {
		// An empty event id yields null, which makes every caller skip tagging.
		if (TextUtils.isEmpty(eventId)) {
			return null;
		}
		ExposureInfo info = new ExposureInfo();
		info.eventId = eventId;
		String module = Mti.getInstance().getModuleId(view);
		String position = Mti.getInstance().getPosition(view);
		// Named extra but holds the view's page key, which buildMti receives as its first
		// argument.
		String extra = Mti.getInstance().getPageKey(view);
		JsonElement json = Mti.getInstance().getExtras(view);
		// The mti param needs both module and position; without them only the extras are copied.
		if (!TextUtils.isEmpty(module) && !TextUtils.isEmpty(position)) {
			addBaseParams(info, module, position, extra);
		}
		// Only a JSON object is copied; arrays, primitives and JSON null are ignored.
		if (json != null && !json.isJsonNull() && json.isJsonObject()) {
			addJsonParams(info, json);
		}
		return info;
	}

	private static void addBaseParams(ExposureInfo info, String module, String position, String extra) {
		// An empty result from buildMti leaves the mti key out.
		String mpe = Mti.getInstance().buildMti(extra, module, position);
		if (!TextUtils.isEmpty(mpe)) {
			info.params.put("mti", mpe);
		}
	}

	private static void addJsonParams(ExposureInfo info, JsonElement json) {
		if (info == null) {
			return;
		}
		JsonObject obj = json.getAsJsonObject();
		if (obj.size() == 0) {
			return;
		}
		Set<String> keySet = obj.keySet();
		for (String key : keySet) {
			// Empty keys and empty string values are dropped; values are read with getAsString,
			// which throws on a nested object.
			if (TextUtils.isEmpty(key)) {
				continue;
			}
			JsonElement element = obj.get(key);
			if (element == null) {
				continue;
			}
			String value = element.getAsString();
			if (!TextUtils.isEmpty(value)) {
				info.params.put(key, value);
			}
		}
	}
}
