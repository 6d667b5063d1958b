/*
 * Builds the owner-evaluation entries for a detail module from the model held by the base class,
 * and opens the header link when the title is clicked. getList takes the body's evaluateInfo and
 * flauntOrder in that order, tags each present one with a modelType of 0 or 1, and clears the
 * divider flag on whichever comes last.
 */
package com.cylavik.nc.detail.modulesrevision.evaluatenew.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新车车主评价
 */
public class NewCarOwnerEvaluateViewModel extends BaseModuleViewModel<NewCarOwnerEvaluateModel> {

    private static final String TAG = "NewCarOwnerEvaluateViewModel";
    private Fragment mFragment;

    public NewCarOwnerEvaluateViewModel() {
    }

    public NewCarOwnerEvaluateViewModel(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Returns an empty list when no model is set. The entries are the model's own objects, so the
     * modelType and divider changes below stay on the model.
     */
    public List<NewCarOwnerEvaluateModel.EvaluateInfo> getList() {
        List<NewCarOwnerEvaluateModel.EvaluateInfo> items = new ArrayList<>();
        NewCarOwnerEvaluateModel data = getModel();
        if (data == null) {
            return items;
        }
        if (data.body != null) {
            if (data.body.evaluateInfo != null) {
                data.body.evaluateInfo.modelType = 0;
                items.add(data.body.evaluateInfo);
            }
            if (data.body.flauntOrder != null) {
                data.body.flauntOrder.modelType = 1;
                items.add(data.body.flauntOrder);
            }
        }

        // Only the final entry loses its divider; for example, with just flauntOrder present, that
        // single entry gets showDividerLine false.
        if (items.size() > 0) {
            NewCarOwnerEvaluateModel.EvaluateInfo item = items.get(items.size() - 1);
            item.showDividerLine = false;
        }

        return items;
    }

    @Override
    public boolean needHideModule(NewCarOwnerEvaluateModel data) {
        return super.needHideModule(data);
    }

    /**
     * 点击标题跳转
     */
    public void titleClick() {
        NewCarOwnerEvaluateModel data = getModel();
        if (data != null && data.header != null) {
            // Nothing happens when the model or its header is null.
            DirectManager.getInstance().openUri(data.header.buttonLink);
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
