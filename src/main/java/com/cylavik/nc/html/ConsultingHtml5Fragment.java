/*
 * Web page for online consulting that pauses unread-message polling while it is in view. While the
 * page is created or shown, polling is stopped, a no-unread event is posted and the stored unread
 * flag is cleared. When it is hidden or destroyed, polling starts again with the token saved in
 * preferences. Titles sent by the page are applied only for a logged-in user. The open-API schema
 * and params describe the tab only when isMainTop was set by TabHtml5Fragment.
 */
package com.cylavik.nc.html;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.event.HasUnreadMsgEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.html.utils.PollingRequestHelper;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConsultingHtml5Fragment extends TabHtml5Fragment implements OpenAPIParamsCallable {
    public ConsultingHtml5Fragment() {
        super();
        pagetype = PageType.ONLINE_CONSULTING.getPageType();
    }

    /**
     * 只在登录状态下设置H5传来的标题，且忽略为空或为url的标题
     */
    @Override
    public void setReceivedTitle(String title) {
        if (UserHelper.getInstance().isLoggedIn()) {
            if (!TextUtils.isEmpty(title) && !isUrlTitle(title)) {
                mTitleViewModel.setTitle(title);
            }
        }
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        SystemBarUtils.setStatusBarMode(getActivity(), true, true);

        // The same three steps run in onHiddenChangedImpl when the page is shown again, so a
        // change here must be made there too.
        PollingRequestHelper.getInstance().stopPolling();
        EventBus.getDefault().post(new HasUnreadMsgEvent(false));
        SharePreferenceManager.getInstance().putBoolean2("im_has_unread_msg", false);
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        setUserVisibleHint(true);
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        reStartPolling();
    }


    @Override
    public void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // 聊天Fragment显示时停止轮询并清除未读消息
        if (!hidden) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, true);

            PollingRequestHelper.getInstance().stopPolling();
            EventBus.getDefault().post(new HasUnreadMsgEvent(false));
            SharePreferenceManager.getInstance().putBoolean2("im_has_unread_msg", false);
        } else {
            // 清空H5页面
            if (mWebView != null) {
                // Loading a blank page drops the chat content while the fragment stays hidden.
                mWebView.loadUrl("about:blank");
            }
            // 聊天Fragment隐藏时重新开始轮询未读消息
            reStartPolling();
        }
    }


    private void reStartPolling() {
        String mReqTokenServer = SharePreferenceManager.getInstance().getString("im_get_token");
        PollingRequestHelper.getInstance().requestUnreadNow(mReqTokenServer);
    }

    @Override
    public String getOpenApiSchema() {
        // isMainTop starts false and is only set in TabHtml5Fragment.onCreatePage, so before that
        // runs this returns null.
        return isMainTop ? "openTab" : null;
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        CascadingHashMap<String, String> params = new CascadingHashMap<>();
        // Inside the main tab the params are tab=3; otherwise the empty map is returned.
        return isMainTop ? params.addNonNull("tab", "3") : params;
    }
}
