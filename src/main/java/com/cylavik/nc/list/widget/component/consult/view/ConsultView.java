/*
 * A lead-capture popup: a phone input validated on every keystroke, a submit button, and handling
 * of the submit result. showWithParams stores the city and series ids, registers a keyboard
 * listener that pads the content above the keyboard and opens the keyboard; it must run before a
 * submit so the ids are set. onClick shows a loading dialog and calls viewModel.submit, and the
 * submitResource observer added in onInitExecute dismisses that dialog, toasts and closes the page
 * on success. onDestroyPage removes the keyboard listener again.
 */
package com.cylavik.nc.list.widget.component.consult.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListLayoutItemCarConsultBinding;
import com.cylavik.nc.list.track.list.ConsultSubmitClickTrack;
import com.cylavik.nc.list.widget.component.consult.viewmodel.ConsultViewModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 留资弹窗
 */
public class ConsultView extends BaseView<ConsultViewModel> implements View.OnClickListener {

    private NcListLayoutItemCarConsultBinding binding;
    private String cityId;
    private String carSeriesId;

    /**
     * Keeps left, top and right padding and sets the bottom padding to the reported keyboard
     * height so the input stays visible.
     */
    private BaseActivity.KeyboardListener keyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardListener(int height) {
            int paddingLeft = binding.contentLayout.getPaddingLeft();
            int paddingRight = binding.contentLayout.getPaddingRight();
            int paddingTop = binding.contentLayout.getPaddingTop();
            binding.contentLayout.setPadding(paddingLeft, paddingTop, paddingRight, height);
        }
    };

    public ConsultView(Context context) {
        super(context);
        // Inflated without a parent; getView hands this root to the host.
        binding = NcListLayoutItemCarConsultBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.nc_list_layout_item_car_consult, null));
        binding.setClickListener(this);
        initTextWatcher();
    }

    private void initTextWatcher() {
        binding.consultInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field directly; validation runs on every change and drives phoneValid,
                // which gates submission.
                String phone = binding.consultInput.getText().toString();
                viewModel.validatePhone(phone);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the final text into the view holder so bound views see the current
                // number.
                viewModel.viewHolder.phone.set(s.toString()); // 手机号
            }
        });
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        binding.setViewHolder(viewModel.viewHolder);
        // The loading dialog is dismissed on every change, and on status 0 the server message is
        // replaced by the success text before the page closes.
        viewModel.viewHolder.submitResource.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender != null) {
                    Resource<CommonModel> resource = ((ObservableField<Resource<CommonModel>>) sender).get();
                    String tip = resource == null ? null : resource.message;
                    if (resource != null && resource.status == 0) {
                        tip = TextUtil.getString4(R.string.nc_list_consult_submit_success);
                        closePage();
                    }
                    ToastUtil.showShortToast(tip);
                }
                LoadingDialogUtil.getInstance().dismiss();
            }
        });
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        hideKeyboard();
        // Undoes the registration made in showWithParams.
        getParent().removeKeyboardListener(keyboardListener);
    }

    /**
     * Static description of onClick's signature, built once in the static block and reused for
     * every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConsultView.java", ConsultView.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.list.widget.component.consult.view.ConsultView",
                        "android.view.View", "v", "", "void"), 100);
    }

    /**
     * 提交事件
     */
    @Override
    public void onClick(View v) {
        // Each click gets its own join point, with this view as both caller and target and the
        // clicked view as argument, which OnClickListenerAspect receives before the click is
        // handled.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        // Only the submit button submits, and only while phoneValid is true. Any other view
        // using this listener closes the page.
        if (v.getId() == R.id.btn_car_consult_submit) {
            if (viewModel.viewHolder.phoneValid.get()) {
                LoadingDialogUtil.getInstance().show(getParent().getContext());
                // The number is read from the input at click time; cityId and carSeriesId are null
                // unless showWithParams ran.
                String phone = binding.consultInput.getText().toString();
                viewModel.submit(phone, cityId, carSeriesId);
                trackSubmitClick();
            }
        } else {
            closePage();
        }
    }

    public void showWithParams(String cityId, String carSeriesId) {
        this.cityId = cityId;
        this.carSeriesId = carSeriesId;
        getParent().addKeyboardListener(keyboardListener);
        // The input is made focusable before requestFocus so focus can land there and the keyboard
        // attach to it.
        binding.consultInput.setFocusable(true);
        binding.consultInput.setFocusableInTouchMode(true);
        binding.consultInput.requestFocus();
        showKeyboard();
    }

    /**
     * 提交留资点击
     */
    private void trackSubmitClick() {
        String pageType = getParent().getPageType();
        PageType curPageType = PageType.LIST;
        try {
            // valueOf throws for a null or unknown page type name; the exception is swallowed and
            // LIST is used.
            curPageType = PageType.valueOf(pageType);
        } catch (Exception e) {
            e.toString();
        }
        new ConsultSubmitClickTrack(getParent(), cityId, curPageType).send();
    }

    private void closePage() {
        // The keyboard is hidden before finishing so it does not stay open over the next screen.
        hideKeyboard();
        getParent().finish();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getParent().getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getParent().getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(binding.consultInput.getWindowToken(), 0);
    }

}
