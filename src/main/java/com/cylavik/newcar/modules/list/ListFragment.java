/*
 * Shows a paged, pull-to-refresh list of cars for the current city, with sort, brand and price
 * dropdowns, a full filter panel and removable filter labels. Filter changes all go through the
 * params map of the FilterManager singleton: paramsChange copies it into ListViewModel, updates
 * the sort label and reloads page one, and loadData turns it into request parameters. Results come
 * back through the LiveData observers set in bindData, which set filterState and fill CarAdapter.
 * CarAdapter sits inside a HeaderAndFooterWrapper, with the sort bar as header and an end-of-list
 * footer. Filter options load first from the per-city HomeCacheHelper cache, then from the
 * network, which writes them back to that cache; EventBus events for city change and search
 * trigger reloads.
 */
package com.cylavik.newcar.modules.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.html.Html5Fragment;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.util.HomeCacheHelper;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.ItemCarBinding;
import com.cylavik.newcar.databinding.ListBinding;
import com.cylavik.newcar.databinding.ListFooterBinding;
import com.cylavik.newcar.databinding.OrderLayoutBinding;
import com.cylavik.newcar.event.CityChangedEvent;
import com.cylavik.newcar.event.CityLocatedEvent;
import com.cylavik.newcar.event.ListSearchEvent;
import com.cylavik.newcar.modules.list.pop.ChoosePop;
import com.cylavik.newcar.modules.list.pop.FilterManager;
import com.cylavik.newcar.modules.list.pop.PopupCallback;
import com.cylavik.newcar.modules.list.pop.PopupWindowManager;
import com.cylavik.newcar.modules.list.viewmodel.ListViewModel;
import com.cylavik.newcar.network.NetworkProvider;
import com.cylavik.newcar.network.model.ListModel;
import com.cylavik.newcar.network.model.OptionModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.statistic.track.general.CityClickTrack;
import com.cylavik.newcar.statistic.track.general.SearchClickTrack;
import com.cylavik.newcar.statistic.track.list.CarClickTrack;
import com.cylavik.newcar.statistic.track.list.ChooseClickTrack;
import com.cylavik.newcar.statistic.track.list.PhoneClickTrack;
import com.cylavik.newcar.utils.CityManager;
import com.cylavik.newcar.utils.ListUtils;
import com.cylavik.newcar.utils.NValue;
import com.cylavik.newcar.utils.PhoneCallHelper;
import com.cylavik.newcar.widget.DividerItemDecoration;
import com.cylavik.newcar.widget.LableLayout;
import com.cylavik.newcar.widget.LableRemoveListener;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.base.LogHelper;
import common.core.mvvm.viewmodel.Resource;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;
import common.utils.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own popup dismiss listener, dropdown tab listener and label remove listener, so the
 * popup manager and the label widgets call back into this fragment.
 */
public class ListFragment extends BaseUiFragment implements PopupWindow.OnDismissListener, PopupCallback.TabListener, LableRemoveListener {
    @Override
    public String getPageType() {
        return PageType.LIST.getPageType();
    }

    /**
     * 列表页
     */
    private ListBinding mBinding;
    /**
     * 缓存类
     */
    private HomeCacheHelper<OptionModel> mHomeCacheHelper;
    /**
     * 车型选项数据
     */
    private OptionModel mOptionModel;
    /**
     * 下拉列表管理类
     */
    private PopupWindowManager mPopupWindowManager;
    /**
     * 列表页数据类
     */
    private ListViewModel mListViewModel;
    /**
     * 列表数据适配器
     */
    private CarAdapter mAdapter;
    /**
     * Sent as the "page" request parameter; refresh resets it to 1 and loadMore adds one.
     */
    private int mCurrentPage = 1;
    private int mTotalPage = 1;
    /**
     * When true, the next result replaces the list and scrolls back to the top; when false, the
     * result is appended.
     */
    private boolean mIsRefresh = true;
    /**
     * Pixel height of one car row, used in showNetworkData to estimate the total list height.
     */
    private int mItemCarHeight = 0;

