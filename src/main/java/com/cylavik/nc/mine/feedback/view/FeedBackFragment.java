/*
 * Runs the feedback form screen: it inflates the binding, fills the phone field from the current
 * user, and binds the view model's holder so the layout tracks its flags. Text watchers on both
 * fields copy input into mPhone and mDescription and ask the view model to recompute the counter
 * and whether submit is enabled. A submit click hands both strings to the view model, which marks
 * the status as submitting and starts the request. The result observer then resets the status,
 * shows a toast and closes the page on success, while a property callback shows or hides the
 * loading dialog as the status changes.
 */
package com.cylavik.nc.mine.feedback.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentFeedbackBinding;
import com.cylavik.nc.mine.feedback.viewmodel.FeedBackViewModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import tech.cylavik.component.log.GLog;

public class FeedBackFragment extends RawFragment<FeedBackViewModel> {
    private static final String TAG = "FeedBackFragment";

    /**
     * Assigned in onCreateViewIpl before any listener that reads it is registered.
     */
    private NcMineFragmentFeedbackBinding mFragmentFeedbackBinding;
    /**
     * Last phone text seen: it starts as the trimmed prefilled number and is replaced by the raw
     * field text on every edit.
     */
    private String mPhone;
    /**
     * Stays null until the description field is first edited; the view model treats null as empty
     * in both the counter and validation.
     */
    private String mDescription;

    /**
     * Uses the value reported by the keyboard listener as the submit button's bottom margin; the
     * cast requires the button's parent to give it FrameLayout.LayoutParams.
     */
    private BaseActivity.KeyboardListener mKeyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardListener(int value) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFragmentFeedbackBinding.submitButton.getLayoutParams();
            params.bottomMargin = value;
            mFragmentFeedbackBinding.submitButton.setLayoutParams(params);
        }
    };

    @Override
    public View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.fatal(TAG, "onCreateViewIpl");
        // Page-load UI started here is ended by finishPageLoadUi in onViewCreatedImpl.
        startPageLoadUi();
        mFragmentFeedbackBinding = NcMineFragmentFeedbackBinding.inflate(inflater);
        // The click handler is this fragment, so layout clicks arrive in onClickImpl.
        mFragmentFeedbackBinding.setClickHandler(this);

        initTitle();

        // Prefills the stored user phone. Submit still starts disabled, because
        // updateSubmitEnabled runs only from the text watchers.
        mFragmentFeedbackBinding.phoneNum.setText(UserHelper.getInstance().getPhone());
        mPhone = mFragmentFeedbackBinding.phoneNum.getText().toString().trim();

        // The holder belongs to the view model, so the layout's enabled, counter and status
        // bindings read the view model's values directly.
        mFragmentFeedbackBinding.setViewHolder(viewModel.holder);
        initBind();
        mFragmentFeedbackBinding.feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each description edit refreshes the counter and re-evaluates submit against the
                // latest phone value.
                mDescription = s.toString();
                viewModel.updateDescriptionCount(mDescription);
                viewModel.updateSubmitEnabled(mPhone,mDescription);
            }
        });

        mFragmentFeedbackBinding.phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone edits only affect the enabled flag; the counter depends on the description
                // alone.
                mPhone = s.toString();
                viewModel.updateSubmitEnabled(mPhone,mDescription);
            }
        });

        // Paired with removeKeyboardListener in onDestroyPage.
        addKeyboardListener(mKeyboardListener);
        return mFragmentFeedbackBinding.getRoot();
    }

    /**
     * 注册观察者
     */
    private void initBind() {
        // The observer is tied to this fragment's lifecycle and runs for each value the repository
        // posts after a submit.
        viewModel.getResultLiveData().observe(this, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> response) {
                int state;

                // 无结果时按非成功状态处理
                if (response == null) {
                    state = 1;
                } else {
                    // Only status 0 is treated as success by handleFeedbackResult; any other value
                    // takes the failure branch.
                    state = response.status;
                }
                handleFeedbackResult(state);

            }
        });

        // Shows the loading dialog only while the status is 1 and dismisses it for any other
        // value, including the reset to 0 in handleFeedbackResult.
        viewModel.holder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 状态为 1 时表示正在提交
                if (sender instanceof ObservableInt
                        && ((ObservableInt) sender).get() == 1) {
                    LoadingDialogUtil.getInstance().show(getContext());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });
    }


    @Override
    protected FeedBackViewModel onCreateTopViewModel() {
        return new FeedBackViewModel(getApplication());
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        GLog.fatal(TAG, "onViewCreatedImpl");
        finishPageLoadUi();
    }

    @Override
    public boolean onClickImpl(View v) {
        // Back finishes the page and hides the keyboard; submit passes the current fields to the
        // view model, which validates them before sending.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            Utils.hideKeyboard(getActivity());
        } else if (id == R.id.tv_submit) {
            viewModel.submitFeedback(mPhone,mDescription);
        }
        // Both branches still return the base handler's result.
        return super.onClickImpl(v);
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        mFragmentFeedbackBinding.titleBar.backIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.nc_core_back_base_icon));
        mFragmentFeedbackBinding.titleBar.titleName.setText(TextUtil.getString(R.string.nc_mine_feedback_title));
        mFragmentFeedbackBinding.titleBar.titleName.setTextColor(getResources().getColor(R.color.nc_common_white));
    }

    /**
     * 显示提交是否成功
     */
    private void handleFeedbackResult(int state) {
        // Resetting to 0 first makes the status callback dismiss the loading dialog before the
        // toast appears.
        viewModel.holder.status.mStatus.set(0);
        // On success it toasts, hides the keyboard and closes the page; on failure only a toast is
        // shown and the form keeps its input.
        if (state == 0) {
            ToastUtil.showShortToast(TextUtil.getString(R.string.nc_mine_feedback_submit_success));
            Utils.hideKeyboard(getActivity());
            finish();
        } else {
            ToastUtil.showShortToast(TextUtil.getString(R.string.nc_mine_feedback_submit_failed));
        }
    }


    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        GLog.fatal(TAG, "onDestroyPage");
        // Unregisters the keyboard listener added in onCreateViewIpl.
        removeKeyboardListener(mKeyboardListener);
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            // The status bar mode is reapplied every time the page becomes visible, not only on
            // creation.
            SystemBarUtils.setStatusBarMode(getActivity(), false, true);
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public String getPageType() {
        return PageType.MY.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
