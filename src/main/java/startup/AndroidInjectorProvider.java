package startup;

import com.cylavik.newcar.MainApplication;

import java.util.Collections;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * The older application's injector, what Dagger's component for it gives (no annotation processor
 * runs in this build): the application gets its dispatching injectors, which bind no screen, as no
 * module of this build contributes one.
 */
public final class AndroidInjectorProvider {

    private AndroidInjectorProvider() {
    }

    public static AndroidInjector.Builder<MainApplication> builder() {
        return new AndroidInjector.Builder<MainApplication>() {
            private MainApplication seed;

            @Override
            public void seedInstance(MainApplication instance) {
                seed = instance;
            }

            @Override
            public AndroidInjector<MainApplication> build() {
                return new AndroidInjector<MainApplication>() {
                    @Override
                    public void inject(MainApplication application) {
                        DaggerApplication_MembersInjector.injectAndroidInjector(application,
                                AndroidInjectorProvider.<Object>emptyInjector());
                        application.setSupportFragmentInjector(AndroidInjectorProvider.emptyInjector());
                    }
                };
            }
        };
    }

    private static <T> DispatchingAndroidInjector<T> emptyInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
                Collections.emptyMap(), Collections.emptyMap());
    }
}
