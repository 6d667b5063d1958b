/*
 * Choose-car page that loads a list of questions, lets the user pick one choice per question, and
 * asks logged-out users for a phone number before submitting. ChooseCarViewModel does the loading,
 * the dialogs and the submit, while this fragment wires up the binding, the OptionsAdapter, the
 * keyboard and touch listeners, and the statistic events. Submit is enabled only when every
 * question is answered and the phone rule holds. Submitting goes through a confirm dialog, and
 * skipping or pressing back goes through a retention dialog; both paths end in checkCity and
 * finish when the user leaves.
 */
package com.cylavik.nc.login.choosecar.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.core.widget.dialog.prompt.PromptClickCallback;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.dialog.RetentionDialogCallback;
import com.cylavik.nc.login.choosecar.model.ChooseCarModel;
import com.cylavik.nc.login.choosecar.track.InputEventTrack;
import com.cylavik.nc.login.choosecar.track.OptionClickTrack;
import com.cylavik.nc.login.choosecar.track.RetentionAlertTrack;
import com.cylavik.nc.login.choosecar.track.RetentionClickTrack;
import com.cylavik.nc.login.choosecar.track.SkipClickTrack;
import com.cylavik.nc.login.choosecar.track.SubmitButtonTrack;
import com.cylavik.nc.login.choosecar.viewmodel.ChooseCarViewModel;
import com.cylavik.nc.login.databinding.NcLoginFragmentChooseCarBinding;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;

public class ChooseCarFragment extends RawFragment<ChooseCarViewModel> {

    private static final String TAG = "ChooseCarFragment";
    public static final String CHOOSE_CAR = "帮我选车";

    /**
     * Result of the load, or the local default when the load fails; null until the observer in
     * bindData runs.
     */
    private ChooseCarModel chooseCarModel;

    /**
     * Null until initOptionRecyclerView runs, which is why checkSubmitEnable tests it.
     */
    private OptionsAdapter adapter;

    /**
     * Text of the phone field, null until the user types; submitInfo falls back to the stored user
     * phone when it is empty.
     */
    private String phone;

    private NcLoginFragmentChooseCarBinding binding;

