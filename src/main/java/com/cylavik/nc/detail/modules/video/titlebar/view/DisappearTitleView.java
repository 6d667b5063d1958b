/*
 * Inflates the disappearing title bar layout and connects its data binding to the view model. A
 * click in the layout reaches this view as a DisappearTitleListener call, is forwarded to the view
 * model, and from there goes to the listener registered on the view model. The layout is inflated
 * in the constructor, but the binding variables are only set in onInitExecute, once the inherited
 * viewModel is available.
 */
package com.cylavik.nc.detail.modules.video.titlebar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailDisappearTitleBinding;
import com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener;
import com.cylavik.nc.detail.modules.video.titlebar.viewmodel.DisappearTitleViewModel;

import common.core.mvvm.components.BaseView;

/**
 * 可渐变透明的标题栏
 */
public class DisappearTitleView extends BaseView<DisappearTitleViewModel> implements DisappearTitleListener {

    private NcDetailDisappearTitleBinding binding;

    public DisappearTitleView(Context context) {
        super(context);

        // Inflated with a null parent, so no parent layout params apply; whoever takes getView()
        // must attach the root.
        View view = LayoutInflater.from(context).inflate(R.layout.nc_detail_disappear_title, null);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();

        // Binding the holder lets changes from setAlpha and setVisible on the view model reach the
        // layout without further calls.
        binding.setHolder(viewModel.holder);
        // The view itself is the click listener, so layout clicks pass through the forwarding
        // methods below.
        binding.setListener(this);
    }

    @Override
    public View getView() {
        // Returns the root of the view inflated in the constructor.
        return binding.getRoot();
    }

    @Override
    public void onBackClick() {
        // The view model ignores the call if it has no listener.
        viewModel.onBackClick();
    }

    @Override
    public void onShareClick() {
        viewModel.onShareClick();
    }

    @Override
    public void onCallClick() {
        viewModel.onCallClick();
    }
}
