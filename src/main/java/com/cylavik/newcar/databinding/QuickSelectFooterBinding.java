package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.HomeQuickSelectModel;

/**
 * Binding of layout_home_agent_quick_select_footer, the older home page's quick-select footer, which
 * the app's mapper makes: the button info's hint and texts, and the listener on the phone field,
 * the buy-car button and the two links.
 */
public class QuickSelectFooterBinding extends ViewDataBinding {

    public final EditText phoneEditText;
    public final TextView buyCarButton;
    public final LinearLayout loanTestLayout;
    public final LinearLayout checkAllCarLayout;
    private final TextView loanTestText;
    private final TextView checkAllCarText;
    private HomeQuickSelectModel.BtnInfoBean btnInfo;
    private View.OnClickListener listener;
    /** Set by each setter and by invalidateAll, cleared when the bindings run. */
    private boolean dirty = true;

    public QuickSelectFooterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        phoneEditText = root.findViewById(R.id.et_phone);
        buyCarButton = root.findViewById(R.id.tv_buy_car);
        loanTestLayout = root.findViewById(R.id.ll_loan_test);
        checkAllCarLayout = root.findViewById(R.id.ll_check_all_car);
        loanTestText = root.findViewById(R.id.tv_loan_test);
        checkAllCarText = root.findViewById(R.id.tv_check_all_car);
        setRootTag(root);
    }

    public void setBtnInfo(HomeQuickSelectModel.BtnInfoBean btnInfo) {
        this.btnInfo = btnInfo;
        invalidateAll();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        phoneEditText.setOnClickListener(listener);
        buyCarButton.setOnClickListener(listener);
        loanTestLayout.setOnClickListener(listener);
        checkAllCarLayout.setOnClickListener(listener);
        if (btnInfo != null) {
            phoneEditText.setHint(btnInfo.mClueCollectHint);
            buyCarButton.setText(btnInfo.mClueCollectClickTxt);
            loanTestText.setText(btnInfo.mLoanTestingTxt);
            checkAllCarText.setText(btnInfo.mSearchAllCarsTxt);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
