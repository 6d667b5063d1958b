/*
 * Shows the third-party account binding settings screen, driven by AccountBindViewModel.
 * onCreateViewIpl inflates the layout binding, then builds the title bar and the loading hook,
 * binds the view holder and click handler, and finally registers on the event bus and starts the
 * first load with loadBindings(true). A BindChangedEvent only sets the needRefresh flag; the
 * reload with loadBindings(false) waits until onResumePage, so several events while the page is
 * away lead to one reload. The page stays registered from view creation until onDestroyPage.
 */
package com.cylavik.nc.set.modules.account.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.databinding.NcSetFragmentAccountBindBinding;
import com.cylavik.nc.set.event.BindChangedEvent;
import com.cylavik.nc.set.modules.account.viewmodel.AccountBindViewModel;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 设置页面第三方账号绑定
 */
public class AccountBindFragment extends RawFragment<AccountBindViewModel> {
    private static final String TAG = "AccountBindFragment";

    private NcSetFragmentAccountBindBinding mBinding;

    /**
     * 重新回到页面刷新绑定状态
     */
    private boolean needRefresh = false;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The binding has to exist before the setup steps run, because each of them writes into
        // mBinding.
        mBinding = NcSetFragmentAccountBindBinding.inflate(inflater);
        setupViews();
        // Both this step and initLoading dereference viewModel directly, so the view model must
        // already be set when onCreateViewIpl runs.
        setupViewBinding();
        setupViewModel();
        return mBinding.getRoot();
    }

    private void setupViews() {
        initTitleBar();
        initLoading();
    }

    private void setupViewBinding() {
        mBinding.setViewHolder(viewModel.viewHolder);
        mBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cl_launch view starts binding, and the call is skipped if no view model
                // is set.
                if (v.getId() == R.id.cl_launch && viewModel != null) {
                    viewModel.onBindClick();
                }
            }
        });
    }

    private void setupViewModel() {
        // Registration here is paired with the unregister in onDestroyPage, so BindChangedEvent
        // can reach this page the whole time in between, including while it is not shown.
        EventBusUtils.register(this);
        // The first load passes true, while the later refreshes in onResumePage pass false.
        viewModel.loadBindings(true);
    }

    private void initTitleBar() {
        CommonTitleView mTitleView = new CommonTitleView(getContext());
        CommonTitleViewModel mTitleViewModel = new CommonTitleViewModel();
        mTitleView.setViewModel(mTitleViewModel);
        mTitleView.onInitExecute();
        addChild(mTitleView);
        mBinding.frameContainer.addView(mTitleView.getView());

        mTitleViewModel.setTitleColor(getResources().getColor(R.color.nc_core_color_ff333333));
        mTitleViewModel.setTitle(getString(R.string.nc_set_account_bind_title));
        mTitleViewModel.setShowShadow(true);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                // Back closes the hosting page, and the right button has no action.
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    private void initLoading() {
        // Every change of the status value toggles the loading view. A value of 1 shows it, and
        // any other value, such as 0 or 2, hides it.
        viewModel.viewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 状态 1 为加载中
                if (((ObservableInt) sender).get() == 1) {
                    mBinding.loadingView.showLoading();
                } else {
                    mBinding.loadingView.hideLoading();
                }
            }
        });
    }


    /**
     * 绑定状态变化事件，回到页面时刷新
     *
     * @param event 绑定状态变化事件
     */
    @Subscribe
    public void onEventMainThread(BindChangedEvent event) {
        // Events that arrive while the fragment is not added are dropped, so no refresh is
        // scheduled for them.
        if (!isAdded()) {
            return;
        }
        // This only marks the page as stale; the actual reload waits for onResumePage.
        needRefresh = true;
    }

    @Override
    public void onResumePage() {
        // The page reloads once and then clears the flag, so two BindChangedEvents received before
        // resuming still give a single loadBindings(false) call.
        if (viewModel != null && needRefresh) {
            viewModel.loadBindings(false);
            needRefresh = false;
        }
        super.onResumePage();
    }

    @Override
    protected void onVisibilityImpl(boolean visible) {
        super.onVisibilityImpl(visible);
        if (visible) {
            // The status bar mode is applied again each time the page becomes visible, not only at
            // creation, so coming back to this page restores it.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public void onDestroyPage() {
        // Unregistering happens before the base teardown, so no event is delivered to a page that
        // is being destroyed.
        EventBusUtils.unregister(this);
        super.onDestroyPage();
    }

    @Override
    protected AccountBindViewModel onCreateTopViewModel() {
        return new AccountBindViewModel(getActivity(), this, this);
    }

    @Override
    public String getPageType() {
        // The page type used for tracking comes from the ACCOUNT_BIND entry.
        return PageType.ACCOUNT_BIND.getPageType();
    }
}
