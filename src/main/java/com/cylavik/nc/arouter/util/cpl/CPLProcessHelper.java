/*
 * Fetches a CPLNetModel for a car and opens a CPLDialog with it. The constructor parses helperType
 * and subscribes to the repository's LiveData on the current top activity, so startRequest must be
 * called after construction. A null, unsuccessful or empty result shows a network error toast
 * instead of the dialog.
 */
package com.cylavik.nc.arouter.util.cpl;

import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.core.network.cpl.CPLNetModel;
import com.cylavik.nc.core.network.cpl.CPLRepository;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

public class CPLProcessHelper {

    private String carId;

    private String productIdSecret;

    private String extra;

    private int helperType;

    private CPLRepository repository;

    public CPLProcessHelper(String helperType, String carId, String productIdSecret, String extra) {
        repository = new CPLRepository();
        try {
            // A non-numeric helperType is logged and leaves the field at 0.
            this.helperType = Integer.parseInt(helperType);
        } catch (Exception e) {
            GLog.e("CPLProcessHelper", e.getMessage());
        }
        this.carId = carId;
        this.productIdSecret = productIdSecret;
        this.extra = extra;

        // Without a top activity, no observer is added, so the result of startRequest is never
        // handled.
        if (BaseActivity.getTopActivity() == null) {
            return;
        }
        repository.getLiveData().observe(BaseActivity.getTopActivity(), new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResult((Resource<CPLNetModel>) o);
            }

            public void handleResult(Resource<CPLNetModel> resource) {
                if (resource == null || !resource.isSuccessful() || resource.data == null) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_common_net_error));
                } else {
                    // The dialog gets this helper's car ids, not values from the response.
                    new CPLDialogHelper().showDialog(CPLProcessHelper.this.carId, CPLProcessHelper.this.productIdSecret, resource.data);
                }
            }
        });
    }

    public void startRequest() {
        repository.fetchCpl(helperType, carId, productIdSecret, extra);
    }

    public static class CPLDialogHelper {

        public void showDialog(String carId, String productIdSecret, CPLNetModel model) {
            // Skips showing when there is no top activity or it is finishing.
            if (BaseActivity.getTopActivity() == null ||
                    BaseActivity.getTopActivity().isFinishing()) {
                return;
            }

            CPLDialog cplDialog = new CPLDialog(BaseActivity.getTopActivity(), carId, productIdSecret, model);
            cplDialog.show2();
        }
    }
}
