/*
 * Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
 * the layout side that the chat list calls, under the shrunk build's method names. It holds its
 * content as a plain FrameLayout; a refresh starts when the content is pulled down past its top
 * (or through i(), the shrunk autoRefresh), tells the OnRefreshListener, and lasts until
 * d(int), the shrunk finishRefresh, ends it. f(true) marks that nothing more is to load, and a
 * refresh then no longer starts; the other setters only keep their values. Refresh and load-more
 * can be switched off (b(boolean), a(boolean)); a pull up past the content's end starts a load-more
 * that l(), the shrunk finishLoadmore, ends; a multi-purpose listener hears the refresh states.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean noMoreData;
    private boolean enableA;
    private boolean enableB;
    private boolean enableC;
    private boolean enableD;
    private boolean enableE;
    private float headerRatio = 1f;
    private float dragRate = 1f;
    private int reboundDuration = 300;
    private float downY;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean loading;
    private OnLoadmoreListener onLoadmoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private RefreshState state = RefreshState.None;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private RefreshHeader refreshHeader;

    /** Keeps the header (the shrunk setRefreshHeader); the stand-in draws no header. */
    public SmartRefreshLayout a(RefreshHeader header) {
        refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    /** Starts a refresh (the shrunk autoRefresh); false when one runs or nothing more is to load. */
    public boolean i() {
        if (refreshing || noMoreData || !enableRefresh || onRefreshListener == null) {
            return false;
        }
        refreshing = true;
        changeState(RefreshState.PullDownToRefresh);
        changeState(RefreshState.Refreshing);
        onRefreshListener.onRefresh(this);
        return true;
    }

    /** Ends the refresh after the given delay in milliseconds (the shrunk finishRefresh). */
    public SmartRefreshLayout d(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    refreshing = false;
                    changeState(RefreshState.RefreshFinish);
                    changeState(RefreshState.None);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Whether everything is loaded, so that no refresh starts any more. */
    public SmartRefreshLayout f(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout c(int reboundDuration) {
        this.reboundDuration = reboundDuration;
        return this;
    }

    public SmartRefreshLayout c(boolean enable) {
        enableA = enable;
        return this;
    }

    public SmartRefreshLayout d(boolean enable) {
        enableB = enable;
        return this;
    }

    public SmartRefreshLayout e(boolean enable) {
        enableC = enable;
        return this;
    }

    public SmartRefreshLayout g(boolean enable) {
        enableD = enable;
        return this;
    }

    public SmartRefreshLayout h(boolean enable) {
        enableE = enable;
        return this;
    }

    public SmartRefreshLayout c(float dragRate) {
        this.dragRate = dragRate;
        return this;
    }

    public SmartRefreshLayout d(float headerRatio) {
        this.headerRatio = headerRatio;
        return this;
    }

    /** The shrunk setOnRefreshListener. */
    public SmartRefreshLayout a(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    /** The shrunk setOnLoadmoreListener. */
    public SmartRefreshLayout a(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
        return this;
    }

    /** The shrunk setOnMultiPurposeListener: hears each change of the refresh state. */
    public SmartRefreshLayout a(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /** The shrunk setOnMultiPurposeListener, for a listener of every step: hears the state changes. */
    public SmartRefreshLayout a(final OnMultiPurposeListener listener) {
        multiPurposeListener = listener == null ? null : new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                listener.onStateChanged(refreshLayout, oldState, newState);
            }
        };
        return this;
    }

    /** The shrunk setEnableRefresh. */
    public SmartRefreshLayout b(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setRefreshEnabled(boolean enable) {
        return b(enable);
    }

    /** The shrunk setEnableLoadmore. */
    public SmartRefreshLayout a(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** The shrunk isEnableLoadmore. */
    public boolean k() {
        return enableLoadmore;
    }

    /** The shrunk isRefreshing. */
    public boolean h() {
        return refreshing;
    }

    /** The shrunk finishLoadmore. */
    public SmartRefreshLayout l() {
        loading = false;
        return this;
    }

    /** The refresh state; Loading while a load-more runs. */
    public RefreshState getState() {
        return loading ? RefreshState.Loading : state;
    }

    /** Starts a load-more; false when one runs, load-more is off or nothing hears it. */
    public boolean autoLoadmore() {
        if (loading || !enableLoadmore || onLoadmoreListener == null) {
            return false;
        }
        loading = true;
        onLoadmoreListener.onLoadmore(this);
        return true;
    }

    /** Ends the refresh at once (the shrunk finishRefresh()). */
    public SmartRefreshLayout m() {
        return d(0);
    }

    private void changeState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (multiPurposeListener != null && oldState != newState) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                boolean atTop = content == null || !content.canScrollVertically(-1);
                if (atTop && ev.getY() - downY > getResources().getDisplayMetrics().density * 60) {
                    i();
                }
                boolean atEnd = content == null || !content.canScrollVertically(1);
                if (atEnd && downY - ev.getY() > getResources().getDisplayMetrics().density * 60
                        && enableLoadmore && !loading && onLoadmoreListener != null) {
                    loading = true;
                    onLoadmoreListener.onLoadmore(this);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
