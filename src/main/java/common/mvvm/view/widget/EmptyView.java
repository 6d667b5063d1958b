/*
 * A FrameLayout placeholder for empty content. showDefault goes through showState(0), and
 * showState passes image resource 0 and a fixed "no data" text to showMessage whatever state it
 * receives. hide removes the view from layout with GONE. The constructors chain down to the
 * three-argument form, filling in null attributes and style 0.
 */
package common.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class EmptyView extends FrameLayout {
    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showDefault() {
        showState(0);
    }

    public void showState(int state) {
        showMessage(0, "暂无数据");
    }

    public void showMessage(int imageRes, String text) {
    }

    public void hide() {
        setVisibility(GONE);
    }

    public ImageView getIcon() {
        return null;
    }

    public TextView getMainTitle() {
        return null;
    }

    public TextView getSubTitle() {
        return null;
    }

    public TextView getRetryButton() {
        return null;
    }

    public void setRetryListener(View.OnClickListener listener) {
    }
}
