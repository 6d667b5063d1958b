/*
 * Preloads a full-screen H5 car-selection guide for first-time logins and reveals it on demand.
 * initGuide reads the guide preferences, builds an Html5Fragment with a skip-enabled title bar,
 * and attaches it inside a tiny FrameLayout added to the activity's content view, so the page can
 * load while effectively hidden. showGuide rebuilds that pair if the configured URL changed,
 * reports the web view's load status for tracking, and stretches the container to full size. Both
 * methods share guideView, h5Fragment and oriGuideUrl, so initGuide has to run first for showGuide
 * to find a matching URL.
 */
package com.cylavik.nc.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.base.TitleBarInfo;
import com.cylavik.nc.core.track.chosencar.ChosenCarTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.tech.TechConfigUtils;
import com.cylavik.nc.html.Html5Fragment;
import com.cylavik.nc.login.viewmodel.LoginNewViewModel;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.IViewModel;
import common.core.utils.preference.SharePreferenceManager;

public abstract class BaseGuideFragment<VM extends IViewModel> extends RawFragment<VM> {
    public FrameLayout guideView = null;
    //H5
    protected Html5Fragment h5Fragment;
    //标识webview是否已经显示
    protected boolean showGuide = false;
    /**
     * URL the current h5Fragment was built with; showGuide compares the configured URL against it
     * to decide whether the preloaded page is stale.
     */
    private String oriGuideUrl;
    protected void initGuide() {
        //是否第一次登录
        boolean isFirstLogin = SharePreferenceManager.getInstance().getBoolean("is_first_login", true);
        boolean isEmpty = SharePreferenceManager.getInstance().getBoolean("key_empty_guide_url", false);
        String url = SharePreferenceManager.getInstance().getString("key_guide_url", "");

        // If either condition fails nothing is created, and h5Fragment and guideView keep whatever
        // they held before.
        if (isFirstLogin && !isEmpty) {
            if (TextUtils.isEmpty(url)) {
                url = "https://m.carshop.example/i/promotion/select/car?fromGuide=1";
            }

            // Returning here, before oriGuideUrl is assigned, leaves no container or fragment
            // behind when the fragment has no activity.
            RawActivity activity = (RawActivity) getActivity();
            if (activity == null) {
                return;
            }
            oriGuideUrl = url;

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", "");
            bundle.putBoolean("back_button", false);
            bundle.putBoolean("from_login", true);
            TitleBarInfo titleBarInfo = new TitleBarInfo();
            titleBarInfo.title = "帮我选车";
            titleBarInfo.rightButtonText = "跳过";
            titleBarInfo.isSkip = true;
            // Both title-bar buttons report to this one listener instance.
            LoginNewViewModel.GuideClickListener clickListener = new LoginNewViewModel.GuideClickListener();
            titleBarInfo.onRightClick = clickListener;
            titleBarInfo.onLeftClick = clickListener;
            bundle.putSerializable("title_bar_info", titleBarInfo);
            h5Fragment = RawFragment.newFragment(activity, Html5Fragment.class, bundle);

            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            guideView = new FrameLayout(activity);
            // A 2×2 pixel box in the top-left corner keeps the page laid out and loading while
            // practically invisible; showGuide later widens it.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(2, 2);
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            guideView.setLayoutParams(lp);
            // The fixed id is what addFragment passes to the fragment manager as the target
            // container.
            guideView.setId(android.R.id.custom);
            decorView.addView(guideView);
            addFragment(activity, h5Fragment, guideView.getId());
        }
    }

