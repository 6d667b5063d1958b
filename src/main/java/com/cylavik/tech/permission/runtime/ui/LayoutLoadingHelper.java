/*
 * Switches a screen between loading, error or empty, and content states by toggling the visibility
 * of three child views found once in the constructor, so exactly one of them is visible after each
 * call. Error and empty share the same view and message text, and fall back to a default string
 * when the message is null or empty. Only the error state wires the retry button to the Command.
 */
package com.cylavik.tech.permission.runtime.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylavik.tech.permission.R;

/**
 * 页面状态切换
 */

public class LayoutLoadingHelper {
    private final View loadingView;
    private final View errorView;
    private final View contentView;
    private final Command command;

    /**
     * All three ids must exist under rootView; a missing one leaves a null field, and the first
     * state change then throws NullPointerException.
     */
    public LayoutLoadingHelper(View rootView, int viewLoading, int viewNoNet, int viewContent, Command command) {
        this.loadingView = rootView.findViewById(viewLoading);
        errorView = rootView.findViewById(viewNoNet);
        contentView = rootView.findViewById(viewContent);
        this.command = command;
    }

    public void showContent() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public String getDefaultErrorMessage() {
        return loadingView.getContext().getString(R.string.permission_page_error);
    }

    public void showError(String errorMsg) {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        String msg = errorMsg;
        if (TextUtils.isEmpty(errorMsg)) {
            msg = getDefaultErrorMessage();
        }
        ((TextView) errorView.findViewById(R.id.tv_no_data_one)).setText(msg);
        View viewRetry = errorView.findViewById(R.id.refresh_button);
        if (viewRetry != null) {
            // The listener is set again on each showError call, replacing the previous one.
            viewRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (command != null) {
                        command.onRetry();
                    }
                }
            });
        }
    }

    public void showEmpty(String errorMsg) {
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        String msg = errorMsg;
        if (TextUtils.isEmpty(errorMsg)) {
            msg = getDefaultErrorMessage();
        }
        ((TextView) errorView.findViewById(R.id.tv_no_data_one)).setText(msg);
        View viewRetry = errorView.findViewById(R.id.refresh_button);
        // Unlike showError, this assumes the layout has a refresh_button and hides it.
        viewRetry.setVisibility(View.GONE);
    }

    public interface Command {
        void onRetry();
    }
}
