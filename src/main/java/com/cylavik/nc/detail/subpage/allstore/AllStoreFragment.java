/*
 * Shows the stores for the selected city as a single-choice list and sends the chosen one to
 * event-bus listeners. On view creation it builds the title bar, the list with a footer wrapper
 * and the observers, then asks the view model to load. Each list the view model's mData delivers
 * passes through showNetworkData, which decides which rows to show and which row to mark. Row taps
 * flip one item's isSelected and clear the rest. The confirm button posts the selected item in a
 * ChooseShopEvent with code 101 and closes the page. Selection state lives on the ListBean objects
 * themselves, so the fragment and adapter must hold the same objects.
 */
package com.cylavik.nc.detail.subpage.allstore;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailActivityAllStoreBinding;
import com.cylavik.nc.detail.databinding.NcDetailShopDialogFooterBinding;
import com.cylavik.nc.detail.event.ChooseShopEvent;
import com.cylavik.nc.detail.modules.shop.ShopDialogItemClickListener;
import com.cylavik.nc.detail.modules.shop.view.ShopDialogAdapter;
import com.cylavik.nc.detail.modules.shop.viewmodel.ShopDialogViewModel;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.track.shop.ShopDialogConfirmClickTrack;
import com.cylavik.nc.detail.statistic.track.shop.ShopDialogItemClickTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.utils.SystemBarUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

public class AllStoreFragment extends RawFragment<ShopDialogViewModel> implements ShopDialogItemClickListener {

    private static final String TAG = "AllStoreFragment";
    /**
     * 偏移为0
     */
    private static final int OFFSET = 0;
    /**
     * Root layout binding; it is inflated first in onCreateViewIpl because the title, list and
     * loading view are all reached through it.
     */
    private NcDetailActivityAllStoreBinding mBinding;

    private TitleBarComponent mTitleComponent;

    /**
     * Kept as a field so showNetworkData can scroll to a row with an offset, which RecyclerView
     * alone does not offer.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * adapter
     */
    private ShopDialogAdapter mAdapter;

    /**
     * The adapter actually set on the RecyclerView; it wraps mAdapter and appends the footer, so
     * every data change notifies both.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    /**
     * footerview
     */
    private NcDetailShopDialogFooterBinding mFooterBinding;

    /**
     * 门店数据集合
     */
    private List<ShopModel.ListBean> mListBean;

    /**
     * cityID 选择的城市cityId
     */
    private String mCityId;
    /**
     * 选中item的位置
     */
    private int mSelectedPosition;

    /**
     * Target store id from the "storeId" argument; selectedItem marks the row whose storeId
     * matches it, and it stays null when there are no arguments.
     */
    private String mSelectedStoreId;

    /**
     * 选择的门店名称
     */
    private String mSelectedStoreName;

    /**
     * 是否切换了城市
     */
    private boolean mChangeCity = false;

    /**
     * Gates marking: when false, selectedItem clears every row, even one that matches
     * mSelectedStoreId.
     */
    private boolean mHasStoreSelected = true;

    @Override
    protected View onCreateViewIpl(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = NcDetailActivityAllStoreBinding.inflate(inflater, container, false);
        // One-based row index, reset on each view creation; selectedItem overwrites it when a row
        // matches.
        mSelectedPosition = 0;
        mCityId = CityInfoHelper.getInstance().getSelectCityIdString();
        if(getArguments() != null){
            mSelectedStoreId = getArguments().getString("storeId");
        }
        initTitle();
        initViews();
        initBind();
        getList();
        return mBinding.getRoot();
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.setClickListener(this);
        mBinding.setViewModel(viewModel);
        // Must run before the footer is added to the wrapper below, since mFooterBinding is null
        // until then.
        initFooterView();
        mBinding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ShopDialogAdapter(getActivity(), this);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mHeaderAndFooterWrapper.addFooterView(mFooterBinding.getRoot());
        mBinding.recyclerView.setAdapter(mHeaderAndFooterWrapper);
    }

