/*
 * Shows the user-agreement dialog in one of two modes and sends a tracking event for each show and
 * click. In local mode, agreeing stores a flag and refusing just closes the dialog. In network
 * mode, refusing opens a confirmation dialog whose confirm button calls the logout API; when the
 * result status is 0, it clears local login state and posts a logout event. The two static fields
 * carry state from a show call to its later click handlers, so each new show call replaces what
 * those handlers read.
 */
package com.cylavik.newcar.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.UrlSpanUtils;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.login.track.ProtocolLocalClickTrack;
import com.cylavik.nc.login.track.ProtocolLocalShowTrack;
import com.cylavik.nc.login.track.ProtocolNetClickTrack;
import com.cylavik.nc.login.track.ProtocolNetPostClickTrack;
import com.cylavik.nc.login.track.ProtocolNetShowTrack;
import com.cylavik.nc.login.view.LoginActivity;
import com.cylavik.nc.set.model.LogoutRepository;
import com.cylavik.nc.track.PageType;
import com.cylavik.newcar.MainActivity;
import com.cylavik.newcar.R;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.statistic.StatisticTrack;

import common.core.event.LogoutEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;

public class DialogUtil {

    /**
     * Last dialog built by showProtocolDialog, replaced on each call; both refusal paths dismiss
     * it through this field if it is still showing.
     */
    private static Dialog protocolDialog;

    /**
     * Set only when the dialog is shown from the login screen, and read later by the local-mode
     * click tracks.
     */
    private static StatisticTrack.IPageType pageType;

    /**
     * 判断当前的activity是否还可用
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /**
     * 处理协议弹窗
     *
     * @param activity        需要显示协议弹窗的activity
     * @param htmlString      协议内容string
     * @param isNetProtocol   是否为网络静默协议
     *                        true:网络静默协议；false:app初始化的协议弹窗
     */
    public static void showProtocolDialog(final Activity activity, String htmlString,
                                                 final boolean isNetProtocol) {
        // Nothing is shown and no show track is sent when the activity is null or finishing, or
        // when the agreement text is null or empty.
        if (!isActivityAlive(activity) || TextUtils.isEmpty(htmlString)) {
            return;
        }
        // 构建协议弹窗
        if (activity instanceof LoginActivity) {
            // With no main activity created yet, the page is tracked as the pre-login phone page;
            // otherwise it is tracked as the regular phone login page.
            pageType = BaseActivity.getMainActivity() == null ? PageType.LOGIN_PHONE_PRE : PageType.LOGINPHONE;
            new ProtocolLocalShowTrack(pageType, activity.getClass().getSimpleName()).send();
        } else if (activity instanceof MainActivity) {
            // Activities other than these two get the dialog without any show track.
            new ProtocolNetShowTrack(activity.getClass().getSimpleName()).send();
        }

        // Not cancelable, so back press or an outside touch cannot close it; the agreement HTML
        // goes in as the message, and its links are handled by the listener below.
        protocolDialog = new SimpleDialog.Builder(activity).setTitle("用户协议").setType(4).setCancelable(false)
                .setMessage(htmlString).setTheme(R.layout.nc_core_dialog_protocol)
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Local mode writes false under the show-protocol key; network mode stores
                        // nothing and only tracks the click.
                        if (!isNetProtocol) {
                            SharePreferenceManager.getInstance().putBoolean(
                                    "is_needed_show_protocol",
                                    false);
                            new ProtocolLocalClickTrack(pageType, activity.getClass().getSimpleName(), "同意").send();
                        } else {
                            new ProtocolNetClickTrack(activity.getClass().getSimpleName(), "同意").send();
                        }
                    }
                })
                .setNegativeButton("不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A network refusal keeps the agreement dialog open and asks for
                        // confirmation first; a network refusal from an activity that is not an
                        // AppCompatActivity falls through to the local branch and just closes the
                        // dialog.
                        if (isNetProtocol && activity instanceof AppCompatActivity) {
                            // 不同意网络静默协议的时候需要强制退出当前账号
                            showLogoutConfirmDialog((AppCompatActivity) activity);
                            new ProtocolNetClickTrack(activity.getClass().getSimpleName(), "不同意").send();
                        } else {
                            // 关闭协议弹窗
                            if (!isActivityAlive(activity)) {
                                return;
                            }
                            if (protocolDialog != null && protocolDialog.isShowing()) {
                                protocolDialog.dismiss();
                            }

                            new ProtocolLocalClickTrack(pageType, activity.getClass().getSimpleName(), "不同意").send();
                        }

                    }
                }).setLinkListener(new UrlSpanUtils.ExpandSpanListener() {
                    @Override
                    public void applyDrawState(TextPaint textPaint) {
                        textPaint.setColor(Color.parseColor("#14B1FF"));
                        textPaint.setUnderlineText(false);
                    }

                    @Override
                    public void onLinkClick(String url, String name) {
                        // A tapped link opens its URL as an in-app HTML page through the router;
                        // the name argument is not used.
                        ArouterUtil.openHtmlPage(url);
                    }
                }).build();

        // 显示协议弹窗
        protocolDialog.show();
    }

    /**
     * 显示是否确认退出的确认框
     */
    private static void showLogoutConfirmDialog(final AppCompatActivity activity) {
        // The button labelled cancel is set as positive and only sends a track; the one labelled
        // confirm is set as negative and carries the logout.
        Dialog confirmDialog = new SimpleDialog.Builder(activity).setType(2).setTitle("提示")
                .setMessage("若不同意协议，将强制您退出当前账号，是否继续").setCancelable(false).setPositiveButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ProtocolNetPostClickTrack(activity.getClass().getSimpleName(), "取消").send();
                    }
                }).setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 关闭协议弹窗
                        if (!isActivityAlive(activity)) {
                            return;
                        }
                        // The agreement dialog is closed before the logout request starts,
                        // whatever the request's result.
                        if (protocolDialog != null && protocolDialog.isShowing()) {
                            protocolDialog.dismiss();
                        }

                        new ProtocolNetPostClickTrack(activity.getClass().getSimpleName(), "确定").send();

                        // 退出登录接口调用
                        new LogoutRepository()
                                .logout()
                                .liveData.observe(activity, new Observer() {
                                    @Override
                                    public void onChanged(Object o) {
                                        handleLogoutResult((Resource<CommonModel>) o);
                                    }

                                    public void handleLogoutResult(Resource<CommonModel> resource) {
                                        if (resource == null) {
                                            return;
                                        }

                                        // Only status 0 triggers the local logout; a null resource
                                        // or any other status leaves the local login state as it
                                        // is.
                                        if (resource.status == 0) {
                                            // 退出成功，执行本地退出登录逻辑
                                            logout();
                                        }
                                    }
                                });
                    }
                }).build();

        confirmDialog.show();
    }


    /**
     * 退出当前登录账号
     */
    private static void logout() {
        // 清除登录态信息
        UserHelper.getInstance().clearUserInfo();
        StatisticHelper.getInstance().setUserId("");
        APMManager.getInstance().setUserId("");

        // 重新注册一次推送
        IRegisterPushService service = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
        if (service != null) {
            service.registerPush();
        }

        // 更新系统状态，重新刷新页面
        EventBus.getDefault().post(new LogoutEvent());
    }

}
