/*
 * Base fragment whose subclasses supply their layout either as a ready View or as a layout
 * resource id. The fragment caches its host activity as both Activity and Context on attach, and
 * keeps the inflated root view for subclasses to use.
 */
package com.cylavik.im.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    protected View mRootView;
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(Activity activity) {
        mActivity = activity;
        mContext = activity;
        // Both fields are assigned before the superclass call, so they are already set when any
        // code in the superclass's attach runs.
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = getContentView(inflater);
        return mRootView;
    }

    /**
     * An Integer is treated as a layout id and inflated with a null parent. Without a parent, the
     * layout params on the XML root are not applied. A View is returned as is.
     */
    private View getContentView(LayoutInflater inflater) {
        Object resource = getLayoutResource();
        if (resource instanceof View) {
            return (View) resource;
        } else if (resource instanceof Integer) {
            return inflater.inflate((int) resource, null);
        } else {
            // Any other type, including a null return, fails fast when the view is created.
            throw new IllegalArgumentException("Layout resource type is illegal!");
        }
    }

    protected abstract Object getLayoutResource();
    protected abstract void renderViewTree();
    public void showLoading(boolean cancel, boolean cancelable) {

    }

    public void finishLoading() {

    }

    public void showError(String text, boolean useDialog) {

    }

    public void retryLoading() {

    }
}
