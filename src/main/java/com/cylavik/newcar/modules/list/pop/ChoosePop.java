/*
 * Full-screen filter page for the car list where the user picks a price range on a RangeBar, one
 * down-payment tag and one monthly-payment tag. Option data comes from the city-keyed cache and
 * falls back to JSON passed in the arguments; without either, the content and action views are
 * hidden. Every change rebuilds a request map in paramsChangeGetTotal and asks ChoosePopViewModel
 * for a matching count, which arrives through the LiveData observed in bindData. Submitting writes
 * the choices into FilterManager's params map, posts a ListSearchEvent and closes the page. Reset
 * returns every control to its first or full-range option.
 */
package com.cylavik.newcar.modules.list.pop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.core.util.HomeCacheHelper;
import com.cylavik.nc.core.widget.GridSpacingItemDecoration;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.PopChooseBinding;
import com.cylavik.newcar.event.ListSearchEvent;
import com.cylavik.newcar.modules.list.ListFragment;
import com.cylavik.newcar.network.NetworkProvider;
import com.cylavik.newcar.network.model.OptionModel;
import com.cylavik.newcar.network.model.TotalModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.statistic.track.filter.ResetFilterClickTrack;
import com.cylavik.newcar.statistic.track.filter.SubmitFilterClickTrack;
import com.cylavik.newcar.utils.CityManager;
import com.cylavik.newcar.utils.DisplayUtils;
import com.cylavik.newcar.utils.NValue;
import com.cylavik.newcar.widget.rangebar.RangeBar;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.viewmodel.Resource;
import common.mvvm.view.BaseUiFragment;
import common.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索筛选
 */
public class ChoosePop extends BaseUiFragment {
	/**
	 * Argument key under which the caller may pass an OptionModel as a JSON string.
	 */
	public static final String BUNDLE_KEY_OPTION_MODEL = "option_model";
	/**
	 * Label of the last price tick and the price summary when no limit applies; mTo holding this
	 * value means the range is open at the top.
	 */
	public static final String PRICE_TEXT_DEFAULT = "不限";
	public static final String PRICE_UNIT = "万元";

	/**
	 * Static, so the last total fetched carries over into the next instance and is shown before
	 * that instance's own request returns.
	 */
	private static int count = 0;

	/**
	 * Filter values already applied, read once on view creation to preselect the controls; the
	 * keys used here are "price", "downpay" and "month_pay".
	 */
	private HashMap<String, NValue> mParams;
	private ChoosePopViewModel mModel;
	private PopChooseBinding mPopChooseBinding;
	private String mSelectedValue = "";
	private OptionModel mOptionModel;
	private RangeBar mRangeBar;
	/**
	 * Price tick labels built by setPriceData and held statically; range-bar index i maps to
	 * priceOptions[i].
	 */
	private static String[] priceOptions;
	private PriceTagAdapter mPriceTagAdapterDownPayment;
	private final List<PriceTagAdapter.Item> mListDownPayment = new ArrayList<>();
	private PriceTagAdapter mPriceTagAdapterMonthPayment;
	private final List<PriceTagAdapter.Item> mListMonthPayment = new ArrayList<>();
	/**
	 * Current range-bar endpoints as tick labels; "0" together with PRICE_TEXT_DEFAULT means no
	 * price filter.
	 */
	private String mFrom = "0";
	private String mTo = PRICE_TEXT_DEFAULT;
	/**
	 * Value and text of the chosen down-payment tag, matched by value against list items in
	 * refreshDownPaymentSelected.
	 */
	private final PriceTagAdapter.Item mDownPaymentSelectedModel = new PriceTagAdapter.Item();
	private final PriceTagAdapter.Item mMonthPaymentSelectedModel = new PriceTagAdapter.Item();

