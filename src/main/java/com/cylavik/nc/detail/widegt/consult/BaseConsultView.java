package com.cylavik.nc.detail.widegt.consult;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.shop.view.ShopDialogView;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.widegt.consult.pojo.ViewHolder;
import com.cylavik.nc.detail.widegt.consult.viewmodel.DetailConsultViewModel;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.ToastUtils;
import common.core.utils.preference.PreferenceHelper;

/**
 * Base of the consult views (the bar and the full-screen page) over a DetailConsultViewModel: the
 * phone input and store name that bindViews hands in, the store choice, the submit and its result,
 * which closes the page (and opens the answer's link when it succeeds). notifyFragment (true for
 * the full-screen page) is taken as the views pass it; the submit's track comes from the view model.
 */
public abstract class BaseConsultView extends BaseView<IViewModel> {

    private final Activity activity;
    private final Fragment fragment;
    private ShopDialogView shopDialog;
    private EditText inputView;
    private TextView storeNameView;

    public BaseConsultView(Context context, Activity activity, Fragment fragment, boolean notifyFragment) {
        super(context);
        this.activity = activity;
        this.fragment = fragment;
    }

    private ViewHolder holder() {
        return ((DetailConsultViewModel) viewModel).viewHolder;
    }

    public void bindViews(EditText input, TextView storeName) {
        this.inputView = input;
        this.storeNameView = storeName;
    }

    /** Shows the store chosen before, if any, and focuses the input when a phone is asked for. */
    public void refreshStoreInfo() {
        if (inputView == null || storeNameView == null) {
            return;
        }
        String storeName = PreferenceHelper.getInstance().getString("store_name", "");
        String storeId = PreferenceHelper.getInstance().getString("store_id", "");
        if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(storeName)) {
            storeNameView.setVisibility(View.GONE);
        } else {
            storeNameView.setVisibility(View.VISIBLE);
            storeNameView.setText(storeName);
        }
        if (viewModel != null && holder().isLoggedInRequired.get()) {
            focusInput();
        }
    }

    public void addTextWatcher() {
        if (inputView == null) {
            return;
        }
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (holder().isLoggedInRequired.get()) {
                    ((DetailConsultViewModel) viewModel).validateInput(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                holder().phoneInput.set(s.toString());
            }
        });
    }

    public void onShopSelected(ShopModel.ListBean shop) {
        showKeyboard();
        if (storeNameView == null) {
            return;
        }
        if (shop == null || !shop.isSelected) {
            PreferenceHelper.getInstance().putString("store_id", "");
            storeNameView.setText(R.string.nc_detail_select_shop);
            return;
        }
        if (!TextUtils.isEmpty(shop.storeId)) {
            PreferenceHelper.getInstance().putString("store_id", shop.storeId);
        }
        if (!TextUtils.isEmpty(shop.storeTitle)) {
            storeNameView.setText(shop.storeTitle);
        }
    }

    /** Asks for the phone: submit stays off until the input holds a mobile number. */
    public void resetAndFocus() {
        holder().isLoggedInRequired.set(true);
        ((DetailConsultViewModel) viewModel).setSubmitEnabled(false);
        focusInput();
    }

    /** Submits the input's phone, or the signed-in user's when the input is empty. */
    public void submitConsult() {
        String phone = inputView == null ? "" : inputView.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            phone = UserHelper.getInstance().getPhone();
        }
        ((DetailConsultViewModel) viewModel).submitClue(context, phone);
    }

    public void showShopDialog() {
        if (activity instanceof BaseActivity) {
            if (shopDialog == null) {
                shopDialog = new ShopDialogView((BaseActivity) activity, fragment);
            }
            hideKeyboard();
            shopDialog.show2();
        }
    }

    public void closeView() {
        hideKeyboard();
        if (activity != null) {
            activity.finish();
        }
    }

    private void focusInput() {
        if (inputView == null) {
            return;
        }
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        showKeyboard();
    }

    private void showKeyboard() {
        InputMethodManager imm = activity == null ? null
                : (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = activity == null || inputView == null ? null
                : (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        holder().clueResource.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Resource<CluePlatformModel> resource = holder().clueResource.get();
                boolean success = resource != null && resource.status == 0;
                LoadingDialogUtil.getInstance().dismiss();
                closeView();
                if (!success) {
                    String message = resource == null ? null : resource.message;
                    ToastUtils.showShort(TextUtils.isEmpty(message) ? context.getString(R.string.nc_detail_submit_fail) : message);
                }
                if (success && !TextUtils.isEmpty(holder().inputValue.get())) {
                    OpenApiDispatcher.getInstance().open(holder().inputValue.get());
                }
            }
        });
    }
}
