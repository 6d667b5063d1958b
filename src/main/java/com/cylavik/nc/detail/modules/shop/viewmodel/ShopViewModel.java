/*
 * Backs a detail page's store module. getList reads the module model and yields its store list, or
 * a new empty list. needHideModule hides the module when that list is missing or empty.
 * setStoreInfo records the chosen store in mShopListBean and saves its id and name to shared
 * preferences under "store_id" and "store_name". The call and navigation actions use the chosen
 * store, or the first list item when none is chosen. A title click opens a store dialog that is
 * built once and then reused.
 */
package com.cylavik.nc.detail.modules.shop.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.shop.view.CallPhoneDialog;
import com.cylavik.nc.detail.modules.shop.view.ShopDialogView;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.track.shop.ShopPhoneNumClickTrack;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class ShopViewModel extends BaseModuleViewModel<ShopModel> {
    private static final String TAG = "ShopViewModel";
    public ObservableField<String> storeUrl = new ObservableField<>("");

    private ShopModel mShopModel;
    private ShopModel.ListBean mShopListBean;
    private Fragment mFragment;
    private BaseDialogHelper mShopDialogView;

    public ShopViewModel() {
    }

    public ShopViewModel(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Each call refreshes mShopModel from getModel() and returns the model's list object itself,
     * not a copy.
     */
    public List<ShopModel.ListBean> getList() {
        mShopModel = getModel();
        if (mShopModel == null || Utils.isEmpty(mShopModel.list)) {
            return new ArrayList<>();
        }
        return mShopModel.list;
    }

    @Override
    public boolean needHideModule(ShopModel model) {
        // The passed model is not used; the check is made on getModel().
        mShopModel = getModel();
        return mShopModel == null || Utils.isEmpty(mShopModel.list);
    }

    /**
     * 门店变化时用来显示对应的内容
     */
    public void setStoreInfo(ShopModel.ListBean listBean) {
        // A null bean clears both stored keys, but the previously chosen store is kept, because
        // setStoreInfoEmpty only assigns a non-null bean.
        if (listBean == null) {
            setStoreInfoEmpty(listBean);
            return;
        }
        mShopListBean = listBean;
        String storeId = listBean.storeId;
        String storeName = listBean.storeTitle;
        // An empty id or name leaves the earlier stored value in place. For example, a store with
        // an empty title keeps the previous store's "store_name".
        if (!TextUtils.isEmpty(storeId)) {
            SharePreferenceManager.getInstance().putString3("store_id", storeId);
        }
        if (!TextUtils.isEmpty(storeName)) {
            SharePreferenceManager.getInstance().putString3("store_name", storeName);
        }
    }

    public void setStoreInfoEmpty(ShopModel.ListBean listBean) {
        // With null, mShopListBean keeps its old value, while both preference keys are still
        // blanked.
        if (listBean != null) {
            mShopListBean = listBean;
        }
        SharePreferenceManager.getInstance().putString3("store_id", "");
        SharePreferenceManager.getInstance().putString3("store_name", "");
    }

    public void storeItemViewClick() {
        if (getList().size() > 0) {
            // storeUrl starts as "", so until something sets it, a click opens the first store's
            // storeBtnLink.
            if (TextUtils.isEmpty(storeUrl.get())) {
                DirectManager.getInstance().openUri(getList().get(0).storeBtnLink);
            } else {
                DirectManager.getInstance().openUri(storeUrl.get());
            }
        }
    }

    /**
     * 门店title
     */
    public void titleClick() {
        showShopDialog(mFragment.getActivity());
    }

    /**
     * 显示门店弹框
     */
    private void showShopDialog(Activity activity) {
        if (mFragment == null) {
            return;
        }
        // The dialog is shown only when the host activity is a BaseActivity; for any other
        // activity this does nothing.
        if (activity != null && activity instanceof BaseActivity) {
            // The dialog view is created once per view model and reused; onHidden runs before
            // every show2 call.
            if (mShopDialogView == null) {
                mShopDialogView = new ShopDialogView((BaseActivity) activity, mFragment);
            }
            mShopDialogView.onHidden();
            mShopDialogView.show2();
        }
    }

    public void showCallPhoneDialog(Fragment fragment) {
        // These checks stop a dialog from being shown on a missing or finishing activity.
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // After this check, getListBean returns either the chosen store or the first list item.
        if (getList().size() > 0 || mShopListBean != null) {
            String call = ResourceUtil.getString2(R.string.nc_detail_phone_dialog_call);
            String cancel = ResourceUtil.getString2(R.string.nc_detail_phone_dialog_cancel);
            // The CallPhoneDialog instance is replaced with a new one before each display.
            CallPhoneDialog.setInstance(new CallPhoneDialog());
            ShopModel.ListBean listBean = getListBean();
            // The dialog shows the store phone number. The call button opens storePhoneUrl and
            // commits a click track, and the cancel button adds no action of its own.
            new SimpleDialog.Builder(fragment.getActivity()).setType(2).setMessage(listBean.storePhoneNum).setTheme(R.layout.nc_detail_call_phone_dialog)
                    .setPositiveButton(call, v -> {
                        DirectManager.getInstance().openUri(listBean.storePhoneUrl);
                        new ShopPhoneNumClickTrack(fragment).asyncCommit();
                    })
                    .setNegativeButton(cancel, v -> {

                    }).build().show();
        }
    }

    public void directNavigation() {
        // With no chosen store and an empty list, this is a new blank ListBean, so the URI opened
        // is that bean's unset field.
        ShopModel.ListBean listBean = getListBean();
        // 直接导航
        DirectManager.getInstance().openUri(listBean.storeNavigationUrl);
    }

    private ShopModel.ListBean getListBean() {
        // Precedence is the chosen store first, then the first list item, then a new ListBean.
        ShopModel.ListBean defaultBean = new ShopModel.ListBean();
        ShopModel.ListBean listBean;
        if (getList().size() > 0) {
            defaultBean = getList().get(0);
        }
        if (mShopListBean != null) {
            listBean = mShopListBean;
        } else {
            listBean = defaultBean;
        }
        return listBean;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
