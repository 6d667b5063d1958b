/*
 * A single-type RecyclerView adapter for PromotionListBean items. convert stores the bean as the
 * holder's tag, sets it as the binding variable, and then sets the content text from the bean's
 * styled text.
 */
package com.cylavik.nc.detail.modules.promotion.view;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemPromotionBinding;
import com.cylavik.nc.detail.network.model.PromotionModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class PromotionAdapter extends SingleTypeAdapter<PromotionModel.PromotionListBean> {

	public PromotionAdapter(Context context) {
		super(context, R.layout.nc_detail_item_promotion);
	}

	@Override
	protected void convert(ViewHolder holder, PromotionModel.PromotionListBean model, int postion) {
		if (null == holder || null == model) {
			return;
		}
		holder.setTag(model);
		((NcDetailItemPromotionBinding) holder.getBinding()).setPromotionListBean(model);
		((NcDetailItemPromotionBinding) holder.getBinding()).contentText.setText(model.getTextStyle());
		// Applies the bindings now instead of on the next frame, so a recycled row does not
		// briefly show the previous item.
		holder.getBinding().executePendingBindings();
	}
}
