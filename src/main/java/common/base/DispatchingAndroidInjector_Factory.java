/*
 * Dagger Factory that builds a new DispatchingAndroidInjector on each get, from the map of
 * injector-factory providers its Provider yields. create is the static entry point, and the raw
 * Map cast bridges the wildcard map type to the injector's constructor.
 */
package common.base;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DispatchingAndroidInjector_Factory<T> implements Factory<DispatchingAndroidInjector<T>> {
  private final Provider<Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>>> provider;

  public DispatchingAndroidInjector_Factory(Provider<Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>>> provider) {
    this.provider = provider;
  }

  @Override
  public DispatchingAndroidInjector<T> get() {
    return newInjector();
  }

  public DispatchingAndroidInjector<T> newInjector() {
    return new DispatchingAndroidInjector<T>((Map) provider.get());
  }

  public static <T> Factory<DispatchingAndroidInjector<T>> create(
      Provider<Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>>> param) {
    return new DispatchingAndroidInjector_Factory<T>(param);
  }
}
