/*
 * Shows the user's followed cars in a pull-to-refresh list backed by AttentionViewModel. Each time
 * the page becomes visible it sets the loading status and calls loadAttentions; results arrive
 * through the listResult LiveData and go to showData, which either sets the empty status or
 * refills the adapter. Tapping a row opens its toUri, and a long press asks for confirmation
 * before calling requestCancel, after which a success removes the car from data and redraws. The
 * data field is the single list shared by rendering and removal.
 */
package com.cylavik.nc.mine.attention;

import androidx.lifecycle.Observer;
import android.content.Context;
import androidx.databinding.Observable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.service.ICustomDialogService;
import com.cylavik.nc.core.databinding.NcCoreItemCarBinding;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.sort.SortDataManager;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.attention.viewmodel.AttentionViewModel;
import com.cylavik.nc.mine.binding.AttentionListBinding;
import com.cylavik.nc.mine.event.AttentionBackEvent;
import com.cylavik.nc.mine.network.model.DataListModel;
import com.cylavik.nc.mine.track.AttentionCommit;
import com.cylavik.nc.track.PageType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;
import common.core.utils.StatusBarUtils;
import common.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的关注列表页
 */

public class AttentionListFragment extends RawFragment<AttentionViewModel> {

    private static final String TAG = "AttentionListFragment";
    private ListAdapter adapter;
    private List<Car> data;
    private AttentionListBinding binding;

    /**
     * data starts as an empty list, so clearItem and refreshWithData work even before the first
     * result arrives.
     */
    public AttentionListFragment() {
        data = new ArrayList<>();
    }

