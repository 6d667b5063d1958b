/*
 * Ties a fragment to the default EventBus for the fragment's lifetime and reloads the home module
 * when a matching label event arrives. The constructor registers with EventBus and adds a
 * lifecycle observer that unregisters on destroy, so events are received from construction until
 * the fragment's onDestroy. setUrl stores and dispatches a URL, and later label events on the main
 * thread are compared against that stored URL.
 */
package com.cylavik.nc.home.agent.beginner.viewmodel;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.video.contract.SimpleLifeCycleObserver;
import com.cylavik.nc.core.e.LabelHolder;
import com.cylavik.nc.home.HomePageFragment;
import com.cylavik.nc.home.tracking2.TrackerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新手指引viewModel
 */

public class BeginnerModuleViewModel {

    private Fragment fragment;

    public BeginnerModuleViewModel(Fragment fragment) {
        this.fragment = fragment;
        observeLifecycle();
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public void observeLifecycle() {
        // Without a fragment, neither the EventBus registration nor the lifecycle observer is set
        // up, so this instance never receives label events.
        if (this.fragment == null) {
            return;
        }
        registerEventBus();
        // Tying unregistration to onDestroy keeps EventBus from holding this object, and through
        // it the fragment, after the fragment is gone.
        this.fragment.getLifecycle().addObserver(new SimpleLifeCycleObserver() {
            @Override
            public void onDestroy() {
                unregisterEventBus();
            }
        });
    }
    /**
     * Stays null until setUrl is called, and while it is null every label event is ignored.
     */
    private String url;
    public void setUrl (String url) {
        // The URL is stored before it is dispatched so that label events handled afterwards
        // compare against the new value.
        this.url = url;
        OpenApiDispatcher.getInstance().open(url);
        // Dispatch happens for any URL, including an empty one, but fragment tracking data is
        // requested only when the URL is non-empty.
        if (!TextUtils.isEmpty(url)) {
            TrackerManager.getInstance().requestFragmentData(fragment);
        }
    }

    // Reloads the home module when the event's URL path is part of the current URL
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LabelHolder label) {
        if (label != null && this.url != null) {
            Uri uri = null;
            try {
                uri = Uri.parse(label.label);
                String path = uri.getPath();
                // For example, a label whose path is /home/feed matches any stored URL containing
                // /home/feed, while a label that parses to an empty or null path never matches.
                if (!TextUtils.isEmpty(path) && this.url.contains(path)) {
                    // The home page is an androidx fragment; only such a page is reloaded.
                    Object page = this.fragment;
                    if (page instanceof HomePageFragment) {
                        HomePageFragment homePageFragment = (HomePageFragment) page;
                        homePageFragment.reloadModule();
                    }
                }
            } catch (Exception e) {

            }


        }
    }

    private void registerEventBus() {
        // The check makes repeated calls harmless, since EventBus throws when the same subscriber
        // registers twice.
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
