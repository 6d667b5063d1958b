/*
 * Passes community guidance data from a repository to its observers and reports page tracking
 * events. The constructor forwards every value the repository's LiveData emits into liveData under
 * the given owner's lifecycle, so a later load() call reaches anyone observing getLiveData(). The
 * type value is both the request argument and the page selector: 1 maps to the gallery page and
 * any other value to the config detail page. Show and click tracking need a fragment and do
 * nothing without one.
 */
package com.cylavik.nc.bizcore.widget.community.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.bizcore.widget.community.track.CommunityViewClickTrack;
import com.cylavik.nc.bizcore.widget.community.track.CommunityViewShowTrack;
import com.cylavik.nc.core.network.communityview.CommunityViewRepository;
import com.cylavik.nc.core.network.model.communityview.CommunityModel;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class CommunityViewModel implements IViewModel {
    private final MutableLiveData<Resource<CommunityModel>> liveData;
    private final CommunityViewRepository repository;
    private int type;
    private Fragment fragment;

    public CommunityViewModel(final LifecycleOwner owner, int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
        liveData = new MutableLiveData<>();
        repository = new CommunityViewRepository();
        // Values are only forwarded while owner is active, and the forwarding observer is dropped
        // when owner is destroyed.
        repository.getCommunityData().observe(owner, liveData::setValue);
    }

    public MutableLiveData<Resource<CommunityModel>> getLiveData() {
        return liveData;
    }

    public void load() {
        // The result arrives later through liveData, not as a return value.
        repository.loadCommunityGuidance(type);
    }

    // type 1 is the gallery page, everything else the config detail page
    public PageType getPageType() {
        return type != 1 ? PageType.CONFIG_DETAIL : PageType.GALLERY;
    }

    public PageKey getPageKey() {
        // Uses the same mapping as getPageType, so type 1 gives GALLERY and, for example, type 2
        // gives CONFIG.
        return type != 1 ? PageKey.CONFIG : PageKey.GALLERY;
    }

    public void trackModel(final View view, MTIModel model) {
        // The page code comes from type, so the same model is reported under the gallery or config
        // page key.
        StatisticUtil.trackClick(view, getPageKey().getPageKeyCode(), model);
    }

    /**
     * 曝光埋点
     */
    public void trackShow(final View view) {
        // Without a host fragment the track objects cannot be built, so exposure is not reported.
        if (fragment == null) {
            return;
        }
        new CommunityViewShowTrack(getPageType(), fragment)
                .bindView(view)
                .commit();
    }

    /**
     * 点击埋点
     */
    public void trackClick(final View view) {
        if (fragment == null) {
            return;
        }
        new CommunityViewClickTrack(getPageType(), fragment)
                .bindView(view)
                .commit();
    }
}
