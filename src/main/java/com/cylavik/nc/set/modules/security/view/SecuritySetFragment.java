/*
 * Builds the account security page as a list of setting rows held by the view model, and drives a
 * multi-step account cancellation flow. onCreateViewIpl binds the view model's holder and adds the
 * title bar. It then adds rows for push, for permissions when config enables them, for reporting,
 * and for cancellation when the user is logged in. Cancelling passes through up to three dialogs:
 * a first prompt, a confirmation that starts the request, and a notice after success. Each
 * dialog's display and button taps are tracked with step numbers 1, 2 and 3. Results reach
 * handleCancel from the observed view-model LiveData or from the login service callback.
 */
package com.cylavik.nc.set.modules.security.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.service.IFastLoginSDKInitService;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.tech.TechConfigUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.databinding.NcSetFragmentSecuritySetBinding;
import com.cylavik.nc.set.modules.security.viewmodel.SecuritySetViewModel;
import com.cylavik.nc.set.pojo.SettingItemViewHolder;
import com.cylavik.nc.set.track.CancelAccountClickTrack;
import com.cylavik.nc.set.track.CancelAccountDialogClickTrack;
import com.cylavik.nc.set.track.CancelAccountShowTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.tech.permission.runtime.ui.list.PermissionListActivity;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

/**
 * 安全设置
 *
 */
public class SecuritySetFragment extends RawFragment<SecuritySetViewModel> {

