/*
 * Runs the store picker dialog: stores for a city are requested through ShopDialogViewModel,
 * arrive through its LiveData, get the remembered store marked and scrolled to, and on confirm the
 * choice is saved to preferences and posted as ChooseShopEvent. onHidden reads the remembered
 * store back from preferences and onShown applies it through getFilteredShops. While shown,
 * CityTempEvent reloads the list for a temporary city, which becomes the global city only on
 * confirm.
 */
package com.cylavik.nc.detail.modules.shop.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailShopDialogFooterBinding;
import com.cylavik.nc.detail.databinding.NcDetailShopDialogViewBinding;
import com.cylavik.nc.detail.event.ChooseShopEvent;
import com.cylavik.nc.detail.modules.shop.ShopDialogItemClickListener;
import com.cylavik.nc.detail.modules.shop.viewmodel.ShopDialogViewModel;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.track.shop.ShopDialogConfirmClickTrack;
import com.cylavik.nc.detail.statistic.track.shop.ShopDialogItemClickTrack;
import com.cylavik.nc.detail.statistic.track.shop.ShopDialogShowTrack;
import com.orhanobut.dialogplus.DialogPlus;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.base.ThreadManager;
import common.core.event.CitySelectEvent;
import common.core.event.CityTempEvent;
import common.core.event.H5CitySelectEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 门店选择弹框
 */
