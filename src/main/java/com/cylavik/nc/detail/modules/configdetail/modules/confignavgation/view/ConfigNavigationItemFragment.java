/*
 * One page of the navigation pager: a vertical list of one group's basic info rows, drawn by
 * title, item and footer delegates. newInstance puts the rows into the arguments, onCreatePage
 * reads them back, and view creation builds the list from them. Exposure tracking is bound to the
 * list on the first visibility change after both the view and an mti model exist. From then on,
 * each time the page becomes visible a ConfigNavigationItemRequest is sent with the list's mti id
 * and extra.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.confignavgation.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.widget.ItemDividerDecoration;
import com.cylavik.nc.detail.DetailResource;
import com.cylavik.nc.detail.databinding.ConfigNavigationItemBinding;
import com.cylavik.nc.detail.util.ExposureTracker;
import com.cylavik.nc.detail.modules.configdetail.track.ConfigNavigationItemRequest;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.mti.manager.MtiManager;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.model.mti.MtiModel;
import common.core.mvvm.components.ComponentViewModel;

import java.io.Serializable;
import java.util.List;

public class ConfigNavigationItemFragment extends RawFragment {

    /**
     * Null when the fragment was created without arguments.
     */
    private List<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfo> list;
    private ConfigNavigationItemBinding binding;
    /**
     * Set by the pager adapter through setMtiModel; no exposure is bound while it is null.
     */
    private MtiModel mMtiModel;
    /**
     * Becomes true once exposure is bound; it prevents a second binding and gates the visibility
     * report.
     */
    private boolean mHasBind = false;


    /**
     * 构造实例
     */
    public static ConfigNavigationItemFragment newInstance(List<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfo> list) {
        ConfigNavigationItemFragment itemFragment = new ConfigNavigationItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreatePage(Bundle bundle) {
        super.onCreatePage(bundle);
        Bundle arguments = getArguments();
        if(arguments != null){
            // Read back under the same "list" key that newInstance writes.
            list = (List<ConfigNavgationModel.ConfigNavgationItemBean.BasicInfo>) arguments
                    .getSerializable("list");
        }
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, DetailResource.layout.nc_detail_fragment_config_navgation_item, container, false);
        RecyclerView recyclerView = binding.recyclerView;
        initRecyclerView(recyclerView);
        initAdapter(recyclerView);
        return binding.getRoot();
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibilityToUser) {
        super.onVisibilityImpl(isVisibilityToUser);
        // Binding is tried here rather than at view creation because it also needs the mti model;
        // on the first visible call it binds and then reports in the same pass.
        bindExposureInfo();
        if (isVisibilityToUser && mHasBind) {
            new ConfigNavigationItemRequest(this, MtiManager.getInstance().getMtiId(binding.recyclerView),
                    MtiManager.getInstance().getMtiExtra(binding.recyclerView)).asyncCommit();
        }
    }

    @Override
    protected ComponentViewModel onCreateTopViewModel() {
        return null;
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Asks the manager to lay out 8000 extra pixels beyond the visible area, so rows
                // below the visible part are laid out in advance.
                return 8000;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(linearLayoutManager);
        //添加自定义分割线
        ItemDividerDecoration itemDividerDecoration =
                new ItemDividerDecoration(getContext(),
                        0,
                        0,
                        ContextCompat.getColor(getContext(), DetailResource.color.nc_detail_color_divider));
        recyclerView.addItemDecoration(itemDividerDecoration);
        // This list does not take part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initAdapter(RecyclerView recyclerView) {
        MultiTypeAdapter mAdapter = new MultiTypeAdapter<>(getContext());
        mAdapter.addItemDelegate(new NavigationTitleDelegate());
        mAdapter.addItemDelegate(new NavigationItemDelegate());
        mAdapter.addItemDelegate(new NavigationFooterDelegate());
        // list is null when the fragment was created without arguments.
        mAdapter.setData(list);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public String getPageType() {
        return null;
    }


    public void setMtiModel(MtiModel mtiModel) {
        mMtiModel = mtiModel;
    }

    private void bindExposureInfo() {
        // Needs a created view and an mti model, and runs at most once.
        if (!mHasBind && binding != null && mMtiModel != null) {
            ExposureTracker.bindExposure(binding.recyclerView, PageKey.CONFIG.getPageKeyCode(), mMtiModel);
            mHasBind = true;
        }
    }
}
