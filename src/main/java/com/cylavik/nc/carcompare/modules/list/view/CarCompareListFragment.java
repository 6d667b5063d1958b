/*
 * Runs the car comparison list screen. It loads the list through the view model and passes the
 * rows to a CompareListAdapter. From there the user can pick rows to compare, delete a row after a
 * confirm dialog, or jump to the home screen to add cars. The adapter calls back through the
 * ICarCompareListView methods here to redraw rows and to set the submit view's state. The view
 * model's status field drives the loading view. After a load with two or more rows, and whenever
 * submit is enabled, a guide dialog may show, gated by a preference flag.
 */
package com.cylavik.nc.carcompare.modules.list.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareFragmentCompareListBinding;
import com.cylavik.nc.carcompare.modules.guide.chosen.ChosenGuideDialog;
import com.cylavik.nc.carcompare.modules.guide.startcompare.StartCompareGuideDialog;
import com.cylavik.nc.carcompare.modules.list.contract.ICarCompareListView;
import com.cylavik.nc.carcompare.modules.list.model.CompareItemModel;
import com.cylavik.nc.carcompare.modules.list.viewmodel.CarCompareListViewModel;
import com.cylavik.nc.carcompare.network.model.CarCompareListModel;
import com.cylavik.nc.carcompare.statistic.CompareListAddCompareClickTrack;
import com.cylavik.nc.carcompare.statistic.CompareListDeleteDialogClickTrack;
import com.cylavik.nc.carcompare.statistic.CompareListDeleteDialogShowTrack;
import com.cylavik.nc.carcompare.statistic.CompareListShowTrack;
import com.cylavik.nc.carcompare.statistic.CompareListStartCompareSubmitTrack;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.event.ChangeTabEvent;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 车型对比列表页
 */
public class CarCompareListFragment extends RawFragment<CarCompareListViewModel> implements ICarCompareListView, OpenAPIParamsCallable {

    private static final String TAG = "CarCompareListFragment";

    /**
     * Null until onCreateViewIpl inflates it, so callbacks that may arrive without a view return
     * early when it is null.
     */
    private NcCarcompareFragmentCompareListBinding mBinding;

