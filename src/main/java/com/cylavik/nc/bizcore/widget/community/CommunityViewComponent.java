/*
 * Pairs a CommunityView with a CommunityViewModel under BaseComponent. The community type and
 * fragment kept at construction go into the view model when it is created. createView and
 * createViewModel read the inherited lifecycleOwner. bind calls the base bind first and only then
 * tells the child view to start observing.
 */
package com.cylavik.nc.bizcore.widget.community;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.bizcore.widget.community.view.CommunityView;
import com.cylavik.nc.bizcore.widget.community.viewmodel.CommunityViewModel;

import common.core.mvvm.components.BaseComponent;

public class CommunityViewComponent extends BaseComponent<CommunityView, CommunityViewModel> {
    private int communityType;
    private Fragment fragment;

    public CommunityViewComponent(int communityType, Fragment fragment) {
        this.communityType = communityType;
        this.fragment = fragment;
    }

    @Override
    protected CommunityView createView(Context context) {
        return new CommunityView(context, lifecycleOwner);
    }

    @Override
    protected CommunityViewModel createViewModel() {
        return new CommunityViewModel(lifecycleOwner, communityType, fragment);
    }

    @Override
    public void bind(Context context, LifecycleOwner lifecycleOwner) {
        super.bind(context, lifecycleOwner);
        // Runs after super.bind so observation starts on the view the base class holds as its
        // child.
        getChildView().observeViewModel();
    }
}
