/*
 * Builds one banner page for an operation resource. createView inflates the page, updateUI binds
 * the image URL and a click handler for the given position, and a click logs tracking with the
 * position and link before opening the link through DirectManager.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.widget.banner.CBPageAdapter;
import com.cylavik.nc.live.databinding.NcLiveHolderOperationResourceBinding;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveOperationResourceClickTrack;

public class OperationResourceHolderView implements CBPageAdapter.Holder<LiveModel.OperaResource> {

    private NcLiveHolderOperationResourceBinding binding;
    /**
     * Used only for click tracking; with a null fragment tracking is skipped but the link still
     * opens.
     */
    private Fragment fragment;

    public OperationResourceHolderView(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(Context context) {
        binding = NcLiveHolderOperationResourceBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void updateUI(Context context, int position, LiveModel.OperaResource data) {
        // Runs after createView; a null binding or data leaves the page unchanged.
        if (binding == null || data == null) {
            return;
        }
        binding.setImageUrl(data.imgUrl);
        // The listener is rebuilt on each update, so it holds the latest position and data.
        binding.setClickListener(view -> onResourceClick(position, data, view));
        binding.executePendingBindings();
    }

    private void onResourceClick(int position, LiveModel.OperaResource data, View view) {
        if (fragment != null) {
            new LiveOperationResourceClickTrack(fragment, position, data.link).asyncCommit();
        }
        DirectManager.getInstance().openUri(data.link);
    }
}
