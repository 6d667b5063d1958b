/*
 * Feedback form: the user enters a description and a phone number, and text watchers track both
 * and update the counter and button flags on FeedBackViewModel. On submit the fields are validated
 * and sent through the view model. The result LiveData closes the progress dialog and either pops
 * this fragment or shows a failure toast. A keyboard listener, added on view creation and removed
 * on view destruction, lifts the bottom layout above the keyboard.
 */
package com.cylavik.newcar.modules.mine;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.FeedBackFragmentBinding;
import com.cylavik.newcar.modules.mine.viewmodel.FeedBackViewModel;
import com.cylavik.newcar.network.model.CommonModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.utils.UserManager;

import common.mvvm.model.Resource;
import common.mvvm.view.BaseActivity;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;
import common.utils.StatusBarUtils;

public class FeedBackFragment extends BaseUiFragment {

    /**
     * Character limit the counter is measured against.
     */
    private static final int MAX_NUM = 500;
    private FeedBackViewModel mFeedBackViewModel;
    private String mDescription;
    private String mPhone;

    private FeedBackFragmentBinding mFragmentFeedbackBinding;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentFeedbackBinding = FeedBackFragmentBinding.inflate(inflater);
        mFragmentFeedbackBinding.setFragment(this);
        mFeedBackViewModel = new FeedBackViewModel(getApplication());
        mFragmentFeedbackBinding.titleBar.backIcon.setImageResource(R.drawable.back_base_icon);
        mFragmentFeedbackBinding.titleBar.titleText.setText("意见反馈");
        mFragmentFeedbackBinding.titleBar.titleText.setTextColor(getResources().getColor(R.color.white));
        mFragmentFeedbackBinding.phoneEdit.setText(UserManager.getInstance().getPhone());
        // The phone is read once from the prefilled field; later edits update it through the phone
        // watcher.
        mPhone = mFragmentFeedbackBinding.phoneEdit.getText().toString().trim();
        mFragmentFeedbackBinding.setViewModel(mFeedBackViewModel);
        mFeedBackViewModel.getFeedBackResult().observe(this, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> commonModelResource) {
                // Closes the progress dialog opened by submit, whatever the outcome.
                dismissDialog();
                if (commonModelResource.status == 0) {
                    Toast.makeText(getContext(), "提交反馈成功", Toast.LENGTH_SHORT).show();
                    ExpandFragment.hideInputMethod(getActivity());
                    // On success the keyboard is hidden before the fragment is popped.
                    popFragment(FeedBackFragment.this);
                } else {
                    Toast.makeText(getContext(), "提交反馈失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.mFragmentFeedbackBinding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                mDescription = s.toString();
                // Empty text clears the counter, and up to MAX_NUM characters the counter shows
                // the length. Beyond that it shows the negative overrun, so 503 characters gives
                // -3.
                if (length == 0) {
                    mFeedBackViewModel.submitEnabled.set(false);
                    mFeedBackViewModel.feedbackContent.set("");
                    mFeedBackViewModel.showError.set(false);
                } else if (length <= MAX_NUM) {
                    mFeedBackViewModel.submitEnabled.set(false);
                    mFeedBackViewModel.feedbackContent.set(length + "");
                    mFeedBackViewModel.showError.set(true);
                } else {
                    mFeedBackViewModel.submitEnabled.set(true);
                    mFeedBackViewModel.feedbackContent.set((MAX_NUM - length) + "");
                }
                // isLoading is true only when the phone has exactly 11 characters and the
                // description is non-empty. The phone watcher runs the same test, so an edit to
                // either field can change it.
                if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11 && !TextUtils.isEmpty(mDescription)) {
                    mFeedBackViewModel.isLoading.set(true);
                } else {
                    mFeedBackViewModel.isLoading.set(false);
                }
            }
        });

        this.mFragmentFeedbackBinding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = s.toString();
                if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11 && !TextUtils.isEmpty(mDescription)) {
                    mFeedBackViewModel.isLoading.set(true);
                } else {
                    mFeedBackViewModel.isLoading.set(false);
                }
            }
        });
        addKeyboardListener(mKeyboardListener);
        return mFragmentFeedbackBinding.getRoot();
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                popFragment(this);
                hideInputMethod(getActivity());
                break;
            case R.id.tv_submit:
                // Submission only happens after checkInfoIntegrity passes, which shows its own
                // toast on failure.
                if (checkInfoIntegrity()) {
                    submit(mPhone, mDescription);
                }
                break;
        }
        return super.onClickImpl(view);
    }

    private void submit(String phone, String description) {
        showProgressDialog();
        mFeedBackViewModel.submitFeedBack(phone, description);
    }

    private boolean checkInfoIntegrity() {
        boolean valid = false;
        // The checks run in order (description, then phone presence, then phone format), so only
        // the first problem is reported. A phone passes with exactly 11 characters starting with
        // "1".
        if (TextUtils.isEmpty(mDescription)) {
            Toast.makeText(getContext(), "请提供您的宝贵意见", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(mPhone)) {
            if (mPhone.length() == 11 && mPhone.startsWith("1")) {
                valid = true;
            } else {
                Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "请输入您的手机号码", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    /**
     * Sets the bottom layout's bottom margin to the reported keyboard height, so the layout sits
     * that far above the bottom edge.
     */
    private BaseActivity.KeyboardListener mKeyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardChanged(int keyboardHeight) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFragmentFeedbackBinding.bottomLayout.getLayoutParams();
            params.bottomMargin = keyboardHeight;
            mFragmentFeedbackBinding.bottomLayout.setLayoutParams(params);
        }
    };

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // Removes the listener added in onCreateViewImpl so it no longer touches this view's
        // binding.
        removeKeyboardListener(mKeyboardListener);
    }

    @Override
    protected void onVisibilityImpl(int visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility == View.VISIBLE) {
            StatusBarUtils.setStatusBarStyle(getActivity(), false, false);
        }
        // Auto resize stays off while the page is visible, leaving the keyboard listener to move
        // the bottom layout; it is turned back on when the page is hidden.
        enableAutoResize(visibility != View.VISIBLE);
    }

    @Override
    public String getPageType() {
        // Reports this page under the MY page type.
        return PageType.MY.getPageType();
    }
}
