/*
 * Dagger-style AndroidInjector for BaseListFragment. A builder holds three providers plus the
 * seeded fragment. build checks that a fragment was seeded, then creates an implementation whose
 * inject delegates to a MembersInjector made from those providers. seedInstance must run before
 * build.
 */
package common.mvvm.view;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public interface BaseListFragmentSubcomponent extends AndroidInjector<BaseListFragment> {
    abstract class Builder extends AndroidInjector.Builder<BaseListFragment> {
    }


    final class BaseListFragmentSubcomponentBuilder extends BaseListFragmentSubcomponent.Builder {
        Provider<UiComponentFactory> uiComponentProvider;
        Provider<FragmentLifecycleCallbacks> fragmentCallbacksProvider;
        Provider<BaseListComponent> listComponentProvider;
        private BaseListFragment fragment;

        public BaseListFragmentSubcomponentBuilder(Provider<UiComponentFactory> uiComponentProvider, Provider<FragmentLifecycleCallbacks> fragmentCallbacksProvider, Provider<BaseListComponent> listComponentProvider) {
            this.uiComponentProvider = uiComponentProvider;
            this.fragmentCallbacksProvider = fragmentCallbacksProvider;
            this.listComponentProvider = listComponentProvider;
        }

        @Override
        public void seedInstance(BaseListFragment instance) {
            // A null instance is rejected here rather than at build time.
            this.fragment = Preconditions.checkNotNull(instance);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public BaseListFragmentSubcomponent buildSubcomponent() {
            // The seeded fragment is only checked for presence. The instance to fill is passed
            // separately to inject.
            if (fragment == null) {
                throw new IllegalStateException(BaseListFragment.class.getCanonicalName() + " must be set");
            }
            return new BaseListFragmentSubcomponentImpl(this);
        }

    }

    final class BaseListFragmentSubcomponentImpl<Item> implements BaseListFragmentSubcomponent {
        MembersInjector<BaseListFragment<Item>> membersInjector;

        @Override
        public void inject(BaseListFragment instance) {
            injectMembers(instance);
        }

        public BaseListFragmentSubcomponentImpl(BaseListFragmentSubcomponentBuilder builder) {
            // Java assert runs only when assertions are enabled, so normally nothing checks
            // builder here.
            assert builder != null;
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BaseListFragmentSubcomponentBuilder builder) {
            // The injector is created once per subcomponent and reused for every inject call.
            this.membersInjector = BaseListFragmentMembersInjector.create(builder.uiComponentProvider, builder.fragmentCallbacksProvider, builder.listComponentProvider);
        }

        public void injectMembers(BaseListFragment instance) {
            membersInjector.injectMembers(instance);
        }
    }
}
