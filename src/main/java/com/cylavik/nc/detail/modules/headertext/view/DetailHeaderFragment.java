/*
 * Drives the header text block of the detail page: it pads the title, opens the color note dialog
 * and manages the car compare button. init registers on EventBus and observes three view-model
 * streams: compare status, add-to-compare result and clue submission. While the user is logged in,
 * compare status is queried again on each resume and after a login event. Clicks go through the
 * view model, which opens login, adds the car or opens the compare list. The cached
 * compareResultModel is shared by the observers, the click handling and the one-time tip.
 */
package com.cylavik.nc.detail.modules.headertext.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailHeaderBinding;
import com.cylavik.nc.detail.modules.headertext.viewmodel.DetailHeaderViewModel;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.detail.statistic.track.headertext.AddCompareClueTrack;
import com.cylavik.nc.detail.statistic.track.headertext.HeaderTextCompareClickTrack;
import com.cylavik.nc.detail.statistic.track.headertext.HeaderTextCompareShowTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.event.LoginEvent;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 详情页头部文字模块
 */
public class DetailHeaderFragment extends ModuleFragment<DetailHeaderViewModel, NcDetailFragmentDetailHeaderBinding> {

    /**
     * Last compare status from the server. It stays null until a successful query, and the add
     * observer updates it in place instead of querying again.
     */
    private CompareResultModel compareResultModel;

