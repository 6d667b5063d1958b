/*
 * Weex component that lists a full-price plan's content rows in the RecyclerView inside a
 * FullPriceShowView. The listData prop is read at plan_detail.plan_list and parsed with Gson into
 * a PlanItemBean. Its mContentList then fills a new MultiComboAdapter with three registered row
 * types.
 */
package com.cylavik.nc.detail.weex.component;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter.MultiComboAdapter;
import com.cylavik.nc.detail.weex.component.view.FullPriceShowView;
import com.cylavik.nc.detail.weex.component.view.MatchFullLeftType;
import com.cylavik.nc.detail.weex.component.view.MatchFullPriceType;
import com.cylavik.nc.detail.weex.component.view.MatchFullRightType;

import common.core.utils.GsonUtil;

import java.util.HashMap;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class FullPriceItemComponent extends WXComponent<FullPriceShowView> {

    //region 全局变量
    private static final String TAG = "FullPriceItemComponent";

    private RecyclerView rv_container;

    //endregion

    public FullPriceItemComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public FullPriceItemComponent(WXSDKInstance instance, WXVContainer parent, int priority, BasicComponentData basicComponentData) {
        super(instance, parent, priority, basicComponentData);
    }

    @Override
    protected FullPriceShowView initComponentHostView(Context context) {
        FullPriceShowView showView = new FullPriceShowView(context);
        // The RecyclerView is kept so that setText can attach an adapter to it later.
        rv_container = showView.getRecycleView();
        return showView;
    }

    @WXComponentProp(name = "listData")
    public void setText(HashMap data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optJSONObject returns null when plan_detail is missing, and get throws JSONException
            // when plan_list is missing. Both cases end in the catch and leave the list as it was.
            FinanceDetailModel.PlanItemBean itemBean = GsonUtil.getInstance().fromJson(jsonObject.optJSONObject("plan_detail").get("plan_list").toString(), FinanceDetailModel.PlanItemBean.class);
            // A new adapter is built on every listData update, replacing the previous adapter and
            // all of its rows.
            MultiComboAdapter multiComboAdapter = new MultiComboAdapter(getContext());
            multiComboAdapter.registerItemViewType(new MatchFullPriceType());
            multiComboAdapter.registerItemViewType(new MatchFullLeftType());   //左栏数据
            multiComboAdapter.registerItemViewType(new MatchFullRightType());  //右侧数据
            multiComboAdapter.setItems(itemBean.mContentList);
            rv_container.setAdapter(multiComboAdapter);
        } catch (Exception e) {
            // Failures are only logged at verbose level and are not passed back to Weex.
            GLog.v(TAG, e.getMessage());
        }
    }
}
