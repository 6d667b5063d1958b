package com.cylavik.nc.set.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.databinding.NcSetFragmentSettingBinding;
import com.cylavik.nc.set.pojo.SettingItemViewHolder;
import com.cylavik.nc.set.viewmodel.SettingViewModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

/**
 * 设置: account and security, push, sharing the app and, for a signed-in user, logging out.
 */
public class SettingFragment extends RawFragment<SettingViewModel> {

    private static final String TAG = "SettingFragment";
    private NcSetFragmentSettingBinding binding;
    private SettingItemViewHolder pushViewHolder;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NcSetFragmentSettingBinding.inflate(inflater);
        initTitle();
        initItems();
        binding.setViewHolder(viewModel.viewHolder);
        viewModel.getLogoutLiveData().observe(this, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> resource) {
                handleLogout(resource);
            }
        });
        return binding.getRoot();
    }

    private void initTitle() {
        TitleBarComponent titleComponent = new TitleBarComponent(1);
        titleComponent.bind(getContext(), this);
        binding.titleLayout.addView(titleComponent.getChildView().getView());
        addChild(titleComponent.getChildView());
        mTitleViewModel = (CommonTitleViewModel) titleComponent.getViewModel();
        mTitleViewModel.setTitle(TextUtil.getString4(R.string.nc_set_setting));
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                viewModel.handleQuickTap();
            }
        });
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor3(R.color.nc_common_white)));
    }

    private void initItems() {
        viewModel.addSettingItem(new SettingItemViewHolder(TextUtil.getString4(R.string.nc_set_account_security), "", true),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/nc_set/security_set").navigation();
                    }
                });
        pushViewHolder = new SettingItemViewHolder(TextUtil.getString4(R.string.nc_set_push), "", false, true);
        viewModel.addSettingItem(pushViewHolder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/nc_set/notification_set").navigation();
            }
        });
        viewModel.addSettingItem(new SettingItemViewHolder(TextUtil.getString4(R.string.nc_set_share_app), "", true),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.shareApp(getPageType(), SettingFragment.this);
                    }
                });
        // Login state is read once, when the page is made.
        if (UserHelper.getInstance().isLoggedIn()) {
            viewModel.addSettingItem(new SettingItemViewHolder(TextUtil.getString4(R.string.nc_set_logout), "", false),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLogoutDialog();
                        }
                    });
        }
    }

    private void showLogoutDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            new SimpleDialog.Builder(getActivity())
                    .setType(2)
                    .setTitle(TextUtil.getString4(R.string.nc_set_dialog_title))
                    .setMessage(TextUtil.getString4(R.string.nc_set_confirm_logout))
                    .setPositiveButton(TextUtil.getString4(R.string.nc_set_dialog_button_positive), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            viewModel.requestLogout();
                        }
                    })
                    .setNegativeButton(TextUtil.getString4(R.string.nc_set_dialog_button_negative), null)
                    .build()
                    .show();
        }
    }

    /**
     * The local user is cleared only when the server took the logout.
     */
    private void handleLogout(Resource<CommonModel> resource) {
        if (resource != null && resource.status == 0) {
            viewModel.logoutUser();
            ToastUtil.showShortToast(TextUtil.getString4(R.string.nc_set_logout_succeed));
            finish();
        } else {
            ToastUtil.showShortToast(resource == null ? "" : resource.message);
        }
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        if (pushViewHolder != null) {
            pushViewHolder.updatePushStatusText();
        }
    }

    @Override
    protected SettingViewModel onCreateTopViewModel() {
        return new SettingViewModel();
    }

    @Override
    public String getPageType() {
        return PageType.SETTING.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
