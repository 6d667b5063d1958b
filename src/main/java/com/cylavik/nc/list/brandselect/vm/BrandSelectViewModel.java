package com.cylavik.nc.list.brandselect.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.list.brandselect.cache.BrandSelectCache;
import com.cylavik.nc.list.brandselect.model.BrandSelectState;
import com.cylavik.nc.list.brandselect.viewmodel.BrandListViewModel;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;

/**
 * Holds the currently selected brand, filled either from the shared BrandSelectCache or from a
 * network request whose results arrive through a lifecycle-bound observer.
 */
public class BrandSelectViewModel implements ViewModelMarker {

    public final BrandSelectState uiState;

    /**
     * Holds null after a failed or empty result, otherwise the latest successful or cached model.
     */
    private final ObservableField<CarSeriesModel> selectedBrand = new ObservableField<>();

    private final BrandListViewModel brandRequest = new BrandListViewModel();

    public BrandSelectViewModel(LifecycleOwner lifecycleOwner) {
        uiState = new BrandSelectState();
        // The observer is registered once here, so each later brandRequest.loadBrands() result
        // reaches onBrandsResult only while the owner is active.
        observeBrands(lifecycleOwner);
    }

    private void observeBrands(LifecycleOwner lifecycleOwner) {

        brandRequest.getBrands().observe(lifecycleOwner, new Observer<Resource<CarSeriesModel>>() {

            @Override
            public void onChanged(Resource<CarSeriesModel> brandListResource) {
                onBrandsResult(brandListResource);
            }

            public void onBrandsResult(Resource<CarSeriesModel> resource) {
                // A null resource, a nonzero code, null data or empty groups all count as failure:
                // the selection is cleared and status becomes 2.
                if (resource == null
                        || resource.code != 0
                        || resource.data == null
                        || CommonUtils.isEmpty(resource.data.groups)) {
                    selectedBrand.set(null);
                    uiState.status.mStatus.set(2);
                } else {
                    selectedBrand.set(resource.data);
                    // Caching the result makes later loadBrands calls skip the network.
                    BrandSelectCache.getInstance().setSelectedModel(resource.data);
                    uiState.status.mStatus.set(0);
                }

            }
        });
    }

    /**
     * 加载品牌数据，优先使用缓存
     */
    public void loadBrands() {
        // The cache path leaves uiState.status unchanged.
        if (BrandSelectCache.getInstance().getSelectedModel() != null) {
            selectedBrand.set(BrandSelectCache.getInstance().getSelectedModel());
            // ObservableField.set does not notify when the same instance is already held, so this
            // forces observers to refresh.
            selectedBrand.notifyChange();
        } else {
            uiState.status.mStatus.set(1);
            brandRequest.loadBrands();
        }
    }

    public ObservableField<CarSeriesModel> getSelectedBrand() {
        return selectedBrand;
    }
}
