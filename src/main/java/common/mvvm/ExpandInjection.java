package common.mvvm;

import common.mvvm.view.BaseListFragment;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.BaseUiFragmentMembersInjector;
import common.mvvm.view.PageStateCallbacks;
import common.mvvm.view.UiComponents;

/**
 * Injects the MVVM base fragments on attach. List fragments get their components from the base
 * list injector (AndroidInjection); no injector binds the plain UI fragments, which get the base
 * widgets for their context and report their page state to the statistics.
 */
public final class ExpandInjection {

    private ExpandInjection() {
    }

    public static void inject(BaseUiFragment fragment) {
        BaseUiFragmentMembersInjector.injectBaseUiComponent(fragment, new UiComponents(fragment.getContext()));
        BaseUiFragmentMembersInjector.injectFragmentLifecycleCallbacks(fragment, new PageStateCallbacks());
    }

    public static void inject(BaseListFragment fragment) {
        AndroidInjection.inject(fragment);
    }
}
