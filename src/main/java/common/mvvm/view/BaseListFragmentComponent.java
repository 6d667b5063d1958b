/*
 * Builds the Dagger injector that fills a BaseListFragment's dependencies. The builder is created
 * with three providers. It must receive the fragment through seedInstance before build is called,
 * and build then passes the builder to the component. The component turns those providers into a
 * members injector, and inject hands each fragment to it.
 */
package common.mvvm.view;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public interface BaseListFragmentComponent extends AndroidInjector<BaseListFragment> {

    abstract class BaseListFragmentComponentBuilderBase extends AndroidInjector.Builder<BaseListFragment> {
    }

    final class BaseListFragmentComponentImpl<Item> implements BaseListFragmentComponent {

        MembersInjector<BaseListFragment<Item>> injector;

        public BaseListFragmentComponentImpl(BaseListFragmentComponentBuilder builder) {
            assert builder != null;
            initialize(builder);
        }

        private void initialize(final BaseListFragmentComponentBuilder builder) {
            // The three provider fields are read from the builder only here. The seeded fragment
            // is never passed on, so its sole role is to gate build.
            this.injector = BaseListFragmentMembersInjector.create(builder.uiComponentProvider, builder.fragmentLifecycleCallbacksProvider, builder.baseListComponentProvider);
        }

        @Override
        public void inject(BaseListFragment arg0) {
            // A raw BaseListFragment reaches an injector typed for BaseListFragment<Item>, which
            // Java accepts as an unchecked raw-type call.
            injector.injectMembers(arg0);
        }
    }

    final class BaseListFragmentComponentBuilder extends
            BaseListFragmentComponentBuilderBase {
        Provider<UiComponentFactory> uiComponentProvider;
        Provider<FragmentLifecycleCallbacks> fragmentLifecycleCallbacksProvider;
        Provider<BaseListComponent> baseListComponentProvider;

        private BaseListFragment fragment;

        public BaseListFragmentComponentBuilder(Provider<UiComponentFactory> uiComponentProvider,
                                                Provider<FragmentLifecycleCallbacks> fragmentLifecycleCallbacksPr,
                                                Provider<BaseListComponent> baseListComponentProvider) {
            this.uiComponentProvider = uiComponentProvider;
            this.fragmentLifecycleCallbacksProvider = fragmentLifecycleCallbacksPr;
            this.baseListComponentProvider = baseListComponentProvider;
        }

        @Override
        public BaseListFragmentComponent build() {
            // This check enforces the call order: seedInstance must run before build, or build
            // throws.
            if (fragment == null) {
                throw new IllegalStateException(BaseListFragment.class.getCanonicalName()
                        + " must be set");
            }
            return new BaseListFragmentComponentImpl<>(this);
        }

        @Override
        public void seedInstance(BaseListFragment fragment) {
            // A null fragment is rejected here, at seeding time, rather than surfacing later in
            // build.
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }
}
