package common.base;

import java.util.Map;

public final class DispatchingInjectorFactory<T> implements dagger.a.b_2<DispatchingAndroidInjector<T>> {

    /**
     * Kept unresolved so each b() call reads the map afresh.
     */
    private final javax.a.a_2<Map<Class<? extends T>, javax.a.a_2<dagger.android.b_2.b_3<? extends T>>>> provider;

    public DispatchingInjectorFactory(javax.a.a_2<Map<Class<? extends T>, javax.a.a_2<dagger.android.b_2.b_3<? extends T>>>> provider) {
        this.provider = provider;
    }

    @Override
    public DispatchingAndroidInjector<T> b() {
        // Each call builds a new DispatchingAndroidInjector; instances are not cached.
        return new DispatchingAndroidInjector<>(provider.b());
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static <T> dagger.a.b_2<DispatchingAndroidInjector<T>> create(
            javax.a.a_2<Map<Class<? extends T>, javax.a.a_2<dagger.android.b_2.b_3<? extends T>>>> provider) {
        return new DispatchingInjectorFactory<>(provider);
    }
}
