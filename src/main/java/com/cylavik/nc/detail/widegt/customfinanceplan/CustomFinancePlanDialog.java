/*
 * Bottom dialog that loads a finance plan for a product, lets the user pick options in each row,
 * and submits the picks. The constructor reads the bundle, sets up the list, registers observers
 * on the FinancePlanViewModel LiveData and on the loading status, then requests the plan. The plan
 * observer sets status 0 or 2 and calls showPlan, which drops rows without options before handing
 * them to the adapter. The customize button checks the required rows and builds a
 * FinancePlanResult; the submit observer dismisses the dialog and shows a toast with the outcome.
 * planBean, stored by showPlan, is the state read by validation, submission and the success toast.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanLayoutBinding;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.widegt.customfinanceplan.adapter.FinancePlanAdapter;
import com.cylavik.nc.detail.widegt.customfinanceplan.adapter.FinancePlanListDecoration;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanResult;
import com.cylavik.nc.detail.widegt.customfinanceplan.viewmodel.FinancePlanViewModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 定制方案 弹窗
 */
public class CustomFinancePlanDialog extends BaseDialogHelper {

    private NcDetailCustomFinancePlanLayoutBinding binding;
    private LifecycleOwner lifecycleOwner;

    private FinancePlanViewModel viewModel;
    private FinancePlanAdapter adapter;

    private String productIdSecret = "";
    private String carId = "";
    private String source;
    private FinancePlanBean planBean;    // 定制方案 数据

    public CustomFinancePlanDialog(Activity activity, Bundle bundle) {
        super(activity, Gravity.BOTTOM, false);
        // The activity must implement LifecycleOwner, or this cast throws ClassCastException; it
        // scopes both LiveData observers.
        lifecycleOwner = (LifecycleOwner) activity;

        viewModel = new FinancePlanViewModel();

        // Arguments are read before loadPlan because the request uses productIdSecret and source,
        // and the observers are registered before the request goes out.
        readArguments(bundle);
        initViews();
        initObserver();
        loadPlan();
    }

    private void readArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        productIdSecret = bundle.getString("productIdSecret", "");
        carId = bundle.getString("carId", "");
        // A bundle without source sends "0". A null bundle leaves source null while both ids stay
        // empty strings.
        source = bundle.getString("source", "0");
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcDetailCustomFinancePlanLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Skips list setup when binding has not been created yet or the activity is finishing.
        if (binding == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        adapter = new FinancePlanAdapter(getActivity());
        binding.planRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.planRecyclerView.addItemDecoration(new FinancePlanListDecoration(OrientationHelper.VERTICAL,
                0, DisplayUtil.dpToPx(16f)));
        binding.planRecyclerView.setNestedScrollingEnabled(false);
        binding.planRecyclerView.setAdapter(adapter);

        binding.setClickListener(this);
        binding.setDataViewHolder(viewModel.dataViewHolder);

        adjustHeight();
    }

