/*
 * Fills a BaseListFragment's dependency fields from three providers. injectMembers draws one fresh
 * value from each provider per call. It writes the two inherited UI fields through
 * BaseUiFragmentMembersInjector's static helpers, then sets the list component, so each injected
 * fragment gets whatever the providers return at that moment.
 */
package common.mvvm.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseListFragmentMembersInjector<ITEM> implements MembersInjector<BaseListFragment<ITEM>> {
    private final Provider<UiComponentFactory> uiComponentProvider;
    private final Provider<FragmentLifecycleCallbacks> fragmentLifecycleCallbacksProvider;
    private final Provider<BaseListComponent> baseListComponentProvider;

    public BaseListFragmentMembersInjector(Provider<UiComponentFactory> uiComponentProvider,
                                           Provider<FragmentLifecycleCallbacks> fragmentLifecycleCallbacksProvider,
                                           Provider<BaseListComponent> baseListComponentProvider) {
        this.uiComponentProvider = uiComponentProvider;
        this.fragmentLifecycleCallbacksProvider = fragmentLifecycleCallbacksProvider;
        this.baseListComponentProvider = baseListComponentProvider;
    }

    /**
     * Static factory taking the same arguments as the constructor; the component calls it, and the
     * caller's context infers ITEM.
     */
    public static <ITEM> MembersInjector<BaseListFragment<ITEM>> create(Provider<UiComponentFactory> uiComponentProvider,
                                                                        Provider<FragmentLifecycleCallbacks> fragmentLifecycleCallbacksProvider,
                                                                        Provider<BaseListComponent> baseListComponentProvider) {
        return new BaseListFragmentMembersInjector<>(uiComponentProvider, fragmentLifecycleCallbacksProvider, baseListComponentProvider);
    }

    @Override
    public void injectMembers(BaseListFragment<ITEM> instance) {
        // The base-class helpers are called statically rather than through a
        // BaseUiFragmentMembersInjector instance. The inherited fields are therefore set the same
        // way as for a plain BaseUiFragment.
        BaseUiFragmentMembersInjector.injectBaseUiComponent(instance, uiComponentProvider.get());
        BaseUiFragmentMembersInjector.injectFragmentLifecycleCallbacks(instance, fragmentLifecycleCallbacksProvider.get());
        injectBaseListComponent(instance, baseListComponentProvider.get());
    }

    /**
     * The field is written directly, so BaseListFragment must expose it to this package. A null
     * argument is stored as is.
     */
    public static <ITEM> void injectBaseListComponent(BaseListFragment<ITEM> instance,
                                                      BaseListComponent BaseListComponent) {
        instance.mBaseListComponent = BaseListComponent;
    }
}
