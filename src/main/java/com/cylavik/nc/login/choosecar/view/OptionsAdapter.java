/*
 * Builds the outer list of questions: each row shows a title and a nested three-column grid of
 * choices backed by a fresh ChooseCarOptionAdapter. Choices are kept in selectedValues, keyed by
 * the row's key, both when a row binds with a stored selectedIndex and when the user taps an item.
 * The fragment reads the map for submission and calls isComplete to decide whether to enable the
 * submit button.
 */
package com.cylavik.nc.login.choosecar.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.GridSpacingItemDecoration;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.model.ChooseCarModel;
import com.cylavik.nc.login.databinding.NcLoginChooseCarOptionBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionsAdapter extends SingleTypeAdapter<ChooseCarModel.ChooseOption> {

    private Context context;

    private OnOptionSelectedListener listener;

    /**
     * Holds one entry per answered row key; hasItemViewTypes hands out this same map, so it
     * reflects later choices.
     */
    private Map<String, String> selectedValues = new HashMap<>();

    public OptionsAdapter(Context context) {
        super(context, R.layout.nc_login_choose_car_option);
        this.context = context;
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, ChooseCarModel.ChooseOption option, int position) {
        if (holder == null || option == null) {
            return;
        }
        NcLoginChooseCarOptionBinding binding = (NcLoginChooseCarOptionBinding) holder.getBinding();
        binding.setText(option.title);
        RecyclerView optionList = binding.optionList;
        ChooseCarOptionAdapter adapter = new ChooseCarOptionAdapter(context);

        RecyclerView.LayoutManager linearLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Each bind creates a new inner adapter, so the stored index on the row restores its
        // choice when the row is rebound.
        adapter.setSelectedPosition(option.selectedIndex);
        adapter.setOnOptionSelectedListener(chooseItem -> onOptionItemSelected(option, chooseItem));
        //取消条目更新动画
        if (optionList.getItemAnimator() != null) {
            optionList.getItemAnimator().setChangeDuration(0);
        }
        optionList.setLayoutManager(linearLayoutManager);
        // convert runs again when the same view is rebound, so the spacing decoration is added
        // only the first time.
        if (optionList.getItemDecorationCount() == 0) {
            optionList.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dpToPx(7.0F),false));
        }
        optionList.setAdapter(adapter);
        adapter.setItems(option.options);
        // Seeds the map from a restored choice so that isComplete counts rows answered before this
        // bind.
        if(adapter.hasItemViewTypes() != null){
            selectedValues.put(option.key,adapter.hasItemViewTypes().value);
        }
        binding.executePendingBindings();
    }

    private void onOptionItemSelected(ChooseCarModel.ChooseOption option, ChooseCarModel.ChooseItem chooseItem) {
        selectedValues.put(option.key, chooseItem.value);
        // Storing the index on the model lets the next convert of this row show the same choice.
        option.selectedIndex = option.options.indexOf(chooseItem);
        if (listener != null) {
            listener.onOptionSelected(chooseItem);
        }
    }

    public Map<String, String> hasItemViewTypes() {
        return selectedValues;
    }

    public boolean isComplete() {
        List<ChooseCarModel.ChooseOption> options = getItems();
        // A null or empty list counts as complete; otherwise every row needs an entry, so 3 rows
        // with 2 answered gives false.
        if (Utils.isListEmpty(options)) {
            return true;
        }
        return options.size() == selectedValues.size();
    }

}
