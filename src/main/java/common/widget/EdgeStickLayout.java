package common.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * A layout whose draggable child can be dragged about and, when let go, sticks to the nearer
 * side edge.
 */
public abstract class EdgeStickLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;

    public EdgeStickLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getDraggableView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth() - child.getWidth()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(0, Math.min(top, getHeight() - child.getHeight()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getHeight();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                boolean toLeft = child.getLeft() + child.getWidth() / 2 < getWidth() / 2;
                dragHelper.settleCapturedViewAt(toLeft ? 0 : getWidth() - child.getWidth(), child.getTop());
                invalidate();
            }
        });
    }

    protected abstract View getDraggableView();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return dragHelper.getCapturedView() != null;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }
}
