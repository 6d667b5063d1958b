/*
 * Around advice for every method annotated with PermissionCheck: it does not run the method
 * directly but builds a runtime permission request and runs the method from that request's
 * callbacks. The request is attached to the top BaseActivity, or with sourceType 1 to that
 * activity's current fragment. It lists a PermissionModel for each requested permission found in
 * PermissionUtils.permissionDescMap. In the one-argument callback the original method runs; in the
 * two-argument callback, which gets the granted and denied lists, it runs only when forceGrant is
 * true. One aspect instance, built in the static initializer, serves every call site, so
 * fragmentRef is shared across calls.
 */
package com.cylavik.nc.permission.aspectj;

import android.view.View;

import com.cylavik.nc.arouter.util.dialog.SimpleDialogManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.permission.PermissionUtils;
import com.cylavik.nc.permission.annotation.PermissionCheck;
import com.cylavik.nc.permission.pojo.PermissionDescItem;
import com.cylavik.tech.permission.Action;
import com.cylavik.tech.permission.Action2;
import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.runtime.PermissionModel;
import com.cylavik.tech.permission.runtime.RuntimeOption;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import tech.cylavik.component.log.GLog;

/**
 * <p>Description: 检测运行时权限，{@link PermissionCheck}
 */

@Aspect
public class PermissionAspectj {
    private static Throwable ajc$initFailureCause;
    public static PermissionAspectj ajc$perSingletonInstance = null;

    static {
        // If the constructor throws, the cause is kept in ajc$initFailureCause and the instance
        // stays null, so aspectOf later throws NoAspectBoundException carrying that cause.
        try {
            ajc$perSingletonInstance = new PermissionAspectj();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    /** The aspect's one instance, which the woven call sites hand their join points to. */
    public static PermissionAspectj aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.cylavik.nc.permission.aspectj.PermissionAspectj", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Each sourceType 1 call overwrites this field on the shared instance; the weak reference
     * keeps the aspect from holding the fragment alive.
     */
    private WeakReference<BaseUiFragment> fragmentRef;
    private SimpleDialogManager.RightBtnClickListener dialogListener = new SimpleDialogManager.RightBtnClickListener() {
        @Override
        public void onClick() {
            Utils.openAppDetailsSettings();
        }
    };

    /**
     * The advice body never calls point.proceed() itself; that happens only in the request callbacks
     * below.
     */
    @Around("execution(@com.cylavik.nc.permission.annotation.PermissionCheck * *(..)) && @annotation(permissionCheck)")
    public void checkPermission(final ProceedingJoinPoint point, PermissionCheck permissionCheck) throws Throwable {
        // A null join point is ignored, so the annotated method does not run.
        if (point == null) {
            return;
        }
        GLog.f("PermissionAspectj", "point getTarget=" + point.getTarget());
        // With no top activity nothing is requested and point.proceed() is never reached, so the call is
        // silently dropped.
        final WeakReference<BaseActivity> activityRef = new WeakReference<>(BaseActivity.getTopActivity());
        if (activityRef.get() == null) {
            return;
        }
        // These values are copied into finals so the anonymous callbacks below can read them.
        final boolean force = permissionCheck.forceGrant();
        final String[] permissions = permissionCheck.permissions();
        List<String> permissionList = Arrays.asList(permissions);
        List<PermissionModel> permissionModelList = new ArrayList<>();
        PermissionDescItem descItem2;
        // Permissions missing from permissionDescMap are skipped without a log: for permissions
        // {A, B} with only A mapped, models holds one entry and B is never requested.
        for (String item : permissionList) {
            descItem2 = PermissionUtils.permissionDescMap.get(item);
            if (descItem2 != null) {
                permissionModelList.add(new PermissionModel(item, descItem2.name, descItem2.descName));
            }
        }
        RuntimeOption option;
        // 1: request through the top activity's current fragment
        if (permissionCheck.sourceType() == 1) {
            // If getFragment gives no fragment, the call returns without requesting anything or
            // running the method.
            fragmentRef = new WeakReference<>((activityRef.get()).getFragment());
            BaseUiFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            option = GzPermission.runtimeFor(fragment);
        } else {
            option = GzPermission.runtimeFor(activityRef.get());
        }

        // toArray fills the presized array in list order, so models keeps the order of
        // permissions().
        PermissionModel[] models = new PermissionModel[permissionModelList.size()];
        permissionModelList.toArray(models);
        option.addPermissions(models).setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).request(new Action<List<PermissionModel>>() {
            @Override
            public void accept(List<PermissionModel> data) {
                // Anything the annotated method throws is printed and swallowed here instead of
                // reaching its caller.
                try {
                    point.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }, new Action2<List<PermissionModel>>() {
            @Override
            public void accept(List<PermissionModel> granted, List<PermissionModel> denied) {
                // A non-empty granted list means the request was partly granted; an empty one
                // means every requested permission was denied. Both cases then log the denied
                // list.
                if (!granted.isEmpty()) {
                    GLog.e("PermissionAspectj", "所申请权限部分给予，部分拒绝");
                    GLog.e("PermissionAspectj", "给予权限" + granted.toString());
                } else {
                    GLog.e("PermissionAspectj", "所申请权限全部拒绝");
                }
                GLog.e("PermissionAspectj", "拒绝权限" + denied.toString());
                try {
                    // With forceGrant false a denial only logs and point.proceed() is not called. With
                    // forceGrant true it is called anyway, and anything it throws is printed here.
                    if (!force) {
                        GLog.e("PermissionAspectj", "必须给予权限");
                    } else {
                        GLog.e("PermissionAspectj", "不给予权限也能执行");
                        point.proceed();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }
}
