/*
 * Task popup whose confirm needs a logged-in user. Building it saves the detainer pop time and
 * popped mark and installs TaskDialogClickListener; confirming while logged out opens login and
 * leaves the dialog open. The dialog is subscribed to EventBus only between onShown and onDismiss,
 * and a LoginEvent carrying that listener's tag replays onConfirm. Never bother turns on the
 * no-bother setting before dismissing, and the close icon only dismisses.
 */
package com.cylavik.nc.arouter.util.ib.ibdialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.databinding.NcArouterDialogTaskBinding;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ib.IBDetainerHelper;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.orhanobut.dialogplus.DialogPlus;

import common.core.event.LoginEvent;
import common.core.mvvm.agent.model.MTIModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 任务弹窗
 */
public class IBTaskDialog extends BaseIBDialog {
    private NcArouterDialogTaskBinding binding;

    public IBTaskDialog(Activity activity, IBNetModel.IBDialogBean dialogBean, PageKey pageKey) {
        super(activity, dialogBean, pageKey);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcArouterDialogTaskBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {

        // Without a bean nothing is bound or tracked.
        if (dialogBean == null) {
            return;
        }

        binding.setDialogBean(dialogBean);
        binding.setClickListener(this);

        trackView(binding.taskTitle);
        trackView(binding.taskAction);
        trackView(binding.getRoot());
    }

    /**
     * 配置要点
     */
    @Override
    public void initPointcuts() {

        // Because the base constructor calls initPointcuts, the pop time and popped mark are saved
        // as soon as the dialog is constructed, whether or not it is ever shown.
        IBDetainerHelper.saveDetainerPopTime();
        IBDetainerHelper.markDetainerPopped();

        setClickListener(new TaskDialogClickListener());
    }

    @Override
    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_agree) {
            if (clickListener != null) {
                clickListener.onConfirm(this);
            }

            trackClick(view, dialogBean.agreeTitle);

        } else if (id == R.id.tv_never_bother) {
            if (clickListener != null) {
                clickListener.onCancel(this);
            }

            trackClick(view, dialogBean.cancelTitle);

        } else if (id == R.id.iv_close) {
            // The close icon dismisses directly, skipping both the listener and click tracking.
            dismiss();
        }
    }

    /**
     * 弹窗显示时
     */
    @Override
    public void onShown() {
        super.onShown();
        trackShow();
        // Registration lasts only while shown; onDismiss unregisters, so login events posted after
        // dismissal do not reach this dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 响应登录事件
     */
    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {

        // With no threadMode on @Subscribe, EventBus calls this on the thread that posts the
        // event, whatever the method name suggests.
        if (loginEvent == null) {
            return;
        }
        // Only the tag set by TaskDialogClickListener.onConfirm triggers a replay; onConfirm
        // checks login again, so the action runs only if the user is now logged in, and otherwise
        // login is opened once more.
        if (TextUtils.equals(loginEvent.mFromPage, "task_dialog_click_agree")) {
            if (clickListener != null) {
                clickListener.onConfirm(this);
            }
        }
    }

    private MTIModel getStatisticModel() {
        // When the bean has no mti, a new MTIModel with a fixed module name is used, so the views
        // are still tagged.
        if (dialogBean.mti != null) {
            return dialogBean.mti;
        }
        MTIModel mtiModel = new MTIModel();
        mtiModel.setModule("renwu_tanchuang");
        return mtiModel;
    }

    private void trackView(View view) {
        StatisticUtil.trackClick(view, pageKey.getPageKeyCode(), getStatisticModel());
    }

    private void trackShow() {
        new CommonShowTrack(0, "", PageType.DEFAULT)
                .bindView(binding.getRoot())
                .commit();
    }

    private void trackClick(View view, String title) {
        new CommonClickTrack(0, "", PageType.DEFAULT)
                .bindView(view)
                .putParam("title", title)
                .commit();
    }

    public static class TaskDialogClickListener implements IBDialogClickListener {

        @Override
        public void onConfirm(BaseIBDialog ibDialog) {

            // While logged out the dialog is neither acted on nor dismissed; it stays open and
            // subscribed so the matching LoginEvent can call onConfirm again.
            if (!UserHelper.getInstance().isLoggedIn()) {

                LoginEvent loginEvent = new LoginEvent("task_dialog_click_agree", "");

                DirectManager.getInstance().openLogin(loginEvent);

                return;
            }

            ibDialog.handleAction();
            ibDialog.dismiss();
        }

        @Override
        public void onCancel(BaseIBDialog ibDialog) {
            // Turns on the detainer no-bother setting before closing.
            IBDetainerHelper.enableNoBother();

            ibDialog.dismiss();
        }
    }
}
