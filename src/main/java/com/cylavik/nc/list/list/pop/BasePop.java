/*
 * Base for filter popups: subclasses supply the view to host and act as its click listener,
 * reporting back-clicks and confirmations through the listener a caller sets.
 */
package com.cylavik.nc.list.list.pop;

import android.view.LayoutInflater;
import android.view.View;

import common.core.utils.NValue;

import java.util.Map;

public abstract class BasePop implements View.OnClickListener {
    protected PopListener listener;

    public void setListener(PopListener listener) {
        this.listener = listener;
    }

    public abstract View createView(LayoutInflater inflater);

    public interface PopListener {
        void onPopBackClicked();

        void onTabClicked(Map<String, NValue> extra);
    }

}