    /**
     * Created on the first successful load in notifyDataChanged, so it stays null until data
     * arrives; the methods that use it check for null first.
     */
    private CompareListAdapter mCompareAdapter;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcCarcompareFragmentCompareListBinding.inflate(inflater);
        // setupViewModel runs last because it starts the fetch, and the fetch callback uses the
        // RecyclerView and title view that the earlier steps prepare.
        setupViews();
        setupBinding();
        setupViewModel();
        return mBinding.getRoot();
    }

    /**
     * Reloads from outside the view lifecycle: creates the view model if absent, scrolls back to
     * the top when rows exist, and disables submit until the new list's callback works out the
     * state again.
     */
    public void updateFragment() {
        if (viewModel == null) {
            viewModel = onCreateTopViewModel();
        }
        if (mBinding != null && mCompareAdapter != null && mCompareAdapter.getItemCount() > 0) {
            mBinding.recyclerView.scrollToPosition(0);
        }
        setSubmitEnabled(false);
        getCarCompareList();
    }

    private void setupBinding() {
        mBinding.setViewModel(viewModel);
        // Retry simply reruns the fetch; the click handler goes to gotoCompareDetail, which does
        // nothing unless at least two rows are selected.
        mBinding.setRetryClickListener((View v) -> getCarCompareList());
        mBinding.setOnClickListener((View v) -> gotoCompareDetail());
    }

    private void setupViews() {
        setupCustomTitleView();
        setupRecyclerView();
        setSubmitEnabled(false);
    }

    private void setupCustomTitleView() {
        final CommonTitleView view = new CommonTitleView(getContext());
        final View titleContainer = view.getView().findViewById(R.id.title_right_container);
        // Adds right padding to the title bar's right container, the area that holds the add icon.
        titleContainer.setPadding(0, 0, (int) getResources().getDimension(R.dimen.nc_core_dimens_16), 0);

        CommonTitleViewModel titleViewModel = new CommonTitleViewModel();
        titleViewModel.setShowTitle(true);
        titleViewModel.setShowDivider(true);
        titleViewModel.setRightIcon(DisplayUtil.getDrawable2(R.drawable.nc_carcompare_ic_add));
        titleViewModel.setTitle(getString(R.string.nc_carcompare_list_title));
        titleViewModel.setShowShadow(true);
        // Back closes the page; the right icon starts the add-car flow.
        titleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                addCarCompare();
            }
        });
        view.setViewModel(titleViewModel);
        view.onInitExecute();
        mBinding.titleContainer.addView(view.getView());
    }

    private void setupRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                1,
                ResourceUtil.getColor3(R.color.nc_core_color_ffececf2));

        itemDecoration.setSkipLast(2);
        // The 45dp inset is converted to pixels before it is handed to the divider.
        itemDecoration.setLeftOffset(DisplayUtil.dpToPx(45.0F));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 刷新列表
     */
    private void notifyDataChanged(List<CompareItemModel> items) {
        // Guards a load callback that arrives after the view is gone.
        if (mBinding == null || mBinding.recyclerView == null) {
            return;
        }
        // The first data creates the adapter, with this fragment as its ICarCompareListView so the
        // adapter can call back. Later loads replace the items and redraw every row.
        if (mCompareAdapter == null) {
            mCompareAdapter = new CompareListAdapter(getContext(), items, this);
            mCompareAdapter.setOnItemClickListener(onItemClick);
            mBinding.recyclerView.setAdapter(mCompareAdapter);
        } else {
            mCompareAdapter.setItems(items);
            mCompareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示确认对话框
     *
     * @param item 即将删除的对比项
     */
    private void showConfirmDialog(final CompareItemModel item, final int position) {
        // No dialog is shown for a null item, an item with an empty carId, or when
        // shouldShowDialog() returns false.
        if (item == null || TextUtils.isEmpty(item.carId) || !shouldShowDialog()) {
            return;
        }

        // The id is captured once, so the show event and both button events report the same car.
        final String carId = item.carId;
        new CompareListDeleteDialogShowTrack(this, carId).commit();
        new SimpleDialog.Builder(getActivity())
                .setType(2).setMessage(getString(R.string.nc_carcompare_dialog_message_delete_compare))
                .setNegativeButton(
                        getString(R.string.nc_carcompare_dialog_button_delete_negative),
                        view -> {
                            new CompareListDeleteDialogClickTrack(this, carId, "取消").commit();
                        })
                .setPositiveButton(getString(R.string.nc_carcompare_dialog_button_delete_positive), view -> {
                    new CompareListDeleteDialogClickTrack(this, carId, "确定").commit();
                    deleteCarCompare(item.carId, position);
                })
                .build().show();
    }

    private void setupViewModel() {
        // 观察界面状态
        viewModel.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int status = ((ObservableInt) sender).get();
                if (status == 1) {
                    mBinding.loadingView.showLoading();
                } else {
                    mBinding.loadingView.hideLoading();
                }
            }
        });
        getCarCompareList();
    }

    private void getCarCompareList() {
        viewModel.getCarCompareList(this, (resource) -> {
            // A null resource or a non-zero status counts as failure: status becomes 2 and the
            // rows already shown stay as they were.
            boolean isSuccess = resource != null && resource.status == 0;
            if (!isSuccess) {
                viewModel.setStatus(2);
                return;
            }
            // With no data the items are null, and that null is passed on to the adapter and the
            // tracking call unchanged.
            List<CompareItemModel> items = resource.data == null ? null : resource.data.list;
            new CompareListShowTrack(this, viewModel.joinCarIds(items)).commit();
            viewModel.setStatus(0);
            notifyDataChanged(items);
            // rows may arrive selected: submit answers as soon as two are
            setSubmitEnabled(mCompareAdapter != null && mCompareAdapter.hasItemViewTypes().size() > 1);
            if (!Utils.isListEmpty(items) && items.size() >= 2) {
                // Posted so it runs after the RecyclerView has laid out the new rows; only then
                // does the first child have a height to measure. If no child exists yet, no guide
                // is shown.
                mBinding.recyclerView.post(() -> {
                    View child = mBinding.recyclerView.getLayoutManager().getChildAt(0);
                    if (child == null) {
                        return;
                    }
                    handleChosenGuide(child.getHeight());
                });
            }
        });
    }

    private void deleteCarCompare(String id, int position) {
        // The position is checked against the adapter only when the response arrives. For example,
        // if the list now has 3 rows, a stored position of 3 is not removed even on success. Only
        // a failure shows the error toast.
        viewModel.deleteCarCompare(id, this, (resource) -> {
            boolean isSuccess = resource != null && resource.status == 0;
            boolean isValidPosition = mCompareAdapter != null && position >= 0 && position < mCompareAdapter.getItemCount();
            if (isSuccess) {
                if (isValidPosition) {
                    mCompareAdapter.removeItem(position);
                }
            } else {
                ToastUtil.showShortToast(getString(R.string.nc_carcompare_clueplatform_error));
            }
        });
    }

    private void addCarCompare() {
        new CompareListAddCompareClickTrack(this).commit();

        ARouter.getInstance().build("/nc_main/home").navigation();
        // Navigates to the home route and posts a tab-change event, so the user lands on a tab of
        // the home screen.
        EventBus.getDefault().post(new ChangeTabEvent(2, false));
    }

    private void gotoCompareDetail() {
        if (mCompareAdapter == null || viewModel == null) {
            return;
        }
        // Collects the rows whose selectIndex is above zero. With fewer than two, nothing is
        // tracked or opened.
        List<CompareItemModel> items = mCompareAdapter.hasItemViewTypes();
        if (items == null || items.size() < 2) {
            return;
        }
        // The selected ids are sorted and joined into one string, which is used for both the
        // tracking event and the detail page.
        String carIds = viewModel.sortAndJoinCarIds(items);
        new CompareListStartCompareSubmitTrack(this, carIds).commit();
        viewModel.openCompareDetail(carIds);
    }

    private final MultiTypeAdapter.OnItemClickListener onItemClick = new MultiTypeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, ViewHolder holder, int position) {
            if (mCompareAdapter != null) {
                // A tap toggles that row's selection; the adapter handles the limit, the
                // renumbering and the redraw.
                mCompareAdapter.toggleSelection(CarCompareListFragment.this, position);
            }
        }

        @Override
        public boolean onItemLongClick(View view, ViewHolder holder, int position) {
            if (mCompareAdapter != null) {
                CompareItemModel item = mCompareAdapter.getItem(position);
                // A long press asks to delete the row. The handler returns true whether or not a
                // dialog was shown.
                showConfirmDialog(item, position);
            }
            return true;
        }
    };

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // getHandler() is null while the view is detached. Otherwise every pending callback is
        // removed, including the guide runnable posted after a load, so it cannot run after
        // destroy.
        if (mBinding == null || mBinding.recyclerView == null || mBinding.recyclerView.getHandler() == null) {
            return;
        }
        mBinding.recyclerView.getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility) {
            // Sets the status bar mode each time the page becomes visible; hiding changes nothing.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    protected CarCompareListViewModel onCreateTopViewModel() {
        return new CarCompareListViewModel();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return PageType.CAR_COMPARE_LIST.getPageType();
    }

    @Override
    public void notifyItemRemoved(int position) {
        if (mCompareAdapter == null) {
            return;
        }
        mCompareAdapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyItemChanged(int position) {
        if (mCompareAdapter == null) {
            return;
        }
        mCompareAdapter.notifyItemChanged(position);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mCompareAdapter == null) {
            return;
        }
        mCompareAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (mBinding == null) {
            return;
        }
        mBinding.title.setBackgroundColor(ResourceUtil.getColor3(enabled ? R.color.nc_core_color_ffff7414 : R.color.nc_core_color_ffff7414_25));
        mBinding.title.setEnabled(enabled);
        // Each call that enables submit checks the start-compare guide; disabling never shows it.
        if (enabled) {
            handleStartGuide();
        }
    }

    private void handleChosenGuide(int itemHeight) {
        if (!needChosenGuide()) {
            return;
        }
        // The guide's top edge sits below the status bar and the title bar; the status bar counts
        // as 0 where SystemBarUtils reports it unsupported.
        int statusBarHeight = SystemBarUtils.isSupported() ?
                SystemBarUtils.getStatusBarHeight(getContext()) : 0;
        int topMargin = (int) (statusBarHeight + ResourceUtil.getDimension2(R.dimen.nc_core_titlebar_height));
        // For example, a 24px status bar plus a 48px title bar gives topMargin 72, and an 80px
        // first row gives bottomMargin 152.
        int bottomMargin = topMargin + itemHeight;
        ChosenGuideDialog dialog = new ChosenGuideDialog(getActivity(), topMargin, bottomMargin);
        dialog.show();
    }

    private void handleStartGuide() {
        if (!needStartCompareGuide()) {
            return;
        }
        StartCompareGuideDialog dialog = new StartCompareGuideDialog(getActivity());
        dialog.show();
    }

    private boolean needChosenGuide() {
        // The chosen guide is needed while the preference stored under this key reads false.
        return !SharePreferenceManager.getInstance().getBoolean("key_guide_chosen_car");
    }

    private boolean needStartCompareGuide() {
        return !SharePreferenceManager.getInstance().getBoolean("key_guide_start_compare");
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        // Supplies no open API parameters, only the fixed schema name below.
        return new CascadingHashMap<>();
    }

    @Override
    public String getOpenApiSchema() {
        return "openComparisionList";
    }
}
