/*
 * Inflates an empty live-room layout and gives the base fragment's required hooks fixed values.
 */
package com.cylavik.nc.live.modules.live.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.live.databinding.NcLiveEmptyBinding;
import com.cylavik.nc.live.modules.live.viewmodel.LiveViewModel;

public class LiveEmptyFragment extends RawFragment<LiveViewModel> {

    private static final String TAG = "LiveEmptyFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not kept; only its root view is returned.
        return NcLiveEmptyBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected LiveViewModel onCreateTopViewModel() {
        return null;
    }
}
