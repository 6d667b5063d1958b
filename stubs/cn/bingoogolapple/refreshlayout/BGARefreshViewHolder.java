package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for BGARefreshLayout-Android's refresh view holder (the library is not served by any
 * registry): the header and footer views of a BGARefreshLayout and their states. The footer is a
 * progress image beside a status text.
 */
public abstract class BGARefreshViewHolder {
    protected Context mContext;
    protected boolean mIsLoadingMoreEnabled;
    protected View mRefreshHeaderView;
    protected View mLoadMoreFooterView;
    protected TextView mFooterStatusTv;
    protected ImageView mFooterChrysanthemumIv;
    protected int mRefreshViewBackgroundColorRes = -1;
    protected int mRefreshViewBackgroundDrawableRes = -1;
    protected int mLoadMoreBackgroundColorRes = -1;
    protected String mLodingMoreText = "加载中...";

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public void setLoadingMoreText(String loadingMoreText) {
        mLodingMoreText = loadingMoreText;
    }

    public void setLoadMoreBackgroundColorRes(int loadMoreBackgroundColorRes) {
        mLoadMoreBackgroundColorRes = loadMoreBackgroundColorRes;
    }

    public void setRefreshViewBackgroundColorRes(int refreshViewBackgroundColorRes) {
        mRefreshViewBackgroundColorRes = refreshViewBackgroundColorRes;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /**
     * The footer shown while more is loading; null when loading more is off.
     */
    public View getLoadMoreFooterView() {
        if (!mIsLoadingMoreEnabled) {
            return null;
        }
        if (mLoadMoreFooterView == null) {
            LinearLayout footer = new LinearLayout(mContext);
            footer.setOrientation(LinearLayout.HORIZONTAL);
            footer.setGravity(Gravity.CENTER);
            footer.setBackgroundColor(Color.TRANSPARENT);
            if (mLoadMoreBackgroundColorRes != -1) {
                footer.setBackgroundResource(mLoadMoreBackgroundColorRes);
            }
            mFooterChrysanthemumIv = new ImageView(mContext);
            mFooterStatusTv = new TextView(mContext);
            mFooterStatusTv.setText(mLodingMoreText);
            footer.addView(mFooterChrysanthemumIv);
            footer.addView(mFooterStatusTv);
            mLoadMoreFooterView = footer;
        }
        return mLoadMoreFooterView;
    }

    public abstract View getRefreshHeaderView();

    /**
     * @param scale how far the header is pulled out, 0 to 1
     */
    public abstract void handleScale(float scale, int moveYDistance);

    public abstract void changeToIdle();

    public abstract void changeToPullDown();

    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();

    public abstract void onEndRefreshing();

    public void changeToLoadingMore() {
    }

    public void onEndLoadingMore() {
    }
}
