/*
 * A generic repository base whose instance initializer creates an anonymous CacheHolder before the
 * constructor body runs; the context argument is not stored.
 */
package common.core.mvvm.viewmodel;

import android.content.Context;

import common.core.base.CacheHolder;

public abstract class BaseNetworkRepository<T> {

  private CacheHolder repository;

  {
    repository = new CacheHolder() {
    };
  }

  public BaseNetworkRepository(Context appContext) {
  }
}
