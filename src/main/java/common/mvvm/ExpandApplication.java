/*
 * Application base that builds a dagger dispatcher for BaseListFragment injection when the app is
 * created. It exposes that dispatcher, along with repository and support-fragment injectors,
 * through the interfaces AndroidInjection checks. onCreate runs the base setup and then
 * initialize, which wraps a factory of BaseListFragmentComponentBuilder in a class-keyed map and
 * turns it into baseListFragmentInjector. Until then, that injector is null.
 */
package common.mvvm;

import android.support.v4.app.Fragment;

import common.base.BaseApplication;
import common.base.DispatchingAndroidInjector;
import common.base.DispatchingInjectorFactory;
import common.mvvm.view.BaseListComponent;
import common.mvvm.view.BaseListFragment;
import common.mvvm.view.BaseListFragmentComponent;
import common.mvvm.view.BaseUiComponent;
import common.mvvm.view.FragmentLifecycleCallbacks;
import common.mvvm.view.UiComponentFactory;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * mvvm Application
 */
public abstract class ExpandApplication extends BaseApplication
    implements HasBaseListFragmentInjector, InjectorMarker, HasSupportFragmentInjector {

  DispatchingAndroidInjector<Object> repositoryInjector;
  DispatchingAndroidInjector<Fragment> supportFragmentInjector;
  DispatchingAndroidInjector<BaseListFragment> baseListFragmentInjector;

  @SuppressWarnings("unchecked")
  public AndroidInjector repositoryInjector() {
    return getRepositoryInjector();
  }

  public DispatchingAndroidInjector<Object> getRepositoryInjector() {
    return repositoryInjector;
  }

  @SuppressWarnings("unchecked")
  @Override
  public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
    return supportFragmentInjector;
  }

  @SuppressWarnings("unchecked")
  @Override
  public DispatchingAndroidInjector<BaseListFragment> baseListFragmentInjector() {
    return baseListFragmentInjector;
  }

  /**
   * The builder factory reads these providers each time it creates a builder, not when initialize
   * runs, so they only need to be set before the first BaseListFragment is injected.
   */
  Provider<FragmentLifecycleCallbacks> fragmentLifecycleCallbacks_Provider;

  Provider<UiComponentFactory> baseUiComponent_Provider;

  Provider<BaseListComponent> baseListComponent_Provider;

  private Provider<BaseListFragmentComponent.BaseListFragmentComponentBuilderBase> baseListFragmentSubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends BaseListFragment>> bindBaseListFragmentInjectorFactoryProvider;
  private Provider<Map<Class<? extends BaseListFragment>, Provider<AndroidInjector.Factory<? extends BaseListFragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  @Override
  public void onCreate() {
    super.onCreate();
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Each get makes a new builder over the current values of the three provider fields.
    baseListFragmentSubcomponentBuilderProvider = new Factory<BaseListFragmentComponent.BaseListFragmentComponentBuilderBase>() {
      @Override
      public BaseListFragmentComponent.BaseListFragmentComponentBuilderBase get() {
        return new BaseListFragmentComponent.BaseListFragmentComponentBuilder(baseUiComponent_Provider, fragmentLifecycleCallbacks_Provider, baseListComponent_Provider);
      }
    };
    // The raw cast lets the builder provider stand in as a provider of injector factories for the
    // map.
    this.bindBaseListFragmentInjectorFactoryProvider = (Provider) baseListFragmentSubcomponentBuilderProvider;
    // The map has a single key, BaseListFragment.class, which points at that provider.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends BaseListFragment>, AndroidInjector.Factory<? extends BaseListFragment>>builder(1)
            .put(BaseListFragment.class, bindBaseListFragmentInjectorFactoryProvider)
            .build();
    this.baseListFragmentInjector = (DispatchingAndroidInjector) DispatchingInjectorFactory.create(
        mapOfClassOfAndProviderOfFactoryOfProvider).get();
  }
}
