/*
 * Runs a method carrying RequestPermission only after its permissions are asked for at runtime.
 * onRequestPermission receives the intercepted call, builds a requester from the top activity or
 * that activity's fragment, and decides for each emitted result whether to proceed. The single
 * instance is built in the static block and returned by getInstance. A denial with no rationale to
 * show opens a dialog whose second button leads to the app settings.
 */
package com.cylavik.nc.permission.aspect;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.arouter.navigation.dialog.SimpleDialogPresenter;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.widget.dialog.DialogModel;
import com.cylavik.nc.permission.Permission;
import com.cylavik.nc.permission.RxPermissions;
import com.cylavik.nc.permission.R;
import com.cylavik.nc.permission.annotation.RequestPermission;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.TextUtil;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

import tech.cylavik.component.log.GLog;

public class PermissionAspect {
    public static PermissionAspect INSTANCE;
    /**
     * Keeps what init threw so getInstance can pass it on as the cause; null when init worked.
     */
    private static Throwable initError;
    /**
     * Overwritten by every request with sourceType 1; the weak reference lets the fragment be
     * collected once it is gone.
     */
    private WeakReference<BaseUiFragment> fragmentRef;

    /**
     * One listener serves every rationale dialog and opens this app's settings page.
     */
    private SimpleDialogPresenter.SecondClickListener clickListener = new SimpleDialogPresenter.SecondClickListener() {
        @Override
        public void onClick() {
            CommonUtils.openAppSettings();
        }
    };

    static {
        try {
            init();
        } catch (Throwable throwable) {
            initError = throwable;
        }
    }

    public static PermissionAspect getInstance() {
        // INSTANCE is null only if init failed.
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.cylavik.nc.permission.aspectj.PermissionAspectj", initError);
        }
        return INSTANCE;
    }

    private static void init() {
        INSTANCE = new PermissionAspect();
    }

    public void onRequestPermission(final ProceedingJoinPoint point, RequestPermission per) throws Throwable {
        if (point == null) {
            return;
        }

        GLog.f("PermissionAspectj", "point getTarget=" + point.getTarget());
        final WeakReference<Activity> activityRef = new WeakReference<>(BaseActivity.getTopActivity());
        // With no top activity the request ends here and the annotated method never runs.
        if (activityRef.get() == null) {
            return;
        }

        RxPermissions requester;
        // Value 1 casts the top activity to BaseActivity to reach its fragment; any other value
        // casts it to FragmentActivity.
        if (per.sourceType() == 1) {
            fragmentRef = new WeakReference<>(((BaseActivity) activityRef.get()).getFragment());
            requester = new RxPermissions(fragmentRef.get());
        } else {
            requester = new RxPermissions((FragmentActivity) activityRef.get());
        }

        final boolean proceedAlways = per.proceedAlways();
        // The consumer runs once per emitted result, so a stream with several results can run the
        // method several times, e.g. two granted permissions proceed twice.
        requester.requestEach(per.permissions())
                .subscribe((Consumer<Permission>) result -> {
                    try {
                        if (!proceedAlways) {
                            if (result.granted) {
                                point.proceed();
                            } else if (!result.shouldShowRationale) {
                                showRationale(result.name, activityRef.get());
                            }
                        } else {
                            point.proceed();
                        }
                        GLog.f("PermissionAspectj", "request permission=%s, result=%b", result.name, result.granted);
                    } catch (Throwable e) {
                        GLog.f("PermissionAspectj", e.getMessage());
                    }
                }, (Consumer<Throwable>) throwable -> logError(throwable));
    }

    private static void logError(Throwable throwable) throws Exception {
        GLog.f("PermissionAspectj", throwable.getMessage());
    }

    private void showRationale(String permission, Activity activity) {
        SimpleDialogPresenter presenter = new SimpleDialogPresenter();
        presenter.setSecondListener(clickListener);
        DialogModel dialogModel = new DialogModel();
        String title = null;
        String content = null;
        // Only CAMERA has texts; any other permission leaves title and content null and the method
        // returns with no dialog.
        switch (permission) {
            case android.Manifest.permission.CAMERA:
                title = TextUtil.getString(R.string.nc_permission_camera_title);
                content = TextUtil.getString(R.string.nc_permission_camera_content);
                break;
            default:
                break;
        }

        if (title == null || content == null) {
            return;
        }

        // The localized request title is a format string that takes the permission title as its
        // argument.
        dialogModel.id = String.format(TextUtil.getString(R.string.nc_permission_request_title), title);
        dialogModel.name = content;
        dialogModel.message = TextUtil.getString(R.string.nc_permission_request_not_permit);
        dialogModel.buttonText = "";
        dialogModel.kind = "取消";
        dialogModel.title = "";
        presenter.show(activity, dialogModel);
    }
}
