/*
 * Reports navigation bar height and presence using the shared application context, and at class
 * load picks a status bar helper to match the platform level and device vendor. The choice is made
 * once in the static block. The newest levels use a default dark-mode strategy, middle levels
 * probe vendor-specific window fields through reflection, and the oldest levels get a base helper.
 * Each strategy reports only whether its reflected fields were found; a helper stores that result
 * as darkModeEnabled and its inverse as lightMode. The navigation bar height comes from platform
 * resources and is cached after the first call.
 */
package common.device;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Field;

import common.base.CommonManager;

/**
 * Utils about the navigation bar and the status bar.
 */
public final class NavigationBarUtils {

  private static final Context context = CommonManager.getInstance().getContext();

  private static int cachedHeight = -1;
  private static int cachedNavigationBarHeight = -1;

  public static int darkModeFlag = 1275068416;
  static StatusBarHelper statusBarHelper;
  static {
    // Branches are ordered from the highest platform level down; on M the vendor strategy is
    // chosen only when the vendor version check reports an older system.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      statusBarHelper = new LollipopStatusBarHelper(new DefaultDarkModeStrategy());
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (MiuiDarkModeStrategy.isXiaomiDevice() && MiuiDarkModeStrategy.isLegacyMiui()) {
        statusBarHelper = new LollipopStatusBarHelper(new MiuiDarkModeStrategy());
      } else {
        statusBarHelper = new LollipopStatusBarHelper(new DefaultDarkModeStrategy());
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (MeizuDarkModeStrategy.isMeizuDevice()) {
        statusBarHelper = new LollipopStatusBarHelper(new MeizuDarkModeStrategy());
      } else if (MiuiDarkModeStrategy.isXiaomiDevice()) {
        statusBarHelper = new LollipopStatusBarHelper(new MiuiDarkModeStrategy());
      } else {
        // A null strategy makes the helper report dark mode disabled and light mode on.
        statusBarHelper = new LollipopStatusBarHelper(null);
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      if (MeizuDarkModeStrategy.isMeizuDevice()) {
        statusBarHelper = new KitKatStatusBarHelper(new MeizuDarkModeStrategy());
      } else if (MiuiDarkModeStrategy.isXiaomiDevice() && MiuiDarkModeStrategy.isMiuiV6OrLater()) {
        statusBarHelper = new KitKatStatusBarHelper(new MiuiDarkModeStrategy());
      } else {
        statusBarHelper = new KitKatStatusBarHelper(null);
      }
    } else {
      // Below KitKat no strategy is set, so the base defaults stay in place.
      statusBarHelper = new BaseStatusBarHelper();
    }
  }

  /**
   * Get the navigation bar height.
   *
   * @return Navigation bar pixel height.
   */
  public static int getNavigationBarHeight() {
    // A negative value means not yet computed; every path stores 0 or more, so later calls return
    // the cached value.
    if (cachedNavigationBarHeight < 0) {
      // Looks up the framework boolean by name; an id of 0 means the resource is absent, and then
      // no bar is assumed.
      int showNavBarResId = context.getResources().getIdentifier("config_showNavigationBar", "bool",
          "android");
      boolean hasNavBar = false;
      if (showNavBarResId > 0) {
        hasNavBar = context.getResources().getBoolean(showNavBarResId);
      }
      if (hasNavBar) {
        int navBarHeightResId = context.getResources().getIdentifier("navigation_bar_height",
            "dimen", "android");
        if (navBarHeightResId > 0) {
          cachedNavigationBarHeight = context.getResources().getDimensionPixelSize(navBarHeightResId);
        } else {
          cachedNavigationBarHeight = 0;
        }
      } else {
        cachedNavigationBarHeight = 0;
      }
    }
    return cachedNavigationBarHeight;
  }

  /**
   * Whether the device has navigation bar.
   */
  public static boolean hasNavigationBar() {
    // On API 17 and up, a bar is assumed when the real display height or width differs from the
    // usable height or width.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      Display d = wm.getDefaultDisplay();

      Point realDisplaySize = new Point();
      Point displaySize = new Point();

      d.getSize(displaySize);
      d.getRealSize(realDisplaySize);

      // Example: a real height of 2340 against a usable height of 2210 returns true.
      return realDisplaySize.y != displaySize.y || realDisplaySize.x != displaySize.x;
    } else {
      // Below API 17 a bar is assumed only when the device has neither a permanent menu key nor a
      // back key.
      boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
      boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
      return !(menu || back);
    }
  }

