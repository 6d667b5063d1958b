/*
 * Abstract type that supplies activity injection through Dagger's HasActivityInjector.
 */
package common.base;

import dagger.android.HasActivityInjector;

public abstract class ApplicationExpand implements HasActivityInjector {

}
