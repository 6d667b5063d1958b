/*
 * Shows the list of bound third-party accounts and lets the user add one through login. On view
 * creation it builds the title bar, a vertical RecyclerView and the loading hook, and binds the
 * view holder and click handler. It then subscribes to the view model's accounts LiveData and
 * calls refreshBindings. Each list the LiveData emits either creates AccountBindListAdapter on the
 * first delivery or replaces the adapter's contents. Unbind taps on rows go from the adapter back
 * to the same view model.
 */
package com.cylavik.nc.set.modules.account.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.wechat.bind.model.ThirdPartAccount;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.databinding.NcSetFragmentAccountBindListBinding;
import com.cylavik.nc.set.modules.account.viewmodel.AccountBindListViewModel;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;

import java.util.List;

/**
 * 设置页面第三方账号绑定列表页
 */
public class AccountBindListFragment extends RawFragment<AccountBindListViewModel> {
    private static final String TAG = "AccountBindListFragment";

    private NcSetFragmentAccountBindListBinding mBinding;

    private AccountBindListAdapter listAdapter;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        mBinding = NcSetFragmentAccountBindListBinding.inflate(inflater);
        setupViews();
        setupViewBinding();
        setupViewModel();
        return mBinding.getRoot();
    }

    private void setupViews() {
        initTitleBar();
        initRecyclerView();
        initLoading();
    }

    private void setupViewBinding() {
        mBinding.setViewHolder(viewModel.viewHolder);
        mBinding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tv_add view acts on a click here, and it starts login to add another
                // account.
                if (v.getId() == R.id.tv_add && viewModel != null) {
                    viewModel.login();
                }
            }
        });
    }

    private void setupViewModel() {
        initRequestCallback();
        viewModel.refreshBindings();
    }

    private void initTitleBar() {
        CommonTitleView mTitleView = new CommonTitleView(getContext());
        CommonTitleViewModel mTitleViewModel = new CommonTitleViewModel();
        mTitleViewModel.setTitle(getString(R.string.nc_set_account_bind_list_title));
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        mTitleView.setViewModel(mTitleViewModel);
        mTitleView.onInitExecute();
        mBinding.containerLayout.addView(mTitleView.getView());
    }

    private void initRecyclerView() {
        // If the binding or its list is missing, the method returns and no layout manager is set.
        if (mBinding == null || mBinding.recyclerView == null) {
            return;
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        // This tells RecyclerView that changes to its items do not change its own size.
        mBinding.recyclerView.setHasFixedSize(true);
    }

    private void initOrLoadAdapter(List<ThirdPartAccount> accountList) {
        // The first delivered list creates the adapter around that list. Later deliveries reuse
        // the adapter and swap its contents with clear and addAll.
        if (listAdapter == null) {
            listAdapter = new AccountBindListAdapter(getContext(), accountList, viewModel);
            mBinding.recyclerView.setAdapter(listAdapter);
        } else {
            listAdapter.clear();
            listAdapter.addAll(accountList);
            // Every row is redrawn, because no finer set of changes is computed.
            listAdapter.notifyDataSetChanged();
        }
    }

    private void initRequestCallback() {
        // The raw Observer receives an Object, which is cast back to List<ThirdPartAccount>.
        // Because the observer is tied to this fragment's lifecycle, LiveData stops delivering
        // once the fragment is destroyed.
        viewModel.getAccountsLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object accountList) {
                updateAccounts((List<ThirdPartAccount>) accountList);
            }

            private void updateAccounts(List<ThirdPartAccount> accountList) {
                initOrLoadAdapter(accountList);
            }
        });
    }

    private void initLoading() {
        // The loading view follows the same rule as on the binding page: status 1 shows it, and
        // any other value hides it.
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

    @Override
    protected void onVisibilityImpl(boolean visible) {
        super.onVisibilityImpl(visible);
        if (visible) {
            // The status bar mode is applied again each time the page becomes visible, not only
            // when it is first shown.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    protected AccountBindListViewModel onCreateTopViewModel() {
        // The view model receives the host activity and this fragment, which is passed twice.
        return new AccountBindListViewModel(getActivity(), this, this);
    }

    @Override
    public String getPageType() {
        // The page type used for tracking comes from the ACCOUNT_BIND_LIST entry.
        return PageType.ACCOUNT_BIND_LIST.getPageType();
    }
}