  static interface DarkModeStrategy {
    public boolean isSupported();
  }

  static interface StatusBarHelper {}

  static class DefaultDarkModeStrategy implements DarkModeStrategy {
    @Override
    public boolean isSupported() {
      return true;
    }
  }

  static class MeizuDarkModeStrategy implements DarkModeStrategy {
    Field darkIconFlagField;
    Field meizuFlagsField;

    boolean supported = false;

    static boolean isMeizuDevice() {
      return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Supported only when both public fields exist on WindowManager.LayoutParams; if the first
     * lookup throws, the second is never tried and both stay unusable.
     */
    MeizuDarkModeStrategy() {
      // try to initiate field for Flyme OS
      try {
        darkIconFlagField = WindowManager.LayoutParams.class
            .getField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        meizuFlagsField = WindowManager.LayoutParams.class.getField("meizuFlags");
      } catch (Exception e) {}

      if (darkIconFlagField != null && meizuFlagsField != null) {
        darkIconFlagField.setAccessible(true);
        meizuFlagsField.setAccessible(true);
        supported = true;
      } else {
        supported = false;
      }
    }

    @Override
    public boolean isSupported() {
      return supported;
    }
  }

  static class MiuiDarkModeStrategy implements DarkModeStrategy {
    Field darkModeFlagField;
    Class<?> layoutParamsClass;
    boolean supported = false;

    static boolean isXiaomiDevice() {
      return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }


    static boolean isLegacyMiui() {
      String[] versions = Build.VERSION.INCREMENTAL.split("\\.");
      if (versions.length == 3 && !versions[0].contains("V")) {
        try {
          int v1 = Integer.valueOf(versions[0]);
          int v2 = Integer.valueOf(versions[1]);
          int v3 = Integer.valueOf(versions[2]);
          if (v1 > 7 || (v1 == 7 && (v2 > 7 || (v2 == 7 && v3 >= 13)))) {
            return false;
          }
        } catch (Exception e) {
          // in case of unknown parse error
        }
      } else if (versions.length > 3 && versions[0].contains("V")) {
        try {
          int v1 = Integer.valueOf(versions[0].substring(1));
          if (v1 >= 9) {
            return false;
          }
        } catch (Exception e) {
          // in case of unknown parse error
        }
      }
      return true;
    }

    static boolean isMiuiV6OrLater() {
      String[] versions = Build.VERSION.INCREMENTAL.split("\\.");
      if (versions.length > 3 && versions[0].contains("V")) {
        try {
          int v1 = Integer.valueOf(versions[0].substring(1));
          if (v1 >= 6) {
            return true;
          }
        } catch (Exception e) {
          // in case of unknown parse error
        }
      }
      return false;
    }


    /**
     * Resolves the vendor LayoutParams class by name and then its dark-mode flag field; supported
     * only if both resolve.
     */
    MiuiDarkModeStrategy() {
      try {
        layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        darkModeFlagField = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      } catch (Exception e) {

      }
      if (layoutParamsClass == null || darkModeFlagField == null) {
        supported = false;
      } else {
        darkModeFlagField.setAccessible(true);
        supported = true;
      }
    }

    @Override
    public boolean isSupported() {
      return supported;
    }
  }

  static class BaseStatusBarHelper implements StatusBarHelper {
    DarkModeStrategy strategy;
    boolean darkModeSupported = false;
    boolean darkModeEnabled = false;
    boolean lightMode = true;
    int statusBarVisibility = -1;
  }

  static class LollipopStatusBarHelper extends BaseStatusBarHelper {
    /**
     * darkModeSupported is set true whatever the strategy; darkModeEnabled follows the strategy,
     * and lightMode is its inverse.
     */
    LollipopStatusBarHelper(DarkModeStrategy strategy) {
      this.strategy = strategy;
      this.darkModeSupported = true;
      this.darkModeEnabled = strategy == null ? false : strategy.isSupported();
      lightMode = !this.darkModeEnabled;
    }
  }

  static class KitKatStatusBarHelper extends BaseStatusBarHelper {
    KitKatStatusBarHelper(DarkModeStrategy strategy) {
      this.strategy = strategy;
      this.darkModeSupported = true;
      this.darkModeEnabled = strategy == null ? false : strategy.isSupported();
      lightMode = !this.darkModeEnabled;
    }
  }
}
