/*
 * Builds one scrolling list of every configuration group supplied by the hosting
 * ConfigDetailActivity, and lets the user jump to a group through a dialog of group headers. On
 * view creation the recycler is set up, and initData flattens the activity's groups into title
 * rows, item rows and an optional footer. While doing so it records the row index where each
 * header starts. A click opens AllConfigDialog with the collected headers; choosing one reports
 * the selection, closes the dialog and scrolls that header's row to the top. The fragment must be
 * attached to a ConfigDetailActivity, since the activity is cast to that type.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.allconfig;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.ItemDividerDecoration;
import com.cylavik.nc.detail.DetailResource;
import com.cylavik.nc.detail.databinding.FragmentAllConfigBinding;
import com.cylavik.nc.detail.util.ExposureTracker;
import com.cylavik.nc.detail.modules.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.modules.configdetail.track.ConfigSelectRequest;
import com.cylavik.nc.detail.modules.configdetail.viewmodel.ConfigDetailViewModel;
import com.cylavik.nc.detail.modules.configdetail.modules.allconfig.adapter.AllConfigFooterDelegate;
import com.cylavik.nc.detail.modules.configdetail.modules.allconfig.adapter.AllConfigItemDelegate;
import com.cylavik.nc.detail.modules.configdetail.modules.allconfig.adapter.AllConfigTitleDelegate;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.detail.widegt.ItemSpaceDecoration;
import com.cylavik.nc.mti.manager.MtiManager;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.model.mti.MtiModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配置单适配
 */
public class AllConfigFragment extends RawFragment<ConfigDetailViewModel>{
    /**
     * Holds title, item and footer rows; each row type is drawn by the delegate registered for it
     * in initRecyclerView.
     */
    private MultiTypeAdapter<Object> mAdapter;
    private FragmentAllConfigBinding mBinding;
    private RecyclerView recyclerView;
    /**
     * Read from the activity only after initData has run, and sent with every selection report;
     * stays empty when no activity is attached.
     */
    private String productIdSecret = "";
    /**
     * Kept as a field so the dialog callback can scroll by adapter position.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Maps each header to the adapter index of its group's first row; if a header repeats, the
     * later group's index replaces the earlier one.
     */
    private HashMap<String, Integer> titlePositionMap;
    /**
     * Headers in list order, passed to the dialog; a repeated header appears once per group.
     */
    private ArrayList<String> titleList;
    private static final String TAG = "AllConfigFragment";
    private final static String MODULE_ID = "199";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected ConfigDetailViewModel onCreateTopViewModel() {
        return new ConfigDetailViewModel(this);
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, DetailResource.layout.nc_detail_fragment_car_allconfig, container, false);
        mBinding.setFragment(this);
        // initData needs the activity's data, so the list is filled here, during view creation.
        initRecyclerView();
        ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();
        if (activity != null) {
            productIdSecret = activity.getProductIdSecret();
        }
        return mBinding.getRoot();
    }

    private void initRecyclerView() {
        recyclerView = mBinding.recyclerView;
        mAdapter = new MultiTypeAdapter<>(getContext());
        mAdapter.addItemDelegate(new AllConfigTitleDelegate());
        mAdapter.addItemDelegate(new AllConfigItemDelegate());
        mAdapter.addItemDelegate(new AllConfigFooterDelegate());
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemSpaceDecoration());
        ItemDividerDecoration decoration = new ItemDividerDecoration(getContext(), 0, 1, ResourceUtils.getColor(DetailResource.color.nc_core_color_fff5f5f5));
        recyclerView.addItemDecoration(decoration);
        initData();

    }

    /**
     * Flattens the groups in order; position counts the rows already added, so it is always the
     * index the next row will get. Example: group A with a title row and 3 items maps A to 0 and
     * leaves position at 4, so the next group B maps to 4. The footer is added last and never
     * counted, because nothing scrolls to it. Expects getConfigList to return a non-null list;
     * with no activity attached nothing is set on the recycler.
     */
    private void initData() {
        List<Object> modelList = new ArrayList<>();
        titleList = new ArrayList<>();
        titlePositionMap = new HashMap<>(16);
        int position = 0;
        ConfigDetailActivity activity = ((ConfigDetailActivity) getActivity());
        if (activity != null) {
            List<ConfigDetailModel.ConfigData> list = activity.getConfigList();
            for (int i = 0; i < list.size(); i++) {
                ConfigDetailModel.ConfigData configData = list.get(i);
                if (configData != null) {
                    if (configData.header != null) {
                        titleList.add(configData.header);
                        // Recorded before the title row is added, so the header points at its own
                        // title row, or at its first item when extra is null.
                        titlePositionMap.put(configData.header, position);
                    }
                    //位置title
                    if (configData.extra != null) {
                        // The title row model takes its text from the group header, which may be
                        // null here.
                        configData.extra.title = configData.header;
                        //标题
                        modelList.add(configData.extra);
                        // The title row is counted whenever it is added, with or without a header.
                        position++;
                    }
                    //添加item
                    modelList.addAll(configData.itemList);
                    // Every item becomes one row, so position advances by the list size; itemList
                    // must be non-null.
                    position = position + configData.itemList.size();
                }
            }
            ConfigDetailModel.FooterBean footerBean = activity.getFooter();
            if (footerBean != null) {
                modelList.add(footerBean);
            }
            // Data is set before the adapter is attached, so the first layout already has every
            // row.
            mAdapter.setData(modelList);
            recyclerView.setAdapter(mAdapter);
        }
    }



    @Override
    public boolean onClickImpl(View v) {
        // Every click handled here opens the group picker.
        showConfigDialog();
        return true;
    }


    private void showConfigDialog() {

        // Exposure model tagged with MODULE_ID and bound to the dialog view below; the selection
        // report later reads the mti id and extra from that same view through MtiManager.
        MtiModel mtiModel = new MtiModel();
        mtiModel.setModuleId(MODULE_ID);
        AllConfigDialog dialog = new AllConfigDialog(getActivity(), AllConfigFragment.this);
        dialog.setTitles(titleList);
        View dialogView = dialog.dialogView;
        ExposureTracker.bindExposure(dialogView, PageKey.CONFIG.getPageKeyCode(), mtiModel);
        dialog.setOnConfigSelectedListener(new AllConfigDialog.OnConfigSelectedListener() {
            @Override
            public void onSelected(int position, String title) {
                //将点击统计上报
                new ConfigSelectRequest(AllConfigFragment.this,
                        productIdSecret, title,
                        MtiManager.getInstance().getMtiId(dialogView),
                        MtiManager.getInstance().getMtiExtra(dialogView)).asyncCommit();
                dialog.dismiss();
                // Titles missing from the map, such as a null header, are ignored; offset 0 aligns
                // the group's first row with the top of the list.
                if (titlePositionMap.containsKey(title)) {
                    int targetPosition = titlePositionMap.get(title);
                    linearLayoutManager.scrollToPositionWithOffset(targetPosition, 0);
                }
            }
        });
        dialog.show();
    }
}
