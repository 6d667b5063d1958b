/*
 * Shared base for runtime permission requests. It collects PermissionModel objects, and request()
 * drops unsupported ones and opens one PermissionTrack per remaining model before subclasses check
 * and ask. Subclasses then call notifyGranted or notifyDenied, which stamp requestMode and a
 * result into matching tracks, report them, and only then invoke the stored callbacks. The
 * constructor prepares a lazy PermissionFragment from the host's fragment manager for subclasses
 * to pass to bridge requests.
 */
package com.cylavik.tech.permission.runtime;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cylavik.tech.permission.Action;
import com.cylavik.tech.permission.Action2;
import com.cylavik.tech.permission.bridge.PermissionFragment;
import com.cylavik.tech.permission.checker.PermissionChecker;
import com.cylavik.tech.permission.checker.StandardChecker;
import com.cylavik.tech.permission.runtime.rationale.Rationale;
import com.cylavik.tech.permission.runtime.rationale.RuntimeRationale;
import com.cylavik.tech.permission.source.Source;
import com.cylavik.tech.permission.statistic.PermissionTrack;
import com.cylavik.tech.permission.util.ContextUtil;
import com.cylavik.tech.permission.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

abstract class BaseRequest implements PermissionRequest {
    protected static final PermissionChecker checker = new StandardChecker();
    protected View.OnClickListener clickListener;
    protected List<PermissionModel> permissions = new ArrayList<>();
    protected List<PermissionModel> requestPermissions = new ArrayList<>();
    protected final List<PermissionTrack> tracks = new ArrayList<>();
    /**
     * Copied into each updated track on notify; it stays "no-request" unless a subclass changes it
     * before notifying.
     */
    protected String requestMode = "no-request";
    protected final Rationale<List<PermissionModel>> rationale = new RuntimeRationale();
    protected final Source source;
    /**
     * Left null when the host is neither a FragmentActivity nor a Fragment, or when its context is
     * no longer alive, so users must null-check it.
     */
    Source.Lazy<PermissionFragment> permissionFragment;

    private Action<List<PermissionModel>> grantedAction;
    private Action2<List<PermissionModel>> deniedAction;

    BaseRequest(Source source) {
        this.source = source;

        FragmentManager supportFragmentManager = null;
        final Object host = this.source.getHost();
        if (host instanceof FragmentActivity && ContextUtil.isContextAlive(this.source.getContext())) {
            supportFragmentManager = ((FragmentActivity) host).getSupportFragmentManager();
        } else if (host instanceof Fragment && ContextUtil.isContextAlive(this.source.getContext())) {
            supportFragmentManager = ((Fragment) host).getChildFragmentManager();
        }
        if (supportFragmentManager != null) {
            permissionFragment = this.source.createLazyFragment(supportFragmentManager);
        }
    }

    @Override
    public PermissionRequest addPermissions(PermissionModel... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    @Override
    public PermissionRequest setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    @Override
    public void request(Action<List<PermissionModel>> granted, Action2<List<PermissionModel>> denied) {
        grantedAction = granted;
        deniedAction = denied;
        // This must run before the tracks are built, so dropped models get no track and are never
        // reported.
        permissions = removeUnsupported(permissions);

        for (int i = 0; i < permissions.size(); i++) {
            // One track per remaining model, keyed by name and seeded with its rationale text;
            // updateTracks later matches on that name.
            tracks.add(PermissionTrack.create(permissions.get(i).name, permissions.get(i).rationale));
        }
    }

    final void notifyGranted(List<PermissionModel> grantedPermissions) {
        // Tracks are updated and reported before the callback runs, so the report call is made
        // even if the callback throws.
        updateTracks(grantedPermissions, requestMode, true);
        PermissionTrack.report(source.getContext(), tracks);

        if (grantedAction != null) grantedAction.accept(grantedPermissions);
    }

    final void notifyDenied(List<PermissionModel> deniedPermissions) {
        updateTracks(deniedPermissions, requestMode, false);
        PermissionTrack.report(source.getContext(), tracks);

        if (deniedAction == null) return;
        // The remaining requested permissions are the granted ones.
        List<PermissionModel> grantedPermissions = permissions;
        grantedPermissions.removeAll(deniedPermissions);

        deniedAction.accept(grantedPermissions, deniedPermissions);
    }

    // Returns true if any of the given permissions has been requested before.
    protected boolean hasAnyPrefsPermission(Context context, String... permissions) {
        Set<String> deniedPermissions = PrefsUtil.getRequestedPermissions(context);
        for (String permission : permissions) {
            if (deniedPermissions.contains(permission)) return true;
        }
        return false;
    }

    /**
     * Dedupes through a HashSet, which loses input order. PermissionModel does not override equals
     * or hashCode, so only the same instance added twice collapses, and two models with equal
     * names both remain. Example on API 26: [CAMERA, ACCESS_BACKGROUND_LOCATION] keeps only
     * CAMERA, because 26 is below Q.
     */
    private static List<PermissionModel> removeUnsupported(List<PermissionModel> permissions) {
        // Removing repeated elements.
        List<PermissionModel> deniedPermissions = new ArrayList<>(new HashSet<>(permissions));
        // Removing permissions the running SDK does not support.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Iterator<PermissionModel> iterator = deniedPermissions.iterator();
            while (iterator.hasNext()) {
                PermissionModel permission = iterator.next();
                if (Manifest.permission.READ_PHONE_NUMBERS.equals(permission.name)
                        || "unknown".equals(permission.name)) {
                    // Iterator.remove is needed here, because removing through the list while
                    // iterating it would throw ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Iterator<PermissionModel> iterator = deniedPermissions.iterator();
            while (iterator.hasNext()) {
                PermissionModel permission = iterator.next();
                if (Manifest.permission.ACTIVITY_RECOGNITION.equals(permission.name)
                        || Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission.name)) {
                    iterator.remove();
                }
            }
        }
        return deniedPermissions;
    }

    /**
     * Keeps input order and returns a new list, and an empty input gives an empty result. The
     * checker is asked once per model against the source's current context.
     */
    public static List<PermissionModel> filterNotGranted(
            PermissionChecker checker, Source source,
            List<PermissionModel> permissions) {
        List<PermissionModel> notGranted = new ArrayList<>(1);
        for (PermissionModel permissionModel : permissions) {
            if (!checker.isGranted(source.getContext(), permissionModel.name)) {
                notGranted.add(permissionModel);
            }
        }
        return notGranted;
    }

    /**
     * For each model, only the first track whose permission equals the model name is updated, and
     * models without a track are ignored. Example: denying [CAMERA] in "user-direct" mode sets
     * that track's mode and a denied result and leaves the others untouched.
     */
    private void updateTracks(List<PermissionModel> models, String mode, boolean granted) {
        for (int i = 0; i < models.size(); i++) {
            for (int j = 0; j < tracks.size(); j++) {
                PermissionTrack track = tracks.get(j);
                if (track.permission.equals(models.get(i).name)) {
                    track.requestMode = mode;
                    track.result = PermissionTrack.toResult(granted);
                    break;
                }
            }
        }
    }
}
