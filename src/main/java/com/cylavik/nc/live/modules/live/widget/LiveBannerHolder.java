/*
 * Creates banner pages for live operation resources. createView inflates a data-binding layout and
 * keeps it in a field, and bindView fills that binding, so bindView must follow createView and
 * always targets the most recently created view. A click records a position event when a fragment
 * exists, then opens the link.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.widget.banner.BannerViewHolderFactory;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.live.binding.OperationResourceHolderBinding;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.PositionUrlClickEvent;

public class LiveBannerHolder implements BannerViewHolderFactory.BannerHolderCreator<LiveModel.OperationResource> {

    private OperationResourceHolderBinding binding;
    private Fragment fragment;

    public LiveBannerHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(Context context) {
        binding = OperationResourceHolderBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void bindView(Context context, final int position, LiveModel.OperationResource data) {
        if (binding == null || data == null) {
            return;
        }
        binding.setImageUrl(data.imgUrl);
        binding.setClickListener((view) -> onBannerClick(position, data, view));
        // Applies the bindings now rather than on the next frame, so the image shows at once.
        binding.executePendingBindings();
    }

    private void onBannerClick(int position, LiveModel.OperationResource data, View view) {
        if (fragment != null) {
            new PositionUrlClickEvent(fragment, position, data.link).asyncCommit();
        }
        // The link opens even without a fragment; only tracking is skipped.
        OpenApiDispatcher.getInstance().open(data.link);

    }

}
