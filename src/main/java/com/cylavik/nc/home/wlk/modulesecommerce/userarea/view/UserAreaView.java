/*
 * Shows a UserAreaModule as a horizontal RecyclerView driven by a MultiTypeAdapter with title,
 * question and car item view types registered. The layout is inflated and the adapter attached
 * once in the constructor, so setItemData only swaps the adapter's items and refreshes the whole
 * list. Null models, or models equal to the current one, are ignored.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userarea.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeUserAreaBinding;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.module.UserAreaModule;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.viewtype.CarItemViewType;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.viewtype.QuestionItemViewType;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.viewtype.TitleItemViewType;

import common.core.adapter.recyclerview.MultiTypeAdapter;

public class UserAreaView extends BaseFrameLayout<UserAreaModule> {
    private NcHomeUserAreaBinding binding;
    private MultiTypeAdapter<UserAreaModule.UserAreaItemModule> adapter;

    public UserAreaView(Context context) {
        super(context);
        initView(context);
    }

    public UserAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_home_user_area, this, true);
        // Must follow inflation, since initAdapter uses binding.recyclerView.
        initAdapter();
    }

    @Override
    public void setItemData(UserAreaModule data) {
        if (data == null || data.equals(this.data)) {
            return;
        }
        this.data = data;
        // No diffing: the full item list is replaced and every visible item rebinds.
        adapter.setItems(this.data.getItems());
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        adapter = new MultiTypeAdapter<>(getContext());
        adapter.registerItemViewType(new TitleItemViewType());
        adapter.registerItemViewType(new QuestionItemViewType());
        adapter.registerItemViewType(new CarItemViewType());
        // Horizontal and not reversed, so the first item appears at the start edge.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
    }
}
