/*
 * Shows a permission rationale as a non-cancelable BaseRationaleDialog, and does nothing unless
 * the context is a live Activity. The Context overload offers cancel and resume, calling the
 * executor's cancel or execute. The Source overload offers cancel and a settings button that calls
 * openSetting. Each button first tags the clicked view with a string naming the choice and hands
 * it to the listener, then calls the executor whether or not a listener was given.
 */
package com.cylavik.tech.permission.runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.Rationale;
import com.cylavik.tech.permission.RequestExecutor;
import com.cylavik.tech.permission.source.Source;
import com.cylavik.tech.permission.util.BaseRationaleDialog;

import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>> {

    /**
     * Activity.isDestroyed exists only from API 17, so older versions check isFinishing alone; any
     * context that is not an Activity counts as not alive.
     */
    private boolean isActivityAlive(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return context instanceof Activity && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing();
        } else {
            return context instanceof Activity && !((Activity) context).isFinishing();
        }

    }

    @Override
    public void showRationale(Context context, List<String> data, String rationaleContent, final RequestExecutor executor, final View.OnClickListener listener) {
        // On an early return no dialog appears and neither executor method is called.
        if (!isActivityAlive(context)) return;
        Activity activity = (Activity) context;
        BaseRationaleDialog.Builder mBuilder = new BaseRationaleDialog.Builder(activity);
        mBuilder.setTitle(activity.getString(R.string.permission_title_dialog))
                .setMessage(rationaleContent)
                .setCancelable(false)
                .setNegativeButton(activity.getString(R.string.permission_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag is written only when both listener and view exist, so the
                        // listener always sees a tagged view.
                        if (listener != null && view != null) {
                            view.setTag("RATIONALE_CANCEL");
                            listener.onClick(view);
                        }
                        executor.cancel(data);
                    }
                })
                .setPositiveButton(activity.getString(R.string.permission_resume), activity.getResources().getColor(GzPermission.getThemeColor()), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null && view != null) {
                            view.setTag("RATIONALE_RESUME");
                            listener.onClick(view);
                        }
                        executor.execute(data);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showRationale(Source source, List<String> data, String rationaleContent, final RequestExecutor executor, final View.OnClickListener listener) {
        // Same liveness check, made on the Source's context.
        if (!isActivityAlive(source.getContext())) return;
        Activity activity = (Activity) source.getContext();
        BaseRationaleDialog.Builder mBuilder = new BaseRationaleDialog.Builder(activity);
        mBuilder.setTitle(activity.getString(R.string.permission_title_dialog))
                .setMessage(rationaleContent)
                .setCancelable(false)
                .setNegativeButton(activity.getString(R.string.permission_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null && view != null) {
                            // The NO_ASK_AGAIN suffix lets a shared listener tell these taps from
                            // the first overload's.
                            view.setTag("RATIONALE_CANCEL_NO_ASK_AGAIN");
                            listener.onClick(view);
                        }
                        executor.cancel(data);
                    }
                })
                .setPositiveButton(activity.getString(R.string.permission_setting), activity.getResources().getColor(GzPermission.getThemeColor()), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null && view != null) {
                            view.setTag("RATIONALE_RESUME_NO_ASK_AGAIN");
                            listener.onClick(view);
                        }
                        // Unlike the first overload, the positive button calls openSetting, not
                        // execute.
                        executor.openSetting(data);
                    }
                })
                .create()
                .show();
    }
}
