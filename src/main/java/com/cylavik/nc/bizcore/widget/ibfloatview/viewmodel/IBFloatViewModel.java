/*
 * Supplies the floating banner's data and handles its tracking. The repository's float LiveData is
 * forwarded into liveData while the owner is active, and load() starts a fetch whose result
 * arrives through that forwarding. The page code and page type are fixed to the list page whatever
 * the host screen is. Tracking calls do nothing when no fragment was given.
 */
package com.cylavik.nc.bizcore.widget.ibfloatview.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ibfloatview.IBFloatModel;
import com.cylavik.nc.core.network.ibfloatview.IBFloatViewRepository;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class IBFloatViewModel implements IViewModel {

    private Fragment fragment;
    private final MutableLiveData<Resource<IBFloatModel>> liveData;
    private final IBFloatViewRepository repository;

    public IBFloatViewModel(final Fragment fragment, final LifecycleOwner owner) {
        this.fragment = fragment;
        repository = new IBFloatViewRepository();
        liveData = new MutableLiveData<>();
        // Forwarding follows owner's lifecycle, so observers of getLiveData only see values
        // emitted while owner is active.
        repository.getFloatLiveData().observe(owner, liveData::setValue);
    }

    public MutableLiveData<Resource<IBFloatModel>> getLiveData() {
        return liveData;
    }

    public void load() {
        repository.fetchFloatView();
    }

    public String getPageCode() {
        // Always the list page code; IBFloatView uses it to bind click info on all three views.
        return PageKey.LIST.getPageKeyCode();
    }

    public PageType getPageType() {
        return PageType.LIST;
    }

    /**
     * 点击埋点
     */
    public void trackClick(final View view, final String status) {
        if (fragment == null) {
            return;
        }
        // The caller's label goes into the "title" param, so each click target can be told apart
        // in the report.
        new CommonClickTrack(fragment, getPageType())
                .bindView(view)
                .putParams("title", status)
                .commit();
    }

    /**
     * 曝光埋点
     */
    public void trackShow(final View view) {
        if (fragment == null) {
            return;
        }
        // Called each time the view binds a successful resource, so a repeated load sends another
        // show event.
        new CommonShowTrack(fragment, getPageType())
                .bindView(view)
                .commit();
    }
}
