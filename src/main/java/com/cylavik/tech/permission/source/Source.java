/*
 * Abstracts where a permission request comes from, exposing the context, intent launching,
 * rationale checks and the host object. It also supplies a headless PermissionFragment attached
 * under GzPermission.TAG. createLazyFragment defers finding or adding that fragment until the
 * first get and returns the same instance afterwards.
 */
package com.cylavik.tech.permission.source;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.bridge.PermissionFragment;

public abstract class Source {

    public abstract Context getContext();

    public abstract void startIntent(Intent intent, int requestCode);

    public abstract boolean shouldShowRationale(String permission);

    public abstract Object getHost();

    /**
     * 懒加载
     *
     * @param manager FragmentManager
     * @return Lazy<PermissionFragment>
     */
    public Lazy<PermissionFragment> createLazyFragment(final FragmentManager manager) {
        // The fragment is cached per Lazy object, and get is synchronized so that concurrent first
        // calls look it up or create it only once.
        return new Lazy<PermissionFragment>() {

            private PermissionFragment fragment;

            @Override
            public synchronized PermissionFragment get() {
                if (fragment == null) {
                    fragment = getOrCreateFragment(manager);
                }
                return fragment;
            }
        };
    }

    /**
     * 获取 Fragment 对象，如果为 null 则创建一个
     *
     * @param fragmentManager FragmentManager
     * @return Fragment
     */
    protected PermissionFragment getOrCreateFragment(FragmentManager fragmentManager) {
        // Reusing a fragment already registered under the tag keeps one PermissionFragment per
        // FragmentManager; a second call finds the first one instead of adding a duplicate.
        PermissionFragment fragment = findFragment(fragmentManager);
        boolean isNewInstance = fragment == null;
        if (isNewInstance) {
            fragment = new PermissionFragment();
            // commitNowAllowingStateLoss attaches the fragment synchronously, so it is usable as
            // soon as this returns and findFragment sees it on the next call. It also proceeds
            // after state has been saved, in which case the addition may not survive a restore.
            fragmentManager.beginTransaction().add(fragment, GzPermission.TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    protected PermissionFragment findFragment(FragmentManager fragmentManager) {
        // Returns null when nothing is registered under the tag. If another fragment type is
        // stored under it, the cast throws ClassCastException.
        return (PermissionFragment) fragmentManager.findFragmentByTag(GzPermission.TAG);
    }


    /**
     * 懒加载接口
     *
     * @param <V> Fragment
     */
    public interface Lazy<V> {
        V get();
    }

}
