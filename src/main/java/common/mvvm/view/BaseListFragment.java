/*
 * Base fragment for a paged RecyclerView list that builds the view, then routes every data change
 * through one adapter chain. The subclass's MultiTypeAdapter is wrapped by a
 * HeaderAndFooterAdapter, and that is wrapped by the LoadMoreAdapter set on the RecyclerView. So
 * notifications go to the outer adapter, and positions are shifted by the header count. Views and
 * helpers are created lazily by final get* methods that cache the result of an overridable
 * generate* method. Most defaults come from mBaseListComponent. showNetworkData merges refresh,
 * load-more and first-load results and decides whether paging continues. The adapter-based methods
 * need onViewCreatedImpl to have run first.
 */
package common.mvvm.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.adapter.recyclerview.HeaderAndFooterAdapter;
import common.adapter.recyclerview.LoadMoreAdapter;
import common.adapter.recyclerview.MultiTypeAdapter;
import common.adapter.recyclerview.RecyclerViewHelper;
import common.mvvm.ExpandInjection;
import common.mvvm.R;
import common.utils.AnimatorUtils;
import common.utils.UiUtils;
import common.widget.EdgeStickLayout;

import java.util.List;

/**
 * <p>Description: 列表Fragment使用的基类</p>
 */
public abstract class BaseListFragment<ITEM> extends BaseUiFragment {
    private ViewGroup mRoot;

    private RecyclerView mRecyclerView;

    /**
     * The two flags are separate bits, tested with a mask against the inherited mFragmentFlags.
     */
    public static final int FLAG_GO_TOP_TITLE_CLICK = 0x00010000; //点击标题滚到顶部
    public static final int FLAG_GO_TOP_BUTTON_CLICK = 0x00020000; //显示go top button

    /**
     * A page with at least this many items counts as full, so hasMore assumes another page may
     * follow.
     */
    public static final int PAGE_SIZE_DEFAULT = 20;

    private MultiTypeAdapter<ITEM> mDataAdapter;
    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;
    private LoadMoreAdapter mLoadMoreAdapter;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.ItemDecoration mItemDecoration;
    private RecyclerView.ItemAnimator mItemAnimator;

    /**
     * The default generate* methods dereference this, so it must be non-null before they run
     * unless a subclass overrides them.
     */
    BaseListComponent mBaseListComponent;

    private View mNoMoreDataTips;
    private View mLoadMoreView;


    private EdgeStickLayout mEdgeStickLayout;
    private View mGoTopBtnView;
    private RecyclerViewHelper mHelp;
    /**
     * Registered only when FLAG_GO_TOP_BUTTON_CLICK is set. It fades the go-top button in or out
     * as the scroll state changes.
     */
    private RecyclerViewHelper.ScrollStateListener mScrollStateListener = new RecyclerViewHelper.ScrollStateListener() {
        @Override
        public void onReachStart() {
            //到最顶部 没有必要显示go top button
            AnimatorUtils.fadeOut(getGoTopBtnView(), null);
        }

        @Override
        public void onScrolledDown() {
            //列表下滑的时候 隐藏go top button
            AnimatorUtils.fadeOut(getGoTopBtnView(), null);
        }

        @Override
        public void onScrolledUp() {
            //列表上滑的时候 显示go top button
            AnimatorUtils.fadeIn(getGoTopBtnView(), null);
        }
    };