    @Override
    public void handleClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            dismiss();
            new CommonClickTrack(0, "", PageType.DETAIL)
                    .bindView(binding.closeImage)
                    .putParams("title", "关闭")
                    .asyncCommit();

        } else if (i == R.id.btn_customize) {
            // 定制方案 提交之前验证
            if (validateSelections()) {
                submitSelections();
            }
            // This click is tracked whether or not validation passed.
            new CommonClickTrack(0, "", PageType.DETAIL)
                    .bindView(binding.actionButton)
                    .putParams("title", "我要定制")
                    .asyncCommit();

        } else if (i == R.id.tv_refresh) {
            // Refresh requests the plan again and puts the status back to loading.
            loadPlan();

        }
    }

    private void initObserver() {
        viewModel.getPlanLiveData().observe(this.lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object resource) {
                handlePlanResult((Resource) resource);
            }

            public void handlePlanResult(Resource<FinancePlanBean> resource) {
                // A null, failed or data-less result sets status 2, which stops the loading
                // animation; any earlier planBean is kept.
                if (resource == null || !resource.isSuccessful() || resource.data == null) {
                    // 定制方案 数据加载失败
                    viewModel.dataViewHolder.statusModel.mStatus.set(2);
                    return;

                }

                viewModel.dataViewHolder.statusModel.mStatus.set(0);
                showPlan(resource.data);
            }
        });

        viewModel.getResultLiveData().observe(this.lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object resource) {
                handleSubmitResult((Resource) resource);
            }

            public void handleSubmitResult(Resource<Object> resource) {
                // 定制方案 提交结果
                dismiss();

                // The dialog is dismissed first, so it closes even for a null result, which shows
                // no toast.
                if (resource == null) {
                    return;
                }

                if (resource.isSuccessful()) {
                    // 定制方案 添加成功
                    ToastUtil.showShortToast(planBean.toastMessage);

                } else {
                    // 定制方案 添加失败
                    String toastMsg = TextUtil.isNotEmpty(resource.message)
                            ? resource.message : TextUtil.getString4(R.string.nc_detail_add_compare_error);
                    // The result's own message comes first; an empty one falls back to the
                    // nc_detail_add_compare_error string.
                    ToastUtil.showShortToast(toastMsg);

                }
            }
        });

        // 监听 定制方案 数据加载状态
        viewModel.dataViewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Status changes are ignored while binding is null.
                if (binding == null) {
                    return;
                }
                // 1: 正在加载
                if (sender instanceof ObservableInt
                        && ((ObservableInt) sender).get() == 1) {
                    // Status 1 starts the refresh view's loading animation; 0 and 2 both stop it.
                    binding.refreshView.startLoading();

                } else {
                    binding.refreshView.stopLoading();

                }
            }
        });
    }

    // 展示定制方案
    private void showPlan(FinancePlanBean planBean) {
        this.planBean = planBean;

        // 过滤掉任何数据缺失的
        removeEmptyRows(this.planBean);
        // Rows were filtered in place first, so the binding, the adapter, and later validation and
        // submission all see only rows that have options.
        binding.setFinancePlanBean(this.planBean);
        adapter.setItems(this.planBean.choseCarRowList);
        adapter.notifyDataSetChanged();

        // 定制方案 mti
        DetailStatisticUtils.trackDetail(binding.getRoot(), this.planBean.mti);
        // The same plan mti is attached to the root, the close button and the action button.
        DetailStatisticUtils.trackDetail(binding.closeImage, this.planBean.mti);
        DetailStatisticUtils.trackDetail(binding.actionButton, this.planBean.mti);

        // 定制方案 弹窗展示事件
        new CommonShowTrack(0, "", PageType.DETAIL)
                .bindView(binding.getRoot())
                .asyncCommit();
    }

    private void loadPlan() {
        // The request is issued, then the status is set to 1; the result comes back through the
        // plan observer.
        viewModel.loadFinancePlan(productIdSecret, source);

        // 定制方案 正在加载
        viewModel.dataViewHolder.statusModel.mStatus.set(1);
    }

    // 过滤掉任何数据缺失的
    private void removeEmptyRows(FinancePlanBean planBean) {
        // Edits planBean.choseCarRowList in place.
        List<FinancePlanBean.ChoseCarRowListBean> choseCarRowLis = planBean.choseCarRowList;
        if (Utils.isListEmpty(choseCarRowLis)) {
            return;
        }

        // Removal goes through the iterator to avoid ConcurrentModificationException. For example,
        // rows with 2, 0 and 3 options leave only the 2- and 3-option rows.
        Iterator<FinancePlanBean.ChoseCarRowListBean> iterator = choseCarRowLis.iterator();
        while (iterator.hasNext()) {
            if (Utils.isListEmpty(iterator.next().options)) {
                iterator.remove();
            }
        }
    }

    // 定制方案 提交之前验证
    private boolean validateSelections() {
        // An empty or missing row list fails validation without a toast.
        List<FinancePlanBean.ChoseCarRowListBean> choseCarRowLis = planBean.choseCarRowList;
        if (Utils.isListEmpty(choseCarRowLis)) {
            // 数据异常
            return false;
        }

        // Each remaining row has options, because removeEmptyRows already dropped those without.
        for (FinancePlanBean.ChoseCarRowListBean row : choseCarRowLis) {
            List<FinancePlanBean.OptionsBean> options = row.options;
            List<String> selectedValues = new ArrayList<>();
            for (FinancePlanBean.OptionsBean option : options) {
                // An option counts as selected only when selectedStatus is exactly 1.
                if (option.selectedStatus == 1) {
                    selectedValues.add(option.value);
                }
            }

            // 每一行都需要选一个
            if (row.mustSelect == 1 && Utils.isListEmpty(selectedValues)) {
                // 定制方案 一些选择itme没有选择 toast
                ToastUtil.showShortToast(row.toastTitle);
                // Stops at the first required row with nothing selected. For example, a mustSelect
                // 1 row whose options all have selectedStatus 0 shows that row's toastTitle. Rows
                // with any other mustSelect value may stay empty.
                return false;
            }
        }

        return true;
    }

    // 定制方案 提交
    private void submitSelections() {
        List<FinancePlanBean.ChoseCarRowListBean> choseCarRowLis = planBean.choseCarRowList;
        if (Utils.isListEmpty(choseCarRowLis)) {
            return;
        }

        // One entry per row, in row order, carrying the row key and its selected values. A row
        // with options a and b where only b is selected gives value [b]; an optional row with
        // nothing selected gives an empty list.
        FinancePlanResult financePlanResult = new FinancePlanResult();
        financePlanResult.productIdSecret = productIdSecret;
        financePlanResult.carId = carId;
        financePlanResult.preferableSelections = new ArrayList<>();
        for (FinancePlanBean.ChoseCarRowListBean row : choseCarRowLis) {
            FinancePlanResult.FinancePlanResultBean resultBean = new FinancePlanResult.FinancePlanResultBean();
            resultBean.key = row.key;

            // 选中item的 value
            List<FinancePlanBean.OptionsBean> options = row.options;
            List<String> selectedValues = new ArrayList<>();
            for (FinancePlanBean.OptionsBean option : options) {
                if (option.selectedStatus == 1) {
                    selectedValues.add(option.value);
                }
            }
            resultBean.value = selectedValues;
            financePlanResult.preferableSelections.add(resultBean);

        }

        // The outcome arrives through the result observer, which dismisses the dialog.
        viewModel.submitFinancePlan(financePlanResult);
    }

    private void adjustHeight() {
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        if (layoutParams == null) {
            // When the root has no params yet, full-size params are created so the height can be
            // set.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Height is 70% of the screen height; for example, a 2000 px screen gives 1400 px.
        layoutParams.height = (int) (DisplayUtil.getScreenHeight() * 0.7f);
        binding.getRoot().setLayoutParams(layoutParams);
    }
}
