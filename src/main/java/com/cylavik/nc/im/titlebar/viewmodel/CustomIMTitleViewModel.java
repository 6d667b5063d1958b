/*
 * Holds the logic behind the IM title bar's notification tip: building its two-colour text,
 * deciding whether it should appear, persisting a dismissal, and sending click and show tracking
 * events. It keeps no fields, so each method works only from its arguments and shared utilities,
 * and CustomIMTitleView can call them in any order.
 */
package com.cylavik.nc.im.titlebar.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.im.R;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.IViewModel;
import common.core.utils.preference.SharePreferenceManager;

/**
 * CustomIMTitleViewModel
 */

public class CustomIMTitleViewModel implements IViewModel {

    /**
     * 构建提示文案
     */
    public SpannableString buildTipsText() {
        String tips = "不错过您咨询问题的回复，点击开启消息通知";
        SpannableString spannableString = new SpannableString(tips);
        // The text is 20 characters long. Indices 0 to 13 take the first colour resource, and the
        // last six characters, 14 to 19, take the second. The span end index is exclusive, so 14
        // is where the second span starts.
        spannableString.setSpan(new ForegroundColorSpan(DisplayUtil.getColor2(R.color.nc_core_color_ffffffff)), 0, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(DisplayUtil.getColor2(R.color.nc_core_color_ffff7414)), 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 保存通知的偏好设置
     */
    public void saveNotificationPreference() {
        // The current date from Utils.getCurrentDate is stored under key_close_im_notification,
        // replacing any earlier value.
        String date = Utils.getCurrentDate();
        SharePreferenceManager.getInstance().putString3("key_close_im_notification", date);
    }

    /**
     * 是否要显示提示
     */
    public boolean shouldShowTips() {
        boolean isNotificationsEnabled = Utils.isNotificationEnabled();
        // Returns true only when system notifications are disabled and BizConfigUtils does not
        // report the IM notification as closed; once notifications are enabled, the tip stays
        // hidden whatever was stored.
        return !isNotificationsEnabled && !BizConfigUtils.isImNotificationClosed();
    }

    public MTIModel buildMtiModel(){
        MTIModel mtiModel = new MTIModel();
        mtiModel.setModule("notice");
        return mtiModel;
    }

    /**
     * 点击埋点
     */
    public void trackClickTip(View view, String text) {
        // The text argument becomes the title parameter, so one event type tells the open click
        // apart from the close click.
        new CommonClickTrack(0, "", PageType.NEWIM)
                .bindView(view)
                .putParams("title", text)
                .asyncCommit();
    }

    /**
     * 显示埋点
     */
    public void trackShowTip(View titleView) {
        new CommonShowTrack(0, "", PageType.NEWIM).bindView(titleView).asyncCommit();
    }
}
