/*
 * Decides whether the home page should request and show a guide dialog, and handles the user's
 * answer. tryShowDialog checks persisted state and the enabled flag, requestDialog fetches server
 * data and stores when to ask next, and showDialog displays an IBTaskDialog on the top activity.
 * Accepting submits a clue with the user's phone. Declining sets a no-bother flag that this class
 * never clears, so later tryShowDialog calls stop requesting.
 */
package com.cylavik.nc.arouter.util.ib;

import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.util.ib.ibdialog.BaseIBDialog;
import com.cylavik.nc.arouter.util.ib.ibdialog.IBDialogClickListener;
import com.cylavik.nc.arouter.util.ib.ibdialog.IBTaskDialog;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.network.ClueRepository;
import com.cylavik.nc.core.network.CoreIndexRepository;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;

/**
 * 首页弹窗引导
 */
public class CoreIndexTaskManager {
    /**
     * Persisted flag set on decline; once true, tryShowDialog never requests again.
     */
    private static String KEY_NOBOTHER = "key_home_pop_no_bother";
    private static String KEY_LAST_SHOW_TIMESTAMP = "key_home_pop_last_show_timestamp";
    /**
     * Server-given time in milliseconds before which no request is made; when absent it reads as
     * -1, so the first check passes.
     */
    private static String KEY_NEXT_REQUEST_TIMESTAMP = "key_home_pop_next_request_timestamp";
    private ClueRepository clueRepository;
    /**
     * Starts false, so nothing is requested until setEnabled(true) is called.
     */
    private boolean enabled;

    /**
     * The holder class is loaded on the first call, which creates the single instance lazily.
     */
    public static CoreIndexTaskManager getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        private static CoreIndexTaskManager instance = new CoreIndexTaskManager();
    }

    private CoreIndexTaskManager() {
        clueRepository = new ClueRepository();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void tryShowDialog() {
        long nextRequestTime = SharePreferenceManager.getInstance().getLongOrDefault(KEY_NEXT_REQUEST_TIMESTAMP, -1L);
        // Example: with no stored next time (-1), no decline and enabled set to true, any current
        // time exceeds -1, so a request is made.
        if (!SharePreferenceManager.getInstance().getBooleanOrDefault(KEY_NOBOTHER, false) && System.currentTimeMillis() > nextRequestTime && enabled) {
            requestDialog();
        }
    }

    private void requestDialog() {
        CoreIndexRepository repository = new CoreIndexRepository();
        // observeForever needs no lifecycle owner, so the result is handled even with no activity
        // in front. The observer is attached before the request starts so the response is not
        // missed.
        repository.getDialogData().observeForever(new Observer<Resource<IBNetModel.IBDialogBean>>() {
            @Override
            public void onChanged(Resource<IBNetModel.IBDialogBean> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<IBNetModel.IBDialogBean> resource) {
                // Status 0 counts as success. Failed or empty responses leave both timestamps
                // untouched, so the next tryShowDialog asks again.
                if (resource != null && resource.data != null && resource.status == 0) {
                    if (resource.data.needShow) {
                        showDialog(resource.data);
                        saveLastShowTimestamp(System.currentTimeMillis());
                    }
                    // Saved whether or not the dialog was shown, so the server's value paces the
                    // next request.
                    saveNextRequestTimestamp(resource.data.nextRequestTime);
                }
            }
        });
        // Sends the last show time, or 0 if the dialog has never been shown.
        repository.requestDialog(SharePreferenceManager.getInstance().getLongOrDefault(KEY_LAST_SHOW_TIMESTAMP, 0L));
    }

    private void showDialog(final IBNetModel.IBDialogBean bean) {
        // If no activity is in front, or it is finishing, the dialog is dropped, though
        // handleResult still saves the show timestamp.
        BaseActivity activity = BaseActivity.getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            final IBTaskDialog taskDialog = new IBTaskDialog(activity, bean, PageKey.INDEX4);
            taskDialog.setClickListener(new IBDialogClickListener() {
                @Override
                public void onConfirm(BaseIBDialog dialog) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_core_agree_tip));
                    uploadClue();
                    taskDialog.dismiss();
                }

                @Override
                public void onCancel(BaseIBDialog dialog) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_core_deny_tip));
                    markNoBother();
                    taskDialog.dismiss();
                }
            });
            taskDialog.show2();
        }
    }

    private void uploadClue() {
        HashMap params = new HashMap();
        // Only the phone and a fixed source string are sent; the other fields and the params map
        // are empty.
        clueRepository.submitClueWithMap("", "", Utils.getLoginOrRecentPhone(),"newcar_app_ddtc", "", params);
    }

    private void markNoBother() {
        SharePreferenceManager.getInstance().putBoolean2(KEY_NOBOTHER, true);
    }

    private void saveLastShowTimestamp(long timestamp) {
        SharePreferenceManager.getInstance().putLong2(KEY_LAST_SHOW_TIMESTAMP, timestamp);
    }

    private void saveNextRequestTimestamp(long timestamp) {
        SharePreferenceManager.getInstance().putLong2(KEY_NEXT_REQUEST_TIMESTAMP, timestamp);
    }
}
