/*
 * Builds the settings screen from a data-bound layout and a SettingViewModel. It adds two rows in
 * code, one to check for updates and one to clear the cache, and shows an environment switch only
 * when HostEnvUtils allows it. Logout runs from the logout button through a confirmation dialog to
 * doLogout, which shows a progress dialog and calls the view model. The observer registered in
 * onCreateViewImpl then closes that dialog and, on success, clears the local user, posts a
 * LogoutEvent and pops this fragment.
 */
package com.cylavik.newcar.modules.mine;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.FragmentSettingBinding;
import com.cylavik.newcar.databinding.ItemSettingBinding;
import com.cylavik.newcar.event.LogoutEvent;
import com.cylavik.newcar.mipush.MiPushMessageReceiver;
import com.cylavik.newcar.modules.mine.viewmodel.SettingViewModel;
import com.cylavik.newcar.network.model.CommonModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.utils.AppVersionUtils;
import com.cylavik.newcar.utils.CacheUtils;
import com.cylavik.newcar.utils.HostEnvUtils;
import com.cylavik.newcar.utils.UserManager;
import com.cylavik.newcar.widget.dialog.confirm.ConfirmDialogBuilder;
import com.cylavik.statistic.StatisticManager;
import com.mobile.base.Environment;

import common.mvvm.model.Resource;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;
import common.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.internetenvsetting.HostChangedManager;
import tech.cylavik.component.internetenvsetting.OnHostChangedListener;
import tech.cylavik.component.upgrade.UpgradeInfo;
import tech.cylavik.component.upgrade.UpgradeListener;
import tech.cylavik.component.upgrade_with_ui.UpgradeDialogManager;

public class SettingFragment extends BaseUiFragment {

    /**
     * A new instance is built in each onCreateViewImpl call, not taken from a ViewModelProvider,
     * so its state lasts only as long as this view.
     */
    private SettingViewModel mSettingViewModel;
    private FragmentSettingBinding mFragmentSettingBinding;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // The layout is inflated without a parent; its root is attached when it is returned from
        // this method.
        mFragmentSettingBinding = FragmentSettingBinding.inflate(inflater);
        // The view model must exist before initView runs, because initView writes its isLogin
        // flag.
        mSettingViewModel = new SettingViewModel(getApplication());
        mFragmentSettingBinding.setViewModel(mSettingViewModel);
        initView();
        // The observer is tied to this fragment's lifecycle, and getLogoutResult returns the
        // repository's own LiveData, so results of logout calls arrive here.
        mSettingViewModel.getLogoutResult().observe(this,
                new Observer<Resource<CommonModel>>() {

                    @Override
                    public void onChanged(Resource<CommonModel> commonModelBaseResponse) {
                        // This runs for every outcome, so the progress dialog shown by doLogout is
                        // closed on failure as well as on success.
                        dismissDialog();
                        // status 0 means the request succeeded
                        if (commonModelBaseResponse.status == 0) {
                            // A zero status with null data still counts as a failure and shows the
                            // same toast as a non-zero status.
                            if (commonModelBaseResponse.data != null) {
                                // The stored user and the statistics user id are cleared before
                                // LogoutEvent is posted, so the local state is already logged out
                                // when the event goes out.
                                UserManager.getInstance().clearUser();
                                StatisticManager.getInstance().setUserId("");
                                MiPushMessageReceiver.bind();
                                EventBus.getDefault().post(new LogoutEvent());
                                Toast.makeText(getContext(), "退出登录成功", Toast.LENGTH_SHORT).show();
                                // Only a successful logout closes the page; after a failure the
                                // user stays on it and can retry.
                                popFragment(SettingFragment.this);
                            } else {
                                Toast.makeText(getContext(), "退出登录失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "退出登录失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        return mFragmentSettingBinding.getRoot();
    }

    private void initView() {
        mFragmentSettingBinding.setFragment(this);
        mFragmentSettingBinding.layoutTitle.ivBack.setImageResource(R.drawable.back_base_icon);
        // The version name gets a V prefix, so a version name of 2.3.0 shows as V2.3.0.
        mFragmentSettingBinding.tvVersion.setText("V" + AppVersionUtils.getVersionName(getContext()));

        // With a null parent the row's root layout attributes are not resolved here; addView then
        // gives the row the container's default layout params.
        View item1View = LayoutInflater.from(getContext()).inflate(R.layout.item_setting_layout, null);
        // bind attaches a binding to the view that was already inflated instead of inflating a
        // second copy.
        ItemSettingBinding item1Binding = DataBindingUtil.bind(item1View);
        item1Binding.tvTitle.setText("检查更新");
        item1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });
        mFragmentSettingBinding.llContainer.addView(item1View);

        View item2View = LayoutInflater.from(getContext()).inflate(R.layout.item_setting_layout, null);
        // Declared final because the click listener below writes to its tvContent.
        final ItemSettingBinding item2Binding = DataBindingUtil.bind(item2View);
        item2Binding.tvTitle.setText("清除缓存");
        // The cache size is read once, when the view is built; only the click handler below
        // changes the label after that.
        item2Binding.tvContent.setText(CacheUtils.getCacheSize());
        item2Binding.contentLayout.setVisibility(View.VISIBLE);
        item2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set to 0kb and the toast is shown without reading the size again
                // after clearCache.
                item2Binding.tvContent.setText("0kb");
                CacheUtils.clearCache();
                Toast.makeText(getContext(), "清除成功", Toast.LENGTH_SHORT).show();

            }
        });
        mFragmentSettingBinding.llContainer.addView(item2View);

        // isLogin is set from UserManager when the view is built, which overrides the view model's
        // default of true.
        if (UserManager.getInstance().isLogin()) {
            mSettingViewModel.isLogin.set(true);
        } else {
            mSettingViewModel.isLogin.set(false);
        }

        initEnvirnomentView();
    }

