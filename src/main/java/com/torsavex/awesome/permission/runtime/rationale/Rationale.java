/*
 * Defines two ways to explain permissions for data of type T: an in-place rationale, and a
 * settings-page guide whose buttons act through a RequestExecutor.
 */
package com.torsavex.awesome.permission.runtime.rationale;

import android.content.Context;
import android.view.View;

import com.torsavex.awesome.permission.RequestExecutor;
import com.torsavex.awesome.permission.source.Source;

public interface Rationale<T> {

    void showRationale(Context context, T data);

    void showSettingPageGuide(Source source,
                T data, RequestExecutor executor, View.OnClickListener onClickListener);
}
