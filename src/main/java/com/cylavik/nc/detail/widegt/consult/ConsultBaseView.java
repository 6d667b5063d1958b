/*
 * Base view for a consult form that connects a phone input and a store-name label to a
 * ConsultViewModel. It restores the saved store choice from preferences, shows and hides the soft
 * keyboard, and opens a store-selection dialog. On submit it sends the typed phone to the view
 * model, or the session phone if the field is empty. Call setViews before the input and label
 * methods, or they return early. onInitExecute listens to state.submitResult: each result closes
 * the activity, shows a toast on failure, may report an event, dismisses loading and may open the
 * jump URL.
 */
package com.cylavik.nc.detail.widegt.consult;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.shop.view.ShopDialogView;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.event.appoint.AppointSubmitEvent;
import com.cylavik.nc.detail.widegt.consult.viewmodel.ConsultViewModel;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingManager;
import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;
import common.core.utils.preference.PreferenceHelper;
import common.core.widget.ClearEditText;
import com.cylavik.nc.core.user.UserSession;

public abstract class ConsultBaseView extends BaseView<ConsultViewModel> {

    private Activity activity;

    private Fragment fragment;

    private BaseDialogHelper shopSelectView;

    public ClearEditText inputView;

    public TextView storeNameView;

    // 提交结果是否成功
    private boolean submitSuccess = true;
    // 是否上报提交结果埋点
    private boolean notifyFragment = false;

    /**
     * The shop dialog is built here, and initShopView casts activity to BaseActivity, so the
     * activity passed in must be a BaseActivity.
     */
    public ConsultBaseView(Context context, Activity activity, Fragment fragment, boolean notifyFragment) {
        super(context);
        this.activity = activity;
        this.fragment = fragment;
        this.notifyFragment = notifyFragment;
        initShopView();
    }

    public void initShopView() {
        shopSelectView = new ShopDialogView((BaseActivity) activity, fragment);
    }

    /**
     * These views must be set before restoreState, addInputWatcher, focusInput or onShopSelected
     * are called; until then those methods do nothing.
     */
    public void setViews(ClearEditText inputEdit, TextView storeTextView) {
        this.inputView = inputEdit;
        this.storeNameView = storeTextView;
    }

    public void restoreState() {
        if (inputView == null || storeNameView == null || fragment == null) {
            return;
        }
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();

        //恢复之前选择的门店信息
        String storeName = PreferenceHelper.getInstance().getString("store_name", "");
        String storeId = PreferenceHelper.getInstance().getString("store_id", "");

        // The label is shown only when both the store id and the store name are saved as non-empty
        // values; otherwise it is hidden.
        if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(storeName)) {
            storeNameView.setVisibility(View.GONE);
        } else {
            storeNameView.setVisibility(View.VISIBLE);
            storeNameView.setText(storeName);
        }

        // 展示门店和手机时，自动拉起键盘
        if (viewModel != null && viewModel.state != null && viewModel.state.showShopAndPhone.get()) {
            focusInput();
        }
    }

    public void addInputWatcher() {
        if (inputView == null) {
            return;
        }
        inputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = inputView.getText().toString();
                // Outside phone mode the number is not checked, so submitEnabled keeps the value
                // setConsultParams gave it, which is true when showShopAndPhone is false.
                if (viewModel.state != null && !viewModel.state.showShopAndPhone.get()) {
                    return;
                }
                viewModel.onPhoneChanged(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copying the text into state.phone lets onPlatformResult save it as a recent
                // number after a successful submit.
                viewModel.state.phone.set(s.toString());
            }
        });

    }

    public void onShopSelected(ShopModel.ListBean shopModel) {
        showKeyboard();
        if (storeNameView == null) {
            return;
        }
        // With no shop, or a shop that is not selected, the stored id is set to an empty string,
        // so a later submit sends an empty store id, and the label shows the select-shop prompt.
        if (shopModel == null || !shopModel.isSelected) {

            PreferenceHelper.getInstance().putString("store_id", "");

            storeNameView.setText(R.string.nc_detail_select_shop);

            return;
        }
        String storeId = shopModel.storeId;
        // An empty id or title leaves the earlier stored id or label text unchanged.
        if (!TextUtils.isEmpty(storeId)) {
            PreferenceHelper.getInstance().putString("store_id", storeId);
        }

        String storeTitle = shopModel.storeTitle;

        if (!TextUtils.isEmpty(storeTitle)) {
            storeNameView.setText(storeTitle);
        }
    }

    public void resetSubmitState() {
        // Returns to phone mode with submit turned off until onPhoneChanged accepts a typed
        // number.
        viewModel.state.showShopAndPhone.set(true);
        viewModel.setSubmitEnabled(false);
        focusInput();
    }

    public void focusInput() {
        if (inputView == null) {
            return;
        }
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        showKeyboard();
    }

    public void showKeyboard() {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the keyboard's current visibility, so the result depends on
            // whether the keyboard is already showing.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideKeyboard() {
        if (activity == null || inputView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // Runs each time the view model sets submitResult, including null and failed results.
        viewModel.state.submitResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender != null) {
                    ObservableField<Resource<CluePlatformModel>> result = ((ObservableField<Resource<CluePlatformModel>>) sender);
                    final Resource<CluePlatformModel> resource = result.get();
                    String message = resource == null ? null : resource.message;
                    // Status 0 with a non-null resource counts as success; a null resource counts
                    // as failure and falls back to the generic failure text.
                    if (resource != null && resource.status == 0) {
                        submitSuccess = true;
                    } else {
                        submitSuccess = false;
                    }
                    // The activity is asked to finish before the toast, the event and the jump, so
                    // those run while the page is closing.
                    finishPage();
                    if (!submitSuccess) {
                        ToastUtils.showShort(TextUtils.isEmpty(message) ? StringUtils.getString(DetailResources.ResString.nc_detail_submit_fail) : message);
                    }
                    if (notifyFragment && fragment != null && viewModel != null && viewModel.state != null) {
                        String text = submitSuccess ? fragment.getContext().getResources().getString(R.string.nc_detail_consult_submit_success) : fragment.getContext().getResources().getString(R.string.nc_detail_consult_submit_failure);
                        new AppointSubmitEvent(fragment, viewModel.state.buttonText.get(), text).asyncCommit();
                    }
                }
                LoadingManager.getInstance().dismiss();

                // On success onPlatformResult sets jumpUrl before submitResult, so this reads the
                // new link; only a null value is skipped here.
                if (submitSuccess && viewModel != null && viewModel.state.jumpUrl.get() != null) {
                    OpenApiDispatcher.getInstance().open(viewModel.state.jumpUrl.get());
                }
            }
        });
    }

    public void submit() {
        LoadingManager.getInstance().show(fragment.getContext());
        String phone = inputView.getText().toString();

        // An empty field falls back to the logged-in user's phone; the view model still checks
        // submitEnabled and returns without a request if it is false.
        if (TextUtils.isEmpty(phone)) {
            phone = UserSession.getInstance().getPhone();
        }

        viewModel.submit(fragment.getContext(), phone);
    }

    public void selectShop() {
        if (activity instanceof BaseActivity) {
            if (shopSelectView == null) {
                shopSelectView = new ShopDialogView((BaseActivity) activity, fragment);
            }

            // The keyboard is hidden before the dialog is shown so it does not cover the dialog.
            hideKeyboard();
            shopSelectView.onHidden();
            shopSelectView.show2();
        }
    }

    public void finishPage() {
        // The keyboard is hidden first, while inputView still has a window token to pass.
        hideKeyboard();
        if (activity != null) {
            activity.finish();
        }
    }
}