    private void initEnvirnomentView() {

        // When switching is disabled, no listener is attached and the view keeps the visibility
        // set in the layout.
        if (HostEnvUtils.isEnvSwitchEnabled()) {
            mFragmentSettingBinding.tvChangeEnv.setVisibility(View.VISIBLE);
            mFragmentSettingBinding.tvChangeEnv.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The host is chosen in a separate activity; the listener passes only
                            // the chosen environment on to HostEnvUtils.
                            HostChangedManager.getInstance().startSelectHostActivity(
                                    new OnHostChangedListener() {
                                        @Override
                                        public void onHostChanged(Environment environment, String host) {
                                            HostEnvUtils.changeEnvironment(environment);
                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        // Each handled case still falls through to the super call, so the value returned is always
        // the base class's result.
        switch (view.getId()) {
            case R.id.iv_back:
                popFragment(this);
                break;
            case R.id.tv_logout:
                showConfirmLogoutDialog("确认退出当前账户？");
                break;
            case R.id.tv_user_service:
                // newFragment creates the fragment from its class, and the cast relies on it
                // returning an instance of that class.
                ServiceAgreementFragment fragment = (ServiceAgreementFragment) ExpandFragment.newFragment(getContext(),
                        ServiceAgreementFragment.class);
                showFragment(fragment);
                break;
            default:
                break;
        }
        return super.onClickImpl(view);
    }

    @Override
    protected void onVisibilityImpl(int visibility) {
        super.onVisibilityImpl(visibility);
        // The status bar is set again each time the page becomes visible, for example when
        // returning from the service agreement page.
        if (visibility == View.VISIBLE) {
            StatusBarUtils.setStatusBar(getActivity(), false, false);
        }
    }

    @Override
    public String getPageType() {
        return PageType.MY.getPageType();
    }

    private void showConfirmLogoutDialog(String msg) {
        // If the activity is gone or finishing, no dialog is shown and no logout is requested.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        new ConfirmDialogBuilder(getActivity())
                .setType(2)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button starts a logout; the negative button's handler
                        // is empty.
                        doLogout();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .build()
                .show();

    }

    private void doLogout() {
        // This progress dialog stays up until the logout observer in onCreateViewImpl closes it.
        showProgressDialog();
        // The user id is read from UserManager when the user confirms, not when the page was
        // built.
        mSettingViewModel.logout(UserManager.getInstance().getUserId());
    }

    private void checkUpdate() {
        // This is the same guard as in showConfirmLogoutDialog, because the upgrade check needs a
        // live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        showProgressDialog();
        // A new UpgradeDialogManager is created and configured on every tap.
        UpgradeDialogManager upgradeDialogManager = new UpgradeDialogManager();
        upgradeDialogManager.init(getContext(), 49, R.mipmap.ic_download);
        upgradeDialogManager.setEnvironment(HostChangedManager.getInstance().getEnvironment());
        upgradeDialogManager.setDialogTitleStyle(R.color.white, R.color.dialog_title_text_color);
        upgradeDialogManager.setDialogButtonStyle(R.color.white, R.color.dialog_btn_text_color);
        upgradeDialogManager.checkVersionWithLogic(getActivity(), false, new UpgradeListener() {
            @Override
            public void onUpgrade(Context context, boolean hasUpdate, UpgradeInfo info) {
                // The progress dialog opened above is closed in this callback, whether or not an
                // update exists.
                dismissDialog();
                // When hasUpdate is true, this listener does nothing besides closing the progress
                // dialog.
                if (!hasUpdate) {
                    Toast.makeText(getContext(), "您当前已经是最新版本，没有新的版本可以升级！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