    //软键盘高度监听
    private BaseActivity.KeyboardListener keyBoardListener = height -> {
        // Keeps the other paddings and sets the bottom padding to the keyboard height, so a height
        // of 0 removes the space again.
        int paddingLeft = binding.scrollView.getPaddingLeft();
        int paddingRight = binding.scrollView.getPaddingRight();
        int paddingTop = binding.scrollView.getPaddingTop();
        binding.scrollView.setPadding(paddingLeft, paddingTop, paddingRight, height);
        // Scrolling to the bottom when the keyboard opens keeps the end of the form visible above
        // it.
        if (height > 0) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    };

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NcLoginFragmentChooseCarBinding.inflate(inflater);
        binding.setHolder(viewModel.holder);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View root, Bundle savedInstanceState) {
        // Order matters: initComponent creates the adapter that the observer in bindData fills,
        // and that observer is registered before startLoading asks for data.
        super.onViewCreatedImpl(root, savedInstanceState);
        initTitle();
        initComponent();
        bindData();
        addKeyboardListener(keyBoardListener);//键盘高度监听
        addTouchListener();
        addTextWatcher();
        viewModel.startLoading();
        bindMti();
    }

    private void initTitle() {
        if (binding == null) {
            return;
        }
        setDefaultTitleView(binding.flTitleBar, CHOOSE_CAR, false);
        mTitleViewModel.setShowBack(false);
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void initComponent() {
        initInput();
        initOptionRecyclerView();
    }

    private void initOptionRecyclerView() {
        RecyclerView carList = binding.rvOptions;
        adapter = new OptionsAdapter(getActivity());

        // The outer scrollView does the scrolling, so this list is told it cannot scroll.
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Each choice sends a click event and rechecks whether submit can be enabled.
        adapter.setOnOptionSelectedListener(item -> {
            sendOptionClickTrack(item.title);
            checkSubmitEnable();
        });
        carList.setLayoutManager(linearLayoutManager);
        carList.setAdapter(adapter);
    }

    private void sendOptionClickTrack(String title) {
        new OptionClickTrack(this, title).withMtiModel(getPageKey(), viewModel.getOptionItemModel()).send();
    }

    private void initInput() {
        boolean isNotLogin = viewModel.isNotLoggedIn();
        // The phone input state follows login: logged-out users must enter a number, and only they
        // get the exposure event.
        binding.setSelected(isNotLogin);
        if (isNotLogin) {
            new InputEventTrack(this, StatisticTrack.StatisticTrackType.SHOW).withMtiModel(getPageKey(), viewModel.getInputPhoneModel()).send();
        }
    }

    private void addTouchListener() {
        binding.scrollView.setOnTouchListener((v, event) -> {
            // Any touch on the scroll area hides the keyboard; returning false lets the scroll
            // view still handle the touch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Utils.hideSoftInput(getActivity(), v);
            }
            return false;
        });
    }

    private void addTextWatcher() {
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                binding.setTitle(phone);
                checkSubmitEnable();
                // The monitor event is sent on each edit whose text Utils.isPhoneLength accepts.
                if (Utils.isPhoneLength(phone)) {
                    new InputEventTrack(ChooseCarFragment.this, StatisticTrack.StatisticTrackType.MONITOR).withMtiModel(getPageKey(), viewModel.getInputPhoneModel()).send();
                }
            }
        });
    }

    /**
     * 选满，且手机号输入完，使提交按钮可用
     */
    private void checkSubmitEnable() {
        // Logged-in users pass the phone rule outright, while logged-out users need
        // Utils.isPhoneLength to accept the typed text; the button needs both this rule and a
        // complete set of answers.
        final boolean enable = !viewModel.isNotLoggedIn() || Utils.isPhoneLength(phone);
        boolean checkComplete = adapter != null && adapter.isComplete();
        binding.tvDoneBottom.setEnabled(enable && checkComplete);
    }

    private void bindData() {
        viewModel.getResultLiveData().observe(this, resource -> {
            // Only status 0 with data counts as success; any other outcome, including a null
            // resource, falls back to the local default model.
            if (resource != null && resource.status == 0 && resource.data != null) {
                chooseCarModel = resource.data;
            } else {
                chooseCarModel = ChooseCarModel.getDefaultLocalData();
            }
            onPageInteractive(ChooseCarFragment.this);
            mTitleViewModel.setShowTitle(true);
            // If even the default is null, the status is set to 2 and nothing else is bound.
            if (chooseCarModel == null) {
                viewModel.holder.statusModel.mStatus.set(2);
                return;
            } else {
                viewModel.holder.statusModel.mStatus.set(0);
            }
            viewModel.setChooseCarModel(chooseCarModel);
            binding.setModel(chooseCarModel);
            adapter.setItems(chooseCarModel.chooseCarRowList);
            adapter.notifyDataSetChanged();
            // Posted instead of called directly, so it runs after this callback returns;
            // isComplete relies on selectedValues, which OptionsAdapter fills while the rows bind.
            binding.getRoot().post(this::checkSubmitEnable);
        });
        viewModel.holder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 状态为 1 时显示加载中
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    binding.loadingView.showLoading();
                } else {
                    // Every other status value hides the loading view.
                    binding.loadingView.hideLoading();
                }
            }
        });
    }

    @Override
    protected ChooseCarViewModel onCreateTopViewModel() {
        return new ChooseCarViewModel();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Removing the listener on destroy stops keyboard callbacks from touching this page's
        // binding afterwards.
        removeKeyboardListener(keyBoardListener);
    }

    @Override
    public String getPageType() {
        return PageType.HELPME.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.CHOOSE_CAR.getPageKeyCode();
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibility) {
        super.onVisibilityImpl(isVisibility);
        if (isVisibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        } else {
            binding.etName.clearFocus();//让输入框失去焦点
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        int id = view.getId();
        // Submit hides the keyboard before validating; skip hides it, opens the retention dialog
        // and sends the skip click with the statistic data of tvNextBottom.
        if (id == R.id.tv_submit) {
            Utils.hideSoftInput(getActivity(), view);
            clickSubmit();
        } else if (id == R.id.tv_skip) {
            Utils.hideSoftInput(getActivity(), binding.tvNextBottom);
            showRetentionDialog();
            new SkipClickTrack(this).putViewMti(binding.tvNextBottom).send();
        }
        // Both branches still fall through to the base click handling.
        return super.onClickImpl(view);
    }

    @Override
    public boolean onBackPressed() {
        // Back sends the skip click without view data, unlike the skip button, then opens the
        // retention dialog and always returns true.
        new SkipClickTrack(this).send();
        showRetentionDialog();
        return true;
    }

    private void showRetentionDialog() {
        // Positive only records the click and leaves the user on the page; negative calls
        // checkCity and finishes. The show event is sent each time the dialog opens.
        viewModel.showRetentionDialog(getActivity(), true, true, new RetentionDialogCallback() {
            @Override
            public void onPositive(BaseDialogHelper helper) {
                new RetentionClickTrack(ChooseCarFragment.this, true).putViewMti(binding.ssdvGoodsImg).send();
            }

            @Override
            public void onNegative(BaseDialogHelper helper) {
                viewModel.checkCity();
                finish();
                new RetentionClickTrack(ChooseCarFragment.this, false).putViewMti(binding.ssdvGoodsImg).send();
            }
        });
        new RetentionAlertTrack(this).withMtiModel(getPageKey(), viewModel.getRetentionAlertModel()).send();
    }

    private void clickSubmit() {
        //手机号 验证
        if (viewModel.isNotLoggedIn() && !Utils.isValidPhoneNumber(phone)) {
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        // Reaching here means the user is logged in or the phone check passed; the click event
        // carries every selected key and value.
        showConfirmDialog();
        new SubmitButtonTrack(StatisticTrack.StatisticTrackType.CLICK, this, adapter.hasItemViewTypes()).putViewMti(binding.tvDoneBottom).send();
    }

    /**
     * 提交
     *
     * @param upload_sub 为 true 时提交成功后弹出提示框
     */
    private void submitInfo(boolean upload_sub) {
        // An empty field, as for logged-in users who never typed, takes the phone stored in
        // UserHelper.
        if (TextUtils.isEmpty(phone)) {
            phone = UserHelper.getInstance().getPhone();
        }
        viewModel.submit(adapter.hasItemViewTypes(), phone, upload_sub).liveData.observe(this, resource -> {
            // The status is reset to 0 on every result, success or not.
            viewModel.holder.statusModel.mStatus.set(0);
            if (resource != null && resource.status == 0) {
                if (upload_sub) {
                    // On success with upload_sub, the prompt opens 350 ms later, after the confirm
                    // dialog has been dismissed in onPositive.
                    binding.getRoot().postDelayed(this::showPromptDialog, 350L);
                }
                // The SUBMIT event is sent only on a successful result.
                new SubmitButtonTrack(StatisticTrack.StatisticTrackType.SUBMIT, this, adapter.hasItemViewTypes()).putViewMti(binding.tvDoneBottom).send();
            }
        });
    }

    /**
     * 留资确认弹窗
     */
    private void showConfirmDialog() {
        // Positive submits and then shows the success prompt; negative still submits, without the
        // prompt, and leaves the page right away.
        viewModel.showGuideSubmitSuccessDialog(getActivity(), new RetentionDialogCallback() {
            @Override
            public void onPositive(BaseDialogHelper helper) {
                helper.dismiss();
                submitInfo(true);
            }

            @Override
            public void onNegative(BaseDialogHelper helper) {
                helper.dismiss();
                submitInfo(false);
                viewModel.checkCity();
                finish();
            }

        });
    }

    /**
     * 预约已提交提示框
     */
    private void showPromptDialog() {
        // Closing the prompt ends the successful path: checkCity, then finish.
        viewModel.showConsultSuccessDialog(getActivity(), new PromptClickCallback() {
            @Override
            public void onButtonClick(BaseDialogHelper helper) {
                helper.dismiss();
                viewModel.checkCity();
                finish();
            }

        });
    }

    private void bindMti() {
        // Attaches the page key and a statistic model from the view model to the three views that
        // are later passed to putViewMti.
        StatisticUtil.trackClick(binding.tvDoneBottom, PageKey.CHOOSE_CAR.getPageKeyCode(), viewModel.getHelpmeSubmitModel());
        StatisticUtil.trackClick(binding.tvNextBottom, PageKey.CHOOSE_CAR.getPageKeyCode(), viewModel.getHelpmeGuoModel());
        StatisticUtil.trackClick(binding.ssdvGoodsImg, PageKey.CHOOSE_CAR.getPageKeyCode(), viewModel.getHelpmeWanliuModel());
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
