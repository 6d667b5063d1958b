/*
 * Wraps one PopupWindow that shows a given content view either at a gravity position or as a
 * drop-down under an anchor. It refuses to show while already visible or when the owning Activity
 * is destroyed or finishing, and holds the context weakly so the Activity is not kept alive. After
 * showWindowAlpha is called, each later show dims the given window, and the dismiss listener
 * restores full alpha when the popup closes.
 */
package com.cylavik.im.dealersdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.lang.ref.WeakReference;

/**
 * @brief PopupWindow 工作
 *
*/
public class PopupWindowFactory {
  /**
   * Public so callers can configure the popup directly, while every method here still null-checks
   * it.
   */
  public PopupWindow mPop;
  /**
   * Set only by showWindowAlpha and never cleared, so once it is set every later show dims the
   * window.
   */
  private boolean isShowAlphaBg;
  private Window mWindow;
  private WeakReference<Context> mContext;

  public PopupWindowFactory(Context context, View view) {
    this(context, view, DensityUtil.a(DensityUtil.a(450)), DensityUtil.a(DensityUtil.a(450)));
  }

  public PopupWindowFactory(Context context, View view, int width, int height) {
    this.init(context, view, width, height);
  }

  private void init(Context context, View view, int width, int height) {
    this.mContext = new WeakReference<>(context);
    this.mPop = new PopupWindow(view, width, height, true);
    //设置pop里的任何组件都不可以聚集焦点,pop失去焦点
    this.mPop.setTouchable(false);
    this.mPop.setFocusable(false);
    this.mPop.setOutsideTouchable(false);
  }

  public void showAtLocation(View view, int gravity, int x, int y) {
    if (this.mPop != null) {
      if (this.mPop.isShowing()) {
        return;
      }
      // Skips the show when the Activity is gone or the anchor is null, rather than showing on a
      // dead window.
      if (this.isInvalidateWindow(view)) {
        return;
      }
      this.mPop.showAtLocation(view, gravity, x, y);
      if (this.isShowAlphaBg) {
        this.showAlpha();
      }

    }
  }

  public void showWindowAlpha(Window window) {
    if (this.mPop == null) {
      return;
    }
    // Kept for both showAlpha and the dismiss listener below, which both change this same window.
    this.mWindow = window;
    this.isShowAlphaBg = true;
    //设置onDismissListener，在dismiss中恢复透明度
    this.mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
      public void onDismiss() {
        WindowManager.LayoutParams params = PopupWindowFactory.this.mWindow.getAttributes();
        params.alpha = 1.0F;
        PopupWindowFactory.this.mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        PopupWindowFactory.this.mWindow.setAttributes(params);
      }
    });
  }

  public void setAnimationStyle(int resourceId) {
    if (this.mPop != null) {
      this.mPop.setAnimationStyle(resourceId);
    }
  }

  public boolean isShow() {
    return this.mPop != null && this.mPop.isShowing();
  }

  public void showAsDropDown(View anchor) {
    this.showAsDropDown(anchor, 0, 0);
  }

  public void showAsDropDown(View anchor, int x, int y) {
    if (this.mPop != null) {
      if (this.mPop.isShowing()) {
        return;
      }
      if (this.isInvalidateWindow(anchor)) {
        return;
      }
      this.mPop.showAsDropDown(anchor, x, y);
      if (this.isShowAlphaBg) {
        this.showAlpha();
      }

    }
  }

  /**
   * Dismissing triggers the listener from showWindowAlpha, if one was set, which puts the window's
   * alpha back to 1.0.
   */
  public void dismiss() {
    if (this.mPop != null && this.mPop.isShowing())    {
      this.mPop.dismiss();
    }
  }

  /**
   * Does nothing if showWindowAlpha was never called. Otherwise it sets the whole window's alpha
   * to 0.3 and adds FLAG_DIM_BEHIND.
   */
  private void showAlpha() {
    if (this.mWindow == null) {
      return;
    }
    WindowManager.LayoutParams params = this.mWindow.getAttributes();
    params.alpha = 0.3F;
    this.mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    this.mWindow.setAttributes(params);
  }

  /**
   * Returns true, meaning do not show, when the context has been collected, the anchor is null, or
   * the context is a destroyed or finishing Activity. A live non-Activity context with an anchor
   * passes.
   */
  private boolean isInvalidateWindow(View anchor) {
    if (this.mContext != null && this.mContext.get() != null && anchor != null) {
      if (this.mContext.get() instanceof Activity) {
        Activity activity = (Activity) this.mContext.get();
        if (activity.isDestroyed() || activity.isFinishing()) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
