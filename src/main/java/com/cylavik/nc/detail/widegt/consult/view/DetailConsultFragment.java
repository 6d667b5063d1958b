/*
 * Reads consult settings from the fragment arguments and builds a DetailConsultViewModel from
 * them. Based on isShowAllScreen, it then shows either the full-screen or the dialog consult view
 * inside the binding's container. It registers with EventBus when its view is created and
 * unregisters in onDestroyPage, passing store-choice events to whichever view was built. Back
 * presses are consumed only while mCancelable is false, and becoming visible reapplies the status
 * bar mode.
 */
package com.cylavik.nc.detail.widegt.consult.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCustomDialogBinding;
import com.cylavik.nc.detail.event.ChooseShopEvent;
import com.cylavik.nc.detail.widegt.consult.viewmodel.DetailConsultViewModel;

import common.core.mvvm.components.IViewModel;
import common.core.utils.SystemBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 预约选车页顶部预约咨询bar弹窗
 */

public class DetailConsultFragment extends RawFragment {

    private static final String TAG = "DetailConsultFragment";

    private String mChekuanId;

    /**
     * Starts true; onBackPressed consumes the back key only when this is false.
     */
    private boolean mCancelable = true;

    private String mTitle;

    private String mContent;

    private String mPlaceHolder;

    private String mButtonTitle;

    private String mPlatform;

    private NcDetailFragmentCustomDialogBinding mBinding;

    private DetailConsultView mDialogConsultView;

    private DetailConsultAllScreenView mAllScreenConsultView;

    // 是否展示门店+电话
    private boolean mIshowShopAndPhone;

    // 是否展示全屏容器
    private boolean mIsShowAllScreen;

    private int trackFrom;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyPage.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Without arguments, the string defaults below never apply: the strings stay null, both
        // flags false and trackFrom 0.
        if (bundle != null) {
            mTitle = bundle.getString("consultTitle", "\u9884\u7ea6\u54a8\u8be2");
            mContent = bundle.getString("consultContent", "\u7559\u624b\u673a\u53f7\u4eab\u8d2d\u8f66\u987e\u95ee\u4e00\u5bf9\u4e00\u670d\u52a1");
            mPlaceHolder = bundle.getString("consultPlaceHolder", "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            mButtonTitle = bundle.getString("consultButtonTitle", "\u7acb\u5373\u9884\u7ea6");
            mChekuanId = bundle.getString("chekuanId", "");
            mPlatform = bundle.getString("platform", "newcar_app_order2");
            mIshowShopAndPhone = bundle.getBoolean("isShowShopAndPhone", true);
            mIsShowAllScreen = bundle.getBoolean("isShowAllScreen", false);
            trackFrom = bundle.getInt("trackFrom", 0);
            // A non-zero source is shifted by one (2 becomes 3), while 0 stays 0; the result feeds
            // the view model built in init.
            if(trackFrom != 0) {
                trackFrom += 1;
            }
        }
        mBinding = NcDetailFragmentCustomDialogBinding.inflate(inflater);

        // init adds the consult view to mBinding.container, so it must run after inflation.
        init();

        return mBinding.getRoot();
    }

    @Override
    protected IViewModel onCreateTopViewModel() {
        // This top-level model is a separate instance with track source 0, not the one the consult
        // view uses.
        return new DetailConsultViewModel(this, 0);
    }

    private void init() {
        // The same instance carries the consult info and becomes the chosen view's model.
        DetailConsultViewModel viewModel = new DetailConsultViewModel(this, trackFrom);
        viewModel.bindConsultInfo(mChekuanId, mTitle, mContent, mPlaceHolder, mButtonTitle, mPlatform, mIshowShopAndPhone);
        if(mIsShowAllScreen) {
            mAllScreenConsultView = new DetailConsultAllScreenView(getContext(), getActivity(), this);
            mAllScreenConsultView.setViewModel(viewModel);
            // The model must be set before onInitExecute binds the ViewHolder, and the view is
            // added and made a child before setupView registers listeners and tracking.
            mAllScreenConsultView.onInitExecute();
            mBinding.container.addView(mAllScreenConsultView.getView());
            addChild(mAllScreenConsultView);
            mAllScreenConsultView.setupView();
        } else {
            mDialogConsultView = new DetailConsultView(getContext(), getActivity(), this);
            mDialogConsultView.setViewModel(viewModel);
            mDialogConsultView.onInitExecute();
            mBinding.container.addView(mDialogConsultView.getView());
            addChild(mDialogConsultView);
            mDialogConsultView.setupView();
        }
    }

    /**
     * 门店选择完毕的处理
     *
     * @param event event
     */
    @Subscribe
    public void onEventMainThread(ChooseShopEvent event) {
        if (event == null) {
            return;
        }

        // Only the view built in init is non-null, so event.shop reaches that one.
        if(mIsShowAllScreen && mAllScreenConsultView != null) {
            mAllScreenConsultView.onShopSelected(event.shop);
        } else if(mDialogConsultView != null){
            mDialogConsultView.onShopSelected(event.shop);
        }

    }


    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(TAG, "onVisibilityImpl:" + "visibility="+visibility);
        if (visibility) {
            // The status bar mode is reapplied on every show; hiding leaves it unchanged.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    /**
     * 弹窗弹起时不允许返回键返回
     */
    @Override
    public boolean onBackPressed() {
        if(!mCancelable) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        EventBus.getDefault().unregister(this);
    }
}
