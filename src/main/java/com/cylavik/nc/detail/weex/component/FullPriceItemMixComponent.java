/*
 * Weex component that shows one full-price combo, a title plus a vertical list of content rows, in
 * a FullPriceItemView. The itemData map becomes a ComboBean through JSON text and Gson. Items
 * flagged isNew switch to a shadowed card with 3dp padding and no title. The bean is then bound,
 * and its contentList is shown through a new FullPriceItemContentAdapter.
 */
package com.cylavik.nc.detail.weex.component;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceIncludeBinding;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter.FullPriceItemContentAdapter;
import com.cylavik.nc.detail.weex.component.view.FullPriceItemView;

import common.core.utils.GsonUtil;

import java.util.HashMap;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class FullPriceItemMixComponent extends WXComponent<FullPriceItemView> {

    //region 全局变量
    private static final String TAG = "FullPriceItemMixComponent";
    private NcDetailItemFullPriceIncludeBinding binding;
    //endregion

    public FullPriceItemMixComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public FullPriceItemMixComponent(WXSDKInstance instance, WXVContainer parent, int priority, BasicComponentData basicComponentData) {
        super(instance, parent, priority, basicComponentData);
    }

    @Override
    protected FullPriceItemView initComponentHostView(Context context) {
        FullPriceItemView priceItemView = new FullPriceItemView(context);
        binding = priceItemView.getBinding();
        return priceItemView;
    }

    @WXComponentProp(name = "itemData")
    public void setItemData(HashMap data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            FullPricePlanModel.ComboBean itemBean = GsonUtil.getInstance().fromJson(jsonObject.toString(), FullPricePlanModel.ComboBean.class);
            if (itemBean.isNew) {
                binding.frame.setBackground(ResourceUtil.getDrawable(R.drawable.nc_core_bg_round_shadow));
                int padding = DisplayUtil.dpToPx(3.0F);
                binding.frame.setPadding(padding, padding, padding, padding);
                binding.titleView.setVisibility(View.GONE);
                // The title is cleared on the bean itself, so the binding below also gets an empty
                // title, not just a hidden view.
                itemBean.title = "";
            }
            FullPriceItemContentAdapter adapter = new FullPriceItemContentAdapter(getContext());
            adapter.setItems(itemBean.contentList);
            // The adapter is built and filled even when binding is null, but it is only attached
            // when a binding exists.
            if (null != binding) {
                binding.setCombo(itemBean);
                // A new vertical LinearLayoutManager is set with each new adapter, on every
                // itemData update.
                binding.contentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.contentList.setAdapter(adapter);
            }
        } catch (Exception e) {
            // Parse or binding errors are only logged at verbose level and are not passed back to
            // Weex.
            GLog.v(TAG, e.getMessage());
        }

    }
}
