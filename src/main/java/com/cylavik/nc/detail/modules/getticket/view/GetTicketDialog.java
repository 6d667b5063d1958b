package com.cylavik.nc.detail.modules.getticket.view;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.widget.ListDividerDecoration;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.BottomListDialogBinding;
import com.cylavik.nc.detail.track.fragment.DetailFragmentSecondClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;

/**
 * 领取优惠卷Dialog
 */
public class GetTicketDialog extends BaseDialogHelper {
    private String title;
    private Activity activity2;
    private Fragment fragment;
    private BottomListDialogBinding binding;
    private SingleTypeAdapter adapter;

    private String source;

    /**
     * setupList runs here, but it only proceeds if createView has already set binding.
     */
    public GetTicketDialog(Activity activity, Fragment fragment, String title, SingleTypeAdapter adapter, String source) {
        super(activity);
        this.title = title;
        activity2 = activity;
        this.fragment = fragment;
        this.adapter = adapter;
        this.source = source;
        setupList();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = BottomListDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Does nothing while the layout is not inflated.
     */
    public void setupList() {
        if (binding == null) {
            return;
        }
        binding.setTitle(title);
        binding.setClickListener(this);
        binding.recyclerView.setHasFixedSize(true);

        // 设置列表的layoutMannager
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        //设置分割线的样式
        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(activity2, 0,
                0, ContextCompat.getColor(activity2, DetailResources.Color2.nc_detail_color_divider));
        binding.recyclerView.addItemDecoration(listDividerDecoration);

        //为recyclerView 设置adapter
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindView(View v) {
        if (v.getId() == DetailResources.ViewIds.iv_close) {
            // 列表关闭按钮
            // 记录关闭按钮点击事件
            if ("from_ticket".equals(source) && fragment != null) {
                new DetailFragmentSecondClickTrack(fragment).asyncCommit();
            }
            dismiss();
        }
    }
}