    private LoadMoreAdapter.LoadMoreListener mOnLoadMoreListener;
    /**
     * This fixed listener is handed to the LoadMoreAdapter once, in onViewCreatedImpl. It reads
     * mOnLoadMoreListener at call time, so the callback can be set, swapped or cleared before or
     * after the view exists.
     */
    private LoadMoreAdapter.LoadMoreListener mInnerOnLoadMoreListener = new LoadMoreAdapter.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.onLoadMore();
            }
        }
    };

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Pull-to-refresh is on by default for every list fragment. showNetworkData relies on
        // isRefreshing to tell a refresh result apart.
        addFlags(FLAG_WITH_REFRESH);
        ExpandInjection.inject(this);
    }

    @Override
    public final View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A custom root from generateRootLayout must contain R.id.recycler_view. When the go-top
        // flag is set, it must also contain R.id.edge_stick_layout and R.id.go_top_btn_view. A
        // missing view throws IllegalArgumentException.
        if (getRootLayout() != null) {//自定义了布局
            mRecyclerView = getRootLayout().findViewById(R.id.recycler_view);
            if (null == mRecyclerView) {
                throw new IllegalArgumentException("no RecyclerView");
            }
            if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
                //go top button
                mEdgeStickLayout = getRootLayout().findViewById(R.id.edge_stick_layout);
                if (mEdgeStickLayout == null) {
                    throw new IllegalArgumentException("no EdgeStickLayout");
                }
                mGoTopBtnView = getRootLayout().findViewById(R.id.go_top_btn_view);
                if (null == mGoTopBtnView) {
                    throw new IllegalArgumentException("no EdgeStickView");
                }
                //点击可回到顶部
                mGoTopBtnView.setOnClickListener(BaseListFragment.this);
                //go top button需要单独处理显示隐藏状态
                mGoTopBtnView.setVisibility(View.GONE);
            }
            return getRootLayout();
        } else {//复用
            if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
                //拖动吸附的布局
                mEdgeStickLayout = new EdgeStickLayout(getContext()) {
                    @Override
                    protected View getDraggableView() {
                        return getGoTopBtnView();
                    }
                };
                // mRoot is assigned before getRecyclerView runs. generateRecyclerView then
                // searches this still-empty layout, finds nothing, and falls back to the component
                // or the inflated default.
                mRoot = mEdgeStickLayout;
                //recycler view
                FrameLayout.LayoutParams recyclerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mEdgeStickLayout.addView(getRecyclerView(), recyclerLayoutParams);
                //go top button
                if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
                    FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    buttonLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    buttonLayoutParams.rightMargin = UiUtils.dp2px(13.0F);
                    buttonLayoutParams.bottomMargin = UiUtils.dp2px(23.0F);
                    //点击可回到顶部
                    getGoTopBtnView().setOnClickListener(this);
                    //go top button需要单独处理显示隐藏状态
                    getGoTopBtnView().setVisibility(View.GONE);
                    mEdgeStickLayout.addView(getGoTopBtnView(), buttonLayoutParams);
                }
                return mEdgeStickLayout;
            } else {
                mRoot = getRecyclerView();
                return mRoot;
            }
        }
    }

    @Override
    View internalCreateView(View realContentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the base class supplies no content view, this fragment's own view is used. It is
        // recorded in mRealContentView before the superclass wraps it.
        if (realContentView == null) {
            realContentView = onCreateViewImpl(inflater, container, savedInstanceState);
        }
        mRealContentView = realContentView;
        return super.internalCreateView(realContentView, inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);

        //初始化默认配置
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setNestedScrollingEnabled(false);

        //设置布局管理器
        getRecyclerView().setLayoutManager(getLayoutManager());
        //设置默认的分割线
        getRecyclerView().addItemDecoration(getItemDecoration());
        //设置条目增删动画
        if (getItemAnimator() != null) {
            getRecyclerView().setItemAnimator(getItemAnimator());
        }

        // Turning off change animations stops DefaultItemAnimator from cross-fading a row when it
        // is notified as changed.
        if (mRecyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // The adapter chain is built here and the outermost one is attached. All later notify
        // calls go to mLoadMoreAdapter so its positions stay consistent.
        mHeaderAndFooterAdapter = new HeaderAndFooterAdapter(getDataAdapter());
        mLoadMoreAdapter = new LoadMoreAdapter(getRecyclerView(), mHeaderAndFooterAdapter);

        mLoadMoreAdapter.setLoadingView(getLoadMoreView());
        mLoadMoreAdapter.setLoadMoreListener(mInnerOnLoadMoreListener);

        getRecyclerView().setAdapter(mLoadMoreAdapter);


        if ((mFragmentFlags & FLAG_GO_TOP_BUTTON_CLICK) == FLAG_GO_TOP_BUTTON_CLICK) {
            //go top button根据滚动状态显示或隐藏
            mHelp = new RecyclerViewHelper(getRecyclerView(), mLoadMoreAdapter);
            mHelp.setScrollStateListener(mScrollStateListener);
        }
    }

    @Override
    public final ViewGroup getRootLayout() {
        if (mRoot == null) {
            mRoot = generateRootLayout();
        }
        return mRoot;
    }

    /**
     * Returning null selects the built-in layout in onCreateViewImpl; overriding it supplies a
     * custom root.
     */
    protected ViewGroup generateRootLayout() {
        return null;
    }

    public final RecyclerView getRecyclerView() {
        if (mRecyclerView == null) {
            mRecyclerView = generateRecyclerView();
        }
        return mRecyclerView;
    }

    /**
     * The RecyclerView is looked up in three places in order: the root layout, then the component,
     * then a freshly inflated default layout.
     */
    protected RecyclerView generateRecyclerView() {
        View view = mRoot != null ? mRoot.findViewById(R.id.recycler_view) : null;
        if (view == null) {
            view = mBaseListComponent.getRecyclerView();
        }
        RecyclerView v;
        if (view == null) {
            v = (RecyclerView) View.inflate(getContext(), R.layout.layout_common_recycler_view, null);
        } else {
            v = (RecyclerView) view;
        }
        return v;
    }

    public final View getGoTopBtnView() {
        if (mGoTopBtnView == null) {
            mGoTopBtnView = generateGoTopBtnView();
        }
        return mGoTopBtnView;
    }

    /**
     * The root layout is checked first, then the component. The result may be null if neither
     * provides a button.
     */
    protected View generateGoTopBtnView() {
        View view = mRoot != null ? mRoot.findViewById(R.id.go_top_btn_view) : null;
        if (view == null) {
            view = mBaseListComponent.getGoTopBtnView();
        }
        return view;
    }

    /**
     * 添加内容区域的滑动监听
     */
    public final void onScrollListener(RecyclerView.OnScrollListener listener) {
        getRecyclerView().addOnScrollListener(listener);
    }

    /**
     * 获取布局管理器
     */
    public final RecyclerView.LayoutManager getLayoutManager() {
        if (mLayoutManager == null) {
            mLayoutManager = generateLayoutManager();
        }
        return mLayoutManager;
    }

    /**
     * Default layout manager: a vertical linear list.
     */
    protected RecyclerView.LayoutManager generateLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        return layoutManager;
    }

    /**
     * 获取默认的列表分割线
     */
    public final RecyclerView.ItemDecoration getItemDecoration() {
        if (mItemDecoration == null) {
            mItemDecoration = generateItemDecoration();
        }
        return mItemDecoration;
    }

    protected RecyclerView.ItemDecoration generateItemDecoration() {
        return mBaseListComponent.getItemDecoration();
    }

    /**
     * 获取默认的列表动画
     */
    public final RecyclerView.ItemAnimator getItemAnimator() {
        if (mItemAnimator == null) {
            mItemAnimator = generateItemAnimator();
        }
        return mItemAnimator;
    }

    protected RecyclerView.ItemAnimator generateItemAnimator() {
        return mBaseListComponent.getItemAnimator();
    }

    /**
     * Returns null until onViewCreatedImpl has built the adapter chain.
     */
    public final RecyclerView.Adapter getOutmostAdapter() {
        return mLoadMoreAdapter;
    }

    /**
     * 获取列表元素的adapter
     */
    public final MultiTypeAdapter<ITEM> getDataAdapter() {
        if (mDataAdapter == null) {
            mDataAdapter = generateAdapter();
        }
        return mDataAdapter;
    }

    protected abstract MultiTypeAdapter<ITEM> generateAdapter();

    /**
     * 没有更多数据提示 请配合{@link #needShowNoMoreDataTips()}使用
     */
    public final View getNoMoreDataTips() {
        if (mNoMoreDataTips == null) {
            mNoMoreDataTips = generateNoMoreDataTips();
        }
        return mNoMoreDataTips;
    }

    protected View generateNoMoreDataTips() {
        return mBaseListComponent.getNoMoreDataTips();
    }

    /**
     * 显示没有更多数据提示 配合{@link #setCanLoadMore(boolean)}使用
     */
    public void showNoMoreDataTips() {
        if (mHeaderAndFooterAdapter.hasFooterView(getNoMoreDataTips())) {
            return;
        }
        mHeaderAndFooterAdapter.addFooterView(getNoMoreDataTips());
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * 关闭没有更多数据提示 配合{@link #setCanLoadMore(boolean)}使用
     */
    public void dismissNoMoreDataTips() {
        mHeaderAndFooterAdapter.removeFooterView(getNoMoreDataTips());
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    public final View getLoadMoreView() {
        if (mLoadMoreView == null) {
            mLoadMoreView = generateLoadMoreView();
        }
        return mLoadMoreView;
    }

    protected View generateLoadMoreView() {
        return mBaseListComponent.getLoadMoreView();
    }

    /**
     * 设置加载更多监听
     */
    public void setOnLoadMoreListener(LoadMoreAdapter.LoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 是否允许加载更多
     */
    public void setCanLoadMore(boolean canLoadMore) {
        mLoadMoreAdapter.setLoadMoreEnabled(canLoadMore);
    }

    /**
     * 是否正在加载更多
     */
    public boolean isLoadingMore() {
        return mLoadMoreAdapter.isLoading();
    }


    /**
     * 停止加载更多动画
     */
    public void stopLoadMore() {
        mLoadMoreAdapter.finishLoading();
    }

    /**
     * 是否存在HeaderView
     */
    public final boolean hasHeaderView(View view) {
        return mHeaderAndFooterAdapter.hasHeaderView(view);
    }

    /**
     * 添加HeaderView
     */
    public final void addHeader(View view) {
        mHeaderAndFooterAdapter.addHeaderView(view);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * 移除HeaderView
     */
    public final void removeHeader(View view) {
        mHeaderAndFooterAdapter.removeHeaderView(view);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * 添加一个数据
     */
    public final void addItem(ITEM item) {
        mDataAdapter.addItem(item);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * 在指定位置添加数据
     */
    public final void addItem(int position, ITEM data) {
        int pos = mHeaderAndFooterAdapter.getHeadersCount() + position;
        mDataAdapter.insertItem(position, data);
        mLoadMoreAdapter.notifyItemInserted(pos);
    }

    /**
     * 添加多个数据
     */
    public final void addItems(List<ITEM> list) {
        // The start is taken before the items are added. Example: 10 items and 1 header give an
        // insert range starting at 11, with length list.size().
        int pos = mDataAdapter.getItemCount();
        pos = pos + mHeaderAndFooterAdapter.getHeadersCount();
        mDataAdapter.addItems(list);
        mLoadMoreAdapter.notifyItemRangeInserted(pos, list.size());
    }

    /**
     * 设置数据 相当于清空后添加
     */
    public final void setItems(List<ITEM> list) {
        mDataAdapter.setItems(list);
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * 移除一个数据
     */
    public final void removeItem(ITEM item) {
        // The index is read before removal, while the item is still in the list, then offset by
        // the header count.
        int position = mDataAdapter.indexOfItem(item);
        position = position + mHeaderAndFooterAdapter.getHeadersCount();
        mDataAdapter.removeItem(item);
        mLoadMoreAdapter.notifyItemRemoved(position);
    }

    /**
     * 显示网络数据(下拉刷新 加载更多请使用该方法 该操作出发网络数据响应的后续行为)
     */
    public final void showNetworkData(List<ITEM> list) {
        //第一次加载数据（初始数据没有）
        if (mDataAdapter.getItemCount() == 0) {
            getEmptyView().hide();//隐藏下空
            //判断是否有网络数据
            if (list == null || list.isEmpty()) {//列表没有数据
                if (needShowEmptyView()) {
                    getEmptyView().showDefault();
                }
            } else {
                setItems(list);
            }
            //用户正在下拉
            if (isRefreshing()) {
                setRefreshing(false);
            }
            //隐藏loading ui
            getLoadingView().hide();
        }
        //非第一次加载数据（重新加载 loading 或者 有缓存的情况）
        else {
            //用户正在下拉
            if (isRefreshing()) {
                // On refresh, a non-null list replaces the data even when it is empty. An empty
                // result shows the empty view, clears the paging state and returns. A null
                // list keeps the old items.
                setRefreshing(false);
                //判断是否有网络数据
                if (list != null) {
                    setItems(list);
                    if (list.isEmpty()) {
                        if (needShowEmptyView()) {
                            getEmptyView().showDefault();
                        }
                        dismissNoMoreDataTips();
                        setCanLoadMore(false);
                        return;
                    }
                }
            } else if (isLoadingMore()) {
                stopLoadMore();
                if (list != null && !list.isEmpty()) {
                    addItems(list);
                }
            } else {
                if (list != null && !list.isEmpty()) {
                    setItems(list);
                }
            }
        }
        // Example: a load-more page of 5 items gives hasMore false. Loading more is disabled and
        // the tips footer is added, unless the empty view is showing.
        if (hasMore(list)) {
            dismissNoMoreDataTips();
            setCanLoadMore(true);
        } else {
            if (getEmptyView().getVisibility() != View.VISIBLE && needShowNoMoreDataTips()) {
                showNoMoreDataTips();
            }
            setCanLoadMore(false);
        }
    }

    protected boolean needShowEmptyView() {
        return true;
    }

    protected boolean needShowNoMoreDataTips() {
        return true;
    }

    /**
     * A null list counts as the last page. Example: 20 items returns true and 19 returns false.
     */
    protected boolean hasMore(List<ITEM> list) {
        return list != null && list.size() >= PAGE_SIZE_DEFAULT;
    }

    /**
     * 获取指定位置的数据
     */
    public ITEM getItem(int position) {
        return mDataAdapter.getItem(position);
    }

    /**
     * 清空列表数据
     */
    public final void clearItems() {
        mDataAdapter.clearItems();
        dismissNoMoreDataTips();
        mLoadMoreAdapter.notifyDataSetChanged();
        setCanLoadMore(false);
    }

    /**
     * 列表刷新 请使用该方法而不是{@link #getDataAdapter()#notifyDataSetChanged()}
     */
    public final void notifyDataSetChanged() {
        mLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * 第一个可见item的位置(不包括header footer load more view)
     */
    public int getFirstVisibleItemPosition() {
        return mHelp.getFirstVisiblePosition();
    }

    /**
     * 最后一个可见item的位置(不包括header footer load more view)
     */
    public int getLastVisibleItemPosition() {
        return mHelp.getLastVisiblePosition();
    }

    /**
     * 判断指定位置是否是headerviews
     */
    public boolean isHeaderViewPos(int position) {
        return mHeaderAndFooterAdapter.isHeaderViewPos(position);
    }

    /**
     * 判断指定位置是否是footerviews
     */
    public boolean isFooterViewPos(int position) {
        return mHeaderAndFooterAdapter.isFooterViewPos(position);
    }

    /**
     * 判断指定位置是否是loadmoreview
     */
    public boolean isLoadMoreViewPos(int position) {
        return mLoadMoreAdapter.isLoadMoreItem(position);
    }

    /**
     * 获取headerview的数量
     */
    public int getHeadersCount() {
        return mHeaderAndFooterAdapter.getHeadersCount();
    }

    /**
     * 获取footerview的数量
     */
    public int getFootersCount() {
        return mHeaderAndFooterAdapter.getFootersCount();
    }


    @Override
    public boolean onClickImpl(View clickedView) {
        // Example: if the first visible item is 40, the list jumps to item 5 and then
        // smooth-scrolls to 0. If it is 3, it only smooth-scrolls, so long lists don't animate
        // through every row.
        if (clickedView == getGoTopBtnView()) {
            // 离顶部较远时先跳到第5项 再平滑滚动到顶部
            if (mHelp.getFirstVisiblePosition() > 5) {
                getRecyclerView().scrollToPosition(5);
            }
            getRecyclerView().smoothScrollToPosition(0);
            return true;
        }
        return super.onClickImpl(clickedView);
    }

    @Override
    public void onDestroyViewImpl() {
        // The view references are cleared so the next view creation rebuilds them through the
        // generate* methods. The layout manager is cleared too, since one can serve only one
        // RecyclerView. The data adapter, decoration and animator are kept, and the wrapper
        // adapters are rebuilt in onViewCreatedImpl.
        super.onDestroyViewImpl();
        //View 销毁解持有关系 防止内存泄漏
        mRoot = null;
        mRecyclerView = null;
        mLayoutManager = null;
        mNoMoreDataTips = null;
        mLoadMoreView = null;
        mEdgeStickLayout = null;
        mGoTopBtnView = null;
    }
}
