/*
 * Holds one privately constructed instance, reached through a Singleton holder. CommonManager.init
 * registers it with registerComponent, and findComponentType resolves the key to
 * CommonComponents.class because the class directly implements ComponentListener. Its memory and
 * configuration callbacks have empty bodies.
 */
package common.base;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class CommonComponents implements ComponentListener {

    private static final Singleton<CommonComponents> INSTANCE = new Singleton<CommonComponents>() {
        @Override
        protected CommonComponents create() {
            return new CommonComponents();
        }
    };

    private final List<Object> components = new ArrayList<>();

    private CommonComponents() {}

    public static CommonComponents getInstance() {
        return INSTANCE.get();
    }

    /**
     * Returns the same instance, typed as CommonComponents.
     */
    public CommonComponents self() {
        return this;
    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }
}
