/*
 * Holds the parsed Q&A model, decides when the card is hidden, and turns a card click into opening
 * `header.buttonLink`.
 */
package com.cylavik.nc.detail.modulesecommerce.questionandanswer.viewmodel;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

/**
 * 问答模块ViewModel
 */
public class CarQuestionAndAnswerViewModel extends BaseModuleViewModel<CarQuestionAndAnswerModel>{

	private static final String TAG = "CarQuestionAndAnswerViewModel";

	@Override
	public boolean needHideModule(CarQuestionAndAnswerModel model) {
		// A null model or a null/empty `questionList` both hide the card, so the fragment never
		// binds an empty list.
		return model == null || Utils.isListEmpty(model.questionList);
	}

	public void onClick() {
		CarQuestionAndAnswerModel model = getModel();
		// Without a model or a header, the click does nothing.
		if (model != null && model.header != null) {
			DirectManager.getInstance().openUri(model.header.buttonLink);
		}
	}

	@Override
	public String getTag() {
		return TAG;
	}
}
