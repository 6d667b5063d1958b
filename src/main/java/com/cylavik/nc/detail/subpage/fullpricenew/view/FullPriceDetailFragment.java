/*
 * Shows the full-price cost breakdown: reads ids and title from the fragment arguments, builds the
 * title bar and list, then requests misc data and the cost list together. The ViewModel's status
 * value drives the screen: 1 shows the loading view, 0 is set after a successful load, and 2 after
 * a failed or empty one. The cost list fills the adapter, and the misc response lazily builds a
 * bottom button bar. Tapping tv_refresh repeats both requests.
 */
package com.cylavik.nc.detail.subpage.fullpricenew.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentFullPriceDetailBinding;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel;
import com.cylavik.nc.detail.subpage.fullpricenew.viewmodel.FullPriceDetailViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description : 全款提车 - 费用明细
 */
public class FullPriceDetailFragment extends RawFragment<FullPriceDetailViewModel> {

    private static final String TAG = "FullPriceDetailFragment";

    private NcDetailFragmentFullPriceDetailBinding binding;

    private FullPriceDetailAdapter adapter;

    private BottomBarViewModel bottomBarViewModel;
    private BottomBarView bottomBarView;

    /**
     * All four ids start as "" but become null if initArgument finds a Bundle that lacks their
     * key, and they are then sent to the requests as null.
     */
    private String produceIdSecret = "";//产品id
    private String carId = ""; // 车型id
    private String skuId = "";
    private String title = ""; // 标题
    private String colorId = "";//车色id

    /**
     * Order matters: arguments are read before the title and requests use them, and the status
     * callback and LiveData observers are attached before getPageData sets loading and starts the
     * requests.
     */
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_full_price_detail,
                container, false);
        binding.setClickListener(this);
        binding.setStatusModel(viewModel.getStatusModel());
        initArgument();
        initTitle();
        initRecyclerView();
        initLoading();
        bindData();
        getPageData();
        return binding.getRoot();
    }

    /**
     * 初始化参数
     */
    private void initArgument() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // The argument keys differ from the field names ("productIdSecret", "skuIdSecret",
        // "carColorId"), and callers must use these exact keys.
        produceIdSecret = args.getString("productIdSecret");
        carId = args.getString("carId");
        skuId = args.getString("skuIdSecret");
        title = args.getString("title");
        colorId = args.getString("carColorId");
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.bind(getContext(), this);
        binding.titleContainer.addView(titleBarComponent.getChildView().getView());
        // Registering the title view as a child ties it to this fragment's lifecycle handling in
        // RawFragment.
        addChild(titleBarComponent.getChildView());

        CommonTitleViewModel titleViewModel = (CommonTitleViewModel) titleBarComponent.getViewModel();
        titleViewModel.setShowShadow(true); // 显示标题栏底部阴影
        // Falls back to the string resource when no title argument was passed or it is empty.
        titleViewModel.setTitle(!TextUtils.isEmpty(title) ? title :
                ResourceUtil.getString2(R.string.nc_detail_full_detail_title)); // 设置标题
        titleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        binding.contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FullPriceDetailAdapter(getContext());
        binding.contentList.setAdapter(adapter);
    }

    /**
     * 初始化加载loading页
     */
    private void initLoading() {
        // The callback runs only when the value changes, so any value other than 1 (such as 0 for
        // success or 2 for failure) hides the loading view.
        viewModel.getStatusModel().mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 1 为加载中
                if (((ObservableInt) sender).get() == 1) {
                    binding.loadingView.showLoading();
                } else {
                    binding.loadingView.hideLoading();
                }
            }
        });
    }

    private void bindData() {
        // Only a response with status 0 and non-null misc updates the bottom bar; anything else
        // leaves it as it was.
        viewModel.getMiscLiveData().observe(this, data -> {
            if (data != null && data.status == 0 && data.data != null
                    && data.data.getMisc() != null) {
                addBottomBtn(data.data.getMisc().getBottomBar());
            }
        });

        viewModel.getFullPriceLiveData().observe(this, data -> {
            // A null response, a non-zero status or null data falls through to the failure state.
            if (data != null && data.status == 0 && data.data != null) {
                List<FullPriceDetailModel.ItemModel> itemList = data.data.contentList;
                // An empty contentList is treated as a failed load, so the retry view is shown.
                if (Utils.isListEmpty(itemList)) {
                    viewModel.getStatusModel().mStatus.set(2);
                    return;
                }
                // The list is replaced whole and refreshed, so a retry never appends to old rows.
                adapter.setItems(itemList);
                adapter.notifyDataSetChanged();
                viewModel.getStatusModel().mStatus.set(0);
            } else {
                // 加载失败
                viewModel.getStatusModel().mStatus.set(2);
            }
        });
    }

    /**
     * 获取页面数据
     */
    private void getPageData() {
        // Set to 1 before both requests so the loading view shows on the first load and on every
        // refresh.
        viewModel.getStatusModel().mStatus.set(1);
        // 获取misc数据
        viewModel.fetchDetail(PageType.get(getPageType()).getSource(),
                carId, produceIdSecret, skuId, colorId);
        // 费用明细
        viewModel.fetchFullPrice(produceIdSecret, carId, skuId);
    }

    /**
     * Builds the bottom bar only on its first call; later calls only update its visibility and
     * buttons.
     */
    private void addBottomBtn(List<Misc.BtnListBean> btnData) {
        if (bottomBarView == null) {
            Map<String, Object> bottomPattern = new HashMap<>();
            // Reads the container's height from its layout params (0 if it has none) and passes it
            // to the bar under "bottomBarHeight".
            int bottomBarHeight = binding.bottomBarContainer.getLayoutParams() == null ? 0
                    : binding.bottomBarContainer.getLayoutParams().height;
            bottomPattern.put("bottomBarHeight", bottomBarHeight);

            bottomBarView = new BottomBarView(getActivity(), this, getPageType(),
                    3, true, bottomPattern);
            bottomBarView.hideFooter();
            bottomBarViewModel = new BottomBarViewModel();
            bottomBarView.setViewModel(bottomBarViewModel);
            addChild(bottomBarView);
            // 添加视图
            binding.bottomBarContainer.addView(bottomBarView.getView());
        }
        // A null or empty button list hides the whole container instead of showing an empty bar.
        if (Utils.isListEmpty(btnData)) {
            binding.bottomBarContainer.setVisibility(View.GONE);
        } else {
            binding.bottomBarContainer.setVisibility(View.VISIBLE);
            bottomBarViewModel.setButtons(btnData);
        }
    }

    @Override
    protected void onVisibilityImpl(boolean visible) {
        super.onVisibilityImpl(visible);
        if (visible) {
            // Reapplies the status bar mode each time the page becomes visible.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // The refresh button reruns both requests and consumes the click; other views go to the
        // parent handler.
        if (v.getId() == R.id.tv_refresh) {
            getPageData();
            return true;
        }
        return super.onClickImpl(v);
    }

    @Override
    protected FullPriceDetailViewModel onCreateTopViewModel() {
        return new FullPriceDetailViewModel();
    }

    @Override
    public String getPageType() {
        // The page type also selects the source value passed with the misc request in getPageData.
        return PageType.FULL_PRICE_DETAIL.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.FULL_PRICE_DETAIL.getPageKeyCode();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}
