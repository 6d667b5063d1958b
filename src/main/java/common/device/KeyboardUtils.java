/*
 * Watches layout passes of an activity's window to detect the soft keyboard and react to it.
 * KeyboardObserver takes the display height, adds a navigation bar and a top display cutout when
 * they apply, and compares it with the bottom of the window's visible frame; a positive gap means
 * the keyboard is up. Each change between no gap and a gap notifies weakly held listeners. The
 * built-in listener either scrolls the focused view inside its ScrollView or resizes the content
 * FrameLayout to the visible area. Callers call attach to start and detach or dispose to stop.
 */
package common.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import common.base.Logger2;

/**
 * Soft keyboard helpers.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class KeyboardUtils {

  /**
   * Keeps the content view sized to the visible area when the soft keyboard shows or hides.
   */
  public static final class KeyboardObserver implements
      ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardListener {

      void onVisibilityChanged(int screenHeight, Rect usableRect);

    }

    /**
     * Carries the activity and the starting keyboard mode into the constructor; mode defaults to
     * 0.
     */
    public static class ActivityHolder {

      private final Activity activity;
      public int mode = 0;

      public ActivityHolder(Activity activity) {
        this.activity = activity;
      }
    }

    private final WindowManager windowManager;
    private final Window window;
    private final FrameLayout contentLayout;
    private final ViewGroup.LayoutParams contentLayoutParams;
    /**
     * Keyboard gap from the previous layout pass; a change of its sign is what triggers the show
     * and hide notifications.
     */
    private int lastDiff = 0;

    private final Rect visibleFrame = new Rect();
    private final Point displaySize = new Point();
    private volatile boolean needsLayout = true;

    /**
     * Weak references keep registered listeners from being held alive by the observer; cleared
     * entries are pruned on each addListener.
     */
    private final List<WeakReference<KeyboardListener>> listeners = new ArrayList<>();

    /**
     * 0: scroll the focused view into sight, else resize the content; 1: resize the content.
     */
    public int keyboardMode;
    public View anchorView;

    KeyboardObserver(ActivityHolder holder) {
      windowManager = (WindowManager) holder.activity.getApplicationContext()
          .getSystemService(Context.WINDOW_SERVICE);
      windowManager.getDefaultDisplay().getSize(displaySize);
      // Seeded with the raw display height, so the first layout pass resizes the content only if
      // the adjusted height differs.
      screenHeight = displaySize.y;
      window = holder.activity.getWindow();
      // The content root is cast to FrameLayout, and its params object is kept and changed in
      // place by every resize.
      contentLayout = (FrameLayout) holder.activity
          .findViewById(android.R.id.content);
      contentLayoutParams = contentLayout.getLayoutParams();
      this.keyboardMode = holder.mode;
      // The built-in listener is registered first, so scrolling or resizing happens on each change
      // even when no outside listener exists.
      addListener(internalListener);
    }

    public KeyboardObserver(Activity activity) {
      this(new ActivityHolder(activity));
    }

    public final void attach() {
      window.getDecorView().getViewTreeObserver()
          .addOnGlobalLayoutListener(this);
    }

    public final void detach() {
      window.getDecorView().getViewTreeObserver()
          .removeOnGlobalLayoutListener(this);
    }

    /**
     * Re-registers the layout listener and runs one pass immediately, so the current keyboard
     * state is checked without waiting for the next layout.
     */
    public final void refresh() {
      needsLayout = true;
      detach();
      attach();
      onGlobalLayout();
    }

    public final void dispose() {
      detach();
    }

    public final synchronized void addListener(KeyboardListener listener) {
      // Listeners are matched by identity, so adding the same instance twice keeps a single entry.
      for (int i = 0; i < listeners.size(); i++) {
        if (listeners.get(i) != null && listeners.get(i).get() == listener) {
          return;
        }
      }
      listeners.add(new WeakReference<>(listener));
      // Removing null drops every entry whose referent has already been collected.
      removeListener(null);
    }

    public final synchronized void removeListener(KeyboardListener listener) {
      for (int i = listeners.size() - 1; i >= 0; i--) {
        if (listeners.get(i) != null && listeners.get(i).get() == listener) {
          listeners.remove(i);
        }
      }
    }

    public final void setKeyboardMode(int keyboardMode) {
      int lastMode = this.keyboardMode;
      this.keyboardMode = keyboardMode;
      // When the mode changes, the content goes back to the full screen height or to the current
      // visible frame height, undoing any resize made in the other mode.
      if (lastMode != this.keyboardMode) {
        if (isFullScreen()) {
          if (contentLayoutParams.height != screenHeight) {
            contentLayoutParams.height = screenHeight;
            contentLayout.requestLayout();
          }
        } else {
          window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
          int height = visibleFrame.bottom - visibleFrame.top;
          if (contentLayoutParams.height != height) {
            contentLayoutParams.height = height;
            contentLayout.requestLayout();
          }
        }
      }
    }

    private final KeyboardListener internalListener = new KeyboardListener() {

      @Override
      public void onVisibilityChanged(int screenHeight, Rect usableRect) {
        // Mode 0 tries scrolling first and resizes only when no ScrollView ancestor exists; values
        // other than 0 and 1 do nothing.
        switch (keyboardMode) {
          case 0:
            if (scrollToFocusedView(usableRect)) {
              break;
            }
            // fall through to resizing
          case 1:
            adjustContentHeight(usableRect);
            break;
        }
      }

      private void adjustContentHeight(Rect usableRect) {
        // In full screen the visible frame starts at the top of the screen, so its bottom is the
        // usable height; otherwise the frame's top offset is subtracted.
        if (isFullScreen()) {
          contentLayoutParams.height = usableRect.bottom;
        } else {
          contentLayoutParams.height = usableRect.bottom - usableRect.top;
        }
        contentLayout.requestLayout();
      }
    };

    /**
     * Uses anchorView if set, else the focused view, and walks up to the nearest ScrollView. It
     * scrolls by how far the view's bottom falls below the visible bottom: a bottom of 1500
     * against a visible bottom of 1200 scrolls by 300. It returns true whenever a ScrollView is
     * found, even when no scroll was needed.
     */
    private boolean scrollToFocusedView(Rect usableRect) {
      View view = anchorView;
      if (view == null) {
        view = window.getCurrentFocus();
      }
      if (view == null) {
        return false;
      }
      ViewParent parent = view.getParent();
      while (parent != null) {
        if (parent instanceof ScrollView) {
          int bottom = getViewBottom(view);
          if (bottom > usableRect.bottom) {
            ((ScrollView) parent).scrollBy(0, bottom - usableRect.bottom);
          }
          return true;
        }
        parent = parent.getParent();
      }
      return false;
    }

    /**
     * Screen y of the view's bottom edge: its top on screen plus its height.
     */
    private int getViewBottom(View view) {
      int[] pos = new int[2];
      view.getLocationOnScreen(pos);
      //noinspection SuspiciousNameCombination
      pos[1] += view.getHeight();
      return pos[1];
    }

    /**
     * True if the window fullscreen flag or either of the two fullscreen system UI visibility
     * flags is set.
     */
    private boolean isFullScreen() {
      int fullScreenFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
      WindowManager.LayoutParams attrs = window.getAttributes();
      View decorView = window.getDecorView();
      int uiOptions = decorView.getSystemUiVisibility();
      return ((attrs.flags & fullScreenFlag) == fullScreenFlag)
          || ((uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN)
          == View.SYSTEM_UI_FLAG_FULLSCREEN)
          || ((uiOptions & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
          == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private int screenHeight;

    private DisplayCutout displayCutout;
    private WindowInsets lastWindowInsets;


    @Override
    public void onGlobalLayout() {
      // With no listeners the whole pass is skipped, including the height bookkeeping.
      if (window == null || window.getDecorView() == null
          || listeners.isEmpty()) {
        return;
      }

      window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
      windowManager.getDefaultDisplay().getSize(displaySize);
      int localScreenHeight = displaySize.y;

      // For one manufacturer, when the global setting force_fsg_nav_bar is 1, the navigation bar
      // height is added to the display height.
      if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        if (Settings.Global.getInt(window.getContext()
            .getContentResolver(), "force_fsg_nav_bar", 0) == 1) {
          localScreenHeight += NavigationBarUtils.getNavigationBarHeight();
        }
      }
      // Above API 27 a cutout touching the top edge adds its bottom to the height. The cutout is
      // fetched lazily across passes: one pass stores the root insets and a later pass reads the
      // cutout from them, so the correction applies on the third pass at the earliest.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
        if (displayCutout != null) {
          List<Rect> cutout = displayCutout.getBoundingRects();
          if (cutout != null) {
            for (Rect rect : cutout) {
              if (rect.top == 0) {
                localScreenHeight += rect.bottom;
                break;
              }
            }
            Logger2.log("KeyboardUtils " + cutout);
          }
        } else {
          if (lastWindowInsets != null) {
            displayCutout = lastWindowInsets.getDisplayCutout();
          } else {
            lastWindowInsets = window.getDecorView()
                .getRootWindowInsets();
          }
        }

      }

      // A changed height resizes the content: the full height in full screen, otherwise the height
      // below the visible frame's top.
      if (screenHeight != localScreenHeight) {
        screenHeight = localScreenHeight;
        if (isFullScreen()) {
          contentLayoutParams.height = screenHeight;
        } else {
          contentLayoutParams.height = screenHeight
              - visibleFrame.top;
        }
        contentLayout.requestLayout();
      }

      // Example: a height of 2000 and a visible bottom of 1200 give 800, so the keyboard is up; a
      // visible bottom of 2000 gives 0, so it is down.
      int diff = screenHeight - visibleFrame.bottom;
      if (diff <= 0 && lastDiff > 0) {
        // Hide transition. Iterating over a copy lets listeners add or remove themselves inside
        // the callback.
        for (WeakReference<KeyboardObserver.KeyboardListener> listener : new ArrayList<>(listeners)) {
          KeyboardListener keyboardListener = listener.get();
          if (keyboardListener != null) {

            keyboardListener.onVisibilityChanged(screenHeight, visibleFrame);
          }
        }
      }
      // Show: fires when the previous value was 0 or below, so a jump between two positive values
      // is not reported.
      if (diff > 0 && lastDiff <= 0) {
        for (WeakReference<KeyboardObserver.KeyboardListener> listener : new ArrayList<>(listeners)) {
          KeyboardListener keyboardListener = listener.get();
          if (keyboardListener != null) {
            keyboardListener.onVisibilityChanged(screenHeight, visibleFrame);
          }
        }
      }
      lastDiff = diff;
      Logger2.log("KeyboardUtils screenHeight=" + screenHeight + "," + visibleFrame
          .toString() + "," + NavigationBarUtils.hasNavigationBar() + ",heightDifference=" + diff + ",mLastDiff="
          + lastDiff);
    }

  }
}