    /**
     * Sort bar used as the list header; it is bound to the same ViewModel and listeners, so its
     * taps and label removals reach onClickImpl and removeLable.
     */
    private OrderLayoutBinding mOrderLayoutBinding;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private ListFooterBinding mListFooterBinding;


    private static final int FOOT_TOP_OFFSET = 10;

    /**
     * The key of the cached filter options in the city's home cache (the filter page reads them too).
     */
    public static final String OPTION_CACHE_KEY = "list_option";


    @Override
    public View onCreateViewImpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mBinding = ListBinding.inflate(getLayoutInflater());
        // Keyed by the city id at creation time; onCityChange swaps in a helper for the new city,
        // so later option writes go to that city.
        this.mHomeCacheHelper = new HomeCacheHelper<>(getContext(), CityManager.getInstance().getCityId());
        // Null when this city has no cached options yet; dropdowns and the filter panel ignore
        // taps until options arrive (see isOptionOk).
        this.mOptionModel = mHomeCacheHelper.getCachedObjectByKey(OPTION_CACHE_KEY, OptionModel.class);//缓存
        mPopupWindowManager = new PopupWindowManager(getActivity(), this);
        mPopupWindowManager.setTabListener((PopupCallback.TabListener) this);
        mPopupWindowManager.setOnDismissListener((PopupWindow.OnDismissListener) this);
        mPopupWindowManager.setOptionModel(mOptionModel);
        mListViewModel = new ListViewModel(getApplication());
        mBinding.setViewModel(mListViewModel);
        mBinding.setClickListener(this);
        mBinding.setRemoveListener(this);
        mListViewModel.keyword.set(CityManager.getInstance().getCityName());
        // State 1 is set before every request, here and in refreshWithLoading.
        mListViewModel.filterState.state.set(1);
        mBinding.loadingView.show();
        // Header and footer are inflated here because initRecyclerView adds them to the wrapper,
        // so both must exist before it runs.
        mOrderLayoutBinding = OrderLayoutBinding.inflate(inflater);
        mOrderLayoutBinding.setViewModel(mListViewModel);
        mOrderLayoutBinding.setClickListener(this);
        mOrderLayoutBinding.setRemoveListener(this);
        mOrderLayoutBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));


        mListFooterBinding = ListFooterBinding.inflate(inflater);
        mListFooterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mItemCarHeight = getContext().getResources().getDimensionPixelSize(R.dimen.car_item_height);
        initRecyclerView();
        initRefreshLayout();
        // Applies any filters already held in the FilterManager singleton to the ViewModel and the
        // sort label before the first request is made.
        paramsChangeUpdateUI();
        bindData();
        mIsRefresh = true;
        loadData();
        loadOptions();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        if (StatusBarUtils.isSupported()) {
            // The cast requires the header view's parent to be a LinearLayout; the header grows by
            // the status bar height and pads its content below it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.headerBinding.headerView.getLayoutParams();
            layoutParams.height += StatusBarUtils.getStatusBarHeight(getContext());
            mBinding.headerBinding.headerView.setLayoutParams(layoutParams);
            mBinding.headerBinding.headerView.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    @Override
    protected void onVisibilityImpl(int state) {
        super.onVisibilityImpl(state);
        if (state == View.VISIBLE) {
            StatusBarUtils.setStatusBar(getActivity(), true, false);
        }
        // Only the first visible transition calls reportManual; report() itself is overridden to
        // do nothing.
        if (first && state == View.VISIBLE) {
            first = false;
            reportManual();
        }
    }

    boolean first = true;

    @Override
    protected void report() {
    }

    private void bindData() {
        mListViewModel.getListResult().observe(this, new Observer<Resource<ListModel>>() {
            @Override
            public void onChanged(@Nullable Resource<ListModel> listModelResource) {
                // Runs for every list result, success or failure, before the state is chosen.
                backDataEndStatus();
                // Status 0 with data sets state 0 and shows the page; status 0 with null data, or
                // any other status, sets state 2. The timestamps bracket the UI build.
                if (listModelResource.status == 0) {
                    mStartTimeOfGenerateUi = System.currentTimeMillis();
                    if (listModelResource.data != null) {
                        mListViewModel.filterState.state.set(0);
                        showNetworkData(listModelResource.data);
                    } else {
                        //显示失败按钮
                        mListViewModel.filterState.state.set(2);
                    }

                    mEndTimeOfGenerateUi = System.currentTimeMillis();
                } else {
                    mListViewModel.filterState.state.set(2);
                }

            }
        });
        mListViewModel.getOptionResult().observe(this, new Observer<Resource<OptionModel>>() {
            @Override
            public void onChanged(@Nullable Resource<OptionModel> optionModelResource) {
                // Only a successful, non-null response replaces the options, so a failed request
                // keeps whatever came from the cache.
                if (optionModelResource.status == 0 && optionModelResource.data != null) {
                    mOptionModel = optionModelResource.data;
                    mPopupWindowManager.setOptionModel(mOptionModel);
                    mHomeCacheHelper.putCachedObject(OPTION_CACHE_KEY, mOptionModel);
                }
            }
        });
    }


    /**
     * call when parameters change
     */
    public void paramsChange() {
        paramsChangeUpdateUI();
        refreshWithLoading();
    }

    private void refreshWithLoading() {
        mListViewModel.filterState.state.set(1);
        refresh();
    }

    /**
     * update ui when parameters change
     */
    public void paramsChangeUpdateUI() {
        // An explicit "sort" filter sets the label directly. Otherwise the label comes from the
        // option flagged as default, and if several are flagged the last one wins, because each
        // call overwrites sortName. With no usable options, a fixed default label is used.
        mListViewModel.setFilterParams(FilterManager.getInstance().getParams());
        if (FilterManager.getInstance().getParams().containsKey("sort")) {
            NValue nValue = FilterManager.getInstance().getParams().get("sort");
            updateSortName(nValue.name);
        } else {
            boolean isSortOptionValid = mOptionModel != null && mOptionModel.mSort != null && !ListUtils.isEmpty(mOptionModel.mSort.mChild);
            if (isSortOptionValid) {
                for (OptionModel.OptionItem optionItem : mOptionModel.mSort.mChild) {
                    if (optionItem.mDefault) {
                        String sortName = optionItem.mSortTitle;
                        updateSortName(sortName);
                    }
                }
            } else {
                updateSortName("默认排序");
            }
        }
    }

    private void loadData() {
        mStartTimeOfNet = System.currentTimeMillis();

        // "page" goes in first, so a filter that also used the key "page" would overwrite it.
        // Entries with an empty key, a null value or an empty value are skipped; for example a
        // brand entry with value "12" yields page=1 and brand=12.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(mCurrentPage));
        Map<String, NValue> paramsMap = FilterManager.getInstance().getParams();
        Set<String> keySet = paramsMap.keySet();
        for (String key : keySet) {
            boolean isKeyValueOk = !TextUtils.isEmpty(key) &&
                    paramsMap.get(key) != null
                    && !TextUtils.isEmpty(paramsMap.get(key).value);
            if (isKeyValueOk) {
                params.put(key, paramsMap.get(key).value);
            }
        }
        mListViewModel.loadList(params);
    }

    private void backDataEndStatus() {
        mBinding.refreshLayout.m();
        mBinding.refreshLayout.l();
    }


    private void loadOptions() {
        mListViewModel.getOptionsLiveData();
    }


    private void showNetworkData(@NonNull ListModel listModel) {
        // On refresh the old rows are cleared first. Both adapters are notified because the
        // RecyclerView observes the wrapper, not CarAdapter.
        if (mIsRefresh) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
        // A total of 0 sets state 3 and adds nothing; on a load-more the rows already shown are
        // kept.
        if (listModel.mTotal == 0) {
            showEmpty();
        } else {
            mAdapter.addAll(listModel.mData);
            mAdapter.notifyDataSetChanged();
            mHeaderAndFooterWrapper.notifyDataSetChanged();
            if (mIsRefresh) {
                backTop();
            }
            // The end is reached when the loaded row count is at least the server total (for
            // example 25 of 25), or when the page came back with no rows.
            final boolean onAndOnRemainAtBottom = mAdapter.getItemCount() >= listModel.mTotal || ListUtils.isEmpty(listModel.mData);
            boolean showFooterView = false;
            if (onAndOnRemainAtBottom) {
                mBinding.refreshLayout.a(false);
                // show the footer only when the list content is taller than its container
                int footerTopHeight = (mAdapter.getItemCount() * mItemCarHeight) + mOrderLayoutBinding.getRoot().getHeight();
                LogHelper.d("mAdapter.getItemCount():%d,mItemCarHeight:%d", mAdapter.getItemCount(), mItemCarHeight);
                LogHelper.d("mOrderLayoutBinding.getRoot().getHeight():%d", mOrderLayoutBinding.getRoot().getHeight());
                LogHelper.d("footerTopHeight:%d", footerTopHeight);
                LogHelper.d("mBinding.refreshLayoutContainer.getHeight():%d", mBinding.refreshLayoutContainer.getHeight());
                showFooterView = footerTopHeight > mBinding.refreshLayoutContainer.getHeight();
            }
            // Before the end, showFooterView stays false, so the footer is hidden.
            if (showFooterView) {
                mListFooterBinding.footerView.setVisibility(View.VISIBLE);
            } else {
                mListFooterBinding.footerView.setVisibility(View.GONE);
            }
        }
    }

    private void showEmpty() {
        mListViewModel.filterState.state.set(3);
    }


    @Override
    public boolean onClickImpl(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_service:
            case R.id.ll_phone:
                // Both the contact text and the phone block take the same call path.
                callPhone();
                break;
            case R.id.tv_city_name:
                // The city tap is tracked with the current city before routing to the city list.
                CityClickTrack track = new CityClickTrack(ListFragment.this, CityManager.getInstance().getCityId(),
                        CityManager.getInstance().getCityName(), PageType.LIST, getPageType());
                track.send();
                ARouter.getInstance().build("/nc_city/list").navigation();
                break;
            case R.id.tv_search:
                new SearchClickTrack(ListFragment.this, PageType.LIST, getPageType()).send();
                ARouter.getInstance().build("/nc_search/search").withInt("from_page", 1).navigation();
                break;
            // Tabs map to PopupWindowManager positions 0 (sort), 1 (brand) and 2 (price).
            case R.id.ll_sort:
                clickShowPop(0);
                break;
            case R.id.ll_brand:
                clickShowPop(1);
                break;
            case R.id.ll_price:
                clickShowPop(2);
                break;
            case R.id.ll_choose:
                // The tap is tracked even when the panel cannot open because options are not
                // loaded yet.
                new ChooseClickTrack(this).send();
                if (isOptionOk()) {
                    clickShowChoose();
                }
                break;
            case R.id.tv_refresh:
                // Reloads the list with the loading state. Options are requested again only when
                // the in-memory model or the cached copy is missing.
                refreshWithLoading();
                if (isOptionOk() && hasOptionCache()) {

                } else {
                    loadOptions();
                }
                break;
            case R.id.reset_btn:
                resetParams();
                break;

            default:
                break;
        }
        // Handled or not, the click is still passed to the base class, and its result is returned.
        return super.onClickImpl(v);
    }

    private void callPhone() {
        showProgressDialog();
        // The dialog is dismissed on the first result for this city's service number, and the
        // number is dialed with a phone-click track.
        PhoneCallHelper.getServicePhone(CityManager.getInstance().getCityId()).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> stringResource) {
                dismissDialog();
                PhoneCallHelper.callPhone(stringResource.data, new PhoneClickTrack(ListFragment.this));
            }
        });
    }

    /**
     * reset parameters
     */
    public void resetParams() {
        // Clearing the shared params drops every filter, including sort; paramsChange then falls
        // back to the default sort label and reloads.
        FilterManager.getInstance().clear();
        paramsChange();
    }

    public boolean isOptionOk() {
        return mOptionModel != null;
    }

    private boolean hasOptionCache() {
        // Uses a fresh helper for the current city id, so it checks the stored cache rather than
        // mOptionModel.
        HomeCacheHelper<OptionModel> cacheHelper = new HomeCacheHelper<>(getContext(), CityManager.getInstance().getCityId());
        OptionModel optionModel = cacheHelper.getCachedObjectByKey(OPTION_CACHE_KEY, OptionModel.class);
        return optionModel != null;
    }


    /**
     * 点击下拉菜单
     */
    public void clickShowPop(int position) {
        // With no options, taps do nothing.
        if (!isOptionOk())
            return;

        // Tapping the open tab closes it. Tapping another tab closes the current one and resets
        // the selection and mask first, then opens the new one. If the manager returns no window,
        // the selection stays -1.
        if (position == mListViewModel.selectedPosition.get()) {
            mPopupWindowManager.dismiss();
            mListViewModel.selectedPosition.set(-1);
            mBinding.maskView.setBackgroundColor(0);
        } else {
            mPopupWindowManager.dismiss();

            mListViewModel.selectedPosition.set(-1);
            mBinding.maskView.setBackgroundColor(0);

            PopupWindow popupWindow = mPopupWindowManager.getPopupWindow(position);
            if (popupWindow != null) {
                popupWindow.showAsDropDown(mBinding.anchorView, 0, 0);
                mListViewModel.selectedPosition.set(position);
                // A white mask marks an open dropdown; colour 0 clears it.
                mBinding.maskView.setBackgroundColor(Color.WHITE);
            }
        }
    }

    public void clickShowChoose() {
        // The panel receives the options as a Gson JSON string under "option_model", not as an
        // object reference.
        String optionItems = NetworkProvider.getInstance().getGson().toJson(mOptionModel);
        Bundle bundle = new Bundle();
        bundle.putString("option_model", optionItems);
        ChoosePop popupFragment = ExpandFragment.newFragment(getContext(), ChoosePop.class, bundle);
        showFragment(popupFragment);

    }


    private void initRefreshLayout() {
        // Pull-to-refresh calls refresh directly, so unlike refreshWithLoading it does not set
        // state 1.
        mBinding.refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        mBinding.refreshLayout.a(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }

    private void refresh() {
        // Reloads from page one and hides the footer until showNetworkData decides again.
        mCurrentPage = 1;
        mBinding.refreshLayout.a(true);
        mListFooterBinding.footerView.setVisibility(View.GONE);

        mIsRefresh = true;
        loadData();
    }

    private void loadMore() {
        // The page is advanced before the request, and mIsRefresh is cleared so the result is
        // appended.
        mCurrentPage = mCurrentPage + 1;
        mIsRefresh = false;
        loadData();
    }


    private RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    private void initRecyclerView() {
        getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getContext(), 0, 1,
                ContextCompat.getColor(getContext(), R.color.color_divider));
        getRecyclerView().addItemDecoration(dividerItemDecoration);
        mAdapter = new CarAdapter(getContext(), R.layout.item_car);
        mAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // The item is read back from the holder, where CarAdapter.convert stored it.
                Car car = (Car) holder.getItem();
                if (car != null) {
                    new CarClickTrack(ListFragment.this, car.chekuanId, position).send();
                    Html5Fragment.start(ListFragment.this, "车辆详情", car.toUri);
                }
            }
        });
        // The header sits at wrapper position 0 and the footer after the last car row.
        this.mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mHeaderAndFooterWrapper.addHeaderView(mOrderLayoutBinding.getRoot());
        mHeaderAndFooterWrapper.addFooterView(mListFooterBinding.getRoot());

        getRecyclerView().setAdapter(mHeaderAndFooterWrapper);


    }

    private void backTop() {
        // Position 0 of the wrapper is the sort header, so this shows the very top.
        getRecyclerView().scrollToPosition(0);
    }


    @Override
    public void onTabClicked(HashMap<String, NValue> resultMap) {
        // resultMap is not read; paramsChange reads the current params from FilterManager.
        mPopupWindowManager.dismiss();//先关闭PopupWindow
        paramsChange();

    }


    public static class CarAdapter extends SingleTypeAdapter<Car> {

        public CarAdapter(Context context, @LayoutRes int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void convert(ViewHolder holder, Car item, int position) {
            // Stores the car on the holder so the item click listener can read it.
            // executePendingBindings applies the binding at once instead of on the next frame.
            holder.setItem(item);
            ItemCarBinding binding = (ItemCarBinding) holder.getBinding();
            binding.setCar(item);
            binding.executePendingBindings();
        }
    }


    public void updateSortName(String sortName) {
        mListViewModel.sortName.set(sortName);
    }

    public void onPopBackClicked() {
        mPopupWindowManager.dismiss();
    }

    @Override
    public void onDismiss() {
        // Any dismissal clears the tab highlight and the mask, matching the closed state set in
        // clickShowPop.
        mListViewModel.selectedPosition.set(-1);
        mBinding.maskView.setBackgroundColor(0);
    }

    @Override
    public void removeLable(View view) {
        // Edits the shared params first, then reloads with them.
        removeParams((LableLayout) view);
        paramsChange();
    }


    private void removeParams(LableLayout view) {
        //[key, value]
        LableLayout label = view;
        // The label's mType is the FilterManager key, and its mValue is one entry of a
        // comma-joined value list.
        String key = label.entity.mType;
        if (!TextUtils.isEmpty(key)) {
            if (FilterManager.getInstance().getParams().containsKey(key)) {
                NValue value = FilterManager.getInstance().getParams().get(key);
                // A multi-value entry (name and value both contain commas) loses only the matching
                // entry. For example, name "A,B,C" with value "1,2,3" and label value "2" becomes
                // "A,C" and "1,3". Any other entry removes the whole key.
                if (value != null
                        && !TextUtils.isEmpty(value.name)
                        && !TextUtils.isEmpty(value.value)
                        && value.name.contains(",")
                        && value.value.contains(",")) {
                    String[] nameArray = value.name.split(",");
                    String[] valueArray = value.value.split(",");


                    String newName = null;
                    String newValue = null;
                    // Names and values are paired by index, and the first kept pair starts the new
                    // strings without a leading comma.
                    for (int i = 0; i < nameArray.length; i++) {
                        String sValue = valueArray[i];
                        if (!sValue.equals(label.entity.mValue)) {
                            if (TextUtils.isEmpty(newName)) {
                                newName = nameArray[i];
                                newValue = sValue;
                            } else {
                                newName = newName + "," + nameArray[i];
                                newValue = newValue + "," + sValue;
                            }
                        }
                    }
                    value.name = newName;
                    value.value = newValue;
                    // The same edited object is removed and then put back under the same key.
                    FilterManager.getInstance().getParams().remove(key);
                    FilterManager.getInstance().getParams().put(key, value);
                } else {
                    FilterManager.getInstance().getParams().remove(key);
                }


            }
        }

    }


    @Subscribe
    public void onEvent(ListSearchEvent event) {
        // The search screen has already written its params into FilterManager, so a reload picks
        // them up.
        paramsChange();
    }

    @Subscribe
    public void onEventMainThread(CityChangedEvent event) {
        //保存为选中点击
        mListViewModel.keyword.set(CityManager.getInstance().getCityName());
        onCityChange();
    }

    /**
     * 定位成功修改数据
     */
    @Subscribe
    public void onEventMainThread(CityLocatedEvent event) {
        //保存为定位的城市
        mListViewModel.keyword.set(CityManager.getInstance().getLocationCityName());
        onCityChange();
    }

    private void onCityChange() {
        // The list reload starts first. Then the cache helper is rebound to the new city id, that
        // city's cached options are applied if present, and fresh options are always requested.
        refreshWithLoading();
        mHomeCacheHelper = new HomeCacheHelper<>(getContext(), CityManager.getInstance().getCityId());
        OptionModel optionModel = mHomeCacheHelper.getCachedObjectByKey(OPTION_CACHE_KEY, OptionModel.class);
        if (optionModel != null) {
            mOptionModel = optionModel;
            mPopupWindowManager.setOptionModel(mOptionModel);
        }
        loadOptions();
    }

    @Override
    public void onStartImpl() {
        super.onStartImpl();

    }


    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Registered in onCreateImpl and unregistered in onDestroyImpl, so the subscribers receive
        // events for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        EventBus.getDefault().unregister(this);
    }

}
