/*
 * Shows all configuration data of a vehicle as one list of section rows, item rows and an optional
 * footer, taken from the host ConfigDetailActivity. While building the list it records each
 * section header and the row where that section starts. A catalog dialog then lists those headers,
 * and tapping one scrolls the list so that row is at the top. The host starts this through
 * clickActionButton, and the list must be built before the dialog can use the titles and
 * positions.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.allconfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarAllconfigBinding;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.subpage.configdetail.modules.allconfig.viewtype.AllConfigFooterViewType;
import com.cylavik.nc.detail.subpage.configdetail.modules.allconfig.viewtype.AllConfigItemViewType;
import com.cylavik.nc.detail.subpage.configdetail.modules.allconfig.viewtype.AllConfigTitleViewType;
import com.cylavik.nc.detail.subpage.configdetail.track.AllConfigDialogItemClick;
import com.cylavik.nc.detail.subpage.configdetail.viewmodel.ConfigDetailViewModel;
import com.cylavik.nc.detail.widegt.StickyItemDecoration;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.agent.model.MTIModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车源所有配置信息
 */
public class AllConfigFragment extends RawFragment<ConfigDetailViewModel> {

    /**
     * The same module id that the dialog sets for its own tracking.
     */
    private static final String MODULE_ID = "199";
    private static final String TAG = "AllConfigFragment";
    private NcDetailFragmentCarAllconfigBinding mBinding;
    private RecyclerView recyclerView;
    private MultiTypeAdapter<Object> mAdapter;

    private ArrayList<String> titleList;
    /**
     * Maps a header to the adapter row of its section; it is filled only in initData.
     */
    private HashMap<String, Integer> titlePositionMap;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays empty when the fragment has no activity at creation.
     */
    private String productIdSecret = "";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mBinding = (NcDetailFragmentCarAllconfigBinding) DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_car_allconfig, viewGroup, false);
        initRecyclerView();
        // The cast assumes the host is ConfigDetailActivity; any other host throws
        // ClassCastException.
        ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();
        if (activity != null) {
            productIdSecret = activity.getProductIdSecret();
        }
        return mBinding.getRoot();
    }

    private void initRecyclerView() {
        recyclerView = mBinding.recyclerView;
        // Three view types are registered so the adapter can draw extra rows, item rows and the
        // footer from one mixed list.
        mAdapter = new MultiTypeAdapter<>(getContext());
        mAdapter.registerItemViewType(new AllConfigItemViewType());
        mAdapter.registerItemViewType(new AllConfigTitleViewType());
        mAdapter.registerItemViewType(new AllConfigFooterViewType());
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The sticky decoration is added before the divider, so the two draw in that order.
        recyclerView.addItemDecoration(new StickyItemDecoration());
        RecyclerViewDivider itemViewDivider = new RecyclerViewDivider(
                getContext(), 0, 1,
                ResourceUtil.getColor3(R.color.nc_core_color_fff5f5f5));
        recyclerView.addItemDecoration(itemViewDivider);
        initData();
    }

    private void initData() {
        ArrayList<Object> itemModels = new ArrayList<>();
        titleList = new ArrayList<>();
        // The list is rebuilt from scratch here, so positions from an earlier build are dropped.
        titlePositionMap = new HashMap<>(16);

        ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();
        if (activity != null) {
            List<ConfigDetailModel.ConfigData> configList = activity.getConfigList();
            int count = 0;
            // configList must not be null, and each entry's itemList must not be null either,
            // since both are used without checks.
            for (int index = 0, size = configList.size(); index < size; index++) {
                ConfigDetailModel.ConfigData entry = configList.get(index);
                // Null entries add no rows, so skipping them keeps count equal to the number of
                // rows added so far.
                if (entry == null) {
                    continue;
                }
                if (entry.header != null) {
                    titleList.add(entry.header);
                    // Each entry adds one row for extra and then its items.
                    // The stored value is the index of that extra row, or of the first item when
                    // extra is null. For example, sections of 3
                    // and 2 items map to 0 and 4. If a header repeats, the later index wins, while
                    // titleList keeps both.
                    titlePositionMap.put(entry.header, count);
                }
                if (entry.extra != null) {
                    // Copies the header onto the extra row so that row can show the section title.
                    entry.extra.title = entry.header;
                    // Only a present extra takes a row before the entry's items.
                    itemModels.add(entry.extra);
                    count++;
                }
                itemModels.addAll(entry.itemList);

                // count always equals itemModels.size() here, which is why the values stored in
                // titlePositionMap are valid adapter positions.
                count = count + entry.itemList.size();
            }
            // The footer is added after all sections and no header maps to it, so it is never a
            // scroll target.
            ConfigDetailModel.FooterBean footer = activity.getFooter();
            if (footer != null) {
                itemModels.add(footer);
            }
            mAdapter.setItems(itemModels);
            // The adapter is attached only after its items are set, and only when an activity
            // exists; otherwise the list stays without an adapter.
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    protected ConfigDetailViewModel onCreateTopViewModel() {
        return new ConfigDetailViewModel(this);
    }

    private void showConfigDialog() {
        MTIModel mtiModel = new MTIModel();
        mtiModel.setModule(MODULE_ID);

        // A new dialog is built on each tap of the action button, reading the current titleList.
        AllConfigDialogCreator dialogCreator = new AllConfigDialogCreator(getActivity(), this);
        dialogCreator.setTitles(titleList);
        // Read directly after construction, before show2 runs.
        View view = dialogCreator.recyclerView;
        DetailStatisticUtils.trackPage(view, PageKey.CONFIG.getPageKeyCode(), mtiModel);
        dialogCreator.setClickListener(new AllConfigDialogCreator.OnConfigClickListener() {
            @Override
            public void onConfigClick(int position, String title) {
                new AllConfigDialogItemClick(AllConfigFragment.this, productIdSecret, title,
                        Mti.getInstance().buildMtiFromView(view),
                        Mti.getInstance().getExtras(view)).commit();

                // The dialog is closed before the scroll, so the list moves behind a dismissed
                // dialog.
                dialogCreator.dismiss();
                // A title with no stored position closes the dialog and leaves the list where it
                // is.
                if (titlePositionMap.containsKey(title)) {
                    Integer smoothPosition = titlePositionMap.get(title);
                    // An offset of 0 puts the section's first row at the top edge of the list, for
                    // example row 4 for a second section that follows a section of three items
                    // plus its extra row.
                    linearLayoutManager.scrollToPositionWithOffset(smoothPosition, 0);
                }
            }
        });
        dialogCreator.show2();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        // This page reports no page type.
        return null;
    }

    // 点击操作按钮时显示配置目录弹窗
    public void clickActionButton() {
        showConfigDialog();
    }
}
