/*
 * Supplies a FrameLayout base for title bars: subclasses are meant to provide the real height and
 * color, since the base returns zero for both and ignores titles. getTitleBarHeight adds the
 * status bar height to the subclass height when isFitStatusBar is set. isTitleBarColorLight
 * classifies the subclass color through ColorUtils.
 */
package common.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import common.core.utils.ColorUtils;
import common.core.utils.StatusBarUtils;

public class TitleBar extends FrameLayout {

    /**
     * Defaults to true, so reported heights include the status bar until setIsFitStatusBar(false)
     * is called.
     */
    protected boolean isFitStatusBar = true;
    protected TitleBarListener titleBarListener;

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setTitleBarListener(TitleBarListener listener) {
        this.titleBarListener = listener;
    }

    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public void setTitle(CharSequence title) {

    }

    /**
     * 外部调用的标题栏高度；适配状态栏时会加上状态栏的高度。
     *
     * @return 外部调用的标题栏高度
     */
    public final int getTitleBarHeight() {
        int result = getTitleBarRealHeight();
        // For example, a real height of 48 and a status bar of 24 gives 72, or 48 when not
        // fitting.
        return isFitStatusBar ? result + StatusBarUtils.getStatusBarHeight(getContext()) : result;
    }

    /**
     * 这个方法是要被子类复写的。
     */
    protected int getTitleBarRealHeight() {
        return 0;
    }

    public int getTitleBarColor() {
        return 0;
    }

    public boolean isTitleBarColorLight() {
        return !ColorUtils.isDark(getTitleBarColor());
    }

    public void setIsFitStatusBar(boolean isFitStatusBar) {
        this.isFitStatusBar = isFitStatusBar;
    }

    public interface TitleBarListener {

    }
}
