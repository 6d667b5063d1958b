package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * Stand-in for BGARefreshLayout-Android's pull-to-refresh layout (the library is not served by any
 * registry). It holds one content view (a list) between the holder's header and footer. Pulling
 * the content down from its top past the header's height starts a refresh; scrolling the list to
 * its last row starts loading more. The delegate hears both; endRefreshing and endLoadingMore end
 * them.
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * @return true when more is being loaded
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private BGARefreshLayoutDelegate mDelegate;
    private BGARefreshViewHolder mRefreshViewHolder;
    private View mHeaderView;
    private View mFooterView;
    private boolean mIsShowLoadingMoreView = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY = -1;
    private int mPulled;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mIsShowLoadingMoreView = isShowLoadingMoreView;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        if (mHeaderView != null) {
            addView(mHeaderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mHeaderView.setVisibility(GONE);
        }
        mFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mFooterView != null) {
            addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFooterView.setVisibility(GONE);
        }
        AbsListView list = getContentList();
        if (list != null) {
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void beginRefreshing() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
        mRefreshViewHolder.changeToRefreshing();
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        mRefreshViewHolder.onEndRefreshing();
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
    }

    public void beginLoadingMore() {
        if (mRefreshing || mLoadingMore || mDelegate == null || mRefreshViewHolder == null
                || !mRefreshViewHolder.isLoadingMoreEnabled()) {
            return;
        }
        mLoadingMore = true;
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            if (mIsShowLoadingMoreView && mFooterView != null) {
                mFooterView.setVisibility(VISIBLE);
            }
            mRefreshViewHolder.changeToLoadingMore();
        } else {
            mLoadingMore = false;
        }
    }

    public void endLoadingMore() {
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        mRefreshViewHolder.onEndLoadingMore();
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && mDownY >= 0 && ev.getY() > mDownY && isContentAtTop()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshViewHolder == null || mRefreshing || mDownY < 0) {
            return super.onTouchEvent(event);
        }
        int threshold = mHeaderView == null || mHeaderView.getHeight() == 0 ? 120 : mHeaderView.getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mPulled = (int) Math.max(0, event.getY() - mDownY);
                if (mHeaderView != null) {
                    mHeaderView.setVisibility(mPulled > 0 ? VISIBLE : GONE);
                }
                mRefreshViewHolder.handleScale(Math.min(1f, mPulled / (float) threshold), mPulled);
                if (mPulled >= threshold) {
                    mRefreshViewHolder.changeToReleaseRefresh();
                } else {
                    mRefreshViewHolder.changeToPullDown();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                if (mPulled >= threshold) {
                    beginRefreshing();
                } else {
                    if (mHeaderView != null) {
                        mHeaderView.setVisibility(GONE);
                    }
                    mRefreshViewHolder.changeToIdle();
                }
                mPulled = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean isContentAtTop() {
        AbsListView list = getContentList();
        if (list == null) {
            return true;
        }
        return list.getChildCount() == 0
                || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
    }

    private AbsListView getContentList() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AbsListView) {
                return (AbsListView) child;
            }
        }
        return null;
    }
}
