/*
 * Shared state and result handling for a runtime permission request. permission() collects models.
 * Subclasses call request() first, which removes duplicates, drops some permission names by API
 * level and adds one request track per model. Subclasses then find the models still denied and
 * finish through callbackGranted or callbackDenied. Both stamp the tracks with userBehavior and
 * the result, upload every track and then call the user's action.
 */
package com.torsavex.awesome.permission.runtime;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torsavex.awesome.permission.Action;
import com.torsavex.awesome.permission.Action2;
import com.torsavex.awesome.permission.bridge.PermissionFragment;
import com.torsavex.awesome.permission.checker.PermissionChecker;
import com.torsavex.awesome.permission.checker.StandardChecker;
import com.torsavex.awesome.permission.runtime.rationale.Rationale;
import com.torsavex.awesome.permission.runtime.rationale.RuntimeRationale;
import com.torsavex.awesome.permission.source.Source;
import com.torsavex.awesome.permission.statistic.PermissionTrack;
import com.torsavex.awesome.permission.util.ContextUtil;
import com.torsavex.awesome.permission.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

abstract class BaseRequest implements PermissionRequest {

    protected static final PermissionChecker STANDARD_CHECKER = new StandardChecker();

    protected final Source mSource;
    /**
     * Stays null when the host is neither a FragmentActivity nor a Fragment, or when its context
     * fails ContextUtil.checkContext. In that case MRequest passes a null fragment to the bridge.
     */
    Source.Lazy<PermissionFragment> mPermissionsFragment;
    protected List<PermissionModel> mPermissionModels = new ArrayList<>();
    protected List<PermissionModel> mNeedRequestPermissionModels = new ArrayList<>();
    protected final List<PermissionTrack> mPermissionTracks = new ArrayList<>();
    /**
     * Copied into each track by the callbacks. MRequest overwrites it with "user-direct" or
     * "setting-guide" before calling them. LRequest and the already-granted path leave it as
     * "no-request".
     */
    protected String userBehavior = "no-request";

    /**
     * Each request owns its own RuntimeRationale, and MRequest casts it back to that class so it
     * can dismiss the dialog.
     */
    protected final Rationale<List<PermissionModel>> mRationale = new RuntimeRationale();
    protected View.OnClickListener mRationaleDialogClickListener;


    private Action<List<PermissionModel>> mGrantedAction;
    private Action2<List<PermissionModel>> mDeniedAction;

    BaseRequest(Source source) {
        mSource = source;

        Object host = source.getThis();
        FragmentManager fragmentManager = null;
        // An activity host uses its support fragment manager and a fragment host uses its child
        // fragment manager, so the PermissionFragment is looked up through the manager that
        // belongs to the host.
        if (host instanceof FragmentActivity && ContextUtil.checkContext(mSource.getContext())) {
            fragmentManager = ((FragmentActivity) host).getSupportFragmentManager();
        } else if (host instanceof Fragment && ContextUtil.checkContext(mSource.getContext())) {
            fragmentManager = ((Fragment) host).getChildFragmentManager();
        }

        if(fragmentManager != null) {
            mPermissionsFragment = mSource.getLazySingleton(fragmentManager);
        }
    }

    @Override
    public PermissionRequest permission(PermissionModel... permissions) {
        // Appends without any check; request() removes duplicates later.
        mPermissionModels.addAll(Arrays.asList(permissions));
        return this;
    }

    @Override
    public PermissionRequest rationale(View.OnClickListener listener) {
        mRationaleDialogClickListener = listener;
        return this;
    }

    @Override
    public void request(Action<List<PermissionModel>> granted, Action2<List<PermissionModel>> denied) {
        mGrantedAction = granted;
        mDeniedAction = denied;

        mPermissionModels = filterPermissions(mPermissionModels);
        for (int i = 0; i < mPermissionModels.size(); i++) {
            // 记录申请的权限
            mPermissionTracks.add(PermissionTrack.newRequestTrack(mPermissionModels.get(i).name,
                    mPermissionModels.get(i).rationale));
        }
    }

