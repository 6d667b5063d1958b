package com.cylavik.tech.permission.runtime.rationale;

import android.content.Context;
import android.view.View;

import com.cylavik.tech.permission.RequestExecutor;
import com.cylavik.tech.permission.source.Source;

/**
 * <p>Describe information about why you need to apply for permissions.</p>
 */
public interface Rationale<T> {

    /**
     * Shows why the permissions are needed without asking the user to choose; T is the permission
     * set.
     */
    void showRationale(Context context, T permissions);

    /**
     * Asks the user to go on or give up, then reports the choice through executor and listener.
     */
    void showRationale(Source source, T permissions, RequestExecutor executor, View.OnClickListener listener);
}
