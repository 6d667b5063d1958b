/*
 * Shows a car's picture gallery as swipeable tabs, with a title bar, an optional community strip
 * and an optional bottom button bar. At startup the fragment reads its arguments, builds the title
 * and community views, observes the view model's two LiveData streams and starts the loads. The
 * picture result passes through processNetData, which builds the tab fragments, and then
 * notifyTabViewPager, which installs the adapter and picks the starting tab. The misc result
 * builds the bottom bar. The integer in viewModel.status.mStatus drives the loading view: 1 means
 * loading, 2 means no data or failure, and 4 means content. EventBus events re-request the detail
 * or forward attention actions to the bottom bar.
 */
package com.cylavik.nc.detail.modules.headerall.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.bizcore.widget.community.CommunityViewComponent;
import com.cylavik.nc.core.event.AttentionResultEvent;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllBinding;
import com.cylavik.nc.detail.event.VRInfoRspEvent;
import com.cylavik.nc.detail.modules.headerall.HeaderTabLineAdapter;
import com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllPicViewModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.headerall.HeaderAllTabClickTrack;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.event.LoginEvent;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * The generic argument ties RawFragment's viewModel field to the instance returned by
 * onCreateTopViewModel.
 */
public class HeaderAllPicFragment extends RawFragment<HeaderAllPicViewModel> {

    private static final String TAG = "HeaderAllPicFragment";

    // tab title
    private TitleBarComponent mTitleComponent;
    /**
     * Cast from the title component's view model in initTitle; it holds the back-click listener
     * and the styling.
     */
    private CommonTitleViewModel mTitleViewModel;
    /**
     * Recreated on every successful notifyTabViewPager call, so a refresh replaces the adapter
     * rather than reusing it.
     */
    private HeaderTabLineAdapter mHeaderTabLineAdapter;
    /**
     * Inflated in onCreateViewIpl; every other method that touches views assumes it is already
     * set.
     */
    private NcDetailFragmentHeaderAllBinding mBinding;

    // 底部底栏
    private BottomBarView bottomBarView;
    /**
     * Created together with bottomBarView in createBottomBar; checkBottomBar requires both before
     * any event is forwarded.
     */
    private BottomBarViewModel bottomBarViewModel;

    // viewPager mode 的几个fragment
    private List<FragmentData> mFragmentDataList = new ArrayList<>();

    /**
     * Holds the same list object as the first module's voData (plain assignment, not a copy), so
     * clear() in processNetData empties that earlier response's list.
     */
    private List<HeaderAllPicModel.ModuleData.Model.VoData> mMenuList;
    /**
     * ViewPager keeps this many pages on each side of the current one alive, so up to 11 tab
     * fragments can be retained at once.
     */
    private static final int PAGE_LIMIT = 5; // offscreen page limit

    // whether get all data complete
    private boolean isImageDataFinish;
    /**
     * Latest picture response, stored by the observer so processNetData can read it;
     * isImageDataFinish above gates that method and is reset by the refresh click.
     */
    private Resource<HeaderAllPicModel> imageDataResult;

    /**
     * Built in initCommunityView; loadCommunityView skips the load while it is null.
     */
    private CommunityViewComponent communityViewComponent;

    /**
     * These four ids default to empty strings and are overwritten from arguments; all four are
     * passed to every requestDetail call.
     */
    private String carId = "";
    private String productIdSecret = "";
    private String skuId = "";
    private String colorId = "";

