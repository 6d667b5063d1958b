package com.cylavik.newcar.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.list.viewmodel.ListViewModel;
import com.cylavik.newcar.network.model.CarEntity;
import com.cylavik.newcar.utils.NValue;
import com.cylavik.newcar.widget.LableLayout;
import com.cylavik.newcar.widget.LableRemoveListener;

import java.util.Map;

/**
 * The binding of the car list's header (list_order_layout): a label for each chosen filter value
 * of the view model's filterParams (a value of a comma list is a label of its own; the sort is
 * shown by its tab), which the remove listener takes off, and the reset button.
 */
public class OrderLayoutBinding extends android.databinding.ViewDataBinding {

    public final LinearLayout llLabels;
    public final View resetBtn;

    private ListViewModel mViewModel;
    private LableRemoveListener mRemoveListener;
    private boolean mDirty = true;

    private OrderLayoutBinding(View root) {
        super(null, root, 1);
        llLabels = root.findViewById(R.id.ll_labels);
        resetBtn = root.findViewById(R.id.reset_btn);
        setRootTag(root);
    }

    public static OrderLayoutBinding inflate(LayoutInflater inflater) {
        return new OrderLayoutBinding(inflater.inflate(R.layout.list_order_layout, null, false));
    }

    public void setViewModel(ListViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public void setClickListener(View.OnClickListener listener) {
        resetBtn.setOnClickListener(listener);
    }

    public void setRemoveListener(LableRemoveListener listener) {
        mRemoveListener = listener;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        llLabels.removeAllViews();
        if (mViewModel == null) {
            return;
        }
        updateRegistration(0, mViewModel.filterParams);
        for (Map.Entry<String, NValue> entry : mViewModel.filterParams.entrySet()) {
            NValue value = entry.getValue();
            if ("sort".equals(entry.getKey()) || value == null || TextUtils.isEmpty(value.name)
                    || TextUtils.isEmpty(value.value)) {
                continue;
            }
            String[] names = value.name.split(",");
            String[] values = value.value.split(",");
            for (int i = 0; i < names.length && i < values.length; i++) {
                CarEntity label = new CarEntity();
                label.mType = entry.getKey();
                label.mText = names[i];
                label.mValue = values[i];
                llLabels.addView(new LableLayout(getRoot().getContext(), label, mRemoveListener));
            }
        }
        resetBtn.setVisibility(llLabels.getChildCount() > 0 ? View.VISIBLE : View.GONE);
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
