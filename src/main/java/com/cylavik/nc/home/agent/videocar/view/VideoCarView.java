/*
 * Horizontal strip of video car items. On construction it inflates its layout and sets up a
 * horizontal RecyclerView with side padding, transparent dividers and the item adapter. Each new
 * model starts an asynchronous diff between the items now shown and the model's items in the
 * shared cache manager. When the result arrives on the handler's thread, the updates go to the
 * adapter and the local list is replaced with the model's items.
 */
package com.cylavik.nc.home.agent.videocar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.model.VideoCarItem;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.videocar.model.VideoCarModel;
import com.cylavik.nc.home.cache.HomeCacheManager;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeAgentVideoCarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 短小视频自定义视图
 */
public class VideoCarView extends BaseFrameLayout<VideoCarModel> {

    private NcHomeLayoutHomeAgentVideoCarBinding binding;

    private VideoCarModel model;

    private VideoCarItemAdapter adapter;

    private List<VideoCarItem> items = new ArrayList<>();

    /**
     * Passed to the cache manager as the request type key, so a newer diff under key 200 cancels
     * one still pending.
     */
    private final int maxCacheSize = 200;

    public VideoCarView(Context context) {
        super(context);
        initViews();
    }

    public VideoCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        binding = NcHomeLayoutHomeAgentVideoCarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        adapter = new VideoCarItemAdapter(getContext(), R.layout.nc_home_item_home_agent_video_car_layout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Divider width in pixels, also drawn before the first and after the last item; color 0
        // keeps the gaps fully transparent.
        int dividerSpaceDp = getContext().getResources().getDimensionPixelOffset(R.dimen.nc_home_buyer_share_item_margin);
        int startEndPaddingDp = DisplayUtil.dpToPx(16.0F);
        RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration.Builder(getContext())
                .dividerWidth(dividerSpaceDp)
                .showLastDivider(true)
                .showFirstDivider(true)
                .color(0)
                .build();
        // 16dp of padding on each side with clipping turned off lets items scroll into the padding
        // instead of being cut at its inner edge.
        binding.recyclerView.setPadding(startEndPaddingDp, 0, startEndPaddingDp, 0);
        binding.recyclerView.setClipToPadding(false);

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setItemData(VideoCarModel data) {
        if (data == null) {
            return;
        }
        // The stored model is read when the diff result arrives, so the newest model's items are
        // copied; a null model is ignored and the shown list stays.
        this.model = data;

        HomeCacheManager.getInstance().calculateListDiffAsync(items, model.items, maxCacheSize, new HomeCacheManager.ResultCallBack() {
            @Override
            public void getDiffResult(DiffUtil.DiffResult diffResult) {
                applyDiffResult(diffResult);
            }
        });
    }

    private void applyDiffResult(DiffUtil.DiffResult diffResult) {
        // Updates are dispatched first, then the list is refilled with the model's items and
        // handed to the adapter, so the next diff starts from what is on screen.
        diffResult.dispatchUpdatesTo(adapter);
        items.clear();
        items.addAll(model.items);
        adapter.setItems(items);
    }
}
