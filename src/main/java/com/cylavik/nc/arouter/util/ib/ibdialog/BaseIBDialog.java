/*
 * Base for the IB popup dialogs: it holds the bean, the page key and a clue repository, and turns
 * a confirm into one of three actions chosen by the bean's actionType. The constructor stores its
 * arguments and then calls initViews and initPointcuts, so subclasses can read dialogBean and
 * pageKey in both. initPointcuts installs the default listener, which setClickListener can replace
 * afterwards. Subclass click handlers call the listener, and the default onConfirm runs
 * handleAction and then dismisses.
 */
package com.cylavik.nc.arouter.util.ib.ibdialog;

import android.app.Activity;
import android.view.Gravity;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.ClueRepository;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.track.PageKey;

import common.core.utils.ToastUtil;

/**
 * 弹窗基类
 */
public abstract class BaseIBDialog extends BaseDialogHelper {
    /**
     * Codes compared with dialogBean.actionType in handleAction; as final ints with constant
     * initializers they can serve as case labels.
     */
    private final int toastActionType = 0;
    private final int directActionType = 1;
    private final int clueActionType = 2;

    /**
     * 页面的pageKey
     */
    protected PageKey pageKey;

    /**
     * 数据
     */
    protected IBNetModel.IBDialogBean dialogBean;

    /**
     * 点击事件监听
     */
    protected IBDialogClickListener clickListener;

    /**
     * 网络请求
     */
    private ClueRepository clueRepository;

    public BaseIBDialog(Activity activity, IBNetModel.IBDialogBean dialogBean, PageKey pageKey) {
        super(activity, Gravity.CENTER, false);
        this.dialogBean = dialogBean;
        this.pageKey = pageKey;
        this.clueRepository = new ClueRepository();

        // These hooks run inside the base constructor, before any subclass constructor body, so
        // they should rely only on the fields assigned just above.
        initViews();
        initPointcuts();
    }

    public final BaseIBDialog setClickListener(IBDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Called once by the constructor, after initViews; subclasses override it to install their own
     * listener.
     */
    public void initPointcuts() {
        clickListener = new DefaultClickListener();
    }

    /**
     * 按 actionType 执行动作
     */
    protected void handleAction() {
        if (dialogBean == null) {
            return;
        }
        // Example: actionType 1 submits a store appointment and then opens link through
        // openApiPath; 2 submits a clue and opens a link only once the request answers; 0 submits
        // a store appointment and shows message; any other value does nothing.
        switch (dialogBean.actionType) {
            // 直达
            case directActionType:
                clueRepository.submitStoreAppoint(dialogBean.cluePhone, dialogBean.carId, dialogBean.cluePlatform, dialogBean.extra);
                DirectManager.getInstance().openApiPath(dialogBean.link);
                break;

            // 留资
            case clueActionType:
                // The result is observed against the top activity's lifecycle, and the link opened
                // comes from the response, not from dialogBean.link.
                clueRepository.submitClueWithExtra(dialogBean.carId, "", dialogBean.cluePhone, dialogBean.cluePlatform, "", dialogBean.extra).liveData
                        .observe(common.core.mvvm.view.activity.BaseActivity.getTopActivity(), resource -> openLinkFromResource(resource));
                break;

            // toast
            case toastActionType:
                clueRepository.submitStoreAppoint(dialogBean.cluePhone, dialogBean.carId, dialogBean.cluePlatform, dialogBean.extra);
                ToastUtil.showShortToast(dialogBean.message);
                break;

            default:
                break;
        }
    }

    private static void openLinkFromResource(common.core.mvvm.viewmodel.Resource resource) {
        // Only a successful resource carrying data opens a link, and that data is read as a
        // CluePlatformModel.
        if (resource.isSuccessful() && resource.data != null) {
            DirectManager.getInstance().openUri(((CluePlatformModel) resource.data).link);
        }
    }

    private static class DefaultClickListener implements IBDialogClickListener {
        @Override
        public void onConfirm(BaseIBDialog ibDialog) {
            ibDialog.handleAction();
            ibDialog.dismiss();
        }

        @Override
        public void onCancel(BaseIBDialog ibDialog) {
            ibDialog.dismiss();
        }
    }
}
