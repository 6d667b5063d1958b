package common.core.mvvm.viewmodel;

import android.content.Context;

import common.core.base.AbsRepository;

public abstract class BaseNetworkRepository<T> {

  private AbsRepository repository;

  {
    // Runs before the constructor body, so repository is set for every instance.
    repository = new AbsRepository() {
    };
  }

  public BaseNetworkRepository(Context appContext) {
  }
}
