/*
 * Binds Question items whose `type` is `ITEM_TYPE_ASK` (1) into the ask row layout through data
 * binding.
 */
package com.cylavik.nc.detail.modulesecommerce.questionandanswer.viewtype;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionAskBinding;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 问答的问题及回答Item
 */
public class AskItemViewType implements ItemViewType<CarQuestionAndAnswerModel.Question> {


	@Override
	public int getViewType() {
		// The layout id doubles as the adapter's view type key, so it has to differ from the one
		// used by `QuestionItemViewType`.
		return R.layout.nc_detail_item_question_ask;
	}

	@Override
	public boolean isForViewType(CarQuestionAndAnswerModel.Question item, int position) {
		// Null items and items of any other type are left for other registered view types.
		return item != null && item.type == CarQuestionAndAnswerModel.Question.ITEM_TYPE_ASK;
	}

	@Override
	public void convert(ViewHolder holder, CarQuestionAndAnswerModel.Question item, int position) {
		// The cast relies on the holder having been inflated from `nc_detail_item_question_ask`.
		NcDetailItemQuestionAskBinding binding = (NcDetailItemQuestionAskBinding) holder.getBinding();
		binding.setQuestion(item);
		// Applying the binding at once keeps a recycled row from showing the previous item for a
		// frame.
		binding.executePendingBindings();
	}
}