    public static final String TAG = "DetailHeaderFragment";
    /**
     * Set when a click happens while the car is already in the compare list. onPausePage consumes
     * it to replace the activity transition with a fade.
     */
    private boolean isLaunchToCompareList;
    /**
     * Minimum compare count for the one-time tip footer: a count of 2 shows it and 1 does not.
     */
    public static final int SHOW_TIP_CRITICAL_VALUE = 2;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_detail_header, container);
    }

    @Override
    public void init() {
        // onDestroyImpl undoes this registration, and the login and login-cancel subscribers below
        // depend on it.
        EventBus.getDefault().register(this);
        mBinding.setClickHandler(this);
        viewModel.parseModel(getModuleArguments(), HeaderTextModel.class);
        HeaderTextModel headerTextModel = viewModel.getModel();
        if (headerTextModel != null) {
            // The title gets a prefix of blank padding built from the title label. The model is
            // changed before binding, so the padded title is what the binding displays.
            headerTextModel.title = Utils.buildBlankPadding(headerTextModel.mTitleLabel, 11, 18) + headerTextModel.title;
        }
        mBinding.setHeaderText(headerTextModel);
        // The compare UI appears only when the stored flag is true. When the flag is absent it
        // defaults to hidden and no show event is tracked.
        boolean isShowCompare = SharePreferenceManager.getInstance().getBooleanOrDefault("is_show_car_compare", false);
        mBinding.setShowCompare(isShowCompare);
        if (isShowCompare) {
            new HeaderTextCompareShowTrack(this).track();
        }
        viewModel.getResult().observe(this, cResource -> {
            // Cleared before any checks, so that a failed or empty response still lets
            // getCompareType query again.
            viewModel.resetQueryLoading();
            if (cResource == null || cResource.status != 0) {
                return;
            }
            compareResultModel = cResource.data;
            if (compareResultModel == null) {
                return;
            }
            mBinding.setCompareResult(compareResultModel);
            // compareType "1" means the car is already added, which is also what the add observer
            // writes after success.
            mBinding.carCompareBinding.setShowCompare(TextUtils.equals(compareResultModel.compareType, "1"));
            if (TextUtils.equals(compareResultModel.compareType, "1")) {
                showTipOnce();
            }
            // 未登录时点击过对比，登录后继续执行
            if (viewModel.isNeedContinue()) {
                // clickCompare clears needContinue when it goes ahead, so the pending click is not
                // replayed on later status responses.
                viewModel.clickCompare(compareResultModel);
            }
        });
        viewModel.getAddResult().observe(this, cResource -> {
            // reset
            viewModel.mCompareClick.set(true);
            // The button is re-enabled before this null check, so it becomes clickable again even
            // without a resource.
            if (cResource == null) {
                return;
            }
            String msg = cResource.message;
            if (cResource.status == 0) {
                // 更新为已加入对比，对比数量加一
                if (compareResultModel != null) {
                    try {
                        compareResultModel.compareType = "1";
                        // A compareNum such as "3" becomes "4". A null or non-numeric value throws
                        // here and is logged, which leaves the count unchanged while compareType
                        // is still set to "1".
                        compareResultModel.compareNum = String.valueOf(Integer.parseInt(compareResultModel.compareNum) + 1);
                    } catch (Exception e) {
                        GLog.f(TAG, e.getMessage());
                    }
                    mBinding.setCompareResult(compareResultModel);
                    mBinding.carCompareBinding.setShowCompare(TextUtils.equals(compareResultModel.compareType, "1"));
                    showTipOnce();
                }
                ToastUtil.showShortToastRes(R.string.nc_detail_add_compare);
            } else {
                // Status 3 or an empty server message falls back to the generic add-error string.
                // Any other failure shows the server's own message.
                ToastUtil.showShortToast(cResource.status == 3 || TextUtils.isEmpty(msg) ? TextUtil.getString4(R.string.nc_detail_add_compare_error) : msg);
            }
        });
        viewModel.getCompareAddClueResult().observe(this, cResource -> {
            if (cResource == null || cResource.status != 0) {
                return;
            }
            // The clue submission result is used only for tracking, and failures are ignored.
            new AddCompareClueTrack(this).track();
        });
    }

    private void showTipOnce() {
        // The preference defaults to true and is cleared once the tip has been shown, so the
        // footer appears at most once while that preference persists.
        boolean isFirst = SharePreferenceManager.getInstance().getBooleanOrDefault("is_show_car_compare_detail_tip", true);
        if (!isFirst) {
            return;
        }
        boolean isShow = false;
        try {
            // A null or non-numeric count throws and is logged, which leaves the tip hidden. A
            // count of "2" or more shows it.
            isShow = Integer.parseInt(compareResultModel.compareNum) >= SHOW_TIP_CRITICAL_VALUE;
        } catch (Exception e) {
            GLog.f(TAG, e.getMessage());
        }
        if (!isShow) {
            return;
        }
        mBinding.setShowFooter(true);
        // The flag is written only after the footer is actually shown, so a count below the
        // threshold keeps the tip pending for a later call.
        SharePreferenceManager.getInstance().putBoolean2("is_show_car_compare_detail_tip", false);
    }

    private boolean isFitConditionsToCompareList() {
        // Checked before the view model handles the click, because the same click may instead
        // trigger login or an add rather than open the list.
        return UserHelper.getInstance().isLoggedIn() && compareResultModel != null && "1".equals(compareResultModel.compareType);
    }

    @Override
    public void onPausePage() {
        super.onPausePage();
        if (isLaunchToCompareList && getActivity() != null) {
            // The flag is cleared first, so the fade applies only to the first pause after the
            // click.
            isLaunchToCompareList = false;
            getActivity().overridePendingTransition(R.anim.nc_detail_anim_alpha_in, R.anim.nc_detail_anim_alpha_out);
        }
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        GLog.f(TAG, "onResumeImpl");
        // Compare status depends on the user, so it is queried only when logged in. getCompareType
        // drops the call while an earlier query is still pending.
        if (UserHelper.getInstance().isLoggedIn()) {
            viewModel.getCompareType();
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.ll_car_color) {
            viewModel.showColorDialog(getActivity());
        } else if (v.getId() == R.id.layout_compare) {
            new HeaderTextCompareClickTrack(this).track();
            handleClickWithAnimation();
        } else if (v.getId() == R.id.ll_compare_tip) {
            handleClickWithAnimation();
        }
        // Every branch still falls through to the base click handling.
        return super.onClickImpl(v);
    }

    private void handleClickWithAnimation() {
        if (isFitConditionsToCompareList()) {
            isLaunchToCompareList = true;
        }
        //处理点击行为
        viewModel.handleClickCompare(compareResultModel);
    }

    //登录取消时调用
    @Subscribe
    public void onEventMainThread(final LoginCancelEvent event) {
        // Ignores events that reach a fragment which is no longer attached.
        if (!isAdded()) {
            return;
        }
        if (viewModel != null) {
            // Drops the pending click, so a later status response does not start a compare the
            // user abandoned.
            viewModel.resetContinue();
        }
    }

    //登录成功后调用
    @Subscribe
    public void onEventMainThread(final LoginEvent event) {
        if (!isAdded()) {
            return;
        }
        if (viewModel != null) {
            // Querying again after login lets the status observer replay, through isNeedContinue,
            // the click that opened login.
            viewModel.getCompareType();
        }
    }

    @Override
    protected DetailHeaderViewModel onCreateTopViewModel() {
        return new DetailHeaderViewModel(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.f(TAG, "onDestroyImpl");
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        if (mBinding == null) {
            return;
        }
        // 不可见时隐藏底部提示区域
        if (mBinding.thirdContainer.getVisibility() == View.VISIBLE && !isVisible) {
            // The footer is hidden only if its container is currently visible and the module is
            // becoming invisible.
            mBinding.setShowFooter(false);
        }
    }
}
