/*
 * Switches a layout between three child views, content, error and loading, found by id under a
 * root view. Each call makes exactly one of them visible. The error view also serves the no-data
 * state: its retry button runs the supplied Command on error and is hidden for no data.
 */
package com.torsavex.awesome.permission.runtime.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torsavex.awesome.permission.R;

public class LayoutLoadingHelper {
    
    private final View contentView;
    private final View errorView;
    private final View loadingView;
    private final Command command;

    public LayoutLoadingHelper(View contentView, int contentId, int errorId, int loadingId, Command command) {
        // The contentView parameter is the root; the field instead holds the child found by
        // contentId. Every id must resolve, or the show methods throw NullPointerException.
        this.contentView = contentView.findViewById(contentId);
        this.errorView = contentView.findViewById(errorId);
        this.loadingView = contentView.findViewById(loadingId);
        this.command = command;
    }

    public void showLoading() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    public String getErrorInfo() {
        return contentView.getContext().getString(R.string.permission_page_error);
    }

    public void showErrorMsg(String errorMsg) {
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // A null or empty message falls back to the generic page error string.
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = getErrorInfo();
        }
        TextView view = errorView.findViewById(R.id.tv_no_data_one);
        view.setText(errorMsg);

        // The retry button is optional here, and each call replaces the previous click listener.
        View retry = errorView.findViewById(R.id.refresh_button);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (command != null) {
                        command.exe();
                    }
                }
            });
        }
    }

    public void showNoDataMsg(String noDataMsg) {
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(noDataMsg)) {
            noDataMsg = getErrorInfo();
        }
        TextView view = errorView.findViewById(R.id.tv_no_data_one);
        view.setText(noDataMsg);

       // Unlike showErrorMsg, this requires refresh_button to exist. Nothing in this class makes
       // the button visible again afterward.
       errorView.findViewById(R.id.refresh_button).setVisibility(View.GONE);
    }

    public interface Command {
        void exe();
    }
}
