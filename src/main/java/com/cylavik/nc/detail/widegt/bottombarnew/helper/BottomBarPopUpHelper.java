/*
 * Shows a tip bubble and a separate arrow popup above a bottom-bar anchor view, and closes both
 * after a delay or on request. The bubble and arrow are placed from the button's position as
 * fractions of the screen width. Two entry points share showPopUps. The consult tip flags the
 * shared BottomBarViewHolder and closes after 3 seconds. The down-payment tip is limited by
 * SharedPreferences counters and closes after 20 seconds. Those counters only clear when
 * resetDailyRecord runs.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.detail.statistic.track.bottombar.ShowTrack;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;
import com.cylavik.nc.detail.widegt.popup.DetailBottomPopUp;
import com.cylavik.nc.detail.widegt.popup.DetailBottomPopUpArrow;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.log.GLog;

/**
 * Bottom BarPopUp Helper
 *
 */
public class BottomBarPopUpHelper {
	private View anchorView;
	private Context context;
	/**
	 * Runs the delayed dismiss callbacks on the main thread, where the popup windows are shown.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Both popups are replaced on every showPopUps call, so dismiss and any pending delayed
	 * dismiss act on the most recent pair.
	 */
	private DetailBottomPopUp popUp;

	private DetailBottomPopUpArrow arrowPopUp;

	public BottomBarPopUpHelper(Context context, View anchorView) {
		this.context = context;
		this.anchorView = anchorView;
	}

	public void showConsultPopUp(Misc.BtnListBean data) {
		// Marks the consult tip as shown before showPopUps runs, so the flag is set even when
		// showPopUps returns early on null data or empty text.
		BottomBarViewHolder.getInstance().mConsultShow.set(true);
		showPopUps(data);
		if (handler != null) {
			// The timer is posted even if nothing was shown; dismiss then closes whatever popups
			// the fields hold at that time.
			handler.postDelayed(() -> dismissConsultPopUp(), 3000);
		}
	}

	private void dismissConsultPopUp() {
		dismiss();
	}

	public void showDownpaymentPopUp(Misc.BtnListBean data) {
		if (data == null || TextUtils.isEmpty(data.pop_up_text)) {
			return;
		}
		// Each call that passes the check adds one to the show count and stores the current time,
		// which resetDailyRecord later compares against.
		if (shouldShowDownpaymentPopUp()) {
			showPopUps(data);
			// These key strings must match those in shouldShowDownpaymentPopUp and
			// resetDailyRecord exactly, or the limit stops working.
			int showTimes = SharePreferenceManager.getInstance().getInt("openDownpamentPopupTime", 0);
			SharePreferenceManager.getInstance().putInt("openDownpamentPopupTime", showTimes+1);
			SharePreferenceManager.getInstance().putLong("lastOpenDownpaymentPopup", System.currentTimeMillis());
			if (handler != null) {
				handler.postDelayed(() -> dismissDownpaymentPopUp(), 20000);
			}
		}
	}

	private void dismissDownpaymentPopUp() {
		dismiss();
	}

