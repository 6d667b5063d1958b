/*
 * Runs a sample login round trip. A button click calls LoginViewModel.login with the fixed mobile
 * and password shown, then observes the Resource that comes back. On success it writes the login
 * model as JSON into a text view, and on failure it shows the message as a toast.
 */
package com.cylavik.newcar.modules.newsample.login;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.LoginBinding;
import com.cylavik.nc.core.user.model.LoginInfoModel;

import common.core.utils.GsonUtils;
import common.mvvm.view.BaseUiFragment;

public class LoginExampleFragment extends BaseUiFragment {

    private LoginViewModel mLoginViewModel;
    /**
     * Kept after inflation so the observer in login can write the result into tvLoginResult later.
     */
    private LoginBinding mBinding;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLoginViewModel = new LoginViewModel(getApplication());
        // Inflated without a parent; the root view is returned to the base class to use as the
        // fragment's content.
        mBinding = LoginBinding.inflate(inflater);
        mBinding.btnLogin.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Passes the fixed mobile and password shown here.
                login("10000000000", "PASSWORD_PLACEHOLDER");
                break;
        }
        // Views other than btn_login fall through, and the base result is returned for every view.
        return super.onClickImpl(view);
    }

    private void login(String mobile, String pwd) {
        // Each click starts a new login and adds another observer, bound to the fragment's
        // lifecycle, to the LiveData that this call returns.
        mLoginViewModel.login(mobile, pwd).observe(this, new Observer<common.core.mvvm.viewmodel.Resource<LoginInfoModel>>() {
            @Override
            public void onChanged(common.core.mvvm.viewmodel.Resource<LoginInfoModel> loginInfoModelResource) {
                // status 0: data loaded, 1: failed with a message
                if (loginInfoModelResource.status == 0) {
                    if (loginInfoModelResource.data != null) {
                        // Serialises the whole model with the shared Gson instance so every field
                        // appears as text.
                        String json = GsonUtils.getInstance().toJson(loginInfoModelResource.data);
                        mBinding.tvLoginResult.setText(json);
                    }
                } else if (loginInfoModelResource.status == 1) {
                    Toast.makeText(getContext(), loginInfoModelResource.message, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


}
