/*
 * Ties a fragment to EventBus for the fragment's lifetime: construction registers this object, and
 * a lifecycle observer unregisters it on destroy. setUrl records a URL, opens it and tracks the
 * page. Each incoming HtmlBeginnerUrlEvent whose URL path occurs inside that recorded URL makes a
 * HomePageFragment reload its module.
 */
package com.cylavik.nc.home.agent.beginner.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.contract.SimpleLifeCycleObserver;
import com.cylavik.nc.core.event.HtmlBeginnerUrlEvent;
import com.cylavik.nc.home.HomePageFragment;
import com.cylavik.nc.home.ab.statistic.StatisticManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新手指引ViewModel
 */
public class BeginnerViewModel {
    private Fragment fragment;
    private String url;

    public BeginnerViewModel(Fragment fragment){
        this.fragment = fragment;
        init();
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void init(){
        // With no fragment there is no lifecycle to unregister from, so nothing is registered.
        if (fragment == null) {
            return;
        }
        registerEventBus();
        fragment.getLifecycle().addObserver(new SimpleLifeCycleObserver() {
            @Override
            public void onDestroy() {
                BeginnerViewModel.this.unregisterEventBus();
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
        DirectManager.getInstance().openUri(url);
        if (!TextUtils.isEmpty(url)) {
            StatisticManager.getInstance().trackPage(fragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HtmlBeginnerUrlEvent event) {
        // Events arriving before setUrl are dropped, since there is no URL to match against.
        if (event == null || url == null) {
            return;
        }
        try {
            Uri uri = Uri.parse(event.url);
            String path = uri.getPath();
            // Matching is a substring test: an event URL of "/guide/step" parses to path
            // "/guide/step", which matches a stored URL ending in "/guide/step?from=home". An
            // empty path is rejected because every URL contains the empty string.
            if (!TextUtils.isEmpty(path) && url.contains(path) && fragment instanceof HomePageFragment) {
                ((HomePageFragment)fragment).reloadModule();
            }
        } catch (Exception ignore) {
        }
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