    private void initBind() {
        // The observer uses the activity as lifecycle owner, so updates stop when the host
        // activity is destroyed.
        this.viewModel.mData.observe(getActivity(), new Observer<List<ShopModel.ListBean>>() {
            @Override
            public void onChanged(List<ShopModel.ListBean> data) {
                onDataLoaded(data);
            }

            void onDataLoaded(List<ShopModel.ListBean> data) {
                showNetworkData(data);
            }
        });
        this.viewModel.mViewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable observable, final int i) {
                // A status value of 1 shows the loading view; any other value, or a non-int
                // observable, hides it.
                if (observable instanceof ObservableInt && ((ObservableInt) observable).get() == 1) {
                    mBinding.loadingView.showLoading();
                } else {
                    mBinding.loadingView.hideLoading();
                }
            }
        });
    }

    @Override
    protected void onVisibilityImpl(final boolean visibility) {
        super.onVisibilityImpl(visibility);
        // The status bar mode is applied again each time the page becomes visible, not only on
        // first show.
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    /**
     * Rebuilds the rows from the latest data. With a null city id or an empty list, the adapter is
     * only cleared and no scroll happens. When the stored city id is non-zero and still equals the
     * current city, rows pass through selectedItem so the target store is marked. When it is "0",
     * the raw list is shown if mChangeCity is set and the current city is not 0; otherwise rows
     * are marked. When it is any other city, the list is shown unmarked.
     */
    private void showNetworkData(List<ShopModel.ListBean> data) {
        if (mAdapter == null) {
            return;
        }
        mListBean = data;
        mAdapter.clear();
        if (mCityId == null || Utils.isEmpty(mListBean)) {
            mAdapter.notifyDataSetChanged();
            mHeaderAndFooterWrapper.notifyDataSetChanged();
            return;
        }
        // 传入的城市cityId != 0 且等于选择的CityId
        if (!mCityId.equals(String.valueOf(0)) && mCityId.equals(String.valueOf(CityInfoHelper.getInstance().getSelectCityId()))) {
            List<ShopModel.ListBean> shopListBean = selectedItem();
            if(!Utils.isEmpty(shopListBean)) {
                mAdapter.addAll(shopListBean);
            }
        } else if(mCityId.equals(String.valueOf(0))){
            if(mChangeCity && !mCityId.equals(String.valueOf(CityInfoHelper.getInstance().getSelectCityId()))){
                mAdapter.addAll(mListBean);
            }else{
                List<ShopModel.ListBean> shopListBean = selectedItem();
                if(!Utils.isEmpty(shopListBean)) {
                    mAdapter.addAll(shopListBean);
                }
            }
        } else {
            mAdapter.addAll(mListBean);
        }
        // Both adapters are notified, because the wrapper keeps its own item positions around the
        // footer.
        mAdapter.notifyDataSetChanged();
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        // 切换了城市时回到顶部，否则定位到选中项
        if(mChangeCity && !mCityId.equals(String.valueOf(CityInfoHelper.getInstance().getSelectCityId()))){
            mBinding.recyclerView.scrollToPosition(OFFSET);
        }else {
            linearLayoutManager.scrollToPositionWithOffset(mSelectedPosition - 1, OFFSET);
        }
    }

    private void initFooterView() {
        // The footer binds to the same view holder whose status drives the loading view, so
        // viewModel must already exist when this runs.
        mFooterBinding = NcDetailShopDialogFooterBinding.inflate(getActivity().getLayoutInflater());
        mFooterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterBinding.setViewHolder(viewModel.mViewHolder);
    }

    /**
     * 刷新门店列表
     */
    public void getList() {
        // Does nothing without a city id; the result comes back through the mData observer set in
        // initBind, not as a return value.
        if (TextUtils.isEmpty(mCityId)) {
            return;
        }
        mBinding.llGroup.setVisibility(View.VISIBLE);
        viewModel.getList();
    }

    /**
     * Clears all items except the clicked one, comparing by identity, so the clicked item must be
     * the same object held in mListBean; the clicked item keeps whatever value the toggle gave it.
     */
    private void singleExtraHandle(ShopModel.ListBean clickBean) {
        if (Utils.isEmpty(mListBean)) {
            return;
        }
        // 单选下置空其他选项
        for (ShopModel.ListBean curBean : mListBean) {
            if (clickBean != curBean) {
                curBean.isSelected = false;
            }
        }
    }

    private void initTitle() {
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(getContext(), this);
        mBinding.flHeader.addView(mTitleComponent.getChildView().getView());
        // Registering the title component as a child ties its view to this fragment in addition to
        // placing it in the header.
        addChild(mTitleComponent.getChildView());
        mTitleViewModel = ((CommonTitleViewModel) mTitleComponent.getViewModel());
        mTitleViewModel.setShowShadow(true);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                // Back closes the page without posting any event; the right-side click is left
                // empty.
                finish();
            }

            @Override
            public void onRightClick() {

            }

        });
        mTitleViewModel.setTitle(ResourceUtil.getString2(R.string.nc_detail_shop_list_title));
        mTitleViewModel.holder.showTitle.set(true);
        mTitleViewModel.setTitleColor(ResourceUtil.getColor3(R.color.nc_core_title_color));
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor3(R.color.nc_common_white)));
    }

    /**
     * 处理checkbox 勾选状态
     */
    private List<ShopModel.ListBean> selectedItem() {
        if (Utils.isEmpty(mListBean) || viewModel == null) {
            return mListBean;
        }
        if (TextUtils.isEmpty(mSelectedStoreId) && mHasStoreSelected) {
            return mListBean;
        }
        // When the view model's first item is an empty-view row and no store name is set, the
        // target id is cleared and the position points at the first row.
        if (!Utils.isEmpty(viewModel.mData.getValue())  && viewModel.mData.getValue().get(0).showEmptyView && TextUtils.isEmpty(mSelectedStoreName)) {
            mSelectedPosition = 1;
            mSelectedStoreId = "";
        }
        int i = 0;
        for (ShopModel.ListBean bean : mListBean) {
            i++;
            // i counts from 1, so a match on the second bean sets mSelectedPosition to 2; if
            // several rows share the id, all are marked and the last one sets the position.
            if (mSelectedStoreId.equals(bean.storeId) && mHasStoreSelected) {
                bean.isSelected = true;
                mSelectedPosition = i;
            } else {
                bean.isSelected = false;
            }
        }
        return mListBean;
    }

    @Override
    protected ShopDialogViewModel onCreateTopViewModel() {
        return new ShopDialogViewModel(this);
    }

    @Override
    public String getPageType() {
        return PageType.ALLSTORE.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.ALLSTORE.getPageKeyCode();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onClickImpl(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_refresh) {
            getList();
        } else if (viewId == R.id.tv_confirm) {
            // 最终选中的门店item
            try {
                ShopModel.ListBean shotItem = getChooseItem();
                EventBus.getDefault().post(new ChooseShopEvent(shotItem, 101));
            } catch (Exception e) {
                GLog.e(TAG, e.getMessage());
            }
            // 触发
            new ShopDialogConfirmClickTrack(this).commit();
            finish();
        }
        return super.onClickImpl(v);
    }

    /**
     * 获取选中条目
     */
    private ShopModel.ListBean getChooseItem() {
        if (!Utils.isEmpty(mListBean)) {
            for (ShopModel.ListBean bean : mListBean) {
                if (bean.isSelected) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 首项为空视图且有多项时返回第二项，
     * 否则返回第一项
     */
    private ShopModel.ListBean getFirstStoreItem() {
        if (Utils.isEmpty(mListBean)) {
            return null;
        }
        if (mListBean.get(0).showEmptyView && mListBean.size() > 1) {
            return mListBean.get(1);
        }
        return mListBean.get(0);
    }
    @Override
    public void onShopItemClick(final View view, final ShopModel.ListBean itemBean) {
        if (itemBean == null) {
            return;
        }
        // 触发
        new ShopDialogItemClickTrack(this, itemBean.storeId).setView(view).commit();

        itemBean.isSelected = !itemBean.isSelected;
        // 单选置空其他选中项
        singleExtraHandle(itemBean);
        mAdapter.notifyDataSetChanged();
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

}
