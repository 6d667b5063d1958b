/*
 * Detail-page store module: it shows the chosen store, its seller and a horizontal strip of gift
 * tiles, and it handles store-related clicks. init parses the module arguments into a ShopModel
 * via StoreViewModel, reads the car and SKU identifiers, binds the model, caches the store
 * selection and registers exposure tracking, in that order. The fragment registers on EventBus
 * when its view is created and unregisters in onDestroyPage. A ChooseShopEvent swaps the displayed
 * store, and a LoginEvent refetches the module with the saved identifiers and rebinds from the
 * response.
 */
package com.cylavik.nc.detail.modulesrevision.promotemeeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.event.HideConsultPopEvent;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPromotemeetingBinding;
import com.cylavik.nc.detail.event.ChooseShopEvent;
import com.cylavik.nc.detail.modulesrevision.store.viewmodel.StoreViewModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.event.LoginEvent;
import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组件名：促成页-门店模块（金刚位）
 *
 */

public class PromoteMeetingFragment extends ModuleFragment<StoreViewModel, NcDetailFragmentPromotemeetingBinding> {

    private static final String TAG = "PromoteMeetingFragment";
    /**
     * Set by initArgument and used only by the refetch after login.
     */
    private String carId;
    private String productIdSecret;
    private String skuId;
    /**
     * Replaced with a new instance each time initBinding runs, including after a refetch at login.
     */
    private PromoteGiftAdapter giftAdapter;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyPage.
        EventBus.getDefault().register(this);
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_promotemeeting, container);
    }

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), ShopModel.class);
        initArgument();
        initBinding(viewModel.getStoreModel());
        //门店信息填充
        setStoreInfo();
        initMti();
    }

    /**
     * Registers exposure and statistics on the store views: the content block, image and title use
     * the store's mtiModel, while the address text uses promoteMti.
     */
    private void initMti() {
        //门店
        DetailListExposureInfoUtils.exposeWithModel(mBinding.contentLayout, "", PageKey.DETAIL.getPageKeyCode(), viewModel.getStore().mtiModel);
        DetailListExposureInfoUtils.exposeWithModel(mBinding.addressText, "", PageKey.DETAIL.getPageKeyCode(), viewModel.getStore().promoteMti);
        DetailStatisticUtils.trackDetail(mBinding.contentLayout, viewModel.getStore().mtiModel);
        DetailStatisticUtils.trackDetail(mBinding.storeImgBinding.imageView, viewModel.getStore().mtiModel);
        DetailStatisticUtils.trackDetail(mBinding.titleText, viewModel.getStore().mtiModel);
        DetailStatisticUtils.trackDetail(mBinding.addressText, viewModel.getStore().promoteMti);
    }


    @Override
    public String getPageType() {
        return "";
    }

    /**
     * A null model leaves the binding untouched. The gift strip is enabled only when the gift list
     * is non-empty, and the adapter receives the gift block's mti, or null when there is no gift
     * block.
     */
    private void initBinding(final ShopModel shop) {
        if (shop == null) {
            return;
        }
        mBinding.setClickListener(this);
        mBinding.setSubtitle(shop.guideText);
        mBinding.setHeader(shop.header);
        mBinding.setSellerInfo(shop.saler);
        mBinding.setSalerMeeting(shop.salerMeeting);
        mBinding.setExpanded(viewModel.hasStoreImageType(shop));
        mBinding.setShopName(viewModel.getDistance(shop));
        mBinding.setShop(shop.store);
        mBinding.setMeetingTitle(getServerNumber(shop.saler));
        mBinding.setSellerVisible(shop.saler != null);
        mBinding.setEnabled(Boolean.valueOf(shop.gift != null && !Utils.isListEmpty(shop.gift.list)));
        MTIModel mtiModel = null;
        if (shop.gift != null){
            mtiModel = shop.gift.mti;
        }
        giftAdapter = new PromoteGiftAdapter(getActivity(),mtiModel);
        giftAdapter.setItems(shop.gift != null ? shop.gift.list : null);
        // Horizontal scrolling is allowed only with more than four gifts, matching
        // PromoteGiftAdapter's four-across tile width; vertical scrolling is always off.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return shop.gift != null && !Utils.isListEmpty(shop.gift.list) && shop.gift.list.size() > 4;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.shopList.setLayoutManager(gridLayoutManager);
        mBinding.shopList.setAdapter(giftAdapter);
    }

    /**
     * 缓存店铺信息
     */
    private void setStoreInfo() {
        // A same-city store is saved as the selection and STORE_SELECTED is set to true; otherwise
        // the selection is cleared with null, and a non-empty storeId is remembered under
        // show_store_id.
        ShopModel.ListBean store = viewModel.getStore();
        if (store != null) {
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
        // storeUrl is cleared in every case, including when there is no store.
        viewModel.storeUrl.set("");
    }

    private void initArgument() {
        Bundle bundle = getModuleArguments();
        if (bundle == null) {
            return;
        }
        carId = bundle.getString("carId", "");
        productIdSecret = bundle.getString("productIdSecret", "");
        // The skuId field is read from the skuIdSecret key; missing keys default to empty strings.
        skuId = bundle.getString("skuIdSecret", "");
    }

    @Override
    public void onDestroyPage() {
        EventBus.getDefault().unregister(this);
        super.onDestroyPage();
    }

    /**
     * 更换门店
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseShopEvent event) {
        if (viewModel == null) {
            return;
        }
        // Events whose position is 101 or that carry no shop are ignored.
        if (event == null || event.position == 101
                || event.shop == null) {
            return;
        }
        // Unless the shop asks for the empty view, it replaces the displayed shop and keeps the
        // current shop's storeChangeText, so the change-store label stays the same.
        if (!event.shop.showEmptyView) {
            if (mBinding.getShop() != null){
                event.shop.storeChangeText = mBinding.getShop().storeChangeText;
            }
            mBinding.setShop(event.shop);
            mBinding.setShopName(viewModel.getDistance(event.shop));
        }
        // The selected flag decides whether the shop becomes the stored selection or the selection
        // is cleared with this shop passed along.
        if (event.shop.isSelected) {
            viewModel.setStoreInfo(event.shop);
        } else {
            viewModel.setStoreInfoEmpty(event.shop);
        }

        // A null button link keeps the previous storeUrl.
        if (event.shop.storeBtnLink != null) {
            viewModel.storeUrl.set(event.shop.storeBtnLink);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        // Refetches the store module with the identifiers saved by initArgument and observes the
        // result with this fragment as the lifecycle owner.
        viewModel.getStoreInfo(productIdSecret, carId, skuId).liveData.observe(this, new androidx.lifecycle.Observer<Resource<NetModuleData<Misc>>>() {
            @Override
            public void onChanged(Resource<NetModuleData<Misc>> data) {
                // Only a response with status 0 and data is used; any other response is ignored.
                if (data == null || data.status != 0 || data.data == null) {
                    return;
                }
                List<NetModuleData.ModuleData> datas = data.data.getModules();
                if (Utils.isListEmpty(datas)) {
                    return;
                }
                // Only the first module's JSON is parsed into a ShopModel; on a parse error the
                // stack trace is printed and the current binding stays.
                JsonElement jsonElement = datas.get(0).getValue();
                try {
                    Gson gson = new Gson();
                    ShopModel model = gson.fromJson(jsonElement, ShopModel.class);
                    if (model != null) {
                        // Rebinding replaces the gift adapter and the layout manager, and then the
                        // view model's store and seller info are updated from the response.
                        initBinding(model);
                        viewModel.setStoreInfo(model.store);
                        viewModel.setSalerInfo(model.saler);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected StoreViewModel onCreateTopViewModel() {
        return new StoreViewModel(this, this);
    }

    /**
     * 子View点击
     */
    @Override
    public boolean onClickImpl(View v) {
        String text = "";
        int id = v.getId();
        // Each handled id runs its action and then records a click track titled with the related
        // text; the method returns true for every view, whether handled or not.
        if (id == R.id.tv_reservation_promote_meeting) {
            DirectManager.getInstance().openApiPath("openMarkCheckIndexTask");
            viewModel.storeItemViewClick();
            text = viewModel.getStore().storeBtnText;
            clickTrack(v,text);
        } else if (id == R.id.layout_address || id == R.id.layout_address_img) {// 点击地址bar
            viewModel.directNavigation();
            text = "门店地址点击";
            clickTrack(v,text);
        } else if (id == R.id.tv_change_store || id == R.id.sdv_arrow || id == R.id.tv_more_button) {
            viewModel.titleClick();
            EventBus.getDefault().post(new HideConsultPopEvent());
            text = viewModel.getStore().storeChangeText;
            clickTrack(v,text);
        }
        return true;
    }

    /**
     * Builds a click track on the detail page with the given text as its title parameter.
     */
    private void clickTrack(View v, String text) {
        ClickInfo clickInfo = new ClickInfo();
        clickInfo.params.put("title", text);
        new ClickTrack(PageType.DETAIL, 0, "").addClickInfo(clickInfo).bindView(v).commit();
    }

    /**
     * Formats the seller's service number into the nc_detail_server_number string; a null seller
     * gives an empty string.
     */
    private String getServerNumber(DirectConnectModel.SellerInfo sellerInfo) {
        if (sellerInfo == null) {
            return "";
        }
        return String.format(ResourceUtil.getString(R.string.nc_detail_server_number), sellerInfo.serviceNum);
    }
}
