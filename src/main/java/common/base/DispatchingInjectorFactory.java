/*
 * Adapts a provider of the map from classes to injector-factory providers into a dagger Factory.
 * Every get() builds a new DispatchingAndroidInjector from a fresh read of that map, so instances
 * are not shared between calls. create is a static shorthand for the constructor.
 */
package common.base;

import java.util.Map;

public final class DispatchingInjectorFactory<T> implements dagger.internal.Factory<DispatchingAndroidInjector<T>> {

    /**
     * Kept unresolved so each get() call reads the map afresh.
     */
    private final javax.inject.Provider<Map<Class<? extends T>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends T>>>> provider;

    public DispatchingInjectorFactory(javax.inject.Provider<Map<Class<? extends T>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends T>>>> provider) {
        this.provider = provider;
    }

    @Override
    public DispatchingAndroidInjector<T> get() {
        // A new instance is built on every call, from whatever map the provider returns at that
        // moment.
        return new DispatchingAndroidInjector<>(provider.get());
    }

    public static <T> dagger.internal.Factory<DispatchingAndroidInjector<T>> create(
            javax.inject.Provider<Map<Class<? extends T>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends T>>>> provider) {
        return new DispatchingInjectorFactory<>(provider);
    }
}
