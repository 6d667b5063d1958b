/*
 * Base application that runs DaggerApplication's onCreate first, then passes itself to
 * AppManager.init.
 */
package common.core.base;

import dagger.android.DaggerApplication;

/**
 * base application.
 */
public abstract class BaseApplication extends DaggerApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getInstance().init(this);
    }

    public void onError(Throwable e, int severity) {
    }
}
