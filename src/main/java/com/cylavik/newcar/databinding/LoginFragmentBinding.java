package com.cylavik.newcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.TitleBarLayoutBinding;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.mine.viewmodel.LoginInfoViewModel;

/**
 * The binding of the older login page (fragment_mine_login): the title bar, the phone and code
 * inputs, the code button (its text and whether it can be pressed) and the login button. The page
 * takes the clicks.
 */
public class LoginFragmentBinding extends android.databinding.ViewDataBinding {

    public final View layoutContent;
    public final TitleBarLayoutBinding titleBar;
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView tvSendCode;
    public final TextView tvLogin;

    private LoginInfoViewModel mViewModel;
    private boolean mDirty = true;

    private LoginFragmentBinding(View root) {
        super(null, root, 3);
        layoutContent = root.findViewById(R.id.layout_content);
        titleBar = android.databinding.DataBindingUtil.bind(root.findViewById(R.id.title_bar));
        etPhone = root.findViewById(R.id.et_phone);
        etCode = root.findViewById(R.id.et_code);
        tvSendCode = root.findViewById(R.id.tv_send_code);
        tvLogin = root.findViewById(R.id.tv_login);
        setRootTag(root);
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        return new LoginFragmentBinding(inflater.inflate(R.layout.fragment_mine_login, null, false));
    }

    /** The page (LoginFragment) takes the clicks. */
    public void setFragment(View.OnClickListener fragment) {
        titleBar.setClickListener(fragment);
        titleBar.executePendingBindings();
        tvSendCode.setOnClickListener(fragment);
        tvLogin.setOnClickListener(fragment);
    }

    public void setViewModel(LoginInfoViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mViewModel != null) {
            updateRegistration(0, mViewModel.codeButtonText);
            updateRegistration(1, mViewModel.codeButtonEnabled);
            updateRegistration(2, mViewModel.loginEnabled);
            tvSendCode.setText(mViewModel.codeButtonText.get());
            tvSendCode.setEnabled(mViewModel.codeButtonEnabled.get());
            tvLogin.setEnabled(mViewModel.loginEnabled.get());
        }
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