	@Override
	public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mPopChooseBinding = PopChooseBinding.inflate(inflater);
		return mPopChooseBinding.getRoot();
	}

	@Override
	public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
		super.onViewCreatedImpl(view, savedInstanceState);

		if (StatusBarUtils.isSupportImmersive()) {
			// Grows the title bar by the status bar height and pads its top by the same amount, so
			// under an immersive status bar the title content sits below the bar.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPopChooseBinding.layoutTitle.layoutTitleBar.getLayoutParams();
			params.height += StatusBarUtils.getStatusBarHeight(getContext());
			mPopChooseBinding.layoutTitle.getRoot().setLayoutParams(params);
			mPopChooseBinding.layoutTitle.getRoot().setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
		}
		mParams = FilterManager.getInstance().getParams();
		mModel = new ChoosePopViewModel(getApplication());
		mModel.totalCount.set(count);
		OptionModel argModel = null;
		String arguments = getArguments().getString(BUNDLE_KEY_OPTION_MODEL);
		if (!TextUtils.isEmpty(arguments)) {
			argModel = NetworkProvider.getInstance().getGson().fromJson(arguments, OptionModel.class);
		}

		//从缓存获取
		HomeCacheHelper<OptionModel> helper = new HomeCacheHelper<>(getContext(), CityManager.getInstance().getCityId());
		// The cached options for the current city take precedence; argModel is used only when the
		// cache returns nothing.
		OptionModel cacheModel = helper.getCachedObjectByKey(ListFragment.OPTION_CACHE_KEY, OptionModel.class);
		if (cacheModel != null) {
			mOptionModel = cacheModel;
		} else if(argModel != null){
			mOptionModel = argModel;
		}

		// The result observer is registered before showViewWithData, whose last step sends the
		// first count request.
		bindData();
		initPop();
		// With no option data the reset action, filter content and submit button are hidden, so
		// neither reset nor submit can run against empty lists or a missing range bar.
		if (mOptionModel == null) {
			mPopChooseBinding.layoutTitle.tvAction.setVisibility(View.GONE);
			mPopChooseBinding.layoutChooseContent.setVisibility(View.GONE);
			mPopChooseBinding.layoutChooseSubmit.setVisibility(View.GONE);
		} else {
			showViewWithData();
		}
	}

	/**
	 * 监听页面显示，或者回来
	 */
	@Override
	protected void onVisibilityImpl(int visible) {
		super.onVisibilityImpl(visible);
		if (visible == View.VISIBLE) {
			//设置沉浸状态栏
			StatusBarUtils.setStatusBar(getActivity(), true, false);
		}
	}

	/**
	 * 初始化弹框
	 */
	protected void initPop() {
		mPopChooseBinding.setView(this);
		mPopChooseBinding.setViewModel(mModel);
		initTitleBar();
	}

	/**
	 * The tag lists and range bar are set up first because they fill in the selection state that
	 * paramsChangeGetTotal reads.
	 */
	private void showViewWithData() {
		initDownPayment();
		initMonthPayment();
		initRangeBar();
		paramsChangeGetTotal();
	}

	/**
	 * 绑定ViewModel中的数据，成功失败
	 */
	private void bindData() {
		mModel.getTotalResult().observe(this, new Observer<Resource<TotalModel>>() {
			@Override
			public void onChanged(Resource<TotalModel> bBaseResource) {
				// Status 0 is handled as success and 1 as failure; any other status is ignored. On
				// success the count also goes into the static field.
				if (bBaseResource.status == 0) {
					if (bBaseResource.data != null) {
						count = bBaseResource.data.mTotal;
						mModel.totalCount.set(count);
					}
				} else if (bBaseResource.status == 1) {
					String error = bBaseResource.message;
					if(TextUtils.isEmpty(error)){
						error = "获取筛选数量失败";
					}
					Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 初始化价格刻度尺
	 */
	private void initRangeBar() {
		// setPriceData must run first, because addRange and its change listener read priceOptions.
		setPriceData(mOptionModel.mCustomizePrice);
		addRange(priceOptions, mOptionModel.mCustomizePrice.mPriceRange);
	}

	private void initTitleBar() {
		mPopChooseBinding.layoutTitle.tvTitle.setText("筛选");
		mPopChooseBinding.layoutTitle.tvAction.setText("重置");
		mPopChooseBinding.layoutTitle.tvAction.setVisibility(View.VISIBLE);
	}

	private void initDownPayment() {
		for (OptionModel.OptionItem item : mOptionModel.mDownPayment.mChild) {
			PriceTagAdapter.Item model = new PriceTagAdapter.Item();
			model.text = item.mText;
			model.value = item.mValue;
			model.image = item.mImage;
			if (mSelectedValue.equals(item.mValue)) {
				model.selected = true;
			}
			mListDownPayment.add(model);
		}
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
		mPopChooseBinding.rvDownPayment.setLayoutManager(layoutManager);
		mPopChooseBinding.rvDownPayment.addItemDecoration(new GridSpacingItemDecoration(3, getContext().getResources().getDimensionPixelSize(R.dimen.price_tag_divider_height), true));
		mPopChooseBinding.rvDownPayment.setHasFixedSize(true);
		mPriceTagAdapterDownPayment = new PriceTagAdapter(getContext());
		mPriceTagAdapterDownPayment.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, ViewHolder holder, int position) {
				// A tap only copies the tapped tag into the selection holder; the flags and
				// summary text are then recomputed from it, and a new count is requested.
				PriceTagAdapter.Item model = mPriceTagAdapterDownPayment.getItem(position);
				mDownPaymentSelectedModel.text = model.text;
				mDownPaymentSelectedModel.value = model.value;
				refreshDownPaymentSelected();
				paramsChangeGetTotal();
			}

			@Override
			public boolean onItemLongClick(View view, ViewHolder holder, int position) {
				return false;
			}
		});
		mPopChooseBinding.rvDownPayment.setAdapter(mPriceTagAdapterDownPayment);
		// Preselects the applied down payment if there is one, otherwise the first tag, which
		// counts as unlimited.
		NValue downPay = mParams.get("downpay");
		if(downPay != null){
			mDownPaymentSelectedModel.value = downPay.value;
			mDownPaymentSelectedModel.text = downPay.name;
		}else if (mListDownPayment.size() > 0) {
			PriceTagAdapter.Item downPayment = mListDownPayment.get(0);
			mDownPaymentSelectedModel.value = downPayment.value;
			mDownPaymentSelectedModel.text = downPayment.text;
		}
		refreshDownPaymentSelected();
	}

	/**
	 * 刷新首付选择态
	 */
	private void refreshDownPaymentSelected() {
		// When the stored value matches an item, exactly one tag ends up selected. If nothing
		// matches, no tag is selected, and downPaymentText and downPaymentUnlimited keep their
		// previous values. Index 0 is treated as the unlimited option, so choosing it drops the
		// down payment from requests and from submission.
		for (int i = 0; i < mListDownPayment.size(); i++) {
			PriceTagAdapter.Item model = mListDownPayment.get(i);
			if (model.value.equals(mDownPaymentSelectedModel.value)) {
				model.selected = true;
				mModel.downPaymentText.set(model.text);
				if (i == 0) { //第一个item为不限
					mModel.downPaymentUnlimited.set(true);
				} else {
					mModel.downPaymentUnlimited.set(false);
				}
			} else {
				model.selected = false;
			}
		}
		// The adapter is given the whole list again after every change.
		mPriceTagAdapterDownPayment.setData(mListDownPayment);
		mPriceTagAdapterDownPayment.notifyDataSetChanged();
	}

	private void initMonthPayment() {
		for (OptionModel.OptionItem item : mOptionModel.mMonthPayment.mChild) {
			PriceTagAdapter.Item model = new PriceTagAdapter.Item();
			model.text = item.mText;
			model.value = item.mValue;
			model.image = item.mImage;
			mListMonthPayment.add(model);
		}
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
		mPopChooseBinding.rvMonthPayment.setLayoutManager(layoutManager);
		mPopChooseBinding.rvMonthPayment.addItemDecoration(new GridSpacingItemDecoration(3, getContext().getResources().getDimensionPixelSize(R.dimen.price_tag_divider_height), true));
		mPopChooseBinding.rvMonthPayment.setHasFixedSize(true);
		mPriceTagAdapterMonthPayment = new PriceTagAdapter(getContext());
		mPriceTagAdapterMonthPayment.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, ViewHolder holder, int position) {
				PriceTagAdapter.Item model = mPriceTagAdapterMonthPayment.getItem(position);
				mMonthPaymentSelectedModel.text = model.text;
				mMonthPaymentSelectedModel.value = model.value;
				refreshMonthPaymentSelected();
				paramsChangeGetTotal();
			}

			@Override
			public boolean onItemLongClick(View view, ViewHolder holder, int position) {
				return false;
			}
		});
		mPopChooseBinding.rvMonthPayment.setAdapter(mPriceTagAdapterMonthPayment);
		// Unlike the down-payment list, data reaches the adapter here before the selection is
		// resolved; refreshMonthPaymentSelected then pushes it again.
		mPriceTagAdapterMonthPayment.setData(mListMonthPayment);
		mPriceTagAdapterMonthPayment.notifyDataSetChanged();

		// Same preselection rule as the down payment: the applied month_pay value, otherwise the
		// first tag.
		NValue monthValue = mParams.get("month_pay");
		if(monthValue != null){
			mMonthPaymentSelectedModel.value = monthValue.value;
			mMonthPaymentSelectedModel.text = monthValue.name;
		}else if (mListMonthPayment.size() > 0) {
			PriceTagAdapter.Item downPayment = mListMonthPayment.get(0);
			mMonthPaymentSelectedModel.value = downPayment.value;
			mMonthPaymentSelectedModel.text = downPayment.text;
		}
		refreshMonthPaymentSelected();
	}

	private void refreshMonthPaymentSelected() {
		// Mirrors refreshDownPaymentSelected for the monthly list: index 0 means unlimited, and an
		// unmatched value leaves every tag unselected.
		for (int i = 0; i < mListMonthPayment.size(); i++) {
			PriceTagAdapter.Item model = mListMonthPayment.get(i);
			if (model.value.equals(mMonthPaymentSelectedModel.value)) {
				model.selected = true;
				mModel.monthPaymentText.set(model.text);
				if (i == 0) { //第一个item为不限
					mModel.monthPaymentUnlimited.set(true);
				} else {
					mModel.monthPaymentUnlimited.set(false);
				}
			} else {
				model.selected = false;
			}
		}
		mPriceTagAdapterMonthPayment.setData(mListMonthPayment);
		mPriceTagAdapterMonthPayment.notifyDataSetChanged();
	}

	@Override
	public boolean onClickImpl(View v) {
		// Every click still reaches the base class after the local handling.
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_action:
				// The reset click is tracked before the controls change.
				new ResetFilterClickTrack(this).asyncCommit();
				reset();
				break;
			case R.id.tv_choose_submit:
				chooseSubmit();
				break;
		}
		return super.onClickImpl(v);
	}

	private void chooseSubmit() {
		SubmitFilterClickTrack trackEvent = new SubmitFilterClickTrack(this);
		// Changes go straight into the map returned by FilterManager. A filter left at its
		// unlimited value is removed, so no stale entry from an earlier submit remains.
		HashMap<String, NValue> filterMap = FilterManager.getInstance().getParams();
		//筛选价格
		if (("0".equals(mFrom) && PRICE_TEXT_DEFAULT.equals(mTo))) {
			filterMap.remove("price");
		} else {
			NValue filterModel = new NValue();
			if ("0".equals(mFrom)) {
				filterModel.name = mTo + "万以下";
				filterModel.value = mFrom + "," + mTo;
			} else if (PRICE_TEXT_DEFAULT.equals(mTo)) {
				filterModel.name = mFrom + "万以上";
				filterModel.value = mFrom + ",-1";
			} else {
				filterModel.name = mFrom + "-" + mTo + "万";
				filterModel.value = mFrom + "," + mTo;
			}
			filterMap.put("price", filterModel);
			trackEvent.setPriceValue(filterModel.value);//筛选条件参数值
			trackEvent.setPriceName(filterModel.name);//筛选条件参数名称
		}
		//筛选首付
		if (!mModel.downPaymentUnlimited.get()) {
			NValue filterModel = new NValue();
			filterModel.name = mDownPaymentSelectedModel.text;
			filterModel.value = mDownPaymentSelectedModel.value;
			filterMap.put("downpay", filterModel);
			trackEvent.setDownPayValue(filterModel.value);//首付参数值
			trackEvent.setDownPayName(filterModel.name);//首付参数名称
		} else {
			filterMap.remove("downpay");
		}
		//筛选月付
		if (!mModel.monthPaymentUnlimited.get()) {
			NValue filterModel = new NValue();
			filterModel.name = mMonthPaymentSelectedModel.text;
			filterModel.value = mMonthPaymentSelectedModel.value;
			filterMap.put("month_pay", filterModel);
			trackEvent.setMonthPayValue(filterModel.value);//月付参数值
			trackEvent.setMonthPayName(filterModel.name);//月付参数名称
		} else {
			filterMap.remove("month_pay");
		}
		//点击统计
		trackEvent.asyncCommit();
		//List刷新
		EventBus.getDefault().post(new ListSearchEvent());
		// The ListSearchEvent is posted only after the map has been fully updated, and then the
		// page closes.
		finish();
	}

	private void reset() {
		// Needs priceOptions and mRangeBar, which exist only after showViewWithData has run; the
		// reset action is hidden otherwise. The pins go back to the first and last tick, which
		// means unlimited.
		int tickCount = priceOptions.length - 1;
		mRangeBar.setRangeIndex(0, tickCount);
		mModel.priceText.set(PRICE_TEXT_DEFAULT);
		mModel.priceUnlimited.set(true);
		if (mListDownPayment.size() > 0) {
			PriceTagAdapter.Item downPayment = mListDownPayment.get(0);
			mDownPaymentSelectedModel.value = downPayment.value;
			mDownPaymentSelectedModel.text = downPayment.text;
		}
		refreshDownPaymentSelected();
		if (mListMonthPayment.size() > 0) {
			PriceTagAdapter.Item downPayment = mListMonthPayment.get(0);
			mMonthPaymentSelectedModel.value = downPayment.value;
			mMonthPaymentSelectedModel.text = downPayment.text;
		}
		refreshMonthPaymentSelected();
		paramsChangeGetTotal();
	}

	/**
	 * 设置需要拆分的最小值，和显示的刻度尺
	 */
	private void setPriceData(OptionModel.CustomizePrice customizePrice) {
		// One slot per step from 0 up to mMaxPrice, plus one for the unlimited label. Example:
		// mMaxPrice 100 and mMinRatio 10 give length 12, filled with "0","10",…,"100" and then
		// "不限". With mMaxPrice 95 the length is 11 and the ticks stop at "90".
		priceOptions = new String[customizePrice.mMaxPrice / customizePrice.mMinRatio + 2];
		int index = 0;
		int beginIndex = 0;
		while (customizePrice.mMaxPrice - beginIndex >= 0) {
			priceOptions[index] = beginIndex + "";
			beginIndex = beginIndex + customizePrice.mMinRatio;
			index++;
		}
		priceOptions[index++] = PRICE_TEXT_DEFAULT; //最后添加“不限”
	}

	/**
	 * 把刻度尺添加到布局
	 */
	private void addRange(final String[] items, List<String> displyList) {
		// The range bar is built in code and added to layoutRangeBar; items become the ticks and
		// displyList is passed on for display.
		mRangeBar = new RangeBar(getContext(), true);
		mRangeBar.setCondition(items);
		mRangeBar.setDisplyList(displyList);
		mRangeBar.setTickCount(items.length);
		mRangeBar.setBarColor(getContext().getResources().getColor(R.color.bg_range_normal));
		mRangeBar.setTextColor(getContext().getResources().getColor(R.color.select_color));
		mRangeBar.setConnectingLineColor(getContext().getResources().getColor(R.color.bg_range_connect));
		mRangeBar.setConnectingLineWeight(DisplayUtils.dip2px(getContext(), 2.0F));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		int margin = getContext().getResources().getDimensionPixelSize(R.dimen.rangbar_margin);
		params.setMargins(margin, 0, margin, 0);
		mRangeBar.setLayoutParams(params);
		// Applied filter values are restored before the change listener is attached.
		initRangeData(items, mRangeBar);
		mRangeBar.setDispOnRangbar(false);
		mRangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
			@Override
			public void onIndexChanged(RangeBar rangeBar, int leftPinIndex, int rightPinIndex) {
				// Both pins at the ends means no price limit; otherwise the summary text comes
				// from the range bar. mFrom and mTo are read back from the pin indexes before a
				// new count is requested.
				if (leftPinIndex == 0 && rightPinIndex == items.length - 1) {
					mModel.priceText.set(PRICE_TEXT_DEFAULT);
					mModel.priceUnlimited.set(true);
				} else {
					mModel.priceText.set(rangeBar.getShowText());
					mModel.priceUnlimited.set(false);
				}
				mFrom = priceOptions[mRangeBar.getLeftIndex()];
				mTo = priceOptions[mRangeBar.getRightIndex()];
				paramsChangeGetTotal();
			}
		});
		mPopChooseBinding.layoutRangeBar.addView(mRangeBar);
	}

	private void initRangeData(String[] items, RangeBar rangeBar) {
		// Restores the pins from a stored "from,to" price value. Example: with ticks
		// 0,10,…,100,不限, "20,50" gives left 2 and right 5, while "20,-1" gives left 2 and the last
		// index. A bound that matches no tick leaves that pin at its end.
		if (mParams.containsKey("price")) {
			String priceParam = mParams.get("price").value;
			String[] strings = priceParam.split(",");
			int leftIndex = 0;
			int rightIndex = items.length - 1;
			for (int i = 0; i < items.length; i++) {
				if (strings[0].equals(items[i])) {
					leftIndex = i;
					break;
				}
			}
			if (strings.length > 1) {
				if ("-1".equals(strings[1])) {
					rightIndex = items.length - 1;
				} else {
					for (int j = items.length - 1; j >= 0; j--) {
						if (strings[1].equals(items[j])) {
							rightIndex = j;
							break;
						}
					}
				}
			}
			rangeBar.setRangeIndex(leftIndex, rightIndex);
			mFrom = items[leftIndex];
			mTo = items[rightIndex];
			if (leftIndex == 0 && rightIndex == items.length - 1) {
				mModel.priceText.set(PRICE_TEXT_DEFAULT);
				mModel.priceUnlimited.set(true);
			} else {
				mModel.priceText.set(rangeBar.getShowText());
				mModel.priceUnlimited.set(false);
			}
		}
	}

	/**
	 * 价格，首付，月付有变化的时候调用，刷新数字
	 */
	private void paramsChangeGetTotal() {
		// Encodes the price the same way chooseSubmit does, but only as plain strings, and never
		// touches the shared filter map. Only filters that are not unlimited are sent, so a fully
		// reset page requests an empty map. The returned LiveData is not used; the count arrives
		// through the observer set up in bindData.
		HashMap<String, String> mParam = new HashMap<>();
		// 筛选价格
		if (!("0".equals(mFrom) && PRICE_TEXT_DEFAULT.equals(mTo))) {
			NValue value = new NValue();
			if ("0".equals(mFrom)) {
				value.name = mTo + "万以下";
				value.value = mFrom + "," + mTo;
			} else if (PRICE_TEXT_DEFAULT.equals(mTo)) {
				value.name = mFrom + "万以上";
				value.value = mFrom + ",-1";
			} else {
				value.name = mFrom + "-" + mTo + "万";
				value.value = mFrom + "," + mTo;
			}
			mParam.put("price", value.value);
		}
		// 筛选首付
		if (!mModel.downPaymentUnlimited.get()) {
			mParam.put("downpay", mDownPaymentSelectedModel.value);
		}
		//筛选月付
		if (!mModel.monthPaymentUnlimited.get()) {
			mParam.put("month_pay", mMonthPaymentSelectedModel.value);
		}
		// 筛选数量
		mModel.fetchTotal(mParam);
	}

	@Override
	public String getPageType() {
		return PageType.LIST.getPageType();
	}
}
