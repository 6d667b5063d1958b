/*
 * Builds the brand selection screen: a sticky-header list of car series, a letter side bar, and a
 * RightBrandComponent panel placed in frameContainer. Observers are wired before data is
 * requested, so when the view model's car series field changes the adapter is refilled, the cached
 * scroll spot is restored and the side bar letters are rebuilt. The loading status shows or hides
 * a loading dialog. Scroll state changes clear the highlighted series, and when scrolling stops
 * the position and offset are saved to ListViewCache for the next visit.
 */
package com.cylavik.nc.list.brandselect.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.brandselect.component.RightBrandComponent;
import com.cylavik.nc.list.brandselect.utils.ListViewCache;
import com.cylavik.nc.list.brandselect.viewmodel.BrandSelectViewModel;
import com.cylavik.nc.list.databinding.NcListFragmentBrandSelectBinding;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import common.core.utils.LoadingDialogUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;

import java.util.ArrayList;

public class BrandSelectFragment extends RawFragment<BrandSelectViewModel> {

    private static final String TAG = "BrandSelectFragment";

    public static final String PARAMS_CAR_BRAND_ID = "params_car_brand_id";
    public static final String PARAMS_SINGLE_CAR_BRAND_ID = "params_single_car_brand_id";

    private NcListFragmentBrandSelectBinding mBinding;
    private CarSeriesAdapter mAdapter;
    private RightBrandComponent mComponent;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcListFragmentBrandSelectBinding.inflate(inflater);
        mBinding.setClickHandler(this);
        mBinding.setViewHolder(viewModel.viewHolder);
        // Order matters: the callbacks set in initBind use mAdapter, which initListBrand creates,
        // and initListBrand needs mComponent from initComponent; loadBrands runs last so the first
        // result finds all of them ready.
        initBind();
        initTitle();
        initComponent();
        initListBrand();
        viewModel.loadBrands();
        return mBinding.getRoot();
    }

    private void initBind() {
        viewModel.getCarSeries().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(sender != null) {
                    // The sender is the car series field itself, so this reads the freshly loaded
                    // model; a null model leaves the adapter rows as they were and skips the side
                    // bar.
                    CarSeriesModel carSeriesModel = ((ObservableField<CarSeriesModel>) sender).get();
                    mAdapter.updateData(carSeriesModel);
                    // Runs after updateData so the list count already reflects the new rows when
                    // the cached position is range-checked.
                    smoothToPosition();
                    initSideBar(carSeriesModel);
                }
            }
        });

        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // 1 表示加载中
                if(observable != null && ((ObservableInt) observable).get() == 1) {
                    LoadingDialogUtil.getInstance().show(BrandSelectFragment.this.getContext());
                } else {
                    // Every other status value dismisses the dialog, so it stays up only while the
                    // status equals 1.
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });
    }

    private void initComponent() {
        mComponent = new RightBrandComponent();
        mComponent.bind(getContext(), this);
        mComponent.getViewModel().resetLoaded();
        mBinding.frameContainer.addView(mComponent.getChildView().getView());
        addChild(mComponent.getChildView());
    }

    private void initTitle() {
        String title = TextUtil.getString4(R.string.nc_list_brand_select_title);
        viewModel.viewHolder.titleBar.text.set(title);
        mBinding.titleBarLayout.setTitleBarModel(viewModel.viewHolder.titleBar);
        mBinding.titleBarLayout.centerText.setTextColor(getResources().getColor(R.color.nc_core_color_title));
        mBinding.titleBarLayout.getRoot().setBackgroundColor(getResources().getColor(R.color.nc_core_white));
        adjustTitleBarHeight();
    }

    private void adjustTitleBarHeight() {
        if (SystemBarUtils.isSupported()) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mBinding.titleBarLayout.getRoot().getLayoutParams();
            // Grows the title bar by the status bar height and pads its top by the same amount, so
            // the text sits below the status bar while the background fills behind it; e.g. a 48
            // px bar with a 24 px status bar becomes 72 px with 24 px top padding.
            param.height += SystemBarUtils.getStatusBarHeight(getContext());
            mBinding.titleBarLayout.getRoot().setLayoutParams(param);
            mBinding.titleBarLayout.getRoot().setPadding(0, SystemBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    private void initListBrand() {
        mAdapter = new CarSeriesAdapter(getContext(), mComponent, getCarBrandId(), getSingleCarBrandId());
        mBinding.listBrand.setAdapter(mAdapter);
        // 吸顶标题
        mBinding.listBrand.setAreHeadersSticky(true);
        // 同类之间滑动的时候保持一个headerView
        mBinding.listBrand.setDrawingListUnderStickyHeader(true);
        // 滑动监听
        mBinding.listBrand.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 重置组件加载状态
                mComponent.getViewModel().resetLoaded();
                // 滑动状态变化时重置选中状态
                mAdapter.resetSelection();
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Saves the first visible row and its top minus three header heights as the
                    // offset, e.g. a top of -20 px with 40 px headers gives -140; with no laid-out
                    // child the offset falls back to 0.
                    ListViewCache.getInstance().setPosition(mBinding.listBrand.getFirstVisiblePosition());
                    View listItem = mBinding.listBrand.getChildAt(0);
                    int headerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.nc_list_brand_select_header_height);
                    ListViewCache.getInstance().setOffset(listItem != null ? listItem.getTop() - (headerHeight * 3) : 0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    // 初始化右侧SideBar
    private void initSideBar(CarSeriesModel model) {
        if (model != null) {
            ArrayList<String> headerTitles = new ArrayList<>();
            for(CarSeriesModel.CarSeriesGroup group : model.groups) {
                headerTitles.add(group.groupTitle);
            }
            // Titles are added in group order, so the side bar letters follow the list's section
            // order.
            mBinding.sideBar.setData(headerTitles);
            mBinding.sideBar.setTextView(mBinding.slidebarLayout.letterHint);
            // 设置右侧触摸监听
            mBinding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    // 该字母首次出现的位置
                    int position = mAdapter.findPosition(s);
                    // findPosition returns -1 for a letter with no matching group, and the list
                    // then stays where it is.
                    if (position != -1) {
                        mBinding.listBrand.setSelection(position);
                    }
                }
            });
        }
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibleToUser) {
        super.onVisibilityImpl(isVisibleToUser);
        if (isVisibleToUser) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        if(id == R.id.iv_back) {
            finish();
        } else if(id == R.id.tv_refresh) {
            // A refresh repeats the same load, so the observers from initBind handle the retry
            // exactly like the first result.
            viewModel.loadBrands();
        }
        return super.onClickImpl(v);
    }

    /**
     * scroll smooth to cached position
     */
    private void smoothToPosition() {
        final int position = ListViewCache.getInstance().getPosition();
        final int offset = ListViewCache.getInstance().getOffset();
        // Restoring needs a cached position above 0 and below the new row count, so a fresh cache
        // (0) or a cleared one (-1) does nothing; it also runs only when a car brand id came in
        // the arguments, which the adapter clearing its own copy does not affect.
        if (position > 0 && position < mBinding.listBrand.getCount()) {
            if (!TextUtils.isEmpty(getCarBrandId())) {
                mBinding.listBrand.smoothScrollToPositionFromTop(position, offset);
            }
        }

    }

    private String getCarBrandId() {
        Bundle args = getArguments();
        // Null when there are no arguments or no such key; the adapter treats null or empty as no
        // preselection.
        return args == null ? null : args.getString(PARAMS_CAR_BRAND_ID);
    }

    private String getSingleCarBrandId() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(PARAMS_SINGLE_CAR_BRAND_ID);
    }

    @Override
    protected BrandSelectViewModel onCreateTopViewModel() {
        return new BrandSelectViewModel(this);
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
