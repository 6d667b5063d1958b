/*
 * ListView that keeps its own scroll listener installed and forwards every event to the listener a
 * caller sets. A fling marks a shared scroll-state holder, obtained from the context, as
 * scrolling. When the fling ends, a refresh is posted 100 ms later. The refresh walks the whole
 * visible view tree and calls reset on every Resettable view, so item views can reload deferred
 * content once scrolling settles.
 */
package com.cylavik.im.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.cylavik.im.ui.base.scroll.Resettable;
import com.cylavik.im.ui.base.scroll.ScrollStateHelper;
import com.cylavik.im.ui.base.scroll.ScrollStateHolder;

public class BaseListView extends ListView {
    private AbsListView.OnScrollListener userScrollListener;
    private ScrollStateHolder scrollStateHolder;

    public BaseListView(Context context) {
        super(context);
        installScrollListener();
    }

    public BaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScrollListener();
    }

    public BaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        installScrollListener();
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Stores the caller's listener instead of passing it to the superclass. This keeps the
        // internal listener from installScrollListener in place, and the caller still receives
        // every event through forwarding.
        this.userScrollListener = listener;
    }

    /**
     * Visits only the currently attached children, so off-screen rows are not reset.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View itemView = getChildAt(i);
                refreshView(itemView);
            }
        }

        // Recurses depth-first, so a Resettable nested at any depth inside an item is reached. A
        // Resettable ViewGroup is reset and then has its children visited.
        private void refreshView(View view) {
            if (view == null) {
                return;
            }

            if (view instanceof Resettable) {
                ((Resettable) view).reset();
            }

            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View itemView = viewGroup.getChildAt(i);
                    refreshView(itemView);
                }
            }
        }
    };

    /**
     * Calling this again replaces the internal listener with a new instance. The caller's listener
     * and the holder are kept, because they are fields of the list view.
     */
    public void installScrollListener() {
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // The holder is looked up lazily on the first state change. If the context yields
                // none, the check below skips all refresh logic.
                if (scrollStateHolder == null) {
                    scrollStateHolder = ScrollStateHelper.from(getContext());
                }

                if (scrollStateHolder != null) {
                    // Starting a fling cancels any pending refresh, so items are not reset
                    // mid-fling.
                    if (scrollState == SCROLL_STATE_FLING) {
                        removeCallbacks(refreshTask);
                        scrollStateHolder.setIsScroll(true);
                    } else {
                        // The refresh is scheduled only on leaving a fling, because only a fling
                        // sets the flag. A touch scroll that never flings does not trigger a
                        // reset. The pending task is removed before posting, so at most one is
                        // queued.
                        if (scrollStateHolder.isScroll()) {
                            scrollStateHolder.setIsScroll(false);
                            removeCallbacks(refreshTask);
                            postDelayed(refreshTask, 100l);
                        }
                    }
                }

                // The caller's listener is notified after the internal handling, for every state
                // change.
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(absListView, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (userScrollListener != null) {
                    userScrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

}
