/*
 * Shows a dialog with a title and a vertical, divided list whose rows come from an adapter the
 * caller supplies. Clicking the close icon dismisses it, and when it was opened from the ticket
 * source with a fragment it first sends a tracking event asynchronously. List setup in initViews
 * depends on createView having already set binding.
 */
package com.cylavik.nc.detail.modules.getticket.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.NcDetailDialogBottomListBinding;
import com.cylavik.nc.detail.statistic.track.getticket.GetTicketDialogCancelClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;

/**
 * 领取优惠卷Dialog
 */
public class GetTicketDialog extends BaseDialogHelper {
    private String title;
    private Activity activity2;
    private Fragment fragment;
    private NcDetailDialogBottomListBinding binding;
    private SingleTypeAdapter adapter;

    /**
     * Source tag checked on close to decide whether the close click is tracked.
     */
    private String source;

    /**
     * initViews runs here, but it only proceeds if createView has already set binding.
     */
    public GetTicketDialog(Activity activity, Fragment fragment, String title, SingleTypeAdapter adapter, String source) {
        super(activity);
        // Fields are set before the initViews call below, because it reads title, activity2 and
        // adapter.
        this.title = title;
        activity2 = activity;
        this.fragment = fragment;
        this.adapter = adapter;
        this.source = source;
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcDetailDialogBottomListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding == null) {
            return;
        }
        binding.setTitle(title);
        binding.setClickListener(this);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout.
        binding.itemList.setHasFixedSize(true);

        // 设置列表的layoutMannager
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(layoutManager);

        //设置分割线的样式
        RecyclerViewDivider listDividerDecoration = new RecyclerViewDivider(activity2, 0,
                0, ContextCompat.getColor(activity2, DetailResources.Color2.nc_detail_color_divider));
        binding.itemList.addItemDecoration(listDividerDecoration);

        //为recyclerView 设置adapter
        binding.itemList.setAdapter(adapter);
    }

    @Override
    public void handleClick(View v) {
        if (v.getId() == DetailResources.ViewIds.iv_close) {
            // 列表关闭按钮
            // 记录关闭按钮点击事件
            if ("from_ticket".equals(source) && fragment != null) {
                new GetTicketDialogCancelClickTrack(fragment).asyncCommit();
            }
            // Dismisses whether or not tracking ran. Clicks on any other view are ignored.
            dismiss();
        }
    }
}
