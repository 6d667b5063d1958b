/*
 * Requests Android runtime permissions through a headless PermissionFragment and exposes the
 * answers as RxJava Observables. A Lazy wrapper finds or adds that fragment on first use and
 * caches it, and every check and request goes through it. requestEach emits one Permission per
 * requested name in request order, while request and ensure buffer those into one combined
 * Permission. Granted or revoked names are answered at once; only names without a pending subject
 * are sent to the fragment, in a single batch.
 */
package com.cylavik.nc.permission;

import android.os.Build;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    /**
     * Placeholder item that only starts a pipeline; its value is never read.
     */
    final static Object TRIGGER = new Object();
    Lazy<PermissionFragment> permissionFragment;

    public RxPermissions(FragmentActivity activity) {
        this.permissionFragment = createLazyFragment(activity.getSupportFragmentManager());
    }

    public RxPermissions(Fragment fragment) {
        this.permissionFragment = createLazyFragment(fragment.getChildFragmentManager());
    }

    /**
     * Defers finding or adding the fragment until get() is first called.
     */
    private Lazy<PermissionFragment> createLazyFragment(final FragmentManager fragmentManager) {
        return new Lazy<PermissionFragment>() {
            private PermissionFragment cachedFragment;

            @Override
            public PermissionFragment get() {
                return getPermissionFragment();
            }

            // Synchronized so concurrent first calls create and cache a single fragment.
            public synchronized PermissionFragment getPermissionFragment() {
                if (this.cachedFragment == null) {
                    this.cachedFragment = getOrCreateFragment(fragmentManager);
                }
                return this.cachedFragment;
            }
        };
    }

    /**
     * Reuses a fragment already registered under the tag on this manager; otherwise adds one with
     * commitNow so it is attached before get() returns.
     */
    private PermissionFragment getOrCreateFragment(FragmentManager fragmentManager) {
        PermissionFragment permissionFragment = findFragment(fragmentManager);
        boolean isNewInstance = permissionFragment == null;
        if (isNewInstance) {
            permissionFragment = new PermissionFragment();
            fragmentManager
                    .beginTransaction()
                    .add(permissionFragment, "RxPermissions")
                    .commitNow();
        }
        return permissionFragment;
    }

    private PermissionFragment findFragment(FragmentManager fragmentManager) {
        return (PermissionFragment) fragmentManager.findFragmentByTag("RxPermissions");
    }

    public <T> ObservableTransformer<T, Permission> ensure(final String... permissions) {
        return new ObservableTransformer<T, Permission>() {
            @Override
            public ObservableSource<Permission> apply(Observable<T> o) {
                // buffer(permissions.length) groups the answers per run; for example three names
                // give lists of three, and each list becomes one aggregated Permission.
                return requestImplementation(o, permissions)
                        .buffer(permissions.length)
                        .flatMap(new Function<List<Permission>, ObservableSource<Permission>>() {
                            @Override
                            public ObservableSource<Permission> apply(List<Permission> permissions) {
                                // Guards against building an aggregate from an empty list.
                                if (permissions.isEmpty()) {
                                    return Observable.empty();
                                }
                                return Observable.just(new Permission(permissions));
                            }
                        });
            }
        };
    }

    /** Asks for the permissions and answers each one on its own. */
    public Observable<Permission> requestEach(final String... permissions) {
        return requestImplementation(Observable.just(TRIGGER), permissions);
    }

    public Observable<Permission> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    private Observable<Permission> requestImplementation(Observable<?> trigger, final String... permissions) {
        // Fails when the method is called, not on subscription, for null or empty input.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        // Each item from the merge reruns the whole lookup, so when checkAllGranted also emits,
        // the permission set is answered twice.
        return mergeSources(trigger, checkAllGranted(permissions)).flatMap(new Function<Object, Observable<Permission>>() {
            @Override
            public Observable<Permission> apply(Object o) {
                return createPermissionObservable(permissions);
            }
        });
    }

    // Emits a trigger only when every permission already has a pending subject in the fragment
    private Observable<?> checkAllGranted(String... permissions) {
        for (String p : permissions) {
            if (!permissionFragment.get().containsByPermission(p)) {
                return Observable.empty();
            }
        }
        return Observable.just(TRIGGER);
    }

    private Observable<?> mergeSources(Observable<?> trigger, Observable<?> pending) {
        // A null trigger falls back to a single TRIGGER and ignores pending.
        if (trigger == null) {
            return Observable.just(TRIGGER);
        }
        return Observable.merge(trigger, pending);
    }

    private Observable<Permission> createPermissionObservable(String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        for (String permission : permissions) {
            // Granted and revoked names are answered immediately without asking the fragment.
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }

            // An existing subject means a request for this name is already in flight; reusing it
            // joins that request instead of asking again.
            PublishSubject<Permission> subject = permissionFragment.get().getSubjectByPermission(permission);

            if (subject == null) {
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                // Registering before requestFromFragment lets the fragment find the subject when
                // the result arrives.
                permissionFragment.get().setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }

        // Example: CAMERA granted and RECORD_AUDIO not yet requested yields just(CAMERA granted)
        // followed by RECORD_AUDIO's subject, and only RECORD_AUDIO goes to requestPermissions.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            requestFromFragment(unrequestedPermissionsArray);
        }
        // concat subscribes in list order, so answers come out in the order the names were passed,
        // whichever result arrives first.
        return Observable.concat(Observable.fromIterable(list));
    }

    void requestFromFragment(String[] permissions) {
        permissionFragment.get().requestPermissions(permissions);
    }

    /**
     * Below API 23 runtime permissions do not exist, so every name counts as granted and none as
     * revoked.
     */
    public boolean isGranted(String permission) {
        return !isMarshmallow() || permissionFragment.get().isGranted(permission);
    }

    public boolean isRevoked(String permission) {
        return isMarshmallow() && permissionFragment.get().isRevoked(permission);
    }

    boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Deferred supplier; here it postpones creating the permission fragment until first use.
     */
    @FunctionalInterface
    public interface Lazy<V> {
        V get();
    }
}