    /**
     * Registering with EventBus here is paired with unregistering in onDestroyPage;
     * executePendingBindings applies view and viewModel to the layout before the root is returned.
     */
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_header_all, container, false);
        mBinding.setView(this);
        mBinding.setViewModel(viewModel);
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    /**
     * 底部的底栏显示
     */
    private void createBottomBar(List<Misc.BtnListBean> btnList) {
        // The bar is created lazily on the first misc result; later calls only update the buttons
        // and the visibility.
        if (bottomBarView == null) {
            Map<String, Object> extraData = new HashMap<>();
            // The container's declared height is passed to the bar, or 0 when the container has no
            // layout params yet.
            extraData.put("bottomBarHeight", (mBinding.bottomBarContainer.getLayoutParams() == null) ? 0 : mBinding.bottomBarContainer.getLayoutParams().height);
            bottomBarView = new BottomBarView(getActivity(), this, getPageType(), 11, true, extraData);
            bottomBarViewModel = new BottomBarViewModel();
            bottomBarView.setViewModel(bottomBarViewModel);
            addChild(bottomBarView);
            mBinding.bottomBarContainer.addView(bottomBarView.getView());
        }
        // A null or empty button list hides the container but keeps the created bar, so a later
        // non-empty list can show it again.
        if (Utils.isListEmpty(btnList)) {
            mBinding.bottomBarContainer.setVisibility(View.GONE);
        } else {
            mBinding.bottomBarContainer.setVisibility(View.VISIBLE);
            bottomBarViewModel.setButtons(btnList);
        }
    }

    @Override
    protected HeaderAllPicViewModel onCreateTopViewModel() {
        return new HeaderAllPicViewModel();
    }

    /**
     * Order matters: arguments must be read before initBind, because requestDetail uses the ids;
     * the community view must exist before loadCommunityView; initLoading runs after initBind, so
     * status changes made during the first load are not seen by the callback.
     */
    @Override
    public void onActivityCreatedImpl(Bundle savedInstanceState) {
        super.onActivityCreatedImpl(savedInstanceState);
        initArguments();
        initTitle();
        initCommunityView();
        initBind();
        initLoading();
        loadCommunityView();
    }

    private String mArgTabType;
    /**
     * A missing bundle leaves the empty-string ids and a null tab type; note the sku id comes from
     * the "skuIdSecret" key and the color id from "carColorId".
     */
    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mArgTabType = arguments.getString("extra_tab_type", null);
            carId = arguments.getString("carId", "");
            productIdSecret = arguments.getString("productIdSecret", "");
            skuId = arguments.getString("skuIdSecret", "");
            colorId = arguments.getString("carColorId", "");
        }
    }

    /**
     * The back click finishes the page, the right click does nothing, and the bar is drawn white
     * without a shadow.
     */
    private void initTitle() {
        // 初始化顶部导航栏
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(getContext(), this);
        mBinding.titleContainer.addView(mTitleComponent.getChildView().getView());
        addChild(mTitleComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) mTitleComponent.getViewModel();
        mTitleViewModel.setShowShadow(false);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        mTitleViewModel.holder.visible.set(true);
        mTitleViewModel.setTitleColor(ResourceUtil.getColor3(R.color.nc_core_title_color));
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor3(R.color.nc_common_white)));
    }

    /**
     * 绑定数据
     */
    private void initBind() {
        // Loading is shown directly because the status callback from initLoading is not registered
        // yet.
        mBinding.loadingView.showLoading();
        viewModel.load();
        // The source comes from this page's own type, which getPageType fixes to GALLERY.
        viewModel.requestDetail(PageType.get(getPageType()).getSource(), carId, productIdSecret, skuId, colorId);
        // The result is marked finished and stored before processNetData runs, because that method
        // reads both fields and returns early without them.
        viewModel.getPicLiveData().observe(this, carOwnerEvaluateModelResource -> {
            isImageDataFinish = true;
            imageDataResult = carOwnerEvaluateModelResource;
            processNetData();
        });
        viewModel.getMiscLiveData().observe(this, netModuleDataResource -> {
            // status 0 表示请求成功
            if (netModuleDataResource == null || netModuleDataResource.status != 0
                    || netModuleDataResource.data == null || ((NetModuleData) netModuleDataResource.data).getMisc() == null) {
                return;
            }
            createBottomBar(((Misc) ((NetModuleData) netModuleDataResource.data).getMisc()).getBottomBar());
        });
    }

    /**
     * 处理数据，并且设置title与view
     */
    private void processNetData() {
        if (!isImageDataFinish) {
            return;
        }
        // Success needs status 0, non-null data and at least one module; anything else shows the
        // empty or failure state.
        boolean isImageDataSuccess = imageDataResult != null && imageDataResult.status == 0
                && imageDataResult.data != null && !Utils.isListEmpty(imageDataResult.data.modules);
        if (!isImageDataSuccess) {
            // 2: 无数据或请求失败的状态
            viewModel.status.mStatus.set(2);
            return;
        }

        // mFragmentDataList is cleared before it is handed to buildFragments, so a refresh does
        // not carry over old tabs.
        if (mFragmentDataList != null) {
            mFragmentDataList.clear();
        }

        if (mMenuList != null) {
            mMenuList.clear();
        }

        // Only the first module is read; its voData list supplies the tab menu.
        if (imageDataResult.data.modules.get(0).model != null) {
            mMenuList = imageDataResult.data.modules.get(0).model.voData;
            if (Utils.isListEmpty(mMenuList)) {
                viewModel.status.mStatus.set(2);
                return;
            }
            List<FragmentData> fragmentDataList = viewModel.buildFragments(mFragmentDataList, mMenuList, carId, productIdSecret);
            if (!Utils.isListEmpty(fragmentDataList)) {
                notifyTabViewPager(fragmentDataList);
            }
        } else {
            viewModel.status.mStatus.set(2);
        }
    }

    private void notifyTabViewPager(List<FragmentData> fragmentDataList) {
        // 设置 tab 和 Fragment 卡片
        if (Utils.isListEmpty(fragmentDataList)) {
            viewModel.status.mStatus.set(2);
            return;
        }
        // The stored flag reflects the view model's current index, taken before the
        // argument-chosen tab below overrides selectedIndex.
        int selectedIndex = viewModel.selectedIndex.get();
        if (selectedIndex == 0) {
            SharePreferenceManager.getInstance().putBoolean2("default_header_all_first_fragment", true);
        } else {
            SharePreferenceManager.getInstance().putBoolean2("default_header_all_first_fragment", false);
        }

        // Example: with mArgTabType "x" and tab types [a, x, b], index is 1 and the pager opens on
        // the second tab; with no match it keeps the view model's index.
        int index = getDefaultTabIndex(fragmentDataList);
        if (index > -1) {
            selectedIndex = index;
        }
        // 4: 有数据的状态
        viewModel.status.mStatus.set(4);
        // 初始化顶部的tab和viewpager
        mHeaderTabLineAdapter = new HeaderTabLineAdapter(getChildFragmentManager(), getContext());
        mHeaderTabLineAdapter.addFragmentDataList(fragmentDataList);
        if (mHeaderTabLineAdapter.getCount() > 0) {
            mHeaderTabLineAdapter.notifyDataSetChanged();
            mBinding.viewPager.setAdapter(mHeaderTabLineAdapter);
            mBinding.viewPager.setOffscreenPageLimit(PAGE_LIMIT);
            mBinding.viewPager.setCurrentItem(selectedIndex);

            mBinding.tabStrip.setTextSize(15);
            mBinding.tabStrip.setViewPager(mBinding.viewPager);

            // Each tab click sends a tracking event carrying that tab's page title.
            mBinding.tabStrip.setOnTabClickListener(position -> new HeaderAllTabClickTrack(this, mHeaderTabLineAdapter.getPageTitle(position).toString()).send());
        } else {
            viewModel.status.mStatus.set(2);
        }
    }

    /**
     * Returns the first tab whose type equals the argument type, skipping null entries; returns -1
     * when the list is empty, the argument is absent or nothing matches.
     */
    private int getDefaultTabIndex(List<FragmentData> fragmentDataList) {
         // 传入的tab位置
        if (Utils.isListEmpty(fragmentDataList) || TextUtils.isEmpty(mArgTabType)) {
            return -1;
        }
        int size = fragmentDataList.size();
        for (int i = 0; i < size; i++) {
            FragmentData data = fragmentDataList.get(i);
            if (data != null) {
                String type = parseTypeFromArgument(data.c());
                if (mArgTabType.equals(type)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Reads the "modelData" entry of the bundle passed in from getDefaultTabIndex and returns its
     * type only when that entry is a VoData; any other case gives null, which never matches.
     */
    private String parseTypeFromArgument(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Serializable serializable = bundle.getSerializable("modelData");
        if (serializable == null) {
            return null;
        }
        if (serializable instanceof HeaderAllPicModel.ModuleData.Model.VoData) {
            return ((HeaderAllPicModel.ModuleData.Model.VoData) serializable).type;
        }
        return null;
    }

    /**
     * Only status 1 shows the loading view; every other value, such as 2 or 4, hides it.
     */
    private void initLoading() {
        viewModel.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 1: 加载中的状态
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    mBinding.loadingView.showLoading();
                } else {
                    mBinding.loadingView.hideLoading();
                }
            }
        });
    }

    /**
     * This getter and the four after it forward to a view model list, each returning a new empty
     * list when viewModel is null, so callers can iterate without a null check.
     */
    public List<CarOwnerEvaluateModel.ListBean> getAllImageList() {
        if (viewModel != null) {
            return viewModel.getNormalImageList();
        }
        return new ArrayList<>();
    }

    public List<CarOwnerEvaluateModel.ListBean> getApperanceImageList() {
        if (viewModel != null) {
            return viewModel.get3DImageList();
        }
        return new ArrayList<>();
    }

    public List<CarOwnerEvaluateModel.ListBean> getVRImageList() {
        if (viewModel != null) {
            return viewModel.getInteriorImageList();
        }
        return new ArrayList<>();
    }

    public List<CarOwnerEvaluateModel.ListBean> getLandSpaceApperanceImageList() {
        if (viewModel != null) {
            return viewModel.get3DVrImageList();
        }
        return new ArrayList<>();
    }

    public List<CarOwnerEvaluateModel.ListBean> getLandSpaceVRImageList() {
        if (viewModel != null) {
            return viewModel.getInteriorVrImageList();
        }
        return new ArrayList<>();
    }

    /**
     * 左右滑动viewpager的控件 可以滑动
     * aBoolean true 可以滑动
     * false  禁止滑动
     */
    public void setViewPagerScroll(boolean aBoolean) {
        // Needs mBinding, so it must not be called before onCreateViewIpl.
        mBinding.viewPager.setScroll(aBoolean);
    }

    /**
     * 收到VR信息后重新请求数据
     */
    @Subscribe
    public void onEventMainThread(VRInfoRspEvent vrInfoRspEvent) {
        // Repeats the same detail request as initBind, with the same source and ids.
        viewModel.requestDetail(PageType.get(getPageType()).getSource(), carId, productIdSecret, skuId, colorId);
    }

    private boolean checkBottomBar() {
        // True only after createBottomBar has run at least once.
        return bottomBarView != null && bottomBarViewModel != null;
    }

    /**
     * 登陆成功之后的发消息方式
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Reacts only to logins started from this page type, then asks the bar to continue the
        // attention action.
        if (null != event.mFromPage && event.mFromPage.equals(getPageType()) && checkBottomBar()) {
            bottomBarViewModel.dispatchNextAction("attention", "doAttaction", null);
        }
    }

    /**
     * 改变关注状态
     */
    @Subscribe
    public void changeAttention(AttentionResultEvent event) {
        // Unlike the login handler, any attention result refreshes the bar's attention UI, with no
        // page check.
        if (checkBottomBar()) {
            bottomBarViewModel.dispatchNextAction("attention", "attention_ui_change", null);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginCancelEvent event) {
        if (event == null) {
            return;
        }
        if (checkBottomBar()) {
            // The flag is cleared on the holder from getViewHolder, not on a field of this
            // fragment.
            getViewHolder().mAttentionLoginTag.set(false);
        }
    }

    public void setViewHolder(BottomBarViewHolder viewHolder) {
    }

    public BottomBarViewHolder getViewHolder() {
        return BottomBarViewHolder.getInstance();
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v == null || viewModel == null) {
            return false;
        }
        if (v.getId() == R.id.tv_refresh) {
            mBinding.loadingView.showLoading();
            isImageDataFinish = false;
            viewModel.load();

            loadCommunityView();

            viewModel.requestDetail(PageType.get(getPageType()).getSource(),carId, productIdSecret, skuId, colorId);
        }
        return super.onClickImpl(v);
    }

    @Override
    public String getPageType() {
        // GALLERY is used for the bottom bar, the detail request source and the login page match.
        return PageType.GALLERY.getPageType();
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibleToUser) {
        super.onVisibilityImpl(isVisibleToUser);
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + isVisibleToUser);
        // The status bar mode is set only when the page becomes visible; hiding it changes
        // nothing.
        if (isVisibleToUser) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onBackPressed() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager == null) {
            return super.onBackPressed();
        }
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (Utils.isListEmpty(fragmentList)) {
            return super.onBackPressed();
        }
        boolean pressed = super.onBackPressed();

        for (Fragment fragment : fragmentList) {
            if (fragment != null && (fragment instanceof BaseUiFragment) && ((BaseUiFragment) fragment).onBackPressed()) {
                pressed = true;
                break;
            }
        }
        return pressed;
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        EventBus.getDefault().unregister(this);
    }

    private void initCommunityView() {
        communityViewComponent = new CommunityViewComponent(1, this);
        communityViewComponent.bind(getContext(), this);
        mBinding.communityContainer.addView(communityViewComponent.getChildView().getView());
        communityViewComponent.getViewModel().getLiveData().observe(this, ncDetailCommunityViewModelResource -> {
            // The strip shows only for status 0 with data and a non-empty title; its height
            // binding is then 70, otherwise 0.
            boolean isShow = false;
            if (ncDetailCommunityViewModelResource != null && ncDetailCommunityViewModelResource.status == 0
                    && ncDetailCommunityViewModelResource.data != null
                    && !TextUtils.isEmpty(ncDetailCommunityViewModelResource.data.title)) {
                isShow = true;
            }
            mBinding.setShowCommunity(isShow);
            mBinding.setCommunityHeight(isShow ? 70 : 0);
        });
    }

    private void loadCommunityView() {
        if (communityViewComponent != null) {
            communityViewComponent.getViewModel().load();
        }
    }

    @Override
    public String getPageKey() {
        return PageKey.GALLERY.getPageKeyCode();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}
