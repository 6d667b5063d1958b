/*
 * Holds the compare flow and the color dialog for the header module. The fragment observes
 * LiveData exposed from two repositories, while this class starts requests and keeps three flags.
 * queryLoading blocks overlapping status queries and is cleared by the fragment's observer.
 * mCompareClick blocks repeated adds until the add result arrives. needContinue remembers a click
 * made while logged out so it can be replayed after login. The getters need the fragment
 * constructor, because the no-argument constructor leaves both repositories null.
 */
package com.cylavik.nc.detail.modules.headertext.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.headertext.model.GetCompareRepository;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.detail.statistic.track.headertext.HeaderTextColorClickTrack;
import com.cylavik.nc.detail.statistic.track.headertext.HeaderTextColorDialogShowTrack;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

/**
 * 详情页头部文字模块ViewModel
 */
public class DetailHeaderViewModel extends BaseModuleViewModel<HeaderTextModel> {

    private GetCompareRepository mGetCompareRepository;
    private DetailRepository mDetailRepository;
    /**
     * Used as the owner for tracking events, and showColorDialog does nothing when it is null.
     */
    private Fragment mFragment;
    // 加入对比是否可点击，请求中不可重复点击
    public final ObservableBoolean mCompareClick = new ObservableBoolean(true);
    // 对比状态请求中标识
    private boolean queryLoading;
    // 未登录时点击对比，登录后需继续执行对比操作
    private boolean needContinue;
    private static final String TAG = "DetailHeaderViewModel";

    public DetailHeaderViewModel() {
    }

    public DetailHeaderViewModel(Fragment fragment) {
        mFragment = fragment;
        mGetCompareRepository = new GetCompareRepository();
        mDetailRepository = new DetailRepository();
    }

    public void showColorDialog(Activity activity) {
        // The call does nothing if the activity, model or fragment is missing, or if the activity
        // is finishing, so no dialog opens on a closing screen.
        if (activity == null || activity.isFinishing() || getModel() == null || mFragment == null) {
            return;
        }
        String message = getModel().color_title_alert;
        // An empty alert text means no dialog and no tracking events.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        new HeaderTextColorClickTrack(mFragment).track();
        new HeaderTextColorDialogShowTrack(mFragment).track();
        Dialog alertDialog = new SimpleDialog.Builder(activity).setType(1)
                .setTitle(TextUtil.getString4(R.string.nc_detail_color_alert_title))
                .setMessage(getModel().color_title_alert)
                .setPositiveButton(TextUtil.getString4(R.string.nc_detail_color_alert_confirm), null).build();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public MutableLiveData<Resource<CompareResultModel>> getResult() {
        return mGetCompareRepository.getCompareResult();
    }

    public MutableLiveData<Resource<CommonModel>> getAddResult() {
        return mGetCompareRepository.getAddResult();
    }

    public MutableLiveData<Resource<CommonModel>> getCompareAddClueResult() {
        return mDetailRepository.getClueResult();
    }

    public void getCompareType() {
        // Set to true here and reset only by the fragment's status observer, so two status queries
        // never overlap.
        if (queryLoading) {
            return;
        }
        queryLoading = true;
        mGetCompareRepository.loadCompareResult();
    }

    public void handleClickCompare(CompareResultModel compareResultModel) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            // The click is remembered, and the fragment replays it once login leads to a new
            // status response.
            needContinue = true;
            ArouterUtil.openLoginPage(true);
            return;
        }
        clickCompare(compareResultModel);
    }

    public void clickCompare(CompareResultModel compareResultModel) {
        if (compareResultModel == null) {
            return;
        }
        // mCompareClick is false while an add request is in flight, and the fragment's add-result
        // observer resets it.
        if (!mCompareClick.get()) {
            return;
        }
        needContinue = false;
        // "0" means not yet added: the button is disabled, the add request is sent and, if the
        // model has a clue, the clue is submitted in parallel. "1" opens the compare list instead,
        // and any other value is ignored.
        if ("0".equals(compareResultModel.compareType)) {
            mCompareClick.set(false);
            mGetCompareRepository.addCompare();
            if (compareResultModel.hasClue()) {
                submitCluePlatform();
            }
        } else if ("1".equals(compareResultModel.compareType)) {
            DirectManager.getInstance().openApiPath("openComparisionList");
        }
    }

    //提交对比线索
    private void submitCluePlatform() {
        // The car id comes from a shared preference rather than from the model, and defaults to an
        // empty string.
        String carId = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
        String phone = Utils.getLoginOrRecentPhone();
        mDetailRepository.submitClue(phone, carId, "newcar_app_pk");
    }

    public boolean isNeedContinue() {
        return needContinue;
    }

    public void resetContinue() {
        needContinue = false;
    }

    public void resetQueryLoading() {
        queryLoading = false;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
