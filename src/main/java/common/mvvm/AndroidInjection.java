/*
 * Injects fragments through dagger's AndroidInjector after choosing where the injector comes from.
 * A plain support Fragment uses the nearest ancestor fragment that offers a support injector, then
 * its activity, then the common base injector if that carries InjectorMarker. A BaseListFragment
 * uses only the common base injector, which must offer a list-fragment injector. Either path
 * throws IllegalArgumentException when no source fits.
 */
package common.mvvm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import common.base.BaseInjector;
import common.base.CommonManager;
import common.device.Preconditions2;
import common.mvvm.view.BaseListFragment;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Preconditions;

public final class AndroidInjection {

  public static void inject(Fragment fragment) {
    Preconditions.checkNotNull(fragment, "fragment");
    HasSupportFragmentInjector supportInjector = findInjector(fragment);
    // A null injector is reported by checkNotNull with the provider's class name.
    AndroidInjector<Fragment> injector = supportInjector.supportFragmentInjector();
    Preconditions.checkNotNull(injector, "%s.supportFragmentInjector() returned null",
        supportInjector.getClass().getCanonicalName());
    injector.inject(fragment);
  }

  private static HasSupportFragmentInjector findInjector(Fragment fragment) {
    Fragment parentFragment = fragment;
    // The search starts from the fragment's parent, so the fragment itself is never used as its
    // own injector.
    while ((parentFragment = parentFragment.getParentFragment()) != null) {
      if (parentFragment instanceof HasSupportFragmentInjector) {
        return (HasSupportFragmentInjector) parentFragment;
      }
    }
    final FragmentActivity activity = fragment.getActivity();
    if (activity instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity;
    }
    // auto inject case
    BaseInjector injector = CommonManager.getInstance().getBaseInjector();
    // The marker is the only test before the cast, so a marked base injector must also implement
    // HasSupportFragmentInjector.
    if(injector instanceof InjectorMarker) {
      return (HasSupportFragmentInjector) injector;
    }else{
      throw new IllegalArgumentException(
          String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }
  }

  public static void inject(BaseListFragment fragment) {
    HasBaseListFragmentInjector hasBaseListFragmentInjector = findBaseListInjector(fragment);
    AndroidInjector<BaseListFragment> injector = hasBaseListFragmentInjector.baseListFragmentInjector();
    Preconditions2.checkNotNull(injector, "%s.baseListFragmentInjector() returned null",
        fragment.getClass().getCanonicalName());
    injector.inject(fragment);
  }

  private static HasBaseListFragmentInjector findBaseListInjector(BaseListFragment fragment) {
    BaseInjector baseInjector = CommonManager.getInstance().getBaseInjector();
    if (baseInjector instanceof HasBaseListFragmentInjector) {
      return (HasBaseListFragmentInjector) baseInjector;
    } else {
      throw new IllegalArgumentException("Not support hasBaseListFragmentInjector");
    }
  }
}
