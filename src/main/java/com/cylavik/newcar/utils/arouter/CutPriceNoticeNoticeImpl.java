/*
 * Shows the price-cut notice dialog for a car. showCutPriceNotice reads carId from the bundle and
 * builds a CutPriceHelper, which first observes its repository's LiveData on the activity and is
 * then asked to fetch. A successful result with data opens CutPriceNoticeDialog with the same
 * bundle; any other non-null result shows a toast instead.
 */
package com.cylavik.newcar.utils.arouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ICutPriceNoticeService;
import com.cylavik.nc.detail.network.model.CutPriceNoticeModel;
import com.cylavik.nc.detail.widegt.cutpricenotice.CutPriceNoticeDialog;
import com.cylavik.nc.detail.widegt.cutpricenotice.network.CutPriceNoticeRepository;
import com.cylavik.newcar.R;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

/**
 * 砍价通知
 */
@Route(path = "/service/openCutPriceNoticeDialog")
public class CutPriceNoticeNoticeImpl implements ICutPriceNoticeService {

    @Override
    public void showCutPriceNotice(Activity activity, Bundle bundle) {
        // A missing carId becomes an empty string rather than null before the fetch.
        String carId = bundle.getString("carId", "");
        CutPriceHelper cutPriceHelper = new CutPriceHelper(activity, bundle);
        cutPriceHelper.fetchNotice(carId);
    }

    @Override
    public void init(Context context) {

    }


    /**
     * Each call creates its own helper and repository, so observers from earlier calls are not
     * shared with this one.
     */
    static class CutPriceHelper {
        private Bundle bundle;
        private CutPriceNoticeRepository repository;

        public CutPriceHelper(Activity activity, Bundle bundle) {
            this.bundle = bundle;
            repository = new CutPriceNoticeRepository();
            // The observer is registered in the constructor, before fetchNotice runs, so the fetch
            // result is seen; the activity must also be a LifecycleOwner for this cast.
            repository.getCutPriceNoticeLiveData().observe((LifecycleOwner) activity, new Observer<Resource<CutPriceNoticeModel>>() {
                @Override
                public void onChanged(Resource<CutPriceNoticeModel> cutPriceNoticeResource) {
                    // A null resource is ignored: no dialog and no toast.
                    if (cutPriceNoticeResource == null) {
                        return;
                    }
                    if (cutPriceNoticeResource.isSuccessful() && cutPriceNoticeResource.data != null) {
                        CutPriceNoticeDialog cutPriceDialog = new CutPriceNoticeDialog(activity, CutPriceHelper.this.bundle, cutPriceNoticeResource.data);
                        cutPriceDialog.show2();
                    } else {
                        // The toast prefers the server message and falls back to a string resource
                        // when that message is empty.
                        ToastUtil.showShortToast(TextUtil.isNotEmpty(cutPriceNoticeResource.message) ? cutPriceNoticeResource.message : TextUtil.getString4(R.string.nc_detail_add_compare_error));
                    }
                }
            });
        }

        public void fetchNotice(String carId) {
            repository.fetchCutPriceNotice(carId);
        }
    }
}
