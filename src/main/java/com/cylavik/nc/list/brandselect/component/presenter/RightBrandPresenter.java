/*
 * Drives the brand panel for a chosen series. setSelectedBrand first serves brands from the shared
 * BrandSelectCache and otherwise starts a query through BrandQueryRepository. The one observer,
 * registered in the constructor, gets each query result, writes it into state and caches it under
 * the current series id. bindBrand marks an item checked and posts the series and brand together
 * on the EventBus. The status moves to 1 while loading, 0 on success and 2 on failure.
 */
package com.cylavik.nc.list.brandselect.component.presenter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.list.brandselect.cache.BrandSelectCache;
import com.cylavik.nc.list.brandselect.component.model.BrandItemModel;
import com.cylavik.nc.list.brandselect.component.model.BrandPanelModel;
import com.cylavik.nc.list.brandselect.component.model.BrandQueryRepository;
import com.cylavik.nc.list.holder.ItemHolder;
import com.cylavik.nc.list.network.model.CarSeriesModel;
import com.cylavik.nc.list.network.model.CarBrandsModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import org.greenrobot.eventbus.EventBus;

public class RightBrandPresenter implements ViewModelMarker {
    private final BrandQueryRepository viewModel = new BrandQueryRepository();
    private CarSeriesModel.CarSeries selectedBrand;
    private String seriesId;
    /**
     * Handle of the latest query, kept so that a newer selection can cancel it; it stays null
     * until the first load.
     */
    private LiveDataResult<CarBrandsModel> pendingBrands;
    public final BrandPanelModel state= new BrandPanelModel();

    public RightBrandPresenter(LifecycleOwner lifecycleOwner) {
        observeBrands(lifecycleOwner);
    }

    private void observeBrands(LifecycleOwner lifecycleOwner) {
        viewModel.getBrandsLiveData().observe(lifecycleOwner, new Observer<Resource<CarBrandsModel>>() {
            @Override
            public void onChanged(Resource<CarBrandsModel> coupon2Resource) {
                onBrandsResult(coupon2Resource);
            }

            public void onBrandsResult(Resource<CarBrandsModel> result) {
                // The panel opens and status resets to 0 for every result, success or not; the
                // failure path below then overwrites status with 2.
                state.selected.set(true);
                state.status.mStatus.set(0);
                if (result != null && result.code == 0 && result.data != null) {
                    state.brand.set(result.data);
                    if (selectedBrand != null) {
                        // The key is the series id that is current when the result arrives, not
                        // when it was requested, so setSelectedBrand cancels any pending call
                        // before switching.
                        BrandSelectCache.getInstance().putBrand(selectedBrand.seriesId, result.data);
                    }
                    return;
                }
                state.status.mStatus.set(2);
            }
        });
    }

    /**
     * 绑定品牌
     *
     * @param model item model里包括了某个品牌
     */
    public void bindBrand(BrandItemModel model) {
        // Only the passed model is set checked; other items' flags are not cleared here.
        model.checked.set(true);

        ItemHolder holder = new ItemHolder();
        holder.setItem(selectedBrand);
        holder.setEntry(model.brand.get());

        EventBus.getDefault().post(holder);
    }

    public void reload() {
        // reload does nothing until a series has been selected.
        if (selectedBrand != null) {
            state.status.mStatus.set(1);
            loadBrands(selectedBrand.seriesId);
        }
    }

    public void setSeries(CarSeriesModel.CarSeries brand, String seriesId) {
        // A null series or an empty id is ignored and leaves the previous selection in place.
        if (brand == null || TextUtils.isEmpty(seriesId)) return;

        this.seriesId = seriesId;
        setSelectedBrand(brand);
    }

    /**
     * @param selectedBrand 选中的品牌
     */
    public void setSelectedBrand(CarSeriesModel.CarSeries selectedBrand) {
        if (selectedBrand == null) return;

        this.selectedBrand = selectedBrand;
        // A request still pending for the previous brand must not land on this one.
        if (pendingBrands != null) pendingBrands.cancelCall();
        //读缓存
        CarBrandsModel cached = BrandSelectCache.getInstance().getBrand(selectedBrand.seriesId);
        // A cached entry whose brands list is empty counts as a miss and leads to a fresh load.
        if (cached != null && !CommonUtils.isEmpty(cached.brands)) {
            state.brand.set(cached);
            state.selected.set(true);
            state.status.mStatus.set(0);
        } else {
            //没缓存显示空页面
            state.brand.set(new CarBrandsModel());
            //请求后台
            state.status.mStatus.set(1);
            // selected is not set on this path; the panel opens when the observer receives the
            // result.
            loadBrands(selectedBrand.seriesId);
        }
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void dismiss() {
        state.selected.set(false);
    }

    /**
     * load brand lists
     */
    private void loadBrands(String groupId) {
        pendingBrands = viewModel.queryBrands(groupId);
    }
}
