package com.cylavik.nc.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.cylavik.nc.login.R;
import com.cylavik.nc.login.pojo.LoginViewHolder;
import com.cylavik.nc.login.view.LoginFragment;

import common.core.widget.ClearEditText;

/**
 * Binding of login_fragment, LoginFragment's phone and code login page: the views that the page
 * reads, its clicks handed to the page, and the views that follow the page's state.
 */
public class LoginFragmentBinding {

    private final View root;

    public final ScrollView scrollView;

    public final NcLoginLayoutLoginTitleBarBinding titleBar;

    public final TextView tvBackToDirectLogin;

    public final ClearEditText etPhone;

    public final ClearEditText etCode;

    public final TextView tvSendCode;

    public final TextView tvLogin;

    public final ImageView ivCheck;

    private LoginViewHolder uiState;

    private final Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            applyState();
        }
    };

    private LoginFragmentBinding(View root) {
        this.root = root;
        scrollView = root.findViewById(R.id.scroll_view);
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar));
        tvBackToDirectLogin = root.findViewById(R.id.tv_back_to_direct_login);
        etPhone = root.findViewById(R.id.et_phone);
        etCode = root.findViewById(R.id.et_code);
        tvSendCode = root.findViewById(R.id.tv_send_code);
        tvLogin = root.findViewById(R.id.tv_login);
        ivCheck = root.findViewById(R.id.iv_check);
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        return new LoginFragmentBinding(inflater.inflate(R.layout.login_fragment, null, false));
    }

    public View getRoot() {
        return root;
    }

    /**
     * The page takes the clicks of its buttons and links.
     */
    public void setView(LoginFragment view) {
        int[] ids = {R.id.tv_login, R.id.tv_send_code, R.id.tv_back_to_direct_login, R.id.iv_check,
                R.id.tv_user_service, R.id.tv_privacy_service, R.id.iv_back, R.id.tv_action};
        for (int id : ids) {
            root.findViewById(id).setOnClickListener(view);
        }
    }

    public void setUiState(LoginViewHolder uiState) {
        this.uiState = uiState;
        Observable[] fields = {uiState.codeText, uiState.codeEnabled, uiState.phoneValid,
                uiState.loginEnabled, uiState.agreementChecked};
        for (Observable field : fields) {
            field.addOnPropertyChangedCallback(stateCallback);
        }
        applyState();
    }

    private void applyState() {
        tvSendCode.setText(uiState.codeText.get());
        tvSendCode.setEnabled(uiState.codeEnabled.get() && uiState.phoneValid.get());
        tvLogin.setEnabled(uiState.loginEnabled.get());
        ivCheck.setSelected(uiState.agreementChecked.get());
    }
}
