/*
 * Common base for the app's activities. On creation it applies the system bar style, registers the
 * activity with ActivityStack and installs the content the subclass supplies; on destruction it
 * removes the activity from the stack again. Subclasses return either a ready View or a layout
 * resource id from getLayoutResource, which onCreate reads once. The IBaseView loading and error
 * callbacks are empty here, so subclasses override only the ones they need. The scroll flag is
 * simply stored for IScrollable callers.
 */
package com.cylavik.im.ui.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.im.ui.base.iscroll.IScrollable;
import com.cylavik.im.ui.base.systembar.SystemBarStyleCompat;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView, IScrollable {
    private boolean mIsScroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure while styling the system bars is only logged, so the activity is still
        // created, registered and given its content.
        try {
            SystemBarStyleCompat.setSystemBarStyle(this);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(this.getClass().getName(), "set systemBar style error");
        }

        ActivityStack.addActivity(this);
        setContentView();
    }

    private void setContentView() {
        // An Integer is treated as a layout id and inflated with no parent; any other value, null
        // included, ends in IllegalArgumentException, so getLayoutResource must not return null.
        Object content = getLayoutResource();
        if (content instanceof View) {
            setContentView((View) content);
        } else if (content instanceof Integer) {
            setContentView(LayoutInflater.from(this).inflate((Integer) content, null));
        } else {
            throw new IllegalArgumentException("Layout resource type is illegal!");
        }
    }

    @Override
    public void showLoading(boolean isShowLoading, boolean isNormalLoading) {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void showError(String errorCode, boolean isAutoFix) {

    }

    @Override
    public void retryLoading() {

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    protected abstract Object getLayoutResource();

    /**
     * 初始化UI
     */
    protected abstract void renderViewTree();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        System.gc();
    }

    protected String getTag(){
        return getClass().getSimpleName();
    }

    @Override
    public boolean isScroll() {
        return mIsScroll;
    }

    @Override
    public void setIsScroll(boolean isScroll) {
        mIsScroll = isScroll;
    }
}
