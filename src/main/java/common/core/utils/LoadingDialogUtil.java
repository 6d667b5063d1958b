package common.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import common.mvvm.view.dialog.LoadingDialog;

public class LoadingDialogUtil {

  private static volatile LoadingDialogUtil instance;
  private LoadingDialog dialog;
  /**
   * Uses the main looper, so the timeout dismiss always runs on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  // Timeout task to dismiss loading dialog after 40s
  private final Runnable dismissTask = new Runnable() {
    @Override
    public void run() {
      dismiss();
    }
  };

  private LoadingDialogUtil() {
  }

  /**
   * Double-checked locking. The volatile on instance keeps other threads from seeing a half-built
   * object.
   */
  public static LoadingDialogUtil getInstance() {
    if (instance == null) {
      synchronized (LoadingDialogUtil.class) {
        if (instance == null) {
          instance = new LoadingDialogUtil();
        }
      }
    }
    return instance;
  }

  /**
   * Show loading dialog with default message
   */
  public void show(Context context) {
    showWithMessage(context, "加载中...");
  }

  /**
   * Show loading dialog with custom message
   */
  public void showWithMessage(Context context, String message) {
    // A null or non-Activity context shows nothing. Only a live, non-finishing Activity gets a
    // dialog.
    if (context == null) {
      return;
    }

    Activity activity = null;
    if (context instanceof Activity) {
      activity = (Activity) context;
    }

    // Only show for an activity that is not finishing
    if (activity != null && !activity.isFinishing()) {
      // Dismiss previous dialog if exists
      if (dialog != null) {
        // dismiss also removes the pending timeout, so the new dialog gets the full 40 seconds.
        dismiss();
      }

      // Create and show new dialog
      dialog = new LoadingDialog(context);
      dialog.setMessage(message);
      dialog.show();

      // Set 40s timeout
      handler.postDelayed(dismissTask, 40 * 1000);
    }
  }

  /**
   * Dismiss loading dialog
   */
  public void dismiss() {
    // Remove timeout task
    handler.removeCallbacks(dismissTask);

    // Dismiss dialog
    try {
      // Exceptions while dismissing are swallowed. dialog is cleared either way, so at most one
      // dialog is tracked.
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    } catch (Exception ignored) {
    } finally {
      dialog = null;
    }
  }
}
