/*
 * View model behind the store module of the detail page. It reads its ShopModel from the base
 * class's getModel, hands store and saler data to the bound view, and handles the module's
 * actions: opening the store link, navigating, showing the shop dialog with exposure tracking, and
 * requesting a sales call. A call request goes through CallSalesRepository, whose LiveData is
 * observed from the constructor. isCalling blocks repeat requests until that result arrives, then
 * either the saler phone action is opened or a toast is shown. The selected store's id and name
 * are also persisted to shared preferences.
 */
package com.cylavik.nc.detail.modulesrevision.store.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.shop.view.ShopDialogView;
import com.cylavik.nc.detail.modulesrevision.store.model.CallSalesRepository;
import com.cylavik.nc.detail.modulesrevision.store.model.StoreInfoRepository;
import com.cylavik.nc.detail.modulesrevision.store.track.StoreListShowTrack;
import com.cylavik.nc.detail.network.model.CallSalesModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.network.LiveDataResult;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

public class StoreViewModel extends BaseModuleViewModel<ShopModel> {
    private static final String TAG = "StoreViewModel";

    /**
     * showcaseType value that marks the store module as image type; hasStoreImageType also
     * requires a non-empty storeImg.
     */
    private static final int STORE_TYPE_IMAGE  = 2;

    /**
     * Fallback text that both getDistance overloads return when no distance is present.
     */
    private static final String DEFAULT_DISTANCE_INFO = "查看到店距离";

    /**
     * Created on the first showShopDialog and reused on every later show.
     */
    private BaseDialogHelper shopDialogView;

    private CallSalesRepository callSalesRepository;

    private StoreInfoRepository storeInfoRepository;

    private LifecycleOwner lifecycleOwner;

    /**
     * Bound URL; when non-empty it takes precedence over the store's storeBtnLink in
     * storeItemViewClick.
     */
    public ObservableField<String> storeUrl = new ObservableField<>("");

    /**
     * Cached result of getModel(), refreshed by needHideModule and getStoreModel; getSalerId and
     * setSalerInfo read this cache without refreshing it.
     */
    private ShopModel shopModel;

    /**
     * Store chosen through setStoreInfo or setStoreInfoEmpty; getListBean prefers it over the
     * model's store for navigation.
     */
    private ShopModel.ListBean storeInfo;

    private Fragment fragment;

    /**
     * True from the moment callSalesman sends a request until the observer receives a result;
     * while true, further call requests are dropped.
     */
    private boolean isCalling = false;

    /**
     * This constructor leaves fragment and both repositories null, so the dialog and call paths
     * need the two-argument constructor.
     */
    public StoreViewModel() {
    }

    /**
     * Both repositories must exist before initBind, which subscribes to the call-sales LiveData
     * with the given owner.
     */
    public StoreViewModel(Fragment fragment, LifecycleOwner lifecycleOwner) {
        this.fragment = fragment;
        callSalesRepository = new CallSalesRepository();
        storeInfoRepository = new StoreInfoRepository();
        this.lifecycleOwner = lifecycleOwner;
        initBind();
    }

    /**
     * 绑定livedata
     */
    private void initBind() {
        callSalesRepository.getLiveData().observe(lifecycleOwner, resource -> {
            // Reset before any check, so a failed or empty response also lets callSalesman send
            // again.
            isCalling = false;
            // Only status 0 with non-null data counts as success; a null resource, any other
            // status or null data shows the generic unavailable toast.
            if (resource == null || resource.status != 0 || resource.data == null) {
                ToastUtil.showShortToast(ResourceUtil.getString2(R.string.nc_detail_sales_unavailable_remark));
                return;
            }

            handleSalesPhoneCall(resource.data);
        });
    }

    /**
     * 处理跳转请求
     */
    private void handleSalesPhoneCall(CallSalesModel callSalesModel) {
        // When canCall is true, the saler phone action from the current model is opened; otherwise
        // the remark from the response is shown.
        if (callSalesModel.canCall) {
            DirectManager.getInstance().openApiPath(getStoreModel().saler.salerPhoneAction);
        } else {
            ToastUtil.showShortToast(callSalesModel.remark);
        }
    }

    @Override
    public boolean needHideModule(ShopModel data) {
        // The data argument is not used; visibility is judged on getModel(), which also refreshes
        // the cache. The module hides when there is no model or the model has no store.
        shopModel = getModel();
        return shopModel == null || shopModel.store == null;
    }

    public ShopModel getStoreModel() {
        shopModel = getModel();
        return shopModel;
    }

    /**
     * Returns an empty string when there is no saler, which callSalesman treats as nothing to
     * call.
     */
    public String getSalerId() {
        if (shopModel != null && shopModel.saler != null) {
            return String.valueOf(shopModel.saler.salerId);
        }
        return "";
    }

    /**
     * With no model an empty ListBean is returned instead of null; with a model its store field is
     * returned as is.
     */
    public ShopModel.ListBean getStore() {
        ShopModel shopModel = getStoreModel();
        if (shopModel != null) {
            return shopModel.store;
        }
        return new ShopModel.ListBean();
    }

