/*
 * Contract for showing a permission rationale for data of type T, from a Context or a Source, with
 * an executor to continue or cancel.
 */
package com.cylavik.tech.permission;

import android.content.Context;
import android.view.View;

import com.cylavik.tech.permission.source.Source;

public interface Rationale<T> {

    void showRationale(Context context, T data, String rationaleContent, RequestExecutor executor, View.OnClickListener listener);

    void showRationale(Source source, T data, String rationaleContent, RequestExecutor executor, View.OnClickListener listener);
}
