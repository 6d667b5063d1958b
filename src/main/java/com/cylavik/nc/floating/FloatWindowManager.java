/*
 * Application-wide singleton that owns one unnamed floating window and a pool of named ones. init3
 * must run before getInstance, which throws otherwise. The constructor builds the default window
 * from the application, registers a FloatWindowFrontHelper and creates the pool. The
 * FloatWindowLifeCycle methods forward to the default window after null checks, while openNamed,
 * closeNamed, closeAll and isNamedShowing create or look up windows in the pool by label.
 */
package com.cylavik.nc.floating;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.floating.contract.FloatWindowLifeCycle;
import com.cylavik.nc.floating.contract.FloatingWindowListener;
import com.cylavik.nc.floating.helper.FloatWindowFrontHelper;
import com.cylavik.nc.floating.pool.FloatWindowPool;

import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * 单例浮窗管理器
 */
public class FloatWindowManager implements FloatWindowLifeCycle {

  /**
   * volatile makes the double-checked locking in init3 publish a fully built instance.
   */
  private static volatile FloatWindowManager instance;
  private Application application;
  /**
   * 命名浮窗缓存池
   */
  private FloatWindowPool pool;
  /**
   * 默认应用浮窗，不做命名缓存，一个应用只允许一个浮窗
   */
  private final FloatWindowLifeCycle lifecycle;
  private FloatWindowFrontHelper frontHelper;

  private FloatWindowManager(Application application) {
    this.application = application;
    lifecycle = FloatWindowFactory.create(application);
    frontHelper = new FloatWindowFrontHelper(this.application);
    frontHelper.register();
    pool = new FloatWindowPool();
  }

  public static void init3(Application application) {
    // Only the first call creates the instance; later calls, even with another Application, are
    // ignored.
    if (instance == null) {
      synchronized (FloatWindowManager.class) {
        if (instance == null) {
          instance = new FloatWindowManager(application);
        }
      }
    }
  }

  public static FloatWindowManager getInstance() {
    if (instance == null) {
      throw new IllegalStateException("mInstance is null, please init(Context, FloatConfig) first.");
    }
    return instance;
  }

  public static boolean isInitialized() {
    return instance != null;
  }

  public FloatWindowPool getPool() {
    return pool;
  }

  @Override
  public boolean show(Activity activity, View view, FloatConfig config) {
    if (lifecycle == null) {
      GLog.e("FloatWindowManager", "FloatWindowManager::open(view) failed: please createFloatWindow() first");
      return false;
    }
    if (view == null) {
      GLog.e("FloatWindowManager", "FloatWindowManager::open(view) failed: floatView == null");
      return false;
    }

    return lifecycle.show(activity, view, config);
  }

  public boolean openNamed(String name, Activity activity, View view, FloatConfig config) {
    if (TextUtils.isEmpty(name) || activity == null || view == null) {
        return false;
    }

    // A fresh window is built on every call, and it joins the pool only if it actually showed.
    FloatWindowLifeCycle lifeCycle = FloatWindowFactory.createNamed(activity, name);
    boolean isShow = lifeCycle.show(activity, view, config);
    if (isShow) {
      try {
        pool.register(name, lifeCycle);
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
    }
    return isShow;
  }

  @Override
  public boolean canShowWithType(int type) {
    if (lifecycle == null) {
      GLog.e("FloatWindowManager", "FloatWindowManager::close() failed: please createFloatWindow() first");
      return false;
    }

    return lifecycle.canShowWithType(type);
  }

  public boolean closeNamed(String name, int type) {
    FloatWindowLifeCycle window = pool.get(name);
    // Unknown names, and windows whose canShowWithType rejects the type, are left in the pool.
    if (window == null || !window.canShowWithType(type)) {
      return false;
    }

    // Only the pool entry is removed here; this method calls no dismiss on the window.
    pool.unregister(name);
    return false;
  }

  public void closeAll(int type) {
    Map<String, FloatWindowLifeCycle> windows = pool.getWindows();

    if (windows == null || windows.isEmpty()) {
      return;
    }

    // Every entry goes through closeNamed with the same type, so only windows that accept it are
    // unregistered.
    for (Map.Entry<String, FloatWindowLifeCycle> entry : windows.entrySet()) {
      if (entry == null) {
        continue;
      }

      closeNamed(entry.getKey(), type);
    }
  }

  @Override
  public void dismiss() {
    if (lifecycle != null) {
      lifecycle.dismiss();
    }
  }

  @Override
  public boolean isShowing() {
    return lifecycle != null && lifecycle.isShowing();
  }

  public boolean isNamedShowing(String name) {
    FloatWindowLifeCycle window = pool.get(name);
    if (window != null) {
      return window.isShowing();
    }
    // Names that are not in the pool report false.
    return false;
  }

  @Override
  public void setWindowListener(FloatingWindowListener windowListener) {
    if (lifecycle != null) {
      lifecycle.setWindowListener(windowListener);
    }
  }
}