public class ShopDialogView
        extends BaseDialogHelper implements ShopDialogItemClickListener {
    private BaseActivity activity;
    private NcDetailShopDialogViewBinding binding;
    private NcDetailShopDialogFooterBinding footerBinding;
    private HeaderAndFooterWrapper wrapper;
    private ShopDialogAdapter adapter;
    private ShopDialogViewModel viewModel;
    private LinearLayoutManager layoutManager;
    /**
     * City whose stores are loaded; it starts as the global city and switches to a temporary city
     * on CityTempEvent, so it can differ from the global city until confirm.
     */
    private String cityId;
    private List<ShopModel.ListBean> shopList;
    /**
     * One-based position of the remembered store in shopList, 0 when none matched; scroll targets
     * use currentPosition - 1.
     */
    private int currentPosition;
    private Fragment fragment;
    private CityTempEvent cityTempEvent;
    /**
     * True when the loaded list belongs to a newly switched city, which steers updateShopList
     * toward scrolling to the top.
     */
    private boolean cityChanged = false;
    private String storeId; //默认显示id
    private boolean storeSelected = true;
    private String storeName;

    /**
     * initViews does work only if createView has already set binding; otherwise it returns and
     * adapter, wrapper and layoutManager stay null. The first load is posted with the 250 ms
     * delay.
     */
    public ShopDialogView(BaseActivity activity, Fragment fragment) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        currentPosition = 0;

        viewModel = new ShopDialogViewModel(activity);
        cityId = CityInfoHelper.getInstance().getSelectCityIdString();

        initViews();
        observeViewModel();

        loadShopList(true);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // store_id, set on a confirmed pick, wins; when it is empty the id last shown is used
        // instead, so a store that was displayed but not confirmed is still found in the list.
        String tempStoreId = SharePreferenceManager.getInstance().getStringOrDefault("store_id", "");
        if (TextUtils.isEmpty(tempStoreId)) {
            storeId = SharePreferenceManager.getInstance().getStringOrDefault("show_store_id", "");
        } else {
            storeId = tempStoreId;
        }
        storeSelected = SharePreferenceManager.getInstance().getBooleanOrDefault("STORE_SELECTED", true);
        storeName = SharePreferenceManager.getInstance().getStringOrDefault("store_name", "");
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcDetailShopDialogViewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onShown() {
        super.onShown();
        // This register and the unregister in onDismiss limit CityTempEvent delivery to the time
        // the dialog is shown; EventBus throws when an object registers twice, so the two calls
        // must alternate.
        EventBus.getDefault().register(this);
        // Forgets any temporary city from the previous showing; if cityId still holds it, the
        // check below sees the mismatch and reloads the global city's stores.
        this.cityTempEvent = null;
        this.currentPosition = 0;
        //一个ab
        if (null != this.fragment && !isDetailAbEnabled()) {
            ShopDialogShowTrack shopDialogShowTrack = new ShopDialogShowTrack(fragment);
            shopDialogShowTrack.commit();
        }

        if (this.viewModel != null) {
            this.viewModel.changeCity(CityInfoHelper.getInstance().getSelectCityName());
        }

        // Reapplies the remembered store to the cached list; getFilteredShops changes selection
        // flags and currentPosition in place and returns the same list.
        List<ShopModel.ListBean> temp = getFilteredShops();
        if (!Utils.isListEmpty(temp)) {
            this.adapter.clear();
            this.adapter.addAll(temp);
            this.adapter.notifyDataSetChanged();

            layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            // currentPosition is one-based, so a remembered store in the third entry gives 3 and
            // the scroll brings adapter index 2 to the top.
            layoutManager.scrollToPositionWithOffset(this.currentPosition - 1, 0);
            wrapper.notifyDataSetChanged();
        }

        // Compares the loaded city with the global city as a string; on a mismatch cityChanged is
        // set and the global city's stores are loaded.
        if (cityId != null && !cityId.equals(String.valueOf(CityInfoHelper.getInstance().getSelectCityId()))) {
            cityChanged = true;
            this.cityId = String.valueOf(CityInfoHelper.getInstance().getSelectCityId());
            this.loadShopList(true);
        } else {
            cityChanged = false;
        }
    }

    private boolean isDetailAbEnabled() {
        return 1 == ConfigRepository.getDetailAbSolution();
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews() {
        if (binding == null) {
            return;
        }
        binding.setTitle(TextUtil.getString4(R.string.nc_detail_shop_list_title));
        binding.setClickListener(this);
        binding.setViewHolder(viewModel.mViewHolder);

        initFooter();

        binding.recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ShopDialogAdapter(activity, this);
        // The footer must exist before the wrapper takes it, and the recycler holds the wrapper,
        // so list changes notify both the adapter and the wrapper.
        wrapper = new HeaderAndFooterWrapper(adapter);
        wrapper.addFooterView(footerBinding.getRoot());
        binding.recyclerView.setAdapter(wrapper);
    }

    private void initFooter() {
        footerBinding = NcDetailShopDialogFooterBinding.inflate(activity.getLayoutInflater());
        footerBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerBinding.setViewHolder(viewModel.mViewHolder);
    }

    private void observeViewModel() {
        viewModel.mData.observe(activity, new Observer() {
            @Override
            public void onChanged(Object value) {
                forwardShopList((List<ShopModel.ListBean>) value);
            }

            public void forwardShopList(List<ShopModel.ListBean> shopList) {
                updateShopList(shopList);
            }
        });
        //监听观察列表状态
        viewModel.mViewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 状态 1 为加载中
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    binding.refreshLoadingView.startLoading();
                } else {
                    binding.refreshLoadingView.stopLoading();
                }
            }
        });
    }

    /**
     * Stores the loaded list and rebuilds the rows from it; with a null cityId or an empty list,
     * only the clear happens.
     */
    private void updateShopList(List<ShopModel.ListBean> shopList) {
        if (adapter == null) {
            return;
        }
        this.shopList = shopList;
        adapter.clear();
        if (cityId != null && !Utils.isListEmpty(this.shopList)) {
            // The loaded city is the global one, so the remembered store is applied.
            if (!cityId.equals(String.valueOf(0)) && cityId.equals(String.valueOf(CityInfoHelper.getInstance().getSelectCityId()))) {
                List<ShopModel.ListBean> temp = getFilteredShops();
                if (!Utils.isListEmpty(temp)) {
                    adapter.addAll(temp);
                }
            } else if (cityId.equals(String.valueOf(0))) {
                // For city id 0, a city change to a non-zero global city shows the raw list, and
                // every other case applies the remembered store.
                if (cityChanged && !cityId.equals(String.valueOf(CityInfoHelper.getInstance().getSelectCityId()))) {
                    adapter.addAll(this.shopList);
                } else {
                    List<ShopModel.ListBean> temp = getFilteredShops();
                    if (!Utils.isListEmpty(temp)) {
                        adapter.addAll(temp);
                    }
                }
            } else {
                // The loaded city is a temporary one that differs from the global city, so its
                // stores show without the remembered selection.
                adapter.addAll(this.shopList);
            }

            adapter.notifyDataSetChanged();
            wrapper.notifyDataSetChanged();

            // Example: after a temporary city is picked, cityChanged is true, cityTempEvent is set
            // and cityId differs from the global city, so the list scrolls to the top; with no
            // city change it returns to the remembered store at currentPosition - 1.
            if (cityChanged && (cityTempEvent == null || !cityId.equals(String.valueOf(CityInfoHelper.getInstance().getSelectCityId())))) {
                binding.recyclerView.scrollToPosition(0);
            } else {
                layoutManager.scrollToPositionWithOffset(this.currentPosition - 1, 0);
            }
        }
    }

    /**
     * Posts the request through ThreadManager, after 250 ms when delay is true and at once
     * otherwise; results come back through mData to updateShopList, and an empty cityId loads
     * nothing.
     */
    public void loadShopList(boolean delay) {
        if (TextUtils.isEmpty(cityId)) {
            return;
        }

        int delayMillis;
        if (delay) {
            delayMillis = 250;
        } else {
            delayMillis = 0;
        }

        ThreadManager.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.container.setVisibility(View.VISIBLE);
                ShopDialogView.this.viewModel.getList();
            }
        }, delayMillis);
    }

    @Override
    public void handleClick(View view) {
        if (view.getId() == R.id.iv_close) {//关闭按钮
            dismiss();
        } else if (view.getId() == R.id.tv_choose_city) {//切换城市按钮
        } else if (view.getId() == R.id.tv_refresh) { //刷新按钮
            loadShopList(false);
        } else if (view.getId() == R.id.tv_confirm) { //确认按钮
            try {
                // Confirm saves the chosen store: store_id and show_store_id both get its id, and
                // STORE_SELECTED becomes true.
                ShopModel.ListBean checkedShop = getSelectedShop();
                if (null != checkedShop) { //网点列表Checked
                    SharePreferenceManager.getInstance().putString("store_id", checkedShop.storeId);
                    SharePreferenceManager.getInstance().putString("show_store_id", checkedShop.storeId);
                    SharePreferenceManager.getInstance().putString("store_name", checkedShop.storeTitle);
                    SharePreferenceManager.getInstance().putBoolean("STORE_SELECTED", true);
                } else {
                    // With no row selected, the default shop is still posted, but store_id and
                    // store_name are cleared and STORE_SELECTED is set false, while show_store_id
                    // keeps its old value for onHidden to fall back on.
                    checkedShop = getDefaultShop();
                    SharePreferenceManager.getInstance().putString("store_id", "");
                    SharePreferenceManager.getInstance().putString("store_name", "");
                    SharePreferenceManager.getInstance().putBoolean("STORE_SELECTED", false);
                }
                if (null != fragment) {
                    ShopDialogConfirmClickTrack track = new ShopDialogConfirmClickTrack(fragment);
                    track.commit();
                }
                //选城
                if (cityTempEvent != null && !TextUtils.isEmpty(cityTempEvent.cityId) && !cityTempEvent.cityId.equals
                        (CityInfoHelper.getInstance()
                                .getSelectCityIdString())) {
                    //通知 h5 刷新页面
                    EventBus.getDefault().post(new H5CitySelectEvent(0, cityTempEvent.cityName, cityTempEvent.cityDomain,
                            Integer.parseInt(cityTempEvent.cityId)));
                    // The temporary city becomes global only here, on confirm, and only when it
                    // differs; a non-numeric id would already have thrown in the parseInt above,
                    // skipping this save, the later posts and ChooseShopEvent, while the catch
                    // logs the error and the dialog still closes.
                    CityInfoHelper.getInstance().saveSelectCity(Integer.parseInt(cityTempEvent
                            .cityId), cityTempEvent.cityName, cityTempEvent.cityDomain);
                    EventBus.getDefault().post(new CitySelectEvent());
                    SharePreferenceManager.getInstance().putString("store_city", cityTempEvent.cityId);
                }

                EventBus.getDefault().post(new ChooseShopEvent(checkedShop));
            } catch (Exception e) {
                GLog.e("ShopDialogView", e.getMessage());
            }
            dismiss();
        }
    }

    /**
     * A temporary city picked while the dialog is shown switches cityId without touching the
     * global city; rows are emptied at once so the previous city's stores vanish, and the new list
     * loads with no delay.
     */
    @Subscribe
    public void onEventMainThread(CityTempEvent event) {
        if (event == null) {
            return;
        }
        cityChanged = true;
        this.cityTempEvent = event;
        this.cityId = event.cityId;
        this.viewModel.changeCity(event.cityName);
        this.adapter.clear();
        this.adapter.notifyDataSetChanged();
        this.wrapper.notifyDataSetChanged();
        this.loadShopList(false);
    }

    /**
     * Tapping toggles the row, so tapping the selected store deselects it; clearing the others
     * keeps at most one selected entry in shopList.
     */
    @Override
    public void onShopItemClick(View view, ShopModel.ListBean bean) {
        if (bean == null) {
            return;
        }
        if (fragment != null) {
            ShopDialogItemClickTrack shopDialogItemClickTrack = new ShopDialogItemClickTrack(fragment, bean.storeId);
            shopDialogItemClickTrack.withView(view).commit();
        }

        bean.isSelected = !bean.isSelected;
        clearOtherSelection(bean);
        this.adapter.notifyDataSetChanged();
        this.wrapper.notifyDataSetChanged();
    }

    private void clearOtherSelection(ShopModel.ListBean listBean) {
        if (Utils.isListEmpty(this.shopList)) {
            return;
        }
        for (ShopModel.ListBean bean : this.shopList) {
            if (listBean != bean) {
                bean.isSelected = false;
            }
        }
    }

    private ShopModel.ListBean getSelectedShop() {
        if (Utils.isListEmpty(this.shopList)) {
            return null;
        }
        for (ShopModel.ListBean item : this.shopList) {
            if (item.isSelected) {
                return item;
            }
        }
        return null;
    }

    private ShopModel.ListBean getDefaultShop() {
        if (Utils.isListEmpty(this.shopList)) {
            return null;
        }
        // Skips a leading placeholder entry: with [placeholder, A] it returns A, but a lone
        // placeholder is returned itself.
        if (this.shopList.get(0).showEmptyView && this.shopList.size() > 1) {
            return this.shopList.get(1);
        } else {
            return this.shopList.get(0);
        }
    }

    //    判断显示Id是否存在
    private List<ShopModel.ListBean> getFilteredShops() {
        // Returns shopList itself rather than a filtered copy, with isSelected set only on the
        // remembered store and currentPosition pointing at it; an empty remembered id with
        // storeSelected true leaves the current flags untouched.
        if (Utils.isListEmpty(this.shopList) || this.viewModel == null) {
            return this.shopList;
        }
        if (TextUtils.isEmpty(storeId) && storeSelected) {
            return this.shopList;
        }

        if (!Utils.isListEmpty(this.viewModel.mData.getValue())) {
            // With a placeholder first entry and no stored name, the remembered id is dropped and
            // position 1 scrolls to index 0.
            if (this.viewModel.mData.getValue().get(0).showEmptyView && TextUtils.isEmpty(storeName)) {
                //如果有空展示，并且店名为空
                currentPosition = 1;
                storeId = "";
            }
        }
        //寻找存的显示Id是否存在
        int temp = 0;
        for (ShopModel.ListBean bean : this.shopList) {
            // The counter rises before the compare, so a match in the first entry gives
            // currentPosition 1.
            temp++;
            if (storeId.equals(bean.storeId)) {
                // A match is selected only when storeSelected is true; otherwise it is cleared
                // like every other entry.
                if (storeSelected) {
                    bean.isSelected = true;
                    currentPosition = temp;
                } else {
                    bean.isSelected = false;
                }
            } else {
                bean.isSelected = false;
            }
        }
        return this.shopList;

    }
}