    private static final String TAG = "SecuritySetFragment";
    private NcSetFragmentSecuritySetBinding binding;
    private TitleBarComponent mTitleComponent;
    private SettingItemViewHolder pushViewHolder;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NcSetFragmentSecuritySetBinding.inflate(inflater);
        // The view model's holder is bound to the layout before initItems adds rows through the
        // same view model.
        binding.setViewHolder(viewModel.holder);
        initComponent();
        initItems();
        // Observation starts after the rows exist and uses this fragment as lifecycle owner, so
        // LiveData stops delivering results once that lifecycle is destroyed.
        initResponseListener();
        return binding.getRoot();
    }

    private void initComponent() {
        mTitleComponent = new TitleBarComponent(1);
        mTitleComponent.bind(getContext(), this);
        binding.passwordLayout.addView(mTitleComponent.getChildView().getView());
        addChild(mTitleComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) mTitleComponent.getViewModel();
        mTitleViewModel.setTitle(TextUtil.getString4(R.string.nc_set_account_security));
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

    private void initItems() {
        // 推送
        final String title1 = TextUtil.getString4(R.string.nc_set_push);
        // Unlike the other rows, this one is kept in a field so that onResumePage can refresh its
        // status text when the user returns, for example from the notification page.
        pushViewHolder = new SettingItemViewHolder(title1, "", false, true);
        viewModel.addItem(pushViewHolder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NotificationSetActivity by its router path rather than by a direct Intent.
                ARouter.getInstance().build("/nc_set/notification_set").navigation();
            }
        });

        // 权限设置
        if (TechConfigUtils.isPermissionSetEnabled()) {
            // This row exists only while the config flag is on.
            final String title2 = TextUtil.getString4(R.string.nc_set_permission);
            SettingItemViewHolder permissionViewHolder = new SettingItemViewHolder(title2,
                    TextUtil.getString4(R.string.nc_set_permission_right_desc), true);
            viewModel.addItem(permissionViewHolder, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PermissionListActivity.class);
                    startActivity(intent);
                }
            });
        }

        // 举报
        final String title3 = TextUtil.getString4(R.string.nc_set_report_people);
        SettingItemViewHolder reportViewHolder = new SettingItemViewHolder(title3, "", true);
        viewModel.addItem(reportViewHolder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting only shows an informational dialog; its single button has no listener.
                showReportDialog();
            }
        });

        // The cancel row is added only for a logged-in user, so the list holds two to four rows,
        // depending on this check and the permission flag.
        if (UserHelper.getInstance().isLoggedIn()) {
            // 注销账户
            final String title4 = TextUtil.getString4(R.string.nc_set_cancel_account);
            SettingItemViewHolder cancelAccountViewHolder = new SettingItemViewHolder(title4, "", true);
            viewModel.addItem(cancelAccountViewHolder, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCancelDialog();
                    // The click is tracked after the dialog is requested. It is tracked even when
                    // showCancelDialog shows nothing because the activity is missing or finishing.
                    new CancelAccountClickTrack(SecuritySetFragment.this).commit();
                }
            });
        }
    }

    private void initResponseListener() {
        viewModel.getCancelAccountResult().observe(this, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> resource) {
                handleCancel(resource);
            }
        });
    }

    /**
     * 取消账号网络请求结果
     */
    private void handleCancel(Resource<CommonModel> resource) {
        // Dismissed first on every outcome, which closes the loading dialog that cancelAccount
        // showed.
        LoadingDialogUtil.getInstance().dismiss();
        // A null resource, which comes from the missing-service path, falls to the failure toast,
        // as does any status other than 0; only status 0 logs out and shows the final dialog.
        if (resource != null && resource.status == 0) {
            // Logout runs before the final dialog is requested, so it happens even when that
            // dialog is skipped because the activity is finishing.
            viewModel.logout();
            showFinalCancelDialog();
        } else {
            ToastUtil.showShortToast(ResourceUtil.getString2(R.string.nc_set_cancel_account_failed));
        }
    }

    /**
     * 举报
     */
    private void showReportDialog() {
        // Each dialog in this class is built only while the activity is attached and not
        // finishing; otherwise the method does nothing, and no show event is tracked either.
        if (getActivity() != null && !getActivity().isFinishing()) {
            new SimpleDialog.Builder(getActivity())
                    .setType(1)
                    .setTitle(TextUtil.getString4(R.string.nc_set_report_dialog_title))
                    .setMessage(TextUtil.getString4(R.string.nc_set_report_dialog_content))
                    .setPositiveButton(TextUtil.getString4(R.string.nc_set_report_dialog_button), null)
                    .build()
                    .show();
        }
    }

    /**
     * 注销弹窗
     */
    private void showCancelDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            new SimpleDialog.Builder(getActivity())
                    .setType(2)
                    .setTitle(TextUtil.getString4(R.string.nc_set_cancel_dialog_title))
                    .setMessage(TextUtil.getString4(R.string.nc_set_cancel_dialog_message))
                    .setPositiveButton(TextUtil.getString4(R.string.nc_set_cancel_dialog_right_btn), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The positive choice only records a step-1 click; it does not move
                            // toward cancellation.
                            new CancelAccountDialogClickTrack(SecuritySetFragment.this, TextUtil.getString4(R.string.nc_set_cancel_dialog_right_btn))
                                    .withNum(1)
                                    .commit();
                        }
                    })
                    .setNegativeButton(TextUtil.getString4(R.string.nc_set_cancel_dialog_left_btn), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new CancelAccountDialogClickTrack(SecuritySetFragment.this, TextUtil.getString4(R.string.nc_set_cancel_dialog_left_btn))
                                    .withNum(1)
                                    .commit();
                            // Only the negative button continues the flow, opening the second,
                            // confirming dialog.
                            showCancelConfirmDialog();
                        }
                    })
                    .build()
                    .show();
            // The step-1 display is tracked right after show() and inside the same guard, so
            // nothing is tracked when no dialog appears.
            new CancelAccountShowTrack(this).withNum(1).commit();
        }
    }

    /**
     * 注销二次弹窗
     */
    private void showCancelConfirmDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Second step: the positive button again only tracks a click, this time with step 2,
            // while the negative button starts the request.
            new SimpleDialog.Builder(getActivity())
                    .setType(2)
                    .setTitle("")
                    .setMessage(TextUtil.getString4(R.string.nc_set_cancel_confirm_message))
                    .setPositiveButton(TextUtil.getString4(R.string.nc_set_cancel_dialog_right_btn), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new CancelAccountDialogClickTrack(SecuritySetFragment.this, TextUtil.getString4(R.string.nc_set_cancel_dialog_right_btn))
                                    .withNum(2)
                                    .commit();
                        }
                    })
                    .setNegativeButton(TextUtil.getString4(R.string.nc_set_cancel_confirm_left_btn), view -> {
                        new CancelAccountDialogClickTrack(this, TextUtil.getString4(R.string.nc_set_cancel_confirm_left_btn))
                                .withNum(2)
                                .commit();
                        // This is the only place where the cancellation request starts.
                        cancelAccount();
                    })
                    .build()
                    .show();
            new CancelAccountShowTrack(this).withNum(2).commit();
        }
    }

    /**
     * 注销成功最终弹窗
     */
    private void showFinalCancelDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The final notice cannot be cancelled, so the user leaves it through its close
            // button, which tracks step 3 and then navigates away.
            new SimpleDialog.Builder(getActivity())
                    .setType(1)
                    .setTitle("")
                    .setMessage(TextUtil.getString4(R.string.nc_set_cancel_success_message))
                    .setPositiveButton(TextUtil.getString4(R.string.nc_core_close), view -> {
                        new CancelAccountDialogClickTrack(this, TextUtil.getString4(R.string.nc_core_close))
                                .withNum(3)
                                .commit();
                        directMineTab();
                    })
                    .setCancelable(false)
                    .build()
                    .show();
            new CancelAccountShowTrack(this).withNum(3).commit();
        }
    }

    /**
     * 跳转我的Tab页
     */
    private void directMineTab() {
        // Navigation goes through DirectManager with a deep-link URI, not an activity Intent; the
        // query parameter picks the tab.
        DirectManager.getInstance().openUri("newcar://openapi/openTab?tab=3");
    }

    /**
     * 取消账号
     */
    private void cancelAccount() {
        // The loading dialog is shown before the service lookup, so every path below must end in
        // handleCancel, which dismisses it.
        LoadingDialogUtil.getInstance().show(getContext());
        // The service is looked up by router path on each call, and the result may be null.
        IFastLoginSDKInitService fastLoginService = (IFastLoginSDKInitService) ARouter.getInstance()
                .build("/service/fastLogin").navigation();
        // When the service is unavailable, no request is made and handleCancel reports the failure.
        if (fastLoginService != null) {
            fastLoginService.quickLogin(getActivity(), new Observer<Resource>() {
                @Override
                public void onChanged(Resource resource) {
                    // The callback result goes straight to handleCancel, the same handler that
                    // receives results from the observed view-model LiveData.
                    handleCancel(resource);
                }
            });
        } else {
            handleCancel(null);
        }
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // The field is assigned only in initItems, so this check skips the refresh if the view has
        // not been built yet.
        if (pushViewHolder != null) {
            pushViewHolder.updatePushStatusText();
        }
    }

    @Override
    protected SecuritySetViewModel onCreateTopViewModel() {
        return new SecuritySetViewModel(this);
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + visibility);
        // The status bar mode is set each time the page becomes visible; nothing is changed when
        // it is hidden.
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public String getPageType() {
        return PageType.SAFE.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}
