/*
 * A FrameLayout placeholder for an empty or error state. Its title, subtitle, icon and
 * retry-button accessors all return null, and the retry-listener setter does nothing, so callers
 * get no child views from it.
 */
package common.core.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyView extends FrameLayout {

  /**
   * Each shorter constructor passes null attributes and then a zero default style, so every path
   * ends in the three-argument FrameLayout constructor.
   */
  public EmptyView(@NonNull Context context) {
    this(context, null);
  }

  public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * This returns null, as do the subtitle, icon and retry accessors below, so callers must
   * null-check before touching the view.
   */
  public TextView getMainTitle() {
    return null;
  }

  public TextView getSubTitle() {
    return null;
  }

  public ImageView getIcon() {
    return null;
  }

  public TextView getRetryButton() {
    return null;
  }

  public void setRetryListener(View.OnClickListener listener) {
  }
}
