/*
 * Drives the compare button and countdown of the detail header. getCompareType loads the compare
 * state and raises queryLoading, and only resetQueryLoading lowers it again. handleClickCompare
 * sends a logged-out user to login and sets needContinue so the caller can check isNeedContinue
 * and resume. clickCompare then either adds the car to compare and submits a clue, or opens the
 * comparison list. Results come back as LiveData taken straight from GetCompareRepository and
 * DetailRepository, which only the Fragment constructor creates.
 */
package com.cylavik.nc.detail.modulesrevision.headertextv3.viewmodel;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.headertext.model.GetCompareRepository;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;
import common.core.utils.preference.SharePreferenceManager;

public class DetailHeaderViewModelV3 extends BaseModuleViewModel<HeaderTextModel> {

    private static final String TAG = "DetailHeaderViewModelV3";

    public static final String COLON = " : ";

    /**
     * Passed as the action argument of DetailRepository.closeNotice by closeCutPriceNotice.
     */
    public static final int ACTION_CLOSE_NOTICE_PRICE = 0;

    /**
     * 是否处于等待登陆结果
     */
    private boolean needContinue;

    /**
     * Leaves both repositories and mFragment null, so every method here that touches a repository
     * needs an instance built with the Fragment constructor.
     */
    public DetailHeaderViewModelV3() {
    }

    public DetailHeaderViewModelV3(Fragment fragment) {
        mFragment = fragment;
        mGetCompareRepository = new GetCompareRepository();
        mDetailRepository = new DetailRepository();
    }

    private GetCompareRepository mGetCompareRepository;

    public MutableLiveData<Resource<CompareResultModel>> getResult() {
        return mGetCompareRepository.getCompareResult();
    }

    public MutableLiveData<Resource<CommonModel>> getAddResult() {
        return mGetCompareRepository.getAddResult();
    }

    public MutableLiveData<Resource<CommonModel>> getCompareAddClueResult() {
        return mDetailRepository.getAddClueResult();
    }

    /**
     * Starts true. clickCompare ignores clicks while it is false and sets it false when an add
     * starts. This class never sets it back to true.
     */
    public final ObservableBoolean mCompareClick = new ObservableBoolean(true);

    /**
     * Once set, later getCompareType calls are dropped until resetQueryLoading runs, so the caller
     * must reset it after each result arrives.
     */
    private boolean queryLoading;

    private Fragment mFragment;

    /**
     * 获取车型的对比状态
     */
    public void getCompareType() {
        //并发请求问题
        if (queryLoading) {
            return;
        }
        // The flag is raised before the load starts, so a second call made while the first is
        // still running returns at the check above.
        queryLoading = true;
        //无需登录
        mGetCompareRepository.loadCompareResult();
    }

    /**
     * 先判断是否有登录，没有登录则去登录页，登陆后再出后续逻辑
     */
    public void handleClickCompare(CompareResultModel compareModel) {
        // needContinue is raised before the login page opens, so the click can be replayed once
        // login succeeds.
        if (!UserHelper.getInstance().isLoggedIn()) {
            needContinue = true;
            ArouterUtil.openLoginPage(true);
            return;
        }
        clickCompare(compareModel);
    }

    /**
     * 点击后的逻辑
     */
    public void clickCompare(CompareResultModel compareModel) {
        // Checks run in order: a null model, then a disabled button. needContinue is cleared only
        // after both pass.
        if (compareModel == null) {
            return;
        }
        if (!mCompareClick.get()) {
            return;
        }
        needContinue = false;
        // For compareType "0", the button is disabled before addCompare runs, so a double tap
        // cannot add twice. A clue is submitted only when the model reports hasClue. For "1", the
        // comparison list opens. Any other value does nothing beyond clearing needContinue.
        if ("0".equals(compareModel.compareType)) {
            mCompareClick.set(false);
            mGetCompareRepository.addCompare();
            if (compareModel.hasClue()) {
                submitCluePlatform();
            }
        } else if ("1".equals(compareModel.compareType)) {
            //直接去对比页
            DirectManager.getInstance().openApiPath("openComparisionList");
        }
    }

    /**
     * 添加到对比需要提交线索平台
     */
    private DetailRepository mDetailRepository;

    /**
     * Sends the car id stored under "detail_car_id" (an empty string if nothing is stored)
     * together with the login or recent phone, using the source tag "newcar_app_pk".
     */
    private void submitCluePlatform() {
        String carId = SharePreferenceManager.getInstance()
                .getStringOrDefault("detail_car_id", "");
        String phone = Utils.getLoginOrRecentPhone();
        mDetailRepository.submitClue(phone, carId, "newcar_app_pk");
    }

    /**
     * 是否处于等待登陆结果
     */
    public boolean isNeedContinue() {
        return needContinue;
    }

    /**
     * 重置等待的状态 防止错乱
     */
    public void resetContinue() {
        needContinue = false;
    }

    public void resetQueryLoading() {
        queryLoading = false;
    }

    /**
     * 格式化时间
     */
    public Pair<String, String> getFormattedTimeString(long withAutomatic) {
        // The input is a count of seconds. For 90061: day=1, hours=25, the remainder within the
        // day is 3661, giving hour=1, minute=(90061%3600)/60=1 and second=1. Since hours >= 24,
        // the result is ("1", "01 : 01 : 01"). For 3725, hours=1, so the result is (null, "01 : 02
        // : 05").
        long day = withAutomatic / (24 * 3600);
        long hours = withAutomatic / 3600;
        long time = withAutomatic % (24 * 3600);
        long hour = time / 3600;
        long minute = (withAutomatic % 3600) / 60;
        long second = withAutomatic % 60;

        String dayStr = String.valueOf(day);
        String hourAllStr = timeStrFormat(String.valueOf(hours));
        String hourStr = timeStrFormat(String.valueOf(hour));
        String minuteStr = timeStrFormat(String.valueOf(minute));
        String secondStr = timeStrFormat(String.valueOf(second));

        StringBuilder timeStringBuilder = new StringBuilder();
        // A null first element tells the caller there is no day part to show.
        if (hours >= 24) {
            return new Pair<>(dayStr, timeStringBuilder.append(hourStr).append(COLON).
                    append(minuteStr).append(COLON).append(secondStr).toString());
        } else {
            return new Pair<>(null, timeStringBuilder.append(hourStr).append(COLON).
                    append(minuteStr).append(COLON).append(secondStr).toString());
        }
    }

    /**
     * 一位数时在前面补零
     */
    private String timeStrFormat(String timeStr) {
        // Pads only one-character strings, so "7" becomes "07" while "12" and "100" stay
        // unchanged.
        return timeStr.length() == 1 ? "0" + timeStr : timeStr;
    }

    /**
     * 关闭降价通知的结果
     */
    public MutableLiveData<Resource<Object>> getCloseCutPriceNoticeResult() {
        return mDetailRepository.getCloseNoticeResult();
    }

    public LiveDataResult<Object> closeCutPriceNotice(final String clickedType, String deletionList){
        return mDetailRepository.closeNotice(clickedType, deletionList, ACTION_CLOSE_NOTICE_PRICE);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