    final void callbackGranted(@NonNull List<PermissionModel> permissions) {

        updatePermissionTrack(permissions, userBehavior, true);
        PermissionTrack.uploadPermissionTrack(mSource.getContext(), mPermissionTracks);

        if (mGrantedAction != null) {
            mGrantedAction.onAction(permissions);
        }
    }

    final void callbackDenied(List<PermissionModel> permissions) {

        updatePermissionTrack(permissions, userBehavior, false);
        PermissionTrack.uploadPermissionTrack(mSource.getContext(), mPermissionTracks);

        if (mDeniedAction != null) {
            // granted is the same list object as mPermissionModels, so removeAll shrinks
            // mPermissionModels itself. Example: models [CAMERA, LOCATION] with denied [LOCATION]
            // give granted [CAMERA], and mPermissionModels is now [CAMERA] as well. Removal uses
            // PermissionModel equality.
            List<PermissionModel> granted = mPermissionModels;
            granted.removeAll(permissions);
            mDeniedAction.onAction(granted, permissions);
        }
    }

    protected boolean isPermissionRequested(Context context, String... permissions) {
        // True when any given name is in the set PrefsUtil stored earlier; MRequest's task writes
        // that set after asking. Passing no names gives false.
        Set<String> permissionSet = PrefsUtil.getStringSet(context);
        for (String permission : permissions) {
            if (permissionSet.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    //移除不必要权限
    private static List<PermissionModel> filterPermissions(List<PermissionModel> permissionModels) {
        //将当前传递进来的权限去重
        List<PermissionModel> permissionModelList = new ArrayList<>(new HashSet<>(permissionModels));
        //26是安卓8.0版本, 26以下移除READ_PHONE_NUMBERS权限和unknown
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The HashSet above drops models that are equal under PermissionModel equals and
            // hashCode, and it does not keep the caller's order.
            Iterator<PermissionModel> iterator = permissionModelList.iterator();
            while (iterator.hasNext()) {
                PermissionModel model = iterator.next();
                if (Manifest.permission.READ_PHONE_NUMBERS.equals(model.name) || "unknown".equals(model.name)) {
                    iterator.remove();
                }
            }
        }
        //29是安卓10的版本，29以下移除ACTIVITY_RECOGNITION、ACCESS_BACKGROUND_LOCATION权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Example: on API 28, READ_PHONE_NUMBERS is kept because 28 is not below 26, while
            // ACTIVITY_RECOGNITION is dropped because 28 is below 29.
            Iterator<PermissionModel> iterator = permissionModelList.iterator();
            while (iterator.hasNext()) {
                PermissionModel model = iterator.next();
                if (Manifest.permission.ACTIVITY_RECOGNITION.equals(model.name) || Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(model.name)) {
                    iterator.remove();
                }
            }
        }
        return permissionModelList;
    }

    /***
     *   更新权限的处理方式和申请结果
     */
    private void updatePermissionTrack(@NonNull List<PermissionModel> permissions, String userBehavior, boolean isOk) {
        // 更新权限的申请处理方式
        for (int i = 0; i < permissions.size(); i++) {
            // Only the first track whose name matches is updated. Tracks for permissions not in
            // the given list keep their earlier values.
            for (int j = 0; j < mPermissionTracks.size(); j++) {
                PermissionTrack tmpTrack = mPermissionTracks.get(j);
                if (tmpTrack.permission.equals(permissions.get(i).name)) {
                    tmpTrack.userBehavior = userBehavior;
                    tmpTrack.result = PermissionTrack.mapPermissionResult(isOk);
                    break;
                }
            }
        }
    }


    public static List<PermissionModel> getDeniedPermissions(PermissionChecker checker, Source source, List<PermissionModel> requestPermissions) {
        // Checks each model on its own and keeps the input order; an empty input gives an empty
        // list.
        List<PermissionModel> deniedList = new ArrayList<>(1);
        for (PermissionModel permissionModel : requestPermissions) {
            if (!checker.checkPermissions(source.getContext(), permissionModel.name)) {
                deniedList.add(permissionModel);
            }
        }
        return deniedList;
    }
}
