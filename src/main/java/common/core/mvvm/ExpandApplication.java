/*
 * Application base whose onCreate runs the parent's setup first, then calls initModules, an empty
 * hook that subclasses override to start their components.
 */
package common.core.mvvm;

import common.core.base.BaseApplication;

import dagger.android.support.HasSupportFragmentInjector;

/**
 * 扩展BaseApplication
 *
 */

public abstract class ExpandApplication extends BaseApplication implements
        HasSupportFragmentInjector {


    @Override
    public void onCreate() {
        super.onCreate();

        initModules();
    }

    //初始化各个组件
    protected void initModules() {

    }
}
