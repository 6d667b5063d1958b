/*
 * Shows the activities as a three-column grid inside a home list item. Each constructor inflates
 * the layout and wires a non-scrolling grid to one adapter. setItemData parses the model's JSON
 * string into a list, drops trailing items that would leave the last row partly filled, and hands
 * the rest to that adapter.
 */
package com.cylavik.nc.home.agent.activities.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.activities.model.ActivitiesItemAgentModel;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutCommonActivitiesBinding;
import com.cylavik.nc.home.net.model.ActivitiesItemModel;
import com.cylavik.newcar.modules.home.agent.activities.view.ItemActivitiesViewAdapter;

import common.core.utils.GsonUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 精选活动
 */

public class CommonActivitiesView extends BaseFrameLayout<ActivitiesItemAgentModel> {

    /**
     * One pool per grid instance, so recycled item views stay with the screen that created them.
     */
    private final RecyclerView.RecycledViewPool sharedViewPool = new RecyclerView.RecycledViewPool();

    private NcHomeLayoutCommonActivitiesBinding binding;
    private ItemActivitiesViewAdapter adapter;

    public CommonActivitiesView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommonActivitiesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonActivitiesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = NcHomeLayoutCommonActivitiesBinding.inflate(inflater, this, true);
        //网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.activityGrid.setHasFixedSize(true);
        binding.activityGrid.setLayoutManager(gridLayoutManager);
        // The adapter is built once here and reused; setItemData only swaps its items.
        adapter = new ItemActivitiesViewAdapter(context, R.layout.nc_home_item_home_agent_common_activities_layout);
        binding.activityGrid.setRecycledViewPool(sharedViewPool);//重用
        binding.activityGrid.setAdapter(adapter);
    }

    @Override
    public void setItemData(ActivitiesItemAgentModel agentModel) {
        if (agentModel == null) {
            return;
        }
        Type type = new TypeToken<List<ActivitiesItemModel>>() {
        }.getType();
        List<ActivitiesItemModel> dataList = GsonUtil.getInstance().fromJsonType(agentModel.dataModel,type);
        //列表为空不展现
        if (Utils.isListEmpty(dataList)) {
            return;
        }
        //processed for mode = 3;
        int allSize = dataList.size();
        int mode = 3;
        // Trims the list to a multiple of three. With 8 items the margin is 2, so the loop removes
        // indexes 7 and 6 and stops at 6. With 2 items both are removed and the adapter gets an
        // empty list.
        int margin = allSize % mode;
        if (margin != 0){
            int total = allSize;
            while (total > allSize - margin){
                dataList.remove(total - 1);
                total --;
            }
        }
        // A full refresh follows the item swap, with no per-item change ranges.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

}
