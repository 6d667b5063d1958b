/*
 * Shows the detail page's store module. init parses the module arguments into a ShopModel, binds
 * the first store and records it in preferences as either the selected store or the store only
 * shown. A ChooseShopEvent from the shop dialog then updates the bound store and its store info.
 * Clicks route to view-model actions plus tracking, and EventBus registration runs from view
 * creation until onDestroyPage.
 */
package com.cylavik.nc.detail.modules.shop.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.event.HideConsultPopEvent;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentShopBinding;
import com.cylavik.nc.detail.event.ChooseShopEvent;
import com.cylavik.nc.detail.modules.shop.viewmodel.ShopViewModel;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.track.shop.AllShopClickTrack;
import com.cylavik.nc.detail.statistic.track.shop.AppointClickTrack;
import com.cylavik.nc.detail.statistic.track.shop.ShopNavigationClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店实现类
 */
public class ShopFragment extends ModuleFragment<ShopViewModel, NcDetailFragmentShopBinding> {
    public static final String TAG = "ShopFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyPage, so ChooseShopEvent reaches this fragment
        // only between the two calls.
        EventBus.getDefault().register(this);
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_shop, container);
    }

    @Override
    protected ShopViewModel onCreateTopViewModel() {
        return new ShopViewModel(this);
    }

    @Override
    public void init() {
        // Parses the module arguments into a ShopModel before any list or model is read below.
        viewModel.parseModel(getModuleArguments(), ShopModel.class);
        mBinding.setClickListener(this);
        List<ShopModel.ListBean> list = viewModel.getList();
        if (list.size() > 0) {
            mBinding.setShopModel(viewModel.getModel());
            mBinding.setListBean(list.get(0));

            // A same-city first store becomes the selected store with STORE_SELECTED true;
            // otherwise the store info is emptied and its id is kept only as show_store_id, which
            // ShopDialogView.onHidden falls back to when store_id is empty.
            if (list.get(0).isFromSameCity) {
                viewModel.setStoreInfo(list.get(0));
                SharePreferenceManager.getInstance().putBoolean("STORE_SELECTED", true);
            } else {
                viewModel.setStoreInfoEmpty(null);
                if (!TextUtils.isEmpty(list.get(0).storeId)) {
                    SharePreferenceManager.getInstance().putString("show_store_id", list.get(0).storeId);
                }
            }
        }
        // Cleared on every init; a later ChooseShopEvent with a non-null storeBtnLink sets it
        // again.
        viewModel.storeUrl.set("");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseShopEvent event) {
        if (viewModel == null || event == null) {
            return;
        }
        if (event.position == 101 || event.shop == null) {
            return;
        }
        // A placeholder entry leaves the bound list bean as it is but still updates the store info
        // below.
        if (!event.shop.showEmptyView) {
            mBinding.setListBean(event.shop);
        }

        // ShopDialogView posts the tapped store with isSelected true, so its info is shown; a
        // confirm with nothing selected posts the default shop with isSelected false, which
        // empties the store info.
        if (event.shop.isSelected) {
            viewModel.setStoreInfo(event.shop);
        } else {
            viewModel.setStoreInfoEmpty(event.shop);
        }

        // A null link keeps the previous store URL.
        if (event.shop.storeBtnLink != null) {
            viewModel.storeUrl.set(event.shop.storeBtnLink);
        }

    }

    @Override
    public boolean onClickImpl(View v) {
        if (viewModel == null || v == null) {
            return false;
        }
        int id = v.getId();
        // Every branch falls through to super.onClickImpl, whose result is returned; contact
        // clicks open the call dialog without a tracking event.
        if (id == R.id.tv_operate_title || id == R.id.arrow_right) {
            viewModel.titleClick();
            EventBus.getDefault().post(new HideConsultPopEvent());
            //全部门店
            AllShopClickTrack allShopClickTrack = new AllShopClickTrack(this);
            allShopClickTrack.commit();
        } else if (id == R.id.rl_shop || id == R.id.rl_appoint) {
            viewModel.storeItemViewClick();
            //预约看车
            AppointClickTrack appointClickTrack = new AppointClickTrack(this);
            appointClickTrack.commit();
        } else if (id == R.id.rl_contact) {
            viewModel.showCallPhoneDialog(this);
        } else if (id == R.id.rl_navigation) {
            viewModel.directNavigation();
            // 到店导航
            ShopNavigationClickTrack shopNavigationClickTrack = new ShopNavigationClickTrack(this);
            shopNavigationClickTrack.commit();
        }
        return super.onClickImpl(v);
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        EventBus.getDefault().unregister(this);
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
