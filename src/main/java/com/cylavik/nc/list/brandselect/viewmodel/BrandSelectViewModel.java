/*
 * Loads the car series for the brand picker and publishes it through an observable field and a
 * numeric status on the view holder. The constructor subscribes to the repository's live data, so
 * every result of requestCarSeries passes through applyResult, which either clears the field or
 * stores the series in ListViewCache.getInstance(). loadBrands reads that cache first, so a cached
 * series is shown without a new request.
 */
package com.cylavik.nc.list.brandselect.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.list.brandselect.model.BrandQueryRepository;
import com.cylavik.nc.list.brandselect.pojo.BrandSelectViewHolder;
import com.cylavik.nc.list.brandselect.utils.ListViewCache;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class BrandSelectViewModel implements IViewModel {
    /**
     * Null whenever the last result was rejected; otherwise set from the cache or a successful
     * response.
     */
    private final ObservableField<CarSeriesModel> carSeries = new ObservableField<>();
    private final BrandQueryRepository queryRepository = new BrandQueryRepository();

    public final BrandSelectViewHolder viewHolder = new BrandSelectViewHolder();

    public BrandSelectViewModel(LifecycleOwner owner) {
        observeBrandResult(owner);
    }

    private void observeBrandResult(@NonNull LifecycleOwner owner) {
        queryRepository.getSeriesLiveData().observe(owner, new Observer<Resource<CarSeriesModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CarSeriesModel> resource) {
                applyResult(resource);
            }

            public void applyResult(@Nullable Resource<CarSeriesModel> resource) {
                // A response counts as failed if it is missing, has a nonzero code, has no data or
                // has no groups; each of these shows status 2.
                if (resource == null || resource.code != 0 || resource.data == null
                        || Utils.isListEmpty(resource.data.groups)) {
                    carSeries.set(null);
                    viewHolder.status.mStatus.set(2);
                } else {
                    carSeries.set(resource.data);
                    ListViewCache.getInstance().setSelectedSeries(resource.data);
                    viewHolder.status.mStatus.set(0);
                }
            }
        });
    }

    public void loadBrands() {
        if (ListViewCache.getInstance().getSelectedSeries() != null) {
            carSeries.set(ListViewCache.getInstance().getSelectedSeries());
            // ObservableField.set does not notify when the same instance is stored again, so this
            // forces listeners to rebind with the cached series.
            carSeries.notifyChange();
        } else {
            // Status 1 is set before the request starts; applyResult later replaces it with 0 or
            // 2.
            viewHolder.status.mStatus.set(1);
            queryRepository.requestCarSeries();
        }
    }

    public ObservableField<CarSeriesModel> getCarSeries() {
        return carSeries;
    }
}
