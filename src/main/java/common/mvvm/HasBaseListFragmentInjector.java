/*
 * Supplies the injector that AndroidInjection uses for BaseListFragment instances.
 */
package common.mvvm;

import common.mvvm.view.BaseListFragment;

import dagger.android.AndroidInjector;

public interface HasBaseListFragmentInjector {

  AndroidInjector<BaseListFragment> baseListFragmentInjector();
}