    @Override
    public View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AttentionListBinding.inflate(inflater);
        // 设置Fragment
        binding.setClickListener(this);
        // 设置ViewModel
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // Order matters: the title bar is sized first, and bind runs only after initRecyclerView,
        // because the observer's path into refreshWithData uses the adapter and would fail if a
        // result came before it existed.
        super.onViewCreatedImpl(view, savedInstanceState);
        adjustTitleBarHeight();
        initRecyclerView();
        binding.statusLayout.executePendingBindings();
        bind();
    }

    @Override
    protected AttentionViewModel onCreateTopViewModel() {
        // The view model is built with this fragment as its argument.
        return new AttentionViewModel(this);
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        // Every time the page becomes visible again it reloads with the loading status, so the
        // list picks up follow changes made on other screens.
        if (isVisible) {
            StatusBarUtils.setStatusBarMode(getActivity(), true, false);
            refreshWithLoading();
        }
    }

    /**
     * 偏移标题栏，留出状态栏高度
     */
    private void adjustTitleBarHeight() {
        if (StatusBarUtils.isSupported()) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) binding.titleBar.getRoot().getLayoutParams();
            // The bar grows by the status bar height and takes the same amount as top padding, so
            // its content keeps its height: a 48dp bar under a 24dp status bar becomes 72dp with
            // 24dp padding.
            params.height += StatusBarUtils.getStatusBarHeight(getContext());
            binding.titleBar.getRoot().setLayoutParams(params);
            binding.titleBar.getRoot().setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        // Handled ids fall through to super.onClickImpl as well; its return value is what the
        // caller receives.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_refresh) {
            refreshWithLoading();
        } else if (id == R.id.tv_go_to_see_car) {
            // Clears the shared sort selections, switches to tab 2, posts AttentionBackEvent and
            // then finishes this screen.
            SortDataManager.getInstance().clear();
            DirectManager.getInstance().changeTab(2, false);
            EventBus.getDefault().post(new AttentionBackEvent());
            finish();
        }
        return super.onClickImpl(v);
    }

    private void bind() {
        viewModel.listResult.observe(this, new Observer<DataListModel>() {
            @Override
            public void onChanged(DataListModel response) {
                handleResult(response);
            }

            private void handleResult(DataListModel response) {
                showData(response.data);
            }
        });
        viewModel.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the change to false acts; the set(true) in the refresh listener also fires
                // this callback but does nothing.
                if (!viewModel.refreshing.get()) {
                    binding.refreshLayout.m();
                }
            }
        });
    }

    private void refreshWithLoading() {
        // 加载中状态
        viewModel.statusModel.mStatus.set(1);
        refresh();
    }

    private void refresh() {
        viewModel.loadAttentions();
    }

    private void initRecyclerView() {
        binding.refreshLayout.a(false);
        binding.refreshLayout.a(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshing.set(true);
                refresh();
            }
        });

        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(
                getContext(),
                0,
                1,
                ContextCompat.getColor(getContext(), R.color.nc_core_color_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        // The adapter renders rows with the shared car item layout and keeps this fragment for
        // tracking commits.
        adapter = new ListAdapter(getContext(), R.layout.nc_core_item_car, this);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // getItem returns the Car stored by convert through setItem; a row with no item is
                // ignored.
                Car carModel = (Car) holder.getItem();
                if (carModel != null) {
                    DirectManager.getInstance().openUri(carModel.toUri);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                Car carModel = (Car) holder.getItem();
                if (carModel != null) {
                    showConfirmCancelAttent(carModel.carId);
                }
                // Returns true every time, whether or not a confirm dialog was shown.
                return true;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void showData(List<Car> data) {
        // Replaces the shared list with the response's list rather than copying it, so clearItem
        // later removes from this very list and needs it to support iterator removal.
        this.data = data;
        refreshWithData();
    }

    private void refreshWithData() {
        // On empty data only the status changes and the adapter keeps its rows; otherwise the
        // adapter is cleared and refilled, then told that everything changed.
        if (CommonUtils.isEmpty(data)) {
            showEmpty();
        } else {
            adapter.clear();
            adapter.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    private void showEmpty() {
        // 空数据状态
        viewModel.statusModel.mStatus.set(3);
    }

    private void showConfirmCancelAttent(final String carId) {
        // No dialog is built once the activity is gone or finishing, since the builder needs a
        // live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        SimpleDialogHelper.SimpleDialogBuilder builder = new SimpleDialogHelper.SimpleDialogBuilder(getActivity());
        builder
                .setType(SimpleDialogHelper.SimpleDialogBuilder.TYPE_TWO_BUTTON)
                .setTitle("\u63d0\u793a")
                .setMessage("\u786e\u5b9a\u4e0d\u518d\u5173\u6ce8\u8be5\u8f66\u4e86\u5417\uff1f")
                .setConfirm("\u4e0d\u518d\u5173\u6ce8", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the confirm button sends the cancel request; the cancel button's
                        // listener does nothing beyond closing.
                        cancelAttention(carId);
                    }
                })
                .setCancel("\u53d6\u6d88", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    /**
     * Removes every car whose carId matches, duplicates included, through the iterator so the list
     * can change during the loop; each car in data needs a non-null carId for equals. Redrawing
     * afterwards shows the empty status once the last car is gone.
     */
    public void clearItem(String carId) {
        Iterator<Car> iterator = this.data.iterator();
        while (iterator.hasNext()) {
            final Car carModel = iterator.next();
            if (carModel.carId.equals(carId)) {
                iterator.remove();
            }

        }
        refreshWithData();
    }

    private void cancelAttention(final String carId) {
        LiveDataResult<CommonModel> resultRequest = viewModel.requestCancel(carId);
        // When the view model returns no request or no LiveData, nothing happens and no toast is
        // shown.
        if (resultRequest != null && resultRequest.liveData != null) {
            // A new observer tied to this fragment's lifecycle is added on each cancel request.
            resultRequest.liveData.observe(this, new Observer<Resource<CommonModel>>() {
                @Override
                public void onChanged(Resource<CommonModel> response) {
                    handleCancelResult(response);
                }

                private void handleCancelResult(Resource<CommonModel> response) {
                    String msg = response.message;
                    // Code 0 removes the car; an empty server message falls back to a local
                    // string, so code 0 with an empty message shows the success text and any other
                    // code with an empty message shows the failure text.
                    if (response.code == 0) {
                        clearItem(carId);
                        if (TextUtils.isEmpty(msg)) {
                            msg = ResourceUtils.getString2(R.string.nc_mine_cancel_attention_success);
                        }
                    } else {
                        if (TextUtils.isEmpty(msg)) {
                            msg = ResourceUtils.getString2(R.string.nc_mine_cancel_attention_fail);
                        }
                    }
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    @Override
    public String getPageType() {
        // Reports the ATTENTION page type.
        return PageType.ATTENTION.getPageType();
    }

    /**
     * 金融方案
     */
    private void setFinanceScheme(NcCoreItemCarBinding binding, int financeType) {
        // Type 1 shows price only. Type 2 hides both price and label. Type 3 shows both.
        // Any other value behaves like 1.
        if (financeType == 1) {
            binding.setShowLabel(false);
            binding.priceView.setVisibility(View.VISIBLE);
        } else if (financeType == 2) {
            binding.setShowLabel(false);
            binding.priceView.setVisibility(View.GONE);
        } else if (financeType == 3) {
            binding.setShowLabel(true);
            binding.priceView.setVisibility(View.VISIBLE);
        } else {
            binding.setShowLabel(false);
            binding.priceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * Binds Car rows for the list; the fragment it holds is passed to each tracking commit.
     */
    private class ListAdapter extends SingleTypeAdapter<Car> {

        private RawFragment fragment;

        private ListAdapter(Context context, int layoutId, RawFragment fragment) {
            super(context, layoutId);
            this.fragment = fragment;
        }

        @Override
        protected void convert(ViewHolder holder, final Car car, int position) {
            // Storing the car on the holder is what lets the row click and long-click listeners
            // read it back through getItem.
            holder.setItem(car);

            ((NcCoreItemCarBinding) holder.getBinding()).setCar(car);

            // The finance scheme is applied before executePendingBindings, so the label flag and
            // price visibility land in the same immediate pass and a recycled row never shows the
            // previous car's values.
            setFinanceScheme((NcCoreItemCarBinding) holder.getBinding(), car.showType);
            ((NcCoreItemCarBinding) holder.getBinding()).executePendingBindings();
            ((NcCoreItemCarBinding) holder.getBinding()).setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog service is looked up by router path on every click; when
                    // navigation returns null the dialog is skipped, but the tracking commit below
                    // still runs.
                    String carTitle = car == null ? null : car.title;
                    ICustomDialogService iCustomDialogService = (ICustomDialogService) ARouter.getInstance()
                            .build("/service/customdialog").navigation();
                    if (iCustomDialogService != null) {
                        iCustomDialogService.showCustomDialog(AttentionListFragment.this.getContext(), carTitle);
                    }
                    AttentionCommit attentionCommit = new AttentionCommit(fragment, carTitle, PageType.ATTENTION);
                    attentionCommit.asyncCommit();
                }
            });

        }
    }

}
