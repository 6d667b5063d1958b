/*
 * Shows why denied permissions are needed, in one of two forms. One is a top-anchored
 * TopRationaleDialog that only informs. The other is a non-cancelable BaseRationaleDialog whose
 * buttons report the user's choice back through a RequestExecutor. Both forms first collapse
 * models that share the same title and rationale text, so each reason is listed once. The top
 * dialog is kept in a field, so a second call while it is showing is ignored and dismissDialog can
 * close it later.
 */
package com.cylavik.tech.permission.runtime.rationale;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.RequestExecutor;
import com.cylavik.tech.permission.runtime.PermissionModel;
import com.cylavik.tech.permission.source.Source;
import com.cylavik.tech.permission.util.BaseRationaleDialog;
import com.cylavik.tech.permission.util.ContextUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>Permission denied, request again reason.</p>
 */
public final class RuntimeRationale implements Rationale<List<PermissionModel>> {

    /**
     * Last top dialog created by showRationale(Context); it stays null until that method runs on a
     * live activity, which is why dismissDialog checks it.
     */
    private TopRationaleDialog rationaleDialog;

    public void dismissDialog() {
        if (rationaleDialog != null) {
            rationaleDialog.dismiss();
        }
    }

    /**
     * Keeps the first model for each title-plus-rationale pair, in list order. For example, three
     * models where the first and third both have title Camera and the same rationale yield a
     * two-item list. An empty input returns an empty list.
     */
    private List<PermissionModel> removeDuplicates(List<PermissionModel> list) {
        List<PermissionModel> newList = new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (PermissionModel model : list) {
            String authority = model.title + "_" + model.rationale;
            if (!set.contains(authority)) {
                set.add(authority);
                newList.add(model);
            }
        }
        return newList;
    }

    @Override
    public void showRationale(final Context context, final List<PermissionModel> permissions) {
        // The cast below needs the context to be an Activity; a non-Activity context that passes
        // this check throws ClassCastException.
        if (ContextUtil.isActivityAlive(context)) {
            if (rationaleDialog != null && rationaleDialog.isShowing()) {
                return;
            }
            rationaleDialog = new TopRationaleDialog((Activity) context, removeDuplicates(permissions));
            rationaleDialog.show();
        }
    }

    @Override
    public void showRationale(Source source, final List<PermissionModel> permissions, final RequestExecutor executor, final View.OnClickListener listener) {
        if (!ContextUtil.isActivityAlive(source.getContext())) {
            return;
        }
        Activity context = (Activity) source.getContext();
        new BaseRationaleDialog.Builder(context)
                .setTitle(context.getString(R.string.permission_title_dialog))
                .setPermissions(removeDuplicates(permissions))
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.permission_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null && view != null) {
                            // The tag lets one shared listener tell which button was pressed, and
                            // it is set before the executor is told the outcome.
                            view.setTag("RATIONALE_CANCEL_NO_ASK_AGAIN");
                            listener.onClick(view);
                        }
                        executor.onGranted(permissions);
                    }
                })
                .setPositiveButton(context.getString(R.string.permission_setting), context.getResources().getColor(GzPermission.getThemeColor()), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null && view != null) {
                            view.setTag("RATIONALE_RESUME_NO_ASK_AGAIN");
                            listener.onClick(view);
                        }
                        //不再询问后走授权失败
                        executor.onDenied(permissions);
                    }
                })
                .create()
                .show();
    }

}
