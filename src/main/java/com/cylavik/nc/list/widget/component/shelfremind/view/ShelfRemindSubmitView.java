/*
 * Shows a phone input panel for asking to be reminded about a car, and turns the view model's
 * submit result into navigation or a toast. bindData stores the car details, registers a keyboard
 * listener and focuses the input with the keyboard shown, while each text change is validated and
 * copied into the shared ViewHolder. A click on the submit button shows a loading dialog and calls
 * submit only when phoneValid is true, and any other click closes the page. When submitResource
 * changes the dialog is dismissed; a status of 0 closes the page, opens the reminder route with
 * phone, car type and price and posts a ShelfRemindEvent, and any other result shows a failure
 * toast.
 */
package com.cylavik.nc.list.widget.component.shelfremind.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListLayoutItemCarShelfBinding;
import com.cylavik.nc.list.event.ShelfRemindEvent;
import com.cylavik.nc.list.track.list.NotShelfSubmitClickTrack;
import com.cylavik.nc.list.widget.component.shelfremind.viewmodel.ShelfRemindSubmitViewModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ShelfRemindSubmitView extends BaseView<ShelfRemindSubmitViewModel> implements View.OnClickListener {

    /**
     * Keeps the input above the keyboard: the caret moves to the end of the text and the
     * container's bottom padding becomes the reported bottom value, while the left, top and right
     * paddings stay as they were.
     */
    private BaseActivity.KeyboardListener keyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardListener(int bottom) {
            binding.shelfInput.setSelection(binding.shelfInput.getText().toString().length());
            int containerPaddingLeft = binding.layoutContainer.getPaddingLeft();
            int containerPaddingRight = binding.layoutContainer.getPaddingRight();
            int containerPaddingTop = binding.layoutContainer.getPaddingTop();
            binding.layoutContainer.setPadding(containerPaddingLeft, containerPaddingTop, containerPaddingRight, bottom);
        }
    };

    private NcListLayoutItemCarShelfBinding binding;
    private String carId;
    private String source;
    private String carType;
    private String price;

    public ShelfRemindSubmitView(Context context) {
        super(context);
        // Inflated with a null parent, so the root gets no layout params from a container here;
        // getView hands this root to the framework.
        binding = NcListLayoutItemCarShelfBinding.bind(LayoutInflater.from(context).inflate(R.layout.nc_list_layout_item_car_shelf, null));
        binding.setClickListener(this);
        bindPhoneWatcher();
    }

    private void bindPhoneWatcher() {
        binding.shelfInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no implement
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = binding.shelfInput.getText().toString();
                // Validation runs after each edit, so phoneValid follows the text currently in the
                // field.
                viewModel.validatePhone(phone);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    viewModel.viewHolder.phone.set(s.toString());
                }
            }
        });
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // The holder is bound and its submitResource watched here; the watcher added in the
        // constructor reaches viewModel only later, when the text changes.
        binding.setViewHolder(viewModel.viewHolder);
        viewModel.viewHolder.submitResource.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                // The dialog shown in onClick is dismissed on every change, success or failure,
                // before the result is inspected.
                LoadingDialogUtil.getInstance().dismiss();
                if (sender == null) {
                    return;
                }
                // The sender is the submitResource field this callback was added to, so the cast
                // matches its type.
                Resource<CommonModel> resource = ((ObservableField<Resource<CommonModel>>) sender).get();
                if (resource != null && resource.status == 0) {   // 提交成功
                    // The page is closed before navigating, and the bundle reads the phone from
                    // the input view rather than from viewHolder.phone.
                    closePage();
                    BaseActivity act = BaseActivity.getMainActivity();
                    if (act != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", binding.shelfInput.getText().toString());
                        bundle.putString("car_type", carType);
                        bundle.putString("price", price);
                        // Navigation needs the main activity as context; when there is none the
                        // route is skipped, but the event below is still posted.
                        ARouter.getInstance().build("/nc_shelf_remind/main")
                                .withBundle("params", bundle)
                                .navigation(act);
                    }
                    // Posted on success with the car id passed to bindData, so subscribers know
                    // which car was handled.
                    EventBus.getDefault().post(new ShelfRemindEvent(carId));
                } else {
                    ToastUtil.showShortToast(TextUtil.getString4(R.string.nc_list_submit_failed));
                }
            }
        });
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        hideKeyboard();
        // The keyboard is hidden first, then the hosting page is finished.
        getParent().finish();
    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getParent().getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // toggleSoftInput flips the keyboard state, so calling this while the keyboard is
            // already up would hide it.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getParent().getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.shelfInput.getWindowToken(), 0);
        }
    }

    private void trackSubmitClick() {
        new NotShelfSubmitClickTrack(getParent(), carId).send();
    }

    /**
     * Must run before the user submits, since carId and source go into the request and the click
     * track; each call also adds the keyboard listener to the parent again.
     */
    public void bindData(String carId, String source, String carType, String price) {
        this.carId = carId;
        this.source = source;
        this.carType = carType;
        this.price = price;
        getParent().addKeyboardListener(keyboardListener);
        binding.shelfInput.setFocusable(true);
        binding.shelfInput.setFocusableInTouchMode(true);
        // Focus is enabled and requested before showKeyboard so the keyboard opens for this field.
        binding.shelfInput.requestFocus();
        showKeyboard();
    }

    /**
     * Static join point describing onClick, built once in the static initializer and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart clickPointcut = null;

    private static void initPointcuts() {
        Factory factory = new Factory("ShelfRemindSubmitView.java", ShelfRemindSubmitView.class);
        clickPointcut = factory.makeSJP("method-execution", factory
                        .makeMethodSig("1", "onClick", "com.cylavik.nc.list.widget.component.shelfremind.view.ShelfRemindSubmitView", "android.view.View", "v", "", "void"),
                160);
    }


    static {
        initPointcuts();
    }

    @Override
    public void onClick(View v) {
        // The click aspect's beforeClick receives every click before the clicked view is
        // identified.
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);

        int resId = v.getId();
        if (resId == R.id.btn_shelf_remind_submit) {    // 提交按钮
            // With an invalid number the click has no effect: no dialog, request or track is made.
            if (viewModel.viewHolder.phoneValid.get()) {// 电话合法
                LoadingDialogUtil.getInstance().show(getParent().getContext());
                String phone = binding.shelfInput.getText().toString();
                viewModel.submit(phone, carId, source);
                // The track is sent after submit is called, with the parent page and car id.
                trackSubmitClick();
            }
        } else { // 关闭按钮
            // Any view other than the submit button, the close button included, closes the page.
            closePage();
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
    }
}
