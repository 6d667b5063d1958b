/*
 * Renders the IM title bar from a data-binding layout and routes clicks by view id. The back icon
 * goes to an optional CustomIMTitleListener, while the tips text and its close icon act through
 * CustomIMTitleViewModel. The constructor inflates and configures the binding, but work that needs
 * viewModel waits until onInitExecute, which fills the tips text and records exposure.
 * refreshTipsState shows or hides the notification tip strip, and closeTips hides it and persists
 * the dismissal.
 */
package com.cylavik.nc.im.titlebar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.im.R;
import com.cylavik.nc.im.databinding.NcImCustomImTitlebarBinding;
import com.cylavik.nc.im.titlebar.CustomIMTitleListener;
import com.cylavik.nc.im.titlebar.viewmodel.CustomIMTitleViewModel;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;

/**
 * IM - 自定义标题栏
 */
public class CustomIMTitleView extends BaseView<CustomIMTitleViewModel> implements View.OnClickListener {

    private NcImCustomImTitlebarBinding binding;
    private CustomIMTitleListener listener;

    public CustomIMTitleView(Context context) {
        super(context);
        binding = NcImCustomImTitlebarBinding.inflate(LayoutInflater.from(context));
        initViews();
    }

    private void initViews() {
        binding.setClickListener(this);
        binding.setLeftIconVisible(true);
        binding.setTitle(ResourceUtil.getString2(R.string.nc_im_online_service));
        // The status bar height comes in pixels and is converted to dp before it is bound as the
        // content margin, so the margin matches the status bar height.
        binding.setContentMargin(DisplayUtil.pxToDp(SystemBarUtils.getStatusBarHeight(context)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // With no listener set, a back click is ignored.
            if (null != listener) {
                listener.onLeftImageClicked(v);
            }
        } else if (id == R.id.tv_tips) {
            // 提示文案
            Utils.openNotificationSettings();
            viewModel.trackClickTip(v, "打开通知");
        } else if (id == R.id.iv_close_tips) {
            // 关闭提示
            closeTips();
            viewModel.trackClickTip(v, "关闭通知");
        }
    }

    private void closeTips() {
        // 关闭提示，并保存偏好设置
        binding.setContainerVisible(false);
        viewModel.saveNotificationPreference();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // This line dereferences viewModel, so the view model must be attached before
        // onInitExecute runs; the same work could not be done in the constructor.
        binding.titleView.setText(viewModel.buildTipsText());
        trackExposure();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    public void setTitle(String title) {
        binding.setTitle(title);
    }

    /**
     * 设置是否显示左侧图标
     *
     * @param isShow 是否显示
     */
    public void setShowLeftImage(boolean isShow) {
        binding.setLeftIconVisible(isShow);
    }

    public void setCustomIMTitleListener(CustomIMTitleListener listener) {
        this.listener = listener;
    }

    public void refreshTipsState() {
        // The strip is visible only while notifications are off and the tip has not been marked
        // closed, and the show event is tracked only in that case.
        binding.setContainerVisible(viewModel.shouldShowTips());
        if (viewModel.shouldShowTips()) {
            viewModel.trackShowTip(binding.titleView);
        }
    }

    private void trackExposure() {
        // The right icon and the title view are each bound to tracking with a fresh MTIModel whose
        // module is notice.
        StatisticUtil.trackClick(binding.rightIcon, PageKey.NEWIM.getPageKeyCode(), viewModel.buildMtiModel());
        StatisticUtil.trackClick(binding.titleView, PageKey.NEWIM.getPageKeyCode(), viewModel.buildMtiModel());
    }
}
