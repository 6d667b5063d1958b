/*
 * Shows a centered dialog in one of two modes chosen at construction: retention mode, with confirm
 * and cancel texts, or confirm mode, with a single confirm text. The caller decides whether the
 * dialog is cancelable and may attach a RetentionDialogCallback later through setCallback. Each
 * handled button click dismisses the dialog before notifying that callback.
 */
package com.cylavik.nc.login.choosecar.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.databinding.NcLoginRetentionDialogBinding;

/**
 * @description 挽留弹窗，挽留、确认
 */
public class RetentionDialog extends BaseDialogHelper {

    // true ： 挽留弹窗，false：确认弹窗
    private boolean retention;
    private RetentionDialogCallback callback;
    private NcLoginRetentionDialogBinding binding;

    public RetentionDialog(Activity activity, boolean retention, boolean cancelable) {
        super(activity, Gravity.CENTER, cancelable);
        this.retention = retention;
        // initViews returns without binding anything while binding is null, so this call only has
        // an effect if createView already ran.
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcLoginRetentionDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding == null) {
            return;
        }
        binding.setClickListener(this);
        // The same flag drives the cancel part of the layout; confirm mode sets no cancel text at
        // all.
        binding.setShowCancel(retention);
        if (retention) {
            binding.setTitle(ResourceUtil.getString(R.string.nc_login_retention_title));
            binding.setMessage(ResourceUtil.getString(R.string.nc_login_retention_content));
            binding.setConfirmText(ResourceUtil.getString(R.string.nc_login_retention_positive_button));
            binding.setCancelText(ResourceUtil.getString(R.string.nc_login_retention_negative_button));
        } else {
            binding.setTitle(ResourceUtil.getString(R.string.nc_login_confirm_title));
            binding.setMessage(ResourceUtil.getString(R.string.nc_login_confirm_content));
            binding.setConfirmText(ResourceUtil.getString(R.string.nc_login_confirm_positive_button));
        }
    }

    public void setCallback(RetentionDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleClick(View view) {
        int viewId = view.getId();
        // dismiss runs before the callback, so the callback gets an already dismissed dialog. With
        // no callback set, a click only dismisses.
        if (viewId == R.id.tv_positive) {
            dismiss();
            if (callback != null) {
                callback.onPositive(this);
            }
        } else if (viewId == R.id.tv_negative) {
            dismiss();
            if (callback != null) {
                callback.onNegative(this);
            }
        }
    }
}