    /**
     * A null argument clears the persisted store id and name and keeps the previous storeInfo. An
     * empty id or name leaves that key's earlier value in place. For example, storeId "12" with an
     * empty storeTitle writes only store_id.
     */
    public void setStoreInfo(ShopModel.ListBean storeInfo) {
        if (storeInfo == null) {
            setStoreInfoEmpty(storeInfo);
            return;
        }
        this.storeInfo = storeInfo;
        String storeId = this.storeInfo.storeId;
        String storeName = this.storeInfo.storeTitle;
        if (!TextUtils.isEmpty(storeId)) {
            SharePreferenceManager.getInstance().putString3("store_id", storeId);
        }
        if (!TextUtils.isEmpty(storeName)) {
            SharePreferenceManager.getInstance().putString3("store_name", storeName);
        }
    }

    public void setSalerInfo(DirectConnectModel.SellerInfo saler) {
        shopModel.saler = saler;
    }

    /**
     * Writes empty strings for both keys; a non-null argument also becomes the current storeInfo.
     */
    public void setStoreInfoEmpty(ShopModel.ListBean storeInfo) {
        if (null != storeInfo) {
            this.storeInfo = storeInfo;
        }
        SharePreferenceManager.getInstance().putString3("store_id", "");
        SharePreferenceManager.getInstance().putString3("store_name", "");
    }

    /**
     * A non-empty storeUrl wins; otherwise the model store's storeBtnLink is opened.
     */
    public void storeItemViewClick() {
        ShopModel.ListBean store = getStore();
        if (store != null) {
            if (TextUtils.isEmpty(storeUrl.get())) {
                DirectManager.getInstance().openUri(getStore().storeBtnLink);
            } else {
                DirectManager.getInstance().openUri(storeUrl.get());
            }
        }
    }

    public void titleClick() {
        showShopDialog(fragment.getActivity());
    }

    /**
     * Nothing is shown without a fragment, or when the activity is not a BaseActivity or is
     * finishing. The reused dialog gets onHidden before each show2, and every show also records an
     * exposure.
     */
    private void showShopDialog(Activity activity) {
        if (fragment == null) {
            return;
        }
        if (!(activity instanceof BaseActivity) || activity.isFinishing()) {
            return;
        }
        if (shopDialogView == null) {
            shopDialogView = new ShopDialogView((BaseActivity) activity, fragment);
        }
        shopDialogView.onHidden();
        shopDialogView.show2();
        dialogExposure(fragment);
    }

    public void callSalesman(String salerId, String storeId) {
        // Skipped while a request is in flight or when either id is empty; the result arrives
        // through the observer set up in initBind.
        if (isCalling || TextUtils.isEmpty(salerId) || TextUtils.isEmpty(storeId)) {
            return;
        }
        isCalling = true;
        callSalesRepository.requestCallSales(salerId, storeId);
    }

    public LiveDataResult<NetModuleData<Misc>> getStoreInfo(String cityId, String salerId, String storeId) {
        // Passes straight to the repository; the caller observes the returned result.
        return storeInfoRepository.requestStoreInfo(cityId, salerId, storeId);
    }

    /**
     * 导航
     */
    public void directNavigation() {
        // Navigates with the selected storeInfo when one is set, else with the model's store.
        DirectManager.getInstance().openUri(getListBean().storeNavigationUrl);
    }

    private ShopModel.ListBean getListBean() {
        if (storeInfo != null) {
            return storeInfo;
        }
        return getStore() == null ? new ShopModel.ListBean() : getStore();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * 弹窗曝光
     */
    private void dialogExposure(Fragment fragment) {
        String pageV =PageKey.DETAIL.getPageKeyCode();
        // Tracking code is built from the detail page key and fixed values; the store id comes
        // from the model's store.
        String mti =  Mti.getInstance().buildMti(pageV, "197", "-");
        StoreListShowTrack storeListShowTrack = new StoreListShowTrack(fragment,mti,getStore().storeId);
        storeListShowTrack.commit();
    }

    /**
     * 店铺模块是否为图片类型
     */
    public boolean hasStoreImageType(ShopModel storeInfo) {
        // Image type requires a model, a store, a non-empty storeImg and showcaseType equal to 2.
        return storeInfo != null && storeInfo.store != null && !TextUtils.isEmpty(storeInfo.store.storeImg) && storeInfo.store.showcaseType == STORE_TYPE_IMAGE;
    }

    public String getDistance(ShopModel storeInfo) {
        // Falls back to the default text when the model, its store or the distance is missing or
        // empty.
        return storeInfo != null && storeInfo.store != null && !TextUtils.isEmpty(storeInfo.store.distance) ? storeInfo.store.distance : DEFAULT_DISTANCE_INFO;
    }

    public String getDistance(ShopModel.ListBean storeInfo) {
        return storeInfo != null && !TextUtils.isEmpty(storeInfo.distance) ? storeInfo.distance : DEFAULT_DISTANCE_INFO;
    }
}
