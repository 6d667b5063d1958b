/*
 * Binds each video car item into its row through data binding. It attaches a click listener that
 * opens the item's link and commits a click track. It also registers exposure info on the row's
 * root view, so the exposure engine can report the item's type, id, position and link.
 */
package com.cylavik.nc.home.agent.videocar.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.home.agent.base.model.VideoCarItem;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentVideoCarLayoutBinding;
import com.cylavik.nc.home.statistic.VideoCarItemClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class VideoCarItemAdapter extends SingleTypeAdapter<VideoCarItem> {
    public VideoCarItemAdapter(Context context, int layoutRes) {
        super(context, layoutRes);
    }

    @Override
    protected void convert(ViewHolder holder, VideoCarItem item, int position) {
        // A null holder or item leaves the row unbound and without exposure info.
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);

        NcHomeItemHomeAgentVideoCarLayoutBinding binding = (NcHomeItemHomeAgentVideoCarLayoutBinding) holder.getBinding();
        binding.setVideoCarItem(item);

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectManager.getInstance().openUri(item.linkUrl);
                // The click is attributed to the first fragment of the activity's fragment
                // manager, so the adapter's context must be an AppCompatActivity holding at least
                // one fragment.
                new VideoCarItemClickTrack(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0), item.id, item.videoType, item.linkUrl, position).commit();
            }
        });

        // Applies the bindings now instead of on the next frame, so the row shows this item at
        // once.
        binding.executePendingBindings();

        exposeItem(holder.getRootView(), item, position);
    }

    private void exposeItem(View rootView, VideoCarItem item, int position) {
        if (item == null) {
            return;
        }
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95148386";
        exposureInfo.params.put("type", item.videoType);
        exposureInfo.params.put("id", item.id);
        // The position is stored as text; for example, position 2 becomes "2".
        exposureInfo.params.put("position", String.valueOf(position));
        exposureInfo.params.put("link", item.linkUrl);
        ExposureEngine.setExposureInfo(rootView, exposureInfo);
    }
}
