/*
 * Advisor popup built on BaseIBDialog: createView inflates its data-binding layout, and initViews
 * binds the bean, hands the dialog itself to the binding as click handler and registers click
 * statistics on the root and both buttons. onShown records an exposure event on the root view.
 * handleClick maps the agree and cancel ids to the listener's onConfirm and onCancel, then records
 * a click track titled with that button's text.
 */
package com.cylavik.nc.arouter.util.ib.ibdialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.databinding.NcArouterDialogIbAdviserBinding;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

/**
 * 顾问弹窗
 */
public class IBAdviserDialog extends BaseIBDialog {
    private NcArouterDialogIbAdviserBinding binding;

    public IBAdviserDialog(Activity activity, IBNetModel.IBDialogBean dialogBean, PageKey pageKey) {
        super(activity, dialogBean, pageKey);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcArouterDialogIbAdviserBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.setDialogBean(dialogBean);
        binding.setClickListener(this);
        // The page key code falls back to an empty string when no pageKey was given; each view is
        // tagged with the bean's mti.
        StatisticUtil.trackClick(binding.getRoot(), pageKey == null ? "" : pageKey.getPageKeyCode(), dialogBean.mti);
        StatisticUtil.trackClick(binding.agreeButton, pageKey == null ? "" : pageKey.getPageKeyCode(), dialogBean.mti);
        StatisticUtil.trackClick(binding.cancelButton, pageKey == null ? "" : pageKey.getPageKeyCode(), dialogBean.mti);
    }

    @Override
    public void onShown() {
        //曝光
        new CommonShowTrack(0, "", PageType.DEFAULT)
                .bindView(binding.getRoot())
                .commit();
    }

    @Override
    public void handleClick(View view) {
        int id = view.getId();
        // The listener runs before the click track; with the default listener, confirm has already
        // run the action and dismissed the dialog by the time the track is committed.
        if (id == R.id.tv_agree) {
            if (clickListener != null) {
                clickListener.onConfirm(this);
            }

            new CommonClickTrack(0, "", PageType.DEFAULT)
                    .bindView(binding.agreeButton)
                    .putParam("title", binding.agreeButton.getText().toString())
                    .commit();

        } else if (id == R.id.tv_cancel) {
            if (clickListener != null) {
                clickListener.onCancel(this);
            }

            new CommonClickTrack(0, "", PageType.DEFAULT)
                    .bindView(binding.cancelButton)
                    .putParam("title", binding.cancelButton.getText().toString())
                    .commit();

        }
    }
}
