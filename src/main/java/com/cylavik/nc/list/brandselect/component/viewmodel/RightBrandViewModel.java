/*
 * Loads the brands of a car series into RightBrandViewHolder, reading the in-memory ListViewCache
 * first and asking BrandQueryRepository otherwise. Responses arrive on one LiveData observed for
 * the owner's lifecycle. Successful responses fill the holder and are cached under the current
 * series id. A brand pick is posted on the default EventBus together with the series.
 */
package com.cylavik.nc.list.brandselect.component.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.list.brandselect.component.model.BrandQueryRepository;
import com.cylavik.nc.list.brandselect.component.pojo.ItemViewHolder;
import com.cylavik.nc.list.brandselect.component.pojo.RightBrandViewHolder;
import com.cylavik.nc.list.brandselect.utils.ListViewCache;
import com.cylavik.nc.list.event.CarBrandSelectEvent;
import com.cylavik.nc.list.network.model.CarBrandsModel;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import org.greenrobot.eventbus.EventBus;

public class RightBrandViewModel implements IViewModel {
    private final BrandQueryRepository repository = new BrandQueryRepository();
    public final RightBrandViewHolder viewHolder = new RightBrandViewHolder();

    private CarSeriesModel.CarSeries series;
    private String selectedBrandName;
    /**
     * Holds the most recent request so updateSeries can cancel it when the series changes.
     */
    private LiveDataResult<CarBrandsModel> pendingBrands;

    public RightBrandViewModel(LifecycleOwner owner) {
        observeBrands(owner);
    }

    private void observeBrands(LifecycleOwner owner) {
        repository.getBrandsLiveData().observe(owner, new Observer() {
            @Override
            public void onChanged(Object input) {
                handleResource((Resource<CarBrandsModel>) input);
            }

            public void handleResource(Resource<CarBrandsModel> resource) {
                // Loaded and status 0 are set for every response, then status is overwritten with
                // 2 when the response is null, has a non-zero code or carries no data.
                viewHolder.loaded.set(true);
                viewHolder.status.mStatus.set(0);
                if (resource == null || resource.code != 0 || resource.data == null) {
                    viewHolder.status.mStatus.set(2);
                } else {
                    // 显示成功，缓存到内存里面
                    viewHolder.brands.set(resource.data);
                    // The cache key is the series that is current when the response arrives, which
                    // is why updateSeries cancels an older request.
                    if (series != null) {
                        ListViewCache.getInstance().putBrand(series.seriesId, resource.data);
                    }
                }
            }
        });
    }

    public void selectBrand(ItemViewHolder holder) {
        // Marks the tapped row before the event is posted; series may still be null if none was
        // set.
        holder.selected.set(true);
        CarBrandSelectEvent event = new CarBrandSelectEvent();
        event.setCarSeries(series);
        event.setCarBrand(holder.brand.get());
        EventBus.getDefault().post(event);
    }

    public void refresh() {
        // Without a series there is nothing to reload, so the call does nothing.
        if (series != null) {
            viewHolder.status.mStatus.set(1);
            requestBrands(series.seriesId);
        }
    }

    /**
     * 更新车系信息 内部会去自动加载品牌，优先内存缓存
     */
    public void updateSeries(CarSeriesModel.CarSeries series) {
        if (series != null) {
            this.series = series;
            // A request still pending for the previous series must not land on this one.
            if (pendingBrands != null) pendingBrands.cancelCall();
            // 内存中有就直接用内存中
            CarBrandsModel carBrandsModel = ListViewCache.getInstance().getBrand(this.series.seriesId);
            // A cached model with an empty brand list counts as a miss and is requested again.
            if (carBrandsModel != null && !Utils.isListEmpty(carBrandsModel.brands)) {
                viewHolder.brands.set(carBrandsModel);
                viewHolder.loaded.set(true);
                viewHolder.status.mStatus.set(0);
            } else {
                // 清空老的数据
                viewHolder.brands.set(new CarBrandsModel());
                viewHolder.status.mStatus.set(1);
                requestBrands(series.seriesId);
            }
        }
    }

    /**
     * 更新携带品牌的的车系信息，优先内存缓存
     * selectedBrandName 名称
     */
    public void setSeriesWithBrand(CarSeriesModel.CarSeries series, String selectedBrandName) {
        // Both values are required; otherwise neither the selection nor the series changes.
        if (series == null || TextUtils.isEmpty(selectedBrandName)) {
            return;
        }
        // Stored before updateSeries so that, on a cache hit, the synchronous brands update
        // already finds it when the view picks the row to highlight.
        this.selectedBrandName = selectedBrandName;
        updateSeries(series);
    }

    public String getSelectedBrandName() {
        return selectedBrandName;
    }

    public void resetLoaded() {
        // Set true again by the next handled response or cache hit.
        viewHolder.loaded.set(false);
    }

    /**
     * 加载车品牌的方法
     */
    private void requestBrands(String seriesId) {
        pendingBrands = repository.queryBrands(seriesId);
    }

}
