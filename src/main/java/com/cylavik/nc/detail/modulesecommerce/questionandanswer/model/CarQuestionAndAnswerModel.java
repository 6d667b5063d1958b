/*
 * Gson-mapped data for the Q&A card. `header` carries the button link that the view model opens,
 * `mti` feeds the tracking calls, and `questionList` holds the rows. Each `Question`'s `type`
 * picks its row layout.
 */
package com.cylavik.nc.detail.modulesecommerce.questionandanswer.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

/**
 * 问答mode
 */
public class CarQuestionAndAnswerModel implements Serializable {


	@SerializedName("header")
	public HeaderBean header;
	@SerializedName("mti")
	public MTIModel mti;
	/**
	 * A null or empty list makes the view model hide the card.
	 */
	@SerializedName("questionList")
	public List<Question> questionList;

	@Override
	public String toString() {
		return "CarQuestionAndAnswerModel{" +
				"header=" + header +
				", mti=" + mti +
				", questionList=" + questionList +
				'}';
	}

	public static class Question implements Serializable {
		/**
		 * Type 0 rows render through `QuestionItemViewType` and type 1 rows through
		 * `AskItemViewType`. A JSON item without "type" keeps the int default of 0, so it renders
		 * as a question row.
		 */
		public static final int ITEM_TYPE_QUESTION = 0;
		public static final int ITEM_TYPE_ASK = 1;
		@SerializedName("title")
		public String title;
		@SerializedName("value")
		public String value;
		@SerializedName("icon")
		public String icon;
		@SerializedName("type")
		public int type;

		@Override
		public String toString() {
			return "Question{" +
					"title='" + title + '\'' +
					", value='" + value + '\'' +
					", icon='" + icon + '\'' +
					", type='" + type + '\'' +
					'}';
		}
	}
}
