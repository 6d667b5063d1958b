/*
 * Overlays a guide view on an activity's content area and removes it again. The constructor gets
 * the view from the subclass's createView and attaches it at once, recording the decor view, the
 * android.R.id.content container and that container's height. show adds the view and calls the
 * onShown hook, and dismiss removes it; isShowing keeps either from acting twice. The back key
 * dismisses the view, and every click passes through the final onClick, which reports to the click
 * aspect before calling onGuideClick.
 */
package com.cylavik.nc.carcompare.modules.guide;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseGuideDialogHelper implements View.OnClickListener {
    /**
     * Built once in the static initializer and passed to each JoinPoint that onClick creates.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private Activity activity;
    private View guideView;
    private int contentHeight;
    private ViewGroup contentView;
    private ViewGroup decorView;
    private boolean isShowing = false;

    static {
        initJoinPoints();
    }

    // 点击埋点切面使用的静态连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseGuideDialogHelper.java", BaseGuideDialogHelper.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.cylavik.nc.carcompare.modules.guide.BaseGuideDialogHelper",
                        "android.view.View", "view", "", "void"), 100);
    }

    /**
     * createView runs inside this call, before the subclass constructor body, so a subclass field
     * set in createView must have no initializer or it is reset after super returns.
     */
    public BaseGuideDialogHelper(Activity activity) {
        this.activity = activity;
        this.attach(activity, createView(activity.getLayoutInflater()));
    }

    public abstract View createView(LayoutInflater layoutInflater);

    public void attach(Activity activity, View view) {
        // Any early return leaves guideView null, which turns later show and dismiss calls into
        // no-ops.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (view == null) {
            return;
        }
        isShowing = false;
        // decroView 为View树中的根
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        // 获取根下面 ID 为 android.R.id.content 的部分，这部分也是我们的页面内容
        contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        // Read once here and never refreshed; it is 0 if the content has not been laid out yet.
        contentHeight = contentView.getHeight();
        // Set only after decorView and contentView were found, so a non-null guideView implies
        // both are set.
        guideView = view;
        bindKeyListener();
    }

    private void bindKeyListener() {
        guideView.setFocusable(true);
        guideView.setFocusableInTouchMode(true);
        guideView.requestFocus();
        guideView.setOnKeyListener(this::onKey);
    }

    /**
     * Only the up event of the back key is consumed and dismisses; its down event and all other
     * keys pass on.
     */
    private boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
            return true;
        }
        return false;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        if (decorView == null) {
            return;
        }

        if (guideView == null) {
            return;
        }

        if (isShowing) {
            return;
        }
        // 添加
        contentView.addView(guideView);
        // Focus is requested again after adding so the back key listener receives key events.
        guideView.requestFocus();
        isShowing = true;
        onShown();
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void onShown() {
        // 子类处理
    }

    public abstract void onGuideClick(View view);

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        if (decorView == null) {
            return;
        }
        if (guideView == null) {
            return;
        }
        contentView.removeView(guideView);
        isShowing = false;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public final void onClick(View view) {
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(point);
        onGuideClick(view);
        // 如果需要点击之后消失，自己添加，这里不做统一处理
    }
}
