/*
 * Shows a question-and-answer card on the detail page. `init` has the view model parse the module
 * arguments into a `CarQuestionAndAnswerModel`, binds it to the layout, and fills a multi-type
 * RecyclerView with `questionList`. Each row gets its layout from whichever registered view type
 * accepts the item's `type`. A click on the card sends a click track and then asks the view model
 * to open the header's link.
 */
package com.cylavik.nc.detail.modulesecommerce.questionandanswer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarQuestionAnswerBinding;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.viewmodel.CarQuestionAndAnswerViewModel;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.viewtype.AskItemViewType;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.viewtype.QuestionItemViewType;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;

/**
 * 问答卡片页面
 */
public class CarQuestionAndAnswerFragment extends ModuleFragment<CarQuestionAndAnswerViewModel, NcDetailFragmentCarQuestionAnswerBinding>{

	private static final String TAG = "CarQuestionAndAnswerFragment";

	// 问答列表
	private MultiTypeAdapter mAdapter;

	@Override
	protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return doAsyncInflate(inflater, R.layout.nc_detail_fragment_car_question_answer, container);
	}

	@Override
	protected CarQuestionAndAnswerViewModel onCreateTopViewModel() {
		return new CarQuestionAndAnswerViewModel();
	}

	@Override
	public void init() {
		// 解析数据
		viewModel.parseModel(getModuleArguments(), CarQuestionAndAnswerModel.class);
		// If parsing gives no model, `init` stops here: nothing is bound or tracked, and
		// `mAdapter` is never created.
		if (viewModel.getModel() == null) {
			return;
		}

		mBinding.setModel(viewModel.getModel());
		// The fragment itself is handed to the layout as its click listener, and `onClickImpl`
		// handles the click.
		mBinding.setClickListener(this);
		// This call must come before `setItems`, because it is what creates `mAdapter`.
		initAdapter();
		// 加载数据
		mAdapter.setItems(viewModel.getModel().questionList);
		//埋点
		DetailStatisticUtils.trackDetail(mBinding.getRoot(), viewModel.getModel().mti);
		// Both tracking calls read the model's `mti`, so they run only after the null check above.
		DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "", PageKey.DETAIL.getPageKeyCode(), viewModel.getModel().mti);
	}

	private void initAdapter() {
		mAdapter = new MultiTypeAdapter(getContext());
		// Rows are matched by `Question.type`: type 1 goes to `AskItemViewType` and type 0 to
		// `QuestionItemViewType`. An item with any other type matches neither.
		mAdapter.registerItemViewType(new AskItemViewType());
		mAdapter.registerItemViewType(new QuestionItemViewType());
		// Nested scrolling is off so that the list does not scroll on its own inside the scrolling
		// detail page.
		mBinding.recyclerView.setNestedScrollingEnabled(false);
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.recyclerView.setAdapter(mAdapter);
	}

	@Override
	public boolean onClickImpl(View v) {
		// The click is tracked first, before the view model navigates away.
		new ClickTrack(this, PageType.DETAIL)
				.fromView(mBinding.getRoot())
				.send();
		viewModel.onClick();
		return true;

	}

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public String getPageType() {
		return "";
	}
}
