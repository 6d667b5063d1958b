/*
 * Abstract base for repositories of type T; each instance holds its own empty CacheHolder, and the
 * constructor ignores the context.
 */
package common.core.mvvm.viewmodel2;

import android.content.Context;

import common.core.base.CacheHolder;

/**
 * 网络获取到的bean类型转换为对应的view中可展示的类型，
 * 都交给具体的Repository来转换，ViewModel处理逻辑，然后展示
 */
public abstract class BaseNetworkRepository<T> {
    private CacheHolder holder = new CacheHolder() {
    };

    public BaseNetworkRepository(final Context context) {
    }
}
