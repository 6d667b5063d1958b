/*
 * Binds Question items whose `type` is `ITEM_TYPE_QUESTION` (0) into the question row layout
 * through data binding.
 */
package com.cylavik.nc.detail.modulesecommerce.questionandanswer.viewtype;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionQuestionBinding;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 问答的问题及回答Item
 */
public class QuestionItemViewType implements ItemViewType<CarQuestionAndAnswerModel.Question> {


	@Override
	public int getViewType() {
		// The layout id serves as the adapter's view type key and must differ from
		// `AskItemViewType`'s.
		return R.layout.nc_detail_item_question_question;
	}

	@Override
	public boolean isForViewType(CarQuestionAndAnswerModel.Question item, int position) {
		// Because 0 is also the default for a missing "type", untyped items land here.
		return item != null && item.type == CarQuestionAndAnswerModel.Question.ITEM_TYPE_QUESTION;
	}

	@Override
	public void convert(ViewHolder holder, CarQuestionAndAnswerModel.Question item, int position) {
		// The cast relies on the holder having been inflated from
		// `nc_detail_item_question_question`.
		NcDetailItemQuestionQuestionBinding binding = (NcDetailItemQuestionQuestionBinding) holder.getBinding();
		binding.setQuestion(item);
		// The binding runs immediately so that recycled rows never show stale question text.
		binding.executePendingBindings();
	}
}
