/*
 * Shows a notification settings page with one status label, which reports whether notifications
 * are enabled, and one action row, which opens the app's system details settings. onCreateViewIpl
 * inflates the layout, sets the status text once, and routes the row's taps to this fragment. It
 * also adds a title bar whose back button finishes the page. Taps reach onClickImpl through the
 * base class. Each time the page becomes visible, the status bar mode is set again.
 */
package com.cylavik.nc.set.modules.notification.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.databinding.NcSetNotificationSetBinding;
import com.cylavik.nc.set.modules.notification.viewmodel.NotificationSetViewModel;

import common.core.utils.SystemBarUtils;

import tech.cylavik.component.log.GLog;

/**
 * 消息通知
 *
 */
public class NotificationSetFragment extends RawFragment<NotificationSetViewModel> {

    private static final String TAG = "NotificationSetFragment";
    private NcSetNotificationSetBinding binding;
    private TitleBarComponent mTitleComponent;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NcSetNotificationSetBinding.inflate(inflater);

        // The status is read only here, when the view is built, so the label keeps that value for
        // as long as this view exists.
        if (Utils.isNotificationEnabled()) {
            binding.tvGoSystemAction.setText("已开启");
        } else {
            binding.tvGoSystemAction.setText("已关闭");
        }
        // Registering the fragment as the listener sends this row's taps to onClickImpl, which
        // tells them apart by view id.
        binding.tvSettingGoSystemAction.setOnClickListener(this);
        initComponent();
        return binding.getRoot();
    }

    private void initComponent() {
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(getContext(), this);
        binding.llTitleBar.addView(mTitleComponent.getChildView().getView());
        addChild(mTitleComponent.getChildView());
        // mTitleViewModel is inherited from the base fragment; the cast throws ClassCastException
        // if the component's view model is not a CommonTitleViewModel.
        mTitleViewModel = (CommonTitleViewModel) mTitleComponent.getViewModel();
        mTitleViewModel.setTitle("消息设置");
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor3(R.color.nc_common_white)));
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.tv_setting_go_system_action) {
            Utils.openAppDetailsSettings();
        }
        // The base handler still runs for every click, including this row's, and its result is
        // what this method returns.
        return super.onClickImpl(v);
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    protected NotificationSetViewModel onCreateTopViewModel() {
        return new NotificationSetViewModel();
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
