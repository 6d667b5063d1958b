package common.base;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Injects an instance with the injector factory bound to its class, or to the nearest superclass
 * that has one (ExpandApplication binds only BaseListFragment itself).
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {

    private final Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>> injectorFactories;

    public DispatchingAndroidInjector(Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>> injectorFactories) {
        this.injectorFactories = injectorFactories;
    }

    @SuppressWarnings("unchecked")
    public boolean maybeInject(T instance) {
        for (Class<?> c = instance.getClass(); c != null; c = c.getSuperclass()) {
            Provider<AndroidInjector.Factory<? extends T>> provider = injectorFactories.get(c);
            if (provider != null) {
                AndroidInjector.Factory<T> factory = (AndroidInjector.Factory<T>) provider.get();
                factory.create(instance).inject(instance);
                return true;
            }
        }
        return false;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getCanonicalName());
        }
    }
}
