package com.cylavik.nc.core.widget.wechat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreWorkWechatLayoutBinding;
import com.cylavik.nc.core.widget.wechat.model.WorkWeChatFloatModel;

import common.core.mvvm.components.BaseView;

/**
 * The work WeChat float: the saler card. A tap asks for login first, then hands on the saler's
 * WeChat link.
 */
public class WorkWeChatFloatView extends BaseView<WorkWeChatFloatModel> {

    public interface DirectWeChatCallback {
        void onDirectWeChat(String link);
    }

    private final NcCoreWorkWechatLayoutBinding binding;
    private WorkWeChatFloatModel model;
    private View.OnClickListener onWeChatClickListener;
    private DirectWeChatCallback onDirectWeChatCallback;

    public WorkWeChatFloatView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_core_work_wechat_layout, null, false);
        binding.setVisibleFlag(false);
        binding.getRoot().setVisibility(View.GONE);
        binding.setClickListener(v -> onCardClick(v));
    }

    @Override
    public void setViewModel(WorkWeChatFloatModel viewModel) {
        super.setViewModel(viewModel);
        this.model = viewModel;
        viewModel.model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.setWorkWeChatModel(model.model.get());
            }
        });
        viewModel.visible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (model.visible.get()) {
                    show();
                }
            }
        });
    }

    private void onCardClick(View v) {
        if (model == null || !model.loggedIn.get()) {
            if (onWeChatClickListener != null) {
                onWeChatClickListener.onClick(v);
            }
        } else if (onDirectWeChatCallback != null && model.model.get() != null) {
            onDirectWeChatCallback.onDirectWeChat(model.model.get().salerWeChatLink);
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    public boolean isShown() {
        return binding.getRoot().getVisibility() == View.VISIBLE;
    }

    public void show() {
        binding.setVisibleFlag(true);
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    public void setOnWeChatClickListener(View.OnClickListener listener) {
        this.onWeChatClickListener = listener;
    }

    public void setOnDirectWeChatCallback(DirectWeChatCallback callback) {
        this.onDirectWeChatCallback = callback;
    }
}
