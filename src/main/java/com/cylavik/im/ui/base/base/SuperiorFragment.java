/*
 * Fragment base that wraps each screen's layout in a shared frame holding a navigation bar, a
 * loading layout and a no-data layout, pairs it with a presenter of type T and binds ButterKnife
 * views. onCreateView creates and attaches the presenter, lets the base class build the view, then
 * binds to the returned view. onViewCreated runs renderViewTree, and onDestroyView unbinds and
 * detaches the presenter. Close, left and right clicks on the navigation bar go to overridable
 * hooks. One progress dialog per fragment is created on first use and reused afterwards.
 */
package com.cylavik.im.ui.base.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylavik.im.ui.R;
import com.cylavik.im.ui.base.BaseFragment;
import com.cylavik.im.ui.base.IBasePresenter;
import com.cylavik.im.ui.base.systembar.SystemBarStyleCompat;
import com.cylavik.im.ui.base.util.ToastUtils;
import com.cylavik.im.ui.base.widget.GGDialog;
import com.cylavik.im.ui.base.widget.LoadingLayout;
import com.cylavik.im.ui.base.widget.NavigationBar;
import com.cylavik.im.ui.base.widget.NoDataLayout;

public abstract class SuperiorFragment<T extends IBasePresenter> extends BaseFragment {

    /**
     * loadingLayout, noDataLayout and mNavBar are set only when the shared frame is inflated, so
     * they stay null when isEmptyFragment returns true.
     */
    public LoadingLayout loadingLayout;
    public NoDataLayout noDataLayout;
    protected NavigationBar mNavBar;
    protected T mPresenter;
    /**
     * Caches the built content so the layout is inflated only once; every later call to
     * getLayoutResource returns this same view object.
     */
    protected View mCurView;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected Object getLayoutResource() {
        if (mCurView == null) {
            // 1.布局填充
            if (!isEmptyFragment()) {
                mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_base, null);
                mNavBar = mRootView.findViewById(R.id.navigation_bar);
                mNavBar.setOnCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closePage();
                    }
                });
                mNavBar.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executeBtnLeftEvent();
                    }
                });
                mNavBar.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        executeBtnRightEvent();
                    }
                });
                loadingLayout = mRootView.findViewById(R.id.loading_layout);
                noDataLayout = mRootView.findViewById(R.id.nodata_layout);
                // Where system bar styling is unsupported, the navigation bar is told not to show
                // its system bar part.
                if (!SystemBarStyleCompat.isSupported()) {
                    mNavBar.setSystemBarVisible(false);
                }
            }
            // With a non-null parent, LayoutInflater attaches the layout to mRootView and returns
            // mRootView itself. If mRootView is null, the inflated subclass layout itself is
            // returned.
            mCurView = LayoutInflater.from(mContext).inflate(getFragmentView(),
                    (ViewGroup) mRootView);
        }
        return mCurView;
    }

    /**
     * 为空的界面
     *
     * @return 如果是空白界面
     */
    protected boolean isEmptyFragment() {
        return false;
    }

    /**
     * 导航栏左按钮点击响应
     * 点击左边按钮的响应事件
     */
    protected void executeBtnLeftEvent() {
    }

    /**
     * 导航栏右按钮点击响应
     */
    protected void executeBtnRightEvent() {
    }

    /**
     * 导航栏左侧文字点击响应
     */
    protected void executeTvLeftEvent() {
    }

    /**
     * 获取视图控件
     */
    protected abstract int getFragmentView();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        renderViewTree();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound each time the view is destroyed, but mPresenter keeps its value. The
        // next onCreateView therefore reattaches the same presenter instead of creating a new one.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract T createPresenter();

    protected ProgressDialog mDialog;

    public void showProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // On first use this builds a cancelable dialog. The other overloads then reuse whatever
        // dialog already exists, whatever arguments they receive.
        if (mDialog == null) {
            mDialog = GGDialog.showProgressDialog(getActivity(), true);
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void showProgressDialog(boolean isCanCancel) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = GGDialog.showProgressDialog(getActivity(), isCanCancel);
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void showProgressDialog(boolean isCanCancel, String title) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A null or empty title shows nothing at all, not even a dialog without text.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (mDialog == null) {
            mDialog = GGDialog.showProgressDialogWithText(getActivity(), isCanCancel, title);
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }


    public void dismissProgressDialog() {
        // Nothing is dismissed once the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void showToast(Context context, int id) {
        ToastUtils.showToastResId(context, id);
    }

    public void showToast(Context context, String content) {
        ToastUtils.showToast(context, content);
    }

    /**
     * 设置NavigationBar 显示的内容
     *
     * @param leftBtnText   左边按钮文字
     * @param title         标题文字
     * @param rightBtnText  右边按钮文字
     * @param leftViewType  左边按钮图标资源
     * @param rightViewType 右边按钮图标资源
     */
    protected void showTitleBar(String leftBtnText, String title, String rightBtnText, int leftViewType, int rightViewType) {
        if (mNavBar != null) {
            mNavBar.setBarContent(leftBtnText, title, rightBtnText, leftViewType, rightViewType);
        }
    }

    /**
     * Passes an empty title and an empty right text with the back and user icons. The left text
     * reaches the five-argument overload as null through the four-argument one.
     */
    protected void showTitleBar() {
        showTitleBar("", "", R.drawable.back, R.drawable.ic_single_chat_user);
    }

    /**
     * 隐藏导航栏
     */
    public void hideNavigationBar() {
        mNavBar.setVisibility(View.GONE);
    }

    /**
     * 设置NavigationBar 显示的内容
     *
     * @param title         标题文字
     * @param rightBtnText  右边按钮文字
     * @param leftViewType  左边按钮图标资源
     * @param rightViewType 右边按钮图标资源
     */
    protected void showTitleBar(String title, String rightBtnText, int leftViewType, int rightViewType) {
        showTitleBar(null, title, rightBtnText, leftViewType, rightViewType);
    }

    /**
     * Finishes the host activity and replaces its default transition with the exit animations.
     */
    protected void closePage() {
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.exit_in, R.anim.exit_out);
    }

    protected String getLogTag() {
        return this.getClass().getSimpleName();
    }

}
