/*
 * Fetches placement content for a source and shows the matching dialog. The constructor binds an
 * observer to the top activity's lifecycle, and requestData triggers the fetch. The observer
 * checks the result, stamps the dialog bean with the channel values and hands it to
 * IBDialogHelper, which picks the dialog class through IBSourceTable. The constructor must run
 * while an activity is on top, or the results of requestData are never shown.
 */
package com.cylavik.nc.arouter.util.ib;

import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.util.ib.ibdialog.BaseIBDialog;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.network.ib.IBRepository;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

/**
 * 投放内容处理
 */
public class IBProcessHelper {
    private String channel;
    private String channelExtra;
    private IBRepository repository;
    private int sourceType;
    private String sourceKey;

    public IBProcessHelper(String sourceType, String sourceKey, String channel, String channelExtra) {
        // A non-numeric sourceType is logged and leaves the field at 0, which IBSourceTable maps
        // to the detail page key.
        try {
            this.sourceType = Integer.parseInt(sourceType);
        } catch (Exception e){
            GLog.e("IBProcessHelper", e.getMessage());
        }
        this.sourceKey = sourceKey;
        this.channel = channel;
        this.channelExtra = channelExtra;
        this.repository = new IBRepository();

        // Without a top activity there is no lifecycle owner, so no observer is attached.
        if (BaseActivity.getTopActivity() == null) {
            return;
        }

        repository.getDialogLiveData().observe(BaseActivity.getTopActivity(),
                new Observer<Resource<IBNetModel>>() {
                    @Override
                    public void onChanged(Resource<IBNetModel> ibNetModelResource) {
                        handleResult(ibNetModelResource);
                    }

                    void handleResult(Resource<IBNetModel> ibNetModelResource) {
                        // Any failure or empty payload shows the network error toast.
                        if (ibNetModelResource == null|| !ibNetModelResource.isSuccessful() || ibNetModelResource.data == null) {
                            ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_common_net_error));
                            return;
                        }

                        IBNetModel netModel = ibNetModelResource.data;
                        // 不需要展示，跳过
                        if (netModel.needShow == 0) {
                            return;
                        }
                        // The channel values are copied into the dialog bean so the dialog carries
                        // them.
                        if (netModel.dialog != null) {
                            netModel.dialog.carId = channel;
                            netModel.dialog.extra = channelExtra;
                        }
                        IBDialogHelper dialogHelper = new IBDialogHelper();
                        dialogHelper.showDialog(IBProcessHelper.this.sourceType, ibNetModelResource.data);
                    }
                });
    }

    /**
     * 发起请求
     */
    public void requestData() {
        repository.fetchDialog(sourceType, sourceKey, channel);
    }

    public static class IBDialogHelper {
        public void showDialog(int sourceType, IBNetModel netModel) {
            // Checked again here because the top activity may have changed, or be finishing, by
            // the time the response arrives.
            if (BaseActivity.getTopActivity() == null || BaseActivity.getTopActivity().isFinishing()) {
                return;
            }

            BaseIBDialog dialog = IBSourceTable.createDialog(netModel.dialogType,
                    BaseActivity.getTopActivity(), netModel.dialog,
                    IBSourceTable.getPageKey(sourceType));
            // An unknown dialogType or a missing dialog bean yields null.
            if (dialog == null) {
                // 内容异常
                ToastUtil.showShortToastRes(R.string.nc_common_net_error);
                return;
            }
            dialog.show2();
        }
    }
}
