/*
 * Abstracts where a permission request starts, so the library can get a context, start activities
 * for results and check rationale without knowing whether the caller is an activity or a fragment.
 * It also supplies the headless PermissionFragment, found by GzPermission.TAG in a FragmentManager
 * or added there once, through a lazy holder.
 */
package com.torsavex.awesome.permission.source;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.bridge.PermissionFragment;

/**
 * 权限申请的来源别，可能是Activity，也有可能是Fragment
 */
public abstract class Source {

    public abstract Context getContext();

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public abstract boolean shouldShowRequestPermissionRationale(String permission);

    public abstract Object getThis();

    /**
     * Each returned holder resolves the fragment on its first get and caches it; get is
     * synchronized so concurrent first calls do not both look it up.
     */
    public Lazy<PermissionFragment> getLazySingleton(final FragmentManager fragmentManager) {
        return new Lazy<PermissionFragment>() {
            private PermissionFragment permissionsFragment;

            @Override
            public synchronized PermissionFragment get() {
                if (permissionsFragment == null) {
                    permissionsFragment = getPermissionsFragment(fragmentManager);
                }
                return permissionsFragment;
            }
        };
    }

    protected PermissionFragment getPermissionsFragment(final FragmentManager fragmentManager) {
        PermissionFragment permissionFragment = findPermissionsFragment(fragmentManager);
        final boolean isNewInstance = permissionFragment == null;
        if (isNewInstance) {
            permissionFragment = new PermissionFragment();

            // commitNow adds the fragment synchronously, so a later findFragmentByTag sees it and
            // no duplicate is added; AllowingStateLoss lets this run even after state has been
            // saved.
            fragmentManager
                    .beginTransaction()
                    .add(permissionFragment, GzPermission.TAG)
                    .commitNowAllowingStateLoss();

        }
        return permissionFragment;
    }

    protected PermissionFragment findPermissionsFragment(final FragmentManager fragmentManager) {
        return (PermissionFragment) fragmentManager.findFragmentByTag(GzPermission.TAG);
    }

    public interface Lazy<V> {
        V get();
    }
}
