/*
 * Shows permission explanations for lists of PermissionModel, first collapsing entries that share
 * both title and rationale. showRationale keeps a single top dialog in a field and does not open
 * another while that one is showing; dismiss closes it. showSettingPageGuide builds a
 * non-cancelable dialog. Each of its buttons tags the clicked view, notifies the optional
 * listener, and then either cancels the request or opens the system settings through the executor.
 */
package com.torsavex.awesome.permission.runtime.rationale;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.RequestExecutor;
import com.torsavex.awesome.permission.runtime.PermissionModel;
import com.torsavex.awesome.permission.source.Source;
import com.torsavex.awesome.permission.util.BaseRationaleDialog;
import com.torsavex.awesome.permission.util.ContextUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RuntimeRationale implements Rationale<List<PermissionModel>> {
    /**
     * Only the most recently created top dialog is kept, so dismiss closes only that one.
     */
    private TopRationaleDialog topRationaleDialog;

    public void dismiss() {
        if(topRationaleDialog !=null) {
            topRationaleDialog.dismiss();
        }
    }

    /**
     * Keeps the first model for each title_rationale key, in input order. For example, two models
     * both titled Camera with the same rationale become one row. A null title or rationale is
     * joined as the text null.
     */
    private List<PermissionModel> distinctPermissionModels(List<PermissionModel> data) {
        List<PermissionModel> distinctList =  new ArrayList<>();
        Set<String> set = new HashSet<>();
        for(PermissionModel model : data) {
            String key = model.title+"_"+model.rationale;
            if(!set.contains(key)) {
                set.add(key);
                distinctList.add(model);
            }
        }
        return distinctList;
    }

    @Override
    public void showRationale(Context context, List<PermissionModel> data) {
        // Nothing is shown when ContextUtil rejects the context.
        if (!ContextUtil.checkContext(context)) {
            return;
        }
        if(topRationaleDialog == null || !topRationaleDialog.isShowing()) {
            // The context is cast to Activity, so passing any other kind of Context throws
            // ClassCastException.
            topRationaleDialog = new TopRationaleDialog((Activity)context, distinctPermissionModels(data));
            topRationaleDialog.show();
        }
    }

    @Override
    public void showSettingPageGuide(final Source source, final List<PermissionModel> data, final RequestExecutor executor, final View.OnClickListener onClickListener) {
        if (!ContextUtil.checkContext(source.getContext())) {
            return;
        }
        final Activity activity = (Activity)source.getContext();
        new BaseRationaleDialog.Builder(activity)
                .title(activity.getString(R.string.permission_title_dialog))
                .permissions(distinctPermissionModels(data))
                .cancelable(false)
                .negativeButton(activity.getString(R.string.permission_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickListener != null && null != view) {
                            // The tag lets one shared listener tell which button was pressed.
                            view.setTag("RATIONALE_CANCEL_NO_ASK_AGAIN");
                            onClickListener.onClick(view);
                        }
                        // The request is cancelled even when no listener is set or the view is
                        // null.
                        executor.cancel(data);
                    }
                })
                .positiveButton(activity.getString(R.string.permission_setting),
                        activity.getResources().getColor(GzPermission.getThemeColor()),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onClickListener != null && null != view) {
                                    view.setTag("RATIONALE_RESUME_NO_ASK_AGAIN");
                                    onClickListener.onClick(view);
                                }
                                // As with cancel, the settings page is opened whether or not the
                                // listener was called.
                                executor.startNativeSetting(data);
                            }
                        })
                .create().show();

    }
}
