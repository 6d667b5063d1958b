/*
 * Decides whether an incoming IM message may pop up a top banner, and keeps at most one banner on
 * screen. showMessageDialog drops control messages and checks login, foreground state, the top
 * activity and the main page before it builds a TopImMessageDialog. The dialog's listener runs
 * just before the banner appears: it dismisses every banner tracked so far and empties the list.
 * The new dialog is then added as the only entry.
 */
package com.cylavik.nc.bizcore.im.dialog;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.nc.arouter.service.IMainActivityService;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.floating.helper.FloatWindowUtils;
import com.cylavik.nc.core.util.Utils;

import common.core.base.Common;
import common.core.mvvm.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制 IM 消息弹窗的展现，只允许同时存在一个
 */
public class ImMessageDialogController {

    /**
     * Created on first use; entries stay here until the next banner clears them, even after they
     * have dismissed themselves.
     */
    private List<TopImMessageDialog> dialogs;

    private ImMessageDialogController() {}
    
    public static ImMessageDialogController getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    private static class SingleInstanceHolder {
        private static final ImMessageDialogController INSTANCE = new ImMessageDialogController();
    }

    public void showMessageDialog(ChatMsgEntity chatMsgEntity) {
        // 控制消息的类型，个别消息不是普通消息
        if (MessageUtils.getInstance().isCtrlMsgType(chatMsgEntity.getMsgType())) {
            return;
        }
        // 判断是否符合显示的条件
        if (!canShowDialog()) {
            return;
        }

        BaseActivity activity = BaseActivity.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        TopImMessageDialog dialog = new TopImMessageDialog(activity, chatMsgEntity, new TopImMessageListener() {
            @Override
            public void onDialogShowing(Dialog dialog) {
                // 显示时需要关闭其它的弹窗
                List<TopImMessageDialog> dialogs = getDialogs();
                if (!Utils.isListEmpty(dialogs)) {
                    // 先移除其它的 dialog
                    for (TopImMessageDialog item : dialogs) {
                        // 如果不是自己就关闭
                        if (dialog != item) {
                            item.dismiss();
                        }
                    }
                }
                // 清除所有元素，因为只能显示一个
                if (ImMessageDialogController.this.dialogs != null) {
                    // Clearing happens before the new dialog is added below, so afterwards the
                    // list holds only the new one.
                    ImMessageDialogController.this.dialogs.clear();
                }
            }

            public List<TopImMessageDialog> getDialogs() {
                return ImMessageDialogController.this.dialogs;
            }
        });

        dialog.show();

        // The list is created here rather than in the constructor, which is why the listener
        // checks it for null.
        if (dialogs == null) {
            dialogs = new ArrayList<>();
        }
        dialogs.add(dialog);
    }

    /**
     * 弹窗展现的一些逻辑约束
     * 必须登录
     */
    private boolean canShowDialog() {
        // 未登录，隐藏
        if (!UserHelper.getInstance().isLoggedIn()) {
            return false;
        }

        BaseActivity activity = BaseActivity.getTopActivity();
        if (activity == null) {
            return false;
        }

        // 不是前台，不显示
        if (!FloatWindowUtils.isAppForeground(Common.getInstance().getApplication())) {
            return false;
        }

        // 防止当前在聊天创建页面展现
        if ("ChatCreateActivity".equals(activity.getClass().getSimpleName())) {
            // The match is on the simple class name, so any activity class named
            // ChatCreateActivity suppresses the banner.
            return false;
        }

        // 主页面，此界面有展现悬浮窗
        boolean isMainPageBusy = isMainPageBusy();
        return !isMainPageBusy;
    }

    private boolean isMainPageBusy() {
        IMainActivityService mainActivityService = (IMainActivityService) ARouter.getInstance().build("/service/MainActivity").navigation();
        // The page counts as busy only when the main activity service is found and both the
        // floating window and the mine tab are shown; if the service is absent, the page counts as
        // free.
        return mainActivityService != null && (mainActivityService.isFloatingShown() && mainActivityService.isMineTabShown());
    }
}
