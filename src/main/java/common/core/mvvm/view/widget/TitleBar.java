/*
 * A FrameLayout title bar whose reported height is its own height plus, by default, the status bar
 * height. The protected real-height hook and the CharSequence title setter are the points for
 * subclasses to override, while the listener and the fit flag are only stored here. A
 * string-resource title is resolved through the context and routed into the CharSequence setter.
 */
package common.core.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import common.core.utils.SystemBarUtils;

public class TitleBar extends FrameLayout {

  protected TitleBarListener listener;

  /**
   * This defaults to true, so the status bar height is added until setIsFitStatusBar(false) is
   * called.
   */
  protected boolean fitStatusBar = true;

  public TitleBar(@NonNull Context context) {
    this(context, null);
  }

  public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setTitle(CharSequence sequence) {
  }

  public void setTitleBarListener(TitleBarListener listener) {
    this.listener = listener;
  }

  /**
   * Resolving the text and forwarding it means that an override of the CharSequence overload
   * covers both setters.
   */
  public void setTitle(@StringRes int resId) {
    setTitle(getContext().getText(resId));
  }

  /**
   * This returns 0 here, so without an override getTitleBarHeight yields only the status bar
   * height, or 0 when fitting is off.
   */
  protected int getTitleBarRealHeight() {
    return 0;
  }

  /**
   * The method is final, so the total can change only through getTitleBarRealHeight. For example,
   * a real height of 0 with fitStatusBar true returns just the status bar height.
   */
  public final int getTitleBarHeight() {
    int height = getTitleBarRealHeight();
    if (fitStatusBar) {
      height += SystemBarUtils.getStatusBarHeight(getContext());
    }
    return height;
  }

  public void setIsFitStatusBar(boolean fitStatusBar) {
    this.fitStatusBar = fitStatusBar;
  }

  public int getTitleBarColor() {
    return 0;
  }

  public interface TitleBarListener {

  }
}
