/*
 * Wraps the system clipboard for reading, replacing and clearing its primary clip, with one lazily
 * created instance held by SingletonHolder. When first built, the instance captures the
 * application context of BaseActivity's top activity and keeps it. If no activity was on top at
 * that moment, the manager stays null, and every method then does nothing or returns an empty
 * string.
 */
package com.cylavik.nc.core.clipboardcommand;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import common.core.mvvm.view.activity.BaseActivity;

import tech.cylavik.component.log.GLog;

public class ClipboardUtils {

	private ClipboardManager clipboardManager;// 剪贴板管理者
	private Context context;// 上下文

	private ClipboardUtils() {
		BaseActivity topActivity = BaseActivity.getTopActivity();
		if (topActivity != null) {
			this.context = topActivity.getApplicationContext();
		}
		if (this.context != null) {
			clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		}
	}

	public static ClipboardUtils getInstance() {
		// The holder class is loaded only on the first call here, so the constructor runs at that
		// point and exactly once.
		return SingletonHolder.instance;
	}

	public void setClipData(ClipData clipData) {
		if (clipboardManager == null) {
			return;
		}
		clipboardManager.setPrimaryClip(clipData);
	}

	public void clearClipboard() {
		if (clipboardManager == null) {
			return;
		}
		try {
			// Clears the clipboard by overwriting it with an unlabelled empty text clip.
			ClipData mClipData = ClipData.newPlainText(null, "");
			clipboardManager.setPrimaryClip(mClipData);
		} catch (Exception e) {
			e.printStackTrace();
			GLog.e("ClipboardUtils", "clearClipboard error, " + e.getMessage());
		}
	}

	public String getClipboardContent() {
		String clipboardStr = "";
		try {
			if (clipboardManager != null && context != null && clipboardManager.hasPrimaryClip()) {
				ClipData clipData = clipboardManager.getPrimaryClip();
				if (clipData == null) {
					return clipboardStr;
				}
				// Only the first item is read, and coerceToText turns non-text items such as URIs
				// into text.
				ClipData.Item item = clipData.getItemAt(0);
				if (item == null) {
					return clipboardStr;
				}
				clipboardStr = item.coerceToText(context).toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			GLog.e("ClipboardUtils", "getClipboardContent error, " + e.getMessage());
		}
		return clipboardStr;
	}


	private static class SingletonHolder {
		private static final ClipboardUtils instance = new ClipboardUtils();
	}
}
