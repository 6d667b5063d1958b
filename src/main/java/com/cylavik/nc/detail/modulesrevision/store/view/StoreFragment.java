/*
 * Shows the detail page's store module: a store with its distance, a saler with a service count,
 * and reservation, navigation and more buttons. init parses the module arguments through
 * StoreViewModel, binds the resulting ShopModel, pushes the initial store state back into the view
 * model and registers tracking and exposure. Two EventBus subscribers later update the same
 * bindings. A shop-choice event swaps the displayed store, and a login event re-requests the
 * module and rebinds it.
 */
package com.cylavik.nc.detail.modulesrevision.store.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.event.HideConsultPopEvent;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailStoreFragmentBinding;
import com.cylavik.nc.detail.event.ChooseShopEvent;
import com.cylavik.nc.detail.modulesrevision.store.track.StoreNavigationClickTrack;
import com.cylavik.nc.detail.modulesrevision.store.viewmodel.StoreViewModel;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.track.PageKey;

import common.core.event.LoginEvent;
import common.core.mvvm.agent.model.MTIModel;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreFragment extends ModuleFragment<StoreViewModel, NcDetailStoreFragmentBinding> {

    private static final String TAG = "StoreFragment";
    /**
     * Filled from the module arguments, each defaulting to an empty string, and reused when a
     * login reloads store info; they stay null if the bundle is null.
     */
    private String carId;
    private String productIdSecret;
    private String skuId;

    // 导航点击事件命名
    private static final String STORE_NAVIGATION_TRACK_TITLE = "导航";
    // 预约到店点击事件命名
    private static final String STORE_RESERVATION_TRACK_TITLE = "预约到店";

    @Override
    public void init() {
        // Parsing comes first because the steps after it read their data back from the view model.
        viewModel.parseModel(getModuleArguments(), ShopModel.class);
        initArguments();
        mBinding.setClickListener(this);
        setData(viewModel.getStoreModel());
        setStoreInfo();
        bindMti();
        // 模块曝光
        moduleExposure();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyPage, so both subscribers below stay active
        // until then.
        EventBus.getDefault().register(this);
        return doAsyncInflate(inflater, R.layout.nc_detail_store_fragment, container);
    }

    @Override
    protected StoreViewModel onCreateTopViewModel() {
        return new StoreViewModel(this, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseShopEvent event) {
        if (viewModel != null && event != null) {
            // Events whose position is 101 are ignored entirely.
            if (event.position != 101) {
                if (event.shop != null) {
                    // A shop flagged showEmptyView leaves the displayed store and distance
                    // unchanged, but still updates the view model's store info below.
                    if (!event.shop.showEmptyView) {
                        mBinding.setListBean(event.shop);
                        mBinding.setSubtitle(viewModel.getDistance(event.shop));
                    }
                    // isSelected chooses between filling the store info and setting the empty
                    // state, with the same shop in both cases.
                    if (event.shop.isSelected) {
                        viewModel.setStoreInfo(event.shop);
                    } else {
                        viewModel.setStoreInfoEmpty(event.shop);
                    }
                    // A null link keeps the previous storeUrl; an empty one still overwrites it.
                    if (event.shop.storeBtnLink != null){
                        viewModel.storeUrl.set(event.shop.storeBtnLink);
                    }
                }
            }
        }
    }

    /**
     * Binds every section from one ShopModel; with no saler, the badge is hidden and
     * getServerNumber gives an empty title.
     */
    private void setData(ShopModel model) {
        mBinding.setShop(model);
        mBinding.setSellerInfo(model.saler);
        mBinding.setListBean(model.store);
        mBinding.setFooterVisible(viewModel.hasStoreImageType(model));
        mBinding.setSubtitle(viewModel.getDistance(model));
        mBinding.setTitle(getServerNumber(model));
        mBinding.setBadgeVisible(model.saler != null);
    }

    private void setStoreInfo() {
        ShopModel.ListBean store = viewModel.getStore();
        if (store != null) {
            // A same-city store is shown and the selection is saved; otherwise the empty state is
            // shown and a non-empty storeId is saved under show_store_id.
            if (store.isFromSameCity) {
                viewModel.setStoreInfo(store);
                SharePreferenceManager.getInstance().putBoolean("STORE_SELECTED", true);
            } else {
                viewModel.setStoreInfoEmpty(null);
                if (!TextUtils.isEmpty(store.storeId)) {
                    SharePreferenceManager.getInstance().putString("show_store_id", store.storeId);
                }
            }
        }
        // storeUrl is reset on every path, including when there is no store.
        viewModel.storeUrl.set("");
    }

    private void initArguments() {
        Bundle bundle = getModuleArguments();
        if (null == bundle) {
            return;
        }
        carId = bundle.getString("carId", "");
        productIdSecret = bundle.getString("productIdSecret", "");
        // The skuId field is read from the skuIdSecret key.
        skuId = bundle.getString("skuIdSecret", "");
    }

    private String getServerNumber(ShopModel model) {
        if (model != null && model.saler != null) {
            return String.format(ResourceUtil.getString(R.string.nc_detail_server_number),
                    model.saler.serviceNum);
        }
        return "";
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread; it re-requests the
     * store module with the saved ids and rebinds from the response.
     */
    @Subscribe
    public void onEventMainThread(final LoginEvent event) {
        viewModel.getStoreInfo(productIdSecret, carId, skuId).liveData.observe(this, resource -> {
            // status 0: request succeeded
            if (resource != null && resource.status == 0 && resource.data != null) {
                // Only the first module is used; its JSON value is parsed into a ShopModel, which,
                // if non-null, rebinds the views and refreshes the store and saler info.
                List moduleDatas = ((NetModuleData) resource.data).getModules();
                if (!Utils.isListEmpty(moduleDatas)) {
                    JsonElement jsonElement = ((NetModuleData.ModuleData) moduleDatas.get(0)).getValue();
                    try {
                        ShopModel detailRecommendModel = new Gson().fromJson(jsonElement, ShopModel.class);
                        if (detailRecommendModel != null) {
                            setData(detailRecommendModel);
                            viewModel.setStoreInfo(detailRecommendModel.store);
                            viewModel.setSalerInfo(detailRecommendModel.saler);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public boolean onClickImpl(View view) {
        // Returns false without acting when viewModel or view is null; otherwise every id still
        // passes on to the base click handling.
        if (viewModel != null && view != null) {
            int id = view.getId();
            if (id == R.id.tv_reservation) {
                // 预约到店
                DirectManager.getInstance().openApiPath("openMarkCheckIndexTask");
                viewModel.storeItemViewClick();
                sendStoreClickTrack(view, STORE_RESERVATION_TRACK_TITLE);
            } else if (id == R.id.layout_address || id == R.id.layout_address_img) {
                // Both the address text and its image start navigation and send a track titled
                // with the navigation label.
                viewModel.directNavigation();
                sendStoreClickTrack(view, STORE_NAVIGATION_TRACK_TITLE);
            } else if (id == R.id.sdv_arrow || id == R.id.tv_more_button) {
                viewModel.titleClick();
                // The arrow and more button also post an event asking a consult popup to hide.
                EventBus.getDefault().post(new HideConsultPopEvent());
            }
            return super.onClickImpl(view);
        }
        return false;
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Attaches the store's mti, which may be null, to the info layout, image and address views.
     */
    private void bindMti() {
        MTIModel storeMtiModel = getStoreMtiModel();
        DetailStatisticUtils.trackDetail(mBinding.normalBinding.infoLayout, storeMtiModel);
        DetailStatisticUtils.trackDetail(mBinding.imgBinding.image, storeMtiModel);
        DetailStatisticUtils.trackDetail(mBinding.addressText, storeMtiModel);
    }

    private void moduleExposure() {
        // The module root is exposed with the store's mti and the content layout with the saler's,
        // each under its own event id.
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(),
                "901545647180", PageKey.DETAIL.getPageKeyCode(), getStoreMtiModel());
        DetailListExposureInfoUtils.exposeWithModel(mBinding.contentLayout,
                "901545647185", PageKey.DETAIL.getPageKeyCode(), getSalesMtiModel());
    }

    /**
     * Walks viewModel, model, store and mti in turn, returning null at the first missing link.
     */
    private MTIModel getStoreMtiModel() {
        if (viewModel != null && viewModel.getModel() != null
                && viewModel.getModel().store != null && viewModel.getModel().store.mtiModel != null) {
            return viewModel.getModel().store.mtiModel;
        }
        return null;
    }

    private MTIModel getSalesMtiModel() {
        if (viewModel != null && viewModel.getModel() != null
                && viewModel.getModel().saler != null && viewModel.getModel().saler.mtiModel != null) {
            return viewModel.getModel().saler.mtiModel;
        }
        return null;
    }

    private void sendStoreClickTrack(View view, String title) {
        new StoreNavigationClickTrack(StoreFragment.this, title)
                .putViewMti(view)
                .track();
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
