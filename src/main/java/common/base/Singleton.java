package common.base;

import common.core.base.LazySingleton;

/**
 * A lazily created single instance; subclasses implement create().
 */
public abstract class Singleton<T> extends LazySingleton<T> {
}
