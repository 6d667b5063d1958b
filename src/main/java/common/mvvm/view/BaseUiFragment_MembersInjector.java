/*
 * Fills the two package-private dependency fields of BaseUiFragment. injectMembers takes one
 * instance from each provider and assigns it through the static helpers, component first and then
 * callbacks.
 */
package common.mvvm.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUiFragment_MembersInjector implements MembersInjector<BaseUiFragment> {
  private Provider<BaseUiComponent> baseUiComponentProvider;

  private Provider<FragmentLifecycleCallbacks> fragmentLifecycleCallbacksProvider;

  @Override
  public void injectMembers(BaseUiFragment instance) {
    // Each call to injectMembers requests a new value from the providers; whether instances are
    // shared is up to the providers.
    injectBaseUiComponent(instance, baseUiComponentProvider.get());
    injectFragmentLifecycleCallbacks(instance, fragmentLifecycleCallbacksProvider.get());
  }

  public static void injectBaseUiComponent(BaseUiFragment instance, BaseUiComponent baseUiComponent) {
    instance.mBaseUiComponent = baseUiComponent;
  }

  public static void injectFragmentLifecycleCallbacks(BaseUiFragment instance, FragmentLifecycleCallbacks fragmentLifecycleCallbacks) {
    instance.mFragmentLifecycleCallbacks = fragmentLifecycleCallbacks;
  }
}
