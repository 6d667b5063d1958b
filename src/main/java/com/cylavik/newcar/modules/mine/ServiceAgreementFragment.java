/*
 * Shows the user service agreement: a bundled HTML file loaded into a web view with JavaScript and
 * zoom turned off, under a title bar with a back button. initView needs the binding inflated in
 * onCreateViewImpl. When the status bar is immersive, onViewCreatedImpl then makes the title bar
 * taller and pads it down so it clears the status bar.
 */
package com.cylavik.newcar.modules.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.UserServiceBinding;

import common.mvvm.view.BaseUiFragment;
import common.utils.StatusBarUtils;

public class ServiceAgreementFragment extends BaseUiFragment{

    private UserServiceBinding mFragmentServiceAgreementBinding;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
        mFragmentServiceAgreementBinding = UserServiceBinding.inflate(inflater);

        initView();

        return mFragmentServiceAgreementBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        if (StatusBarUtils.isImmersiveSupported()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFragmentServiceAgreementBinding.titleBar.layoutTitle.getLayoutParams();
            // Adds the status bar height to the title height and uses the same amount as top
            // padding, so the bar grows by that much and its content sits just below the status
            // bar.
            layoutParams.height += StatusBarUtils.getStatusBarHeight(getContext());
            mFragmentServiceAgreementBinding.titleBar.getRoot().setLayoutParams(layoutParams);
            mFragmentServiceAgreementBinding.titleBar.getRoot().setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    private void initView() {

        mFragmentServiceAgreementBinding.setFragment(this);

        mFragmentServiceAgreementBinding.titleBar.tvTitle.setText("用户服务协议");

        mFragmentServiceAgreementBinding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.color_title));

        mFragmentServiceAgreementBinding.titleBar.ivBack.setImageResource(R.drawable.back_gray_icon);

        // The page is a local asset, so JavaScript and zoom are disabled and the file is shown as
        // static text.
        mFragmentServiceAgreementBinding.userServiceView.getSettings().setJavaScriptEnabled(false);

        mFragmentServiceAgreementBinding.userServiceView.getSettings().setSupportZoom(false);

        mFragmentServiceAgreementBinding.userServiceView.loadUrl("file:///android_asset/maodou_service_agreement.html");
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                popFragment(this);
                break;
        }

        return super.onClickImpl(view);
    }

    @Override
    protected void onVisibilityImpl(int isVisibile) {
        super.onVisibilityImpl(isVisibile);
        if(isVisibile == View.VISIBLE){
            // The second argument is true here but false on the login page, so this page sets the
            // status bar differently from the login screen.
            StatusBarUtils.setStatusBar(this.getActivity(), true, false);
        }
    }
}
