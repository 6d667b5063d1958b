/*
 * Sets BaseUiFragment's UI component factory field and its fragment lifecycle callbacks field. It
 * does this either from providers in injectMembers or through two static helpers, which
 * BaseListFragmentMembersInjector also calls for list fragments.
 */
package common.mvvm.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseUiFragmentMembersInjector implements MembersInjector<BaseUiFragment> {

    private Provider<UiComponentFactory> uiComponentProvider;
    private Provider<FragmentLifecycleCallbacks> fragmentLifecycleCallbacksProvider;

    @Override
    public void injectMembers(BaseUiFragment instance) {
        injectBaseUiComponent(instance, uiComponentProvider.get());
        injectFragmentLifecycleCallbacks(instance, fragmentLifecycleCallbacksProvider.get());
    }

    /**
     * Plain field assignment with no null check; the same helper serves both fragment types.
     */
    public static void injectBaseUiComponent(BaseUiFragment instance, UiComponentFactory baseUiComponent) {
        instance.mBaseUiComponent = baseUiComponent;
    }

    public static void injectFragmentLifecycleCallbacks(BaseUiFragment instance, FragmentLifecycleCallbacks fragmentLifecycleCallbacks) {
        instance.mFragmentLifecycleCallbacks = fragmentLifecycleCallbacks;
    }
}
