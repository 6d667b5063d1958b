package com.cylavik.newcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.list.pop.ChoosePopViewModel;

/**
 * The binding of the car list's filter page (pop_choose): the title bar, the price range with its
 * bar, the down and month payment tags, and the submit button with the count of cars that the
 * filters leave; the view model's titles and chosen texts (marked unless unlimited). The page
 * takes the clicks.
 */
public class PopChooseBinding extends android.databinding.ViewDataBinding {

    /** The page's title bar: its root is the bar itself. */
    public static class TitleBinding {
        public final LinearLayout layoutTitleBar;
        public final TextView tvTitle;
        public final TextView tvAction;

        TitleBinding(View bar) {
            layoutTitleBar = (LinearLayout) bar;
            tvTitle = bar.findViewById(R.id.tv_title);
            tvAction = bar.findViewById(R.id.tv_action);
        }

        public View getRoot() {
            return layoutTitleBar;
        }
    }

    public final TitleBinding layoutTitle;
    public final View layoutChooseContent;
    public final View layoutChooseSubmit;
    public final LinearLayout layoutRangeBar;
    public final RecyclerView rvDownPayment;
    public final RecyclerView rvMonthPayment;
    private final TextView tvPriceTitle;
    private final TextView tvPriceText;
    private final TextView tvDownPaymentTitle;
    private final TextView tvDownPaymentText;
    private final TextView tvMonthPaymentTitle;
    private final TextView tvMonthPaymentText;
    private final TextView tvChooseSubmit;

    private ChoosePopViewModel mViewModel;
    private boolean mDirty = true;

    private PopChooseBinding(View root) {
        super(null, root, 10);
        layoutTitle = new TitleBinding(root.findViewById(R.id.layout_title_bar));
        layoutChooseContent = root.findViewById(R.id.layout_choose_content);
        layoutChooseSubmit = root.findViewById(R.id.layout_choose_submit);
        layoutRangeBar = root.findViewById(R.id.layout_range_bar);
        rvDownPayment = root.findViewById(R.id.rv_down_payment);
        rvMonthPayment = root.findViewById(R.id.rv_month_payment);
        tvPriceTitle = root.findViewById(R.id.tv_price_title);
        tvPriceText = root.findViewById(R.id.tv_price_text);
        tvDownPaymentTitle = root.findViewById(R.id.tv_down_payment_title);
        tvDownPaymentText = root.findViewById(R.id.tv_down_payment_text);
        tvMonthPaymentTitle = root.findViewById(R.id.tv_month_payment_title);
        tvMonthPaymentText = root.findViewById(R.id.tv_month_payment_text);
        tvChooseSubmit = root.findViewById(R.id.tv_choose_submit);
        setRootTag(root);
    }

    public static PopChooseBinding inflate(LayoutInflater inflater) {
        return new PopChooseBinding(inflater.inflate(R.layout.pop_choose, null, false));
    }

    /** The page (ChoosePop) takes the back, reset and submit clicks. */
    public void setView(View.OnClickListener view) {
        getRoot().findViewById(R.id.iv_back).setOnClickListener(view);
        layoutTitle.tvAction.setOnClickListener(view);
        tvChooseSubmit.setOnClickListener(view);
    }

    public void setViewModel(ChoosePopViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        ChoosePopViewModel vm = mViewModel;
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.priceTitle);
        updateRegistration(1, vm.priceText);
        updateRegistration(2, vm.priceUnlimited);
        updateRegistration(3, vm.downPaymentTitle);
        updateRegistration(4, vm.downPaymentText);
        updateRegistration(5, vm.downPaymentUnlimited);
        updateRegistration(6, vm.monthPaymentTitle);
        updateRegistration(7, vm.monthPaymentText);
        updateRegistration(8, vm.monthPaymentUnlimited);
        updateRegistration(9, vm.totalCount);
        tvPriceTitle.setText(vm.priceTitle.get());
        tvPriceText.setText(vm.priceText.get());
        tvPriceText.setSelected(!vm.priceUnlimited.get());
        tvDownPaymentTitle.setText(vm.downPaymentTitle.get());
        tvDownPaymentText.setText(vm.downPaymentText.get());
        tvDownPaymentText.setSelected(!vm.downPaymentUnlimited.get());
        tvMonthPaymentTitle.setText(vm.monthPaymentTitle.get());
        tvMonthPaymentText.setText(vm.monthPaymentText.get());
        tvMonthPaymentText.setSelected(!vm.monthPaymentUnlimited.get());
        tvChooseSubmit.setText("查看" + vm.totalCount.get() + "个车型");
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
