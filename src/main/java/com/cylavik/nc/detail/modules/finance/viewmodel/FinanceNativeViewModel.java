/*
 * Turns the parsed FinanceNativeModel into observable holder fields for data binding and a list of
 * plan items for the adapter. parseModel fills both in one pass. It stops early when there is no
 * model, or when there is no finance info after the header has been set. needHideModule hides the
 * module under the same missing-data conditions.
 */
package com.cylavik.nc.detail.modules.finance.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.finance.pojo.FinanceNativeHolder;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FinanceNativeModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.List;

public class FinanceNativeViewModel extends BaseModuleViewModel<FinanceNativeModel> {

    private final String TAG = "FinanceNativeViewModel";
    private FinanceNativeHolder holder = new FinanceNativeHolder();
    private List<FinanceDetailModel.PlanItemBean> beans = new ArrayList<>();

    @Override
    public void parseModel(Bundle arguments, Class<FinanceNativeModel> modelClass) {
        super.parseModel(arguments, modelClass);
        if (getModel() == null) {
            return;
        }
        FinanceNativeModel data = getModel();

        if (data.getHeader() != null) {
            holder.header.set(data.getHeader());
        }
        if (data.getFinanceInfo() == null) {
            return;
        }

        // Title and subtitle come from the first two saleInfo entries and are set only when there
        // are at least two. With a single entry such as ["A"], both fields keep their earlier
        // values. A null or empty entry becomes an empty string.
        if (data.getFinanceInfo().getSaleInfo() != null && data.getFinanceInfo().getSaleInfo().size() >= 2) {
            String title = data.getFinanceInfo().getSaleInfo().get(0);
            String subTitle = data.getFinanceInfo().getSaleInfo().get(1);

            holder.title.set(TextUtils.isEmpty(title) ? "" : title);
            holder.subtitle.set(TextUtils.isEmpty(subTitle) ? "" : subTitle);
        }

        //标题前缀
        holder.prefix.set(data.getFinanceInfo().getBottomTitle());

        if (!TextUtils.isEmpty(data.getFinanceInfo().getBottomDescription())) {
            holder.value.set(data.getFinanceInfo().getBottomDescription());
        }

        //金融方案
        if (data.getFinanceInfo().getPlanList() != null) {
            beans.addAll(data.getFinanceInfo().getPlanList());
        }

        if (data.getFinanceInfo().getBottom_more() != null) {
            holder.suffix.set(data.getFinanceInfo().getBottom_more().title);
            holder.note.set(data.getFinanceInfo().getBottom_more().titleColor);
            holder.extra.set(data.getFinanceInfo().getBottom_more().arrow);

            // If bg_color is missing or is not a color that Color.parseColor accepts, the
            // exception is swallowed and 0, a fully transparent color, is stored instead.
            int color = 0;
            try {
                color = Color.parseColor(data.getFinanceInfo().getBottom_more().bg_color);
            } catch (Exception e) {
            }
            holder.position.set(color);
        }

        holder.hint.set(data.getFinanceInfo().getBottom_remark());
        // The remark is visible only when its text is non-empty, while hint takes the raw value
        // either way.
        holder.visible.set(!TextUtils.isEmpty(data.getFinanceInfo().getBottom_remark()));
    }


    @Override
    public boolean needHideModule(FinanceNativeModel data) {
        return data == null || data.getFinanceInfo() == null;

    }

    public List<FinanceDetailModel.PlanItemBean> getPlayItemBeans() {
        // Each call clears isShowMargin on the first plan item only, and an empty list is returned
        // unchanged. The same list object is returned every time.
        if (!Utils.isListEmpty(beans)) {
            beans.get(0).isShowMargin = false;
        }
        return beans;
    }

    public FinanceNativeHolder getHolder() {
        return holder;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
