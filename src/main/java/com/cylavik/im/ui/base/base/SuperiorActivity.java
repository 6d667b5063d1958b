/*
 * Activity base that pairs each screen with a presenter of type T, binds ButterKnife views, runs
 * renderViewTree and owns one shared progress dialog. onCreate attaches the presenter before the
 * base class sets the content and binds views after it. onDestroy reverses these steps before the
 * base class unregisters the activity.
 */
package com.cylavik.im.ui.base.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylavik.im.ui.base.BaseActivity;
import com.cylavik.im.ui.base.IBasePresenter;
import com.cylavik.im.ui.base.widget.GGDialog;

/**
 * 功能描述:统一继承此类实现presenter的灵活使用
 */
public abstract class SuperiorActivity<T extends IBasePresenter> extends BaseActivity {
    private Unbinder mUnBinder;
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, so it already exists when
        // getLayoutResource runs. createPresenter may return null, in which case the screen simply
        // has no presenter.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate because the views only exist once the content view
        // has been set.
        mUnBinder = ButterKnife.bind(this);
        renderViewTree();
    }

    protected ProgressDialog mDialog;

    @Override
    protected void onDestroy() {
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    public abstract T createPresenter();

    public void showProgressDialog(boolean isCanCancel) {
        if (isFinishing()) {
            return;
        }
        // The dialog is built only on the first call, so a later call with a different cancel flag
        // or title reuses the first dialog unchanged.
        if (mDialog == null) {
            mDialog = GGDialog.showProgressDialog(this, isCanCancel);
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void showProgressDialog(boolean isCanCancel, String title) {
        if (isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = GGDialog.showProgressDialogWithText(this, isCanCancel, title);
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Nothing is dismissed here while finishing; onDestroy dismisses a dialog that is still
        // showing.
        if (isFinishing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
