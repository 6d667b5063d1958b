/*
 * A FrameLayout subclass for a loading state that adds no behaviour of its own. Its three
 * constructors chain down with null attributes and a zero default style to the three-argument
 * FrameLayout constructor.
 */
package common.core.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingView extends FrameLayout {

  public LoadingView(@NonNull Context context) {
    this(context, null);
  }

  public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