	public void showPopUps(Misc.BtnListBean data) {
		if (data == null) {
			return;
		}
		try {
			double scale = data.scale;
			double leftScale = data.leftScale;
			boolean alignRight = data.alignRight;//代表右对齐

			// Both popups are created before the text check, so empty text leaves new, unshown
			// popups in the fields.
			popUp = new DetailBottomPopUp(context);

			arrowPopUp = new DetailBottomPopUpArrow(context);

			if (!TextUtils.isEmpty(data.pop_up_text)) {
				popUp.setTitle(data.pop_up_text);
			} else {
				return;
			}
			// Only the "choseCarPlan" action gets a close button. Tapping it stores the flag that
			// makes shouldShowDownpaymentPopUp return false until resetDailyRecord clears it.
			if (!"choseCarPlan".equals(data.action)) {
				popUp.setCloseVisibility(View.GONE);
			} else {
				popUp.setCloseVisibility(View.VISIBLE);
				popUp.setCloseListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SharePreferenceManager.getInstance().putBoolean("clickCloseDownpaymentPopup", true);
						dismiss();
						new ClickTrack(PageType.DETAIL, 0, "").withMti(Mti.getInstance()
								.buildMti(PageKey.DETAIL.getPageKeyCode(), "tips", "-")).put("title", "关闭").track();
					}
				});
			}

			int []location = new int[2];
			anchorView.getLocationOnScreen(location);
			int y = location[1];
			int screenHeight = DisplayUtil.getScreenHeight(context);
			// Distance from the screen bottom up to the anchor, used as a bottom offset. For
			// example, screen height 2340, y 2200 and status bar 80 give 220.
			int topHeight = screenHeight - y + SystemBarUtils.getStatusBarHeight(context);

			int popUpMargin = DisplayUtil.dpToPx(9.8f);
			// The arrow sits at topHeight and the bubble 9.8dp higher, so the bubble rests just
			// above the arrow.
			int offsetY = popUpMargin + topHeight; //PopUpView和TriangleView之间的间隙,负数表示覆盖。
			int gravity;

			int offsetX;
			int offsetArrowX;
			// The bubble starts 10% into the button and the arrow sits at its middle. For example,
			// width 1080, leftScale 0.5 and scale 0.25 give offsetX 567 and offsetArrowX 675.
			if (!alignRight) { //左对齐
				gravity = Gravity.BOTTOM | Gravity.LEFT;
				offsetX = (int) (DisplayUtil.getScreenWidth(context) * (leftScale + scale * 0.1));
				offsetArrowX = (int) (DisplayUtil.getScreenWidth(context) * (leftScale + scale * 0.5));//箭头对齐按钮中线
			} else {//右对齐
				// Offsets here count from the right edge and use only scale, so leftScale has no
				// effect.
				gravity = Gravity.BOTTOM | Gravity.RIGHT;
				offsetX = (int) (DisplayUtil.getScreenWidth(context) * (0 + (scale) * 0.1));
				offsetArrowX = (int) (DisplayUtil.getScreenWidth(context) * (0 + (scale) * 0.5));//箭头对齐按钮中线
			}
			popUp.showAtLocation(anchorView, gravity, offsetX, offsetY);
			arrowPopUp.showAtLocation(anchorView, gravity, offsetArrowX, topHeight);
			new ShowTrack(PageType.DETAIL, 0, "").withMti(Mti.getInstance()
					.buildMti(PageKey.DETAIL.getPageKeyCode(), "tips", "-")).track();
		} catch (Exception ex) {
			// Any exception is only logged, so a failure leaves no popup shown and no show track
			// sent.
			GLog.e("BottomBarPopUpHelper", ex.getMessage());
		}
	}

	public void dismiss() {
		try {
			// Does nothing unless the context is an Activity that is not finishing.
			if (!(context instanceof Activity)
					|| (context instanceof Activity && ((Activity) context).isFinishing())) {
				return;
			}
			if (arrowPopUp != null) {
				arrowPopUp.dismiss();
			}
			if (popUp != null) {
				popUp.dismiss();
			}
		} catch (Exception ex) {
			GLog.e("BottomBarPopUpHelper", ex.getMessage());
		}
	}

	/**
	 * 距上次弹出已超过一天时，重置弹出次数和关闭标记
	 */
	public static void resetDailyRecord() {
		long lastShowTime = SharePreferenceManager.getInstance().getLong("lastOpenDownpaymentPopup", 0L);
		long daysBetween = Utils.daysBetween(lastShowTime);
		// Once at least one day has passed since the last down-payment show, both the show count
		// and the close flag are cleared, reopening the quota.
		if (daysBetween >= 1) {
			SharePreferenceManager.getInstance().putInt("openDownpamentPopupTime", 0);
			SharePreferenceManager.getInstance().putBoolean("clickCloseDownpaymentPopup", false);
		}
	}

	/**
	 * 判断当前用户当天打开详情页是否应该显示pop_up
	 *
	 */
	public static boolean shouldShowDownpaymentPopUp() {
		int showTimes = SharePreferenceManager.getInstance().getInt("openDownpamentPopupTime", 0);
		boolean clickClose = SharePreferenceManager.getInstance().getBoolean("clickCloseDownpaymentPopup", false);
		// True only while fewer than 3 shows are recorded and close was not tapped. For example,
		// count 2 with no close gives true, and count 3 gives false.
		return showTimes < 3 && !clickClose;
	}
}
