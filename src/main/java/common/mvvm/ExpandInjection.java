package common.mvvm;

import common.mvvm.view.BaseListFragment;
import common.mvvm.view.BaseUiFragment;

/**
 * Injects the MVVM base fragments on attach. List fragments get their components from the base
 * list injector (AndroidInjection); no injector binds the plain UI fragments, which make their
 * own title bar, loading and empty views.
 */
public final class ExpandInjection {

    private ExpandInjection() {
    }

    public static void inject(BaseUiFragment fragment) {
    }

    public static void inject(BaseListFragment fragment) {
        AndroidInjection.inject(fragment);
    }
}