    /**
     * Decides reuse or rebuild by comparing the configured URL with oriGuideUrl; if initGuide
     * never stored one, oriGuideUrl is null, the compare fails and a rebuild is attempted.
     */
    public void showGuide() {
        Utils.hideKeyboard(getActivity());
        String url = SharePreferenceManager.getInstance().getString("key_guide_url", "");
        // Example: with key_guide_url empty, tracking gets "-" while the page uses the default
        // URL, which equals the oriGuideUrl initGuide stored, so the preloaded page is kept.
        String trackUrl = TextUtils.isEmpty(url) ? "-" : url;
        String guideUrl = TextUtils.isEmpty(url) ? "https://m.carshop.example/i/promotion/select/car?fromGuide=1" : url;
        if (!guideUrl.equals(oriGuideUrl)) {
            RawActivity mActivity = (RawActivity) getActivity();
            if (mActivity != null) {
                ViewGroup decorView = (ViewGroup) mActivity.findViewById(android.R.id.content);
                if (decorView != null) {
                    // The old container and fragment are detached before initGuide adds fresh
                    // ones, so only one guide container sits in the content view.
                    decorView.removeView(guideView);
                    if (h5Fragment != null) {
                        mActivity.getSupportFragmentManager().beginTransaction()
                                .remove(h5Fragment).commitAllowingStateLoss();
                    }
                    guideView = null;
                    h5Fragment = null;
                    // initGuide rereads the preferences; if they now suppress the guide,
                    // h5Fragment stays null and the status handling below is skipped.
                    initGuide();
                }
            }
        }
        // Reported as "-" when no fragment exists.
        String status = "-";
        if (h5Fragment != null) {
            status = h5Fragment.getWebViewStatus();
            // A loaded page is logged with loading time 0 and a failed one with -2; a page still
            // loading instead gets the current time stored in its arguments under loadingTime.
            if ("success".equals(status)) {
                new ChosenCarTrack(StatisticTrack.StatisticTrackType.MONITOR)
                        .withEventId("901577073940")
                        .withH5Status(status)
                        .withLoadingTime(0L)
                        .asyncCommit();
            } else if ("loading".equals(status)) {
                Bundle bundle = h5Fragment.getArguments();
                if (bundle != null) {
                    bundle.putLong("loadingTime", System.currentTimeMillis());
                }
            } else if ("fail".equals(status)) {
                new ChosenCarTrack(StatisticTrack.StatisticTrackType.MONITOR)
                        .withEventId("901577073940")
                        .withH5Status(status)
                        .withLoadingTime(-2L)
                        .asyncCommit();

            }
        }

        // Only the LoginNewFragment subclass refreshes the page, and only when UserHelper holds a
        // non-empty token.
        if (this instanceof LoginNewFragment) {
            if (h5Fragment != null) {
                String token = UserHelper.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    h5Fragment.refresh();
                }
            }
        }

        // When TechConfigUtils.isHideSkipOnLoading() is true, the skip button is hidden while the
        // page is still loading.
        if (h5Fragment != null &&
                TechConfigUtils.isHideSkipOnLoading() &&
                "loading".equals(h5Fragment.getWebViewStatus())) {
            h5Fragment.hideSkipButton();
        }

        // withConfig records whether key_guide_url exists at all, even when its stored value is
        // empty.
        new ChosenCarTrack(StatisticTrack.StatisticTrackType.MONITOR)
                .withEventId("901577073821")
                .withConfig(SharePreferenceManager.getInstance().getPreferences().contains("key_guide_url"))
                .withJumpConfig(TechConfigUtils.isHideSkipOnLoading())
                .withH5Status(status)
                .withUrl(trackUrl)
                .asyncCommit();

        // Widening the box to MATCH_PARENT is what actually reveals the preloaded guide.
        if (guideView != null) {
            ViewGroup.LayoutParams mLayoutParams = guideView.getLayoutParams();
            mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            guideView.setLayoutParams(mLayoutParams);
        }

        // 标识webview已经显示
        showGuide = true;
    }

    /**
     * Adds the fragment only when it is non-null and this screen is not finishing;
     * commitAllowingStateLoss avoids an exception if the activity state was already saved.
     */
    protected void addFragment(RawActivity mActivity, BaseUiFragment targetFragment, int targetViewId) {
        if (targetFragment != null && !isFinishing()) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            transaction.add(targetViewId, targetFragment);
            targetFragment.setUserVisibleHint(true);
            transaction.commitAllowingStateLoss();
        }
    }
}
