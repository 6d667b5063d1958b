/*
 * QR scanning page: it inflates the layout binding, wires the scanner view's delegate and the
 * title bar, and reacts to scan results. The torch state lives in the view model's
 * ObservableBoolean. The flashlight click toggles it, and a property callback registered in
 * initDataBinding passes each change to the scanner view, so the light follows the flag as long as
 * changes go through that observable. Page resume and pause drive the camera, pause also resets
 * the torch flag, and destroy releases the scanner view. A result that is an open-API or HTTP link
 * is opened and the page closes; any other text shows a toast and scanning resumes after a delay.
 */
package com.cylavik.nc.mine.scanqr.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentScanqrBinding;
import com.cylavik.nc.mine.scanqr.viewmodel.ScanQRViewModel;
import com.cylavik.nc.mine.util.MineDialogUtil;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;

/**
 * 扫一扫页面
 */
public class ScanQRFragment extends RawFragment<ScanQRViewModel>
        implements QRCodeView.Delegate, CommonTitleClickListener {

    private static final String TAG = "ScanQRFragment";
    private NcMineFragmentScanqrBinding mDataBinding;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The binding has to exist before initTitleCompoent runs, because the title bar view is
        // added into its titleLayout.
        initDataBinding(inflater);
        initTitleCompoent();
        return mDataBinding.getRoot();
    }

    private void initDataBinding(LayoutInflater inflater) {
        mDataBinding = NcMineFragmentScanqrBinding.inflate(inflater);
        mDataBinding.setClickHandler(this);
        mDataBinding.setViewModel(viewModel);
        mDataBinding.zxingView.setDelegate(this);

        // 闪光灯状态变更监听
        viewModel.getTorchEnabled().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The cast holds because this callback is only registered on the ObservableBoolean
                // from getTorchEnabled. set() notifies only when the value changes, so setting
                // false while the flag is already false does not reach this code.
                boolean status = ((ObservableBoolean) observable).get();
                if (status) {
                    // 打开闪光灯
                    mDataBinding.zxingView.i();
                } else {
                    // 关闭闪光灯
                    mDataBinding.zxingView.j();
                }
            }
        });
    }

    /**
     * 初始化标题
     */
    private void initTitleCompoent() {
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.bind(getContext(), this);
        // The child view is both placed in the layout and passed to addChild; the first step is
        // what makes it visible on the page.
        mDataBinding.titleLayout.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());

        // The listener set last sends title bar back clicks to onBackClick in this fragment.
        CommonTitleViewModel titleViewModel = (CommonTitleViewModel) titleBarComponent.getViewModel();
        titleViewModel.setTitle(ResourceUtil.getString2(R.string.nc_mine_mine_scan_qr));
        titleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor3(R.color.nc_mine_transparent)));
        titleViewModel.setShowShadow(false);
        titleViewModel.setTitleColor(Color.WHITE);
        titleViewModel.setLeftIcon(getResources().getDrawable(R.drawable.nc_core_back_base_icon));
        titleViewModel.setClickListener(this);
    }

    @Override
    public void onResumePage() {
        // 打开摄像头开始预览
        mDataBinding.zxingView.b();
        // 显示扫描框，并且开始识别
        mDataBinding.zxingView.f();
    }

    /**
     * Setting the torch flag to false runs the torch callback when the flag was true, so the light
     * and the flag agree after a pause, and the first flashlight tap after resume turns the light
     * on again.
     */
    @Override
    public void onPausePage() {
        // 停止识别，但是预览还是可以继续
        mDataBinding.zxingView.g();
        // 隐藏扫描框，但是预览继续
        mDataBinding.zxingView.e();

        // 页面暂停时关闭闪光灯，同时修正变量保持同步
        viewModel.getTorchEnabled().set(false);
    }

    @Override
    public void onDestroyPage() {
        // 销毁二维码扫描控件
        mDataBinding.zxingView.k();
    }

    @Override
    protected ScanQRViewModel onCreateTopViewModel() {
        // Built from the application so that playScanPrompt can reach the package name and
        // resources.
        return new ScanQRViewModel(getApplication());
    }

    @Override
    public String getPageType() {
        return PageType.SCANQR.getPageType();
    }

    @Override
    public boolean onClickImpl(View v) {
        // Toggling the observable is enough, because the callback from initDataBinding applies the
        // new state to the scanner view.
        if (v.getId() == R.id.iv_flashlight) {
            // 点击手电筒
            viewModel.getTorchEnabled().set(!viewModel.getTorchEnabled().get());
        }
        // True is returned for every view, whether or not it was the flashlight.
        return true;
    }

    /**
     * The prompt sound plays for every decoded result, valid or not, before the link check.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // 播放扫码提示音
        viewModel.playScanPrompt();
        // A result that passes is opened through DirectManager and the page finishes, so one visit
        // handles at most one link.
        if (OpenApiUtils.isOpenApiOrHttpUrl(result)) {
            DirectManager.getInstance().openUri(result);
            finish();
        } else {
            // 不符合协议直接弹出提示，可继续识别
            ToastUtil.showShortToast(ResourceUtil.getString2(R.string.nc_mine_invalid_qr));
            // 延迟一段时间后再继续识别
            mDataBinding.zxingView.b(1000);
        }
    }

    /**
     * A camera failure only shows the dialog; the page stays open.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        // 相机打开失败时弹出对话框
        MineDialogUtil.showSetCameraDialog(getActivity());
    }

    @Override
    public void onBackClick() {
        // Back in the title bar closes the page, and the right button does nothing.
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * @param isVisible 是否可见
     */
    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        // The status bar style is set only when the page becomes visible; nothing is restored when
        // it is hidden.
        if (isVisible) {
            // 设置状态栏样式
            SystemBarUtils.setStatusBarMode(getActivity(), false, true);
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
