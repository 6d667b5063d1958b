/*
 * Process-wide Service reachable only through getInstance, because the constructor is private;
 * Common.init registers it. Its memory and configuration callbacks do nothing.
 */
package common.base;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbsService implements Service {

    private static final Singleton<BreadcrumbsService> instance = new Singleton<BreadcrumbsService>() {
        @Override
        protected BreadcrumbsService create() {
            return new BreadcrumbsService();
        }
    };

    private final List<Object> breadcrumbs = new ArrayList<>();

    /**
     * Returns the same instance, which Common.init uses when registering it.
     */
    public BreadcrumbsService self(){
        return this;
    }

    private BreadcrumbsService() {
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

    public static BreadcrumbsService getInstance() {
        return instance.get();
    }
}
