/*
 * Builds a fragment whose content view is wrapped in a FrameLayout with an empty view, a loading
 * view, and optionally a pull-to-refresh layout and a title bar, chosen by bits in mFragmentFlags.
 * Dependencies are injected in onAttachImpl, and the enter and exit animation ids are read from
 * the arguments in onCreateImpl. The overlay views and the title bar are created lazily through
 * overridable generate methods and are released in onDestroyViewImpl. The fragment listens to its
 * own transition animations and uses mIsEnter to route each callback to the enter or the exit
 * listener.
 */
package common.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.base.LogHelper;
import common.mvvm.ExpandInjection;
import common.mvvm.R;
import common.mvvm.view.widget.EmptyView;
import common.mvvm.view.widget.LoadingView;
import common.widget.TitleBar;

/**
 * UI Fragment
 */
public abstract class BaseUiFragment extends SlidingFragment implements Animation.AnimationListener {
    /**
     * 适配状态栏
     */
    public static final int FLAG_FIT_STATUS_BAR = 1 << 9;
    /**
     * 带标题
     */
    public static final int FLAG_WITH_TITLE = 1 << 8;
    /**
     * Fragment Flags 掩码
     */
    public static final int FLAG_BASE_UI_MASK = 0xFF00;
    /**
     * 不拦截 click 事件
     */
    public static final int FLAG_ENABLE_PASS_CLICK = 1 << 10;
    /**
     * 支持下拉刷新
     */
    public static final int FLAG_WITH_REFRESH = 1 << 11;
    /**
     * Arguments 入场动画ID
     */
    public static final String ANIMATION_ID_IN = "animation_id_in";
    /**
     * Arguments 出场动画ID
     */
    public static final String ANIMATION_ID_OUT = "animation_id_out";
    /**
     * 入场动画监听器
     */
    private Animation.AnimationListener mAnimationListenerIn;
    /**
     * 出场动画监听器
     */
    private Animation.AnimationListener mAnimationListenerOut;

    /**
     * Notified on every visibility change. It is set by injection in onAttachImpl, so it must be
     * non-null before onVisibilityImpl runs.
     */
    FragmentLifecycleCallbacks mFragmentLifecycleCallbacks;

    /**
     * Supplies the default title bar, loading view and empty view. Because it is set by injection,
     * the generate methods rely on onAttachImpl having run first.
     */
    BaseUiComponent mBaseUiComponent;
    /**
     * 根View
     */
    private FrameLayout mRoot;
    /**
     * 真实内容View
     */
    View mRealContentView;
    /**
     * TitleBar
     */
    private TitleBar mTitleBar;
    /**
     * TitleBar OnTitleBarListener
     */
    private TitleBar.TitleBarListener mTitleBarListener;
    /**
     * Inner TitleBar OnTitleBarListener
     */
    private TitleBar.TitleBarListener mInnerTitleBarListener = new TitleBar.TitleBarListener() {
    };
    /**
     * 空视图
     */
    private EmptyView mEmptyView;
    /**
     * 加载视图
     */
    private LoadingView mLoadingView;
    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Inner On Refresh Listener
     */
    private SwipeRefreshLayout.OnRefreshListener mInnerOnRefreshListener = () -> onRefresh();
    /**
     * 是否入场
     */
    private boolean mIsEnter;


    /**
     * 初始化，主要处理注入
     */
    @Override
    public void onAttachImpl(Context context) {
        super.onAttachImpl(context);
        // Injecting right after attach sets both injected fields before view creation or
        // visibility callbacks read them.
        ExpandInjection.inject(this);
    }

    /**
     * 初始化，读取 Arguments 中的入场/出场动画ID
     */
    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        // A missing key reads as -1, which means the default generated animation is used. With no
        // arguments at all, the ids keep whatever values they already held.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mAnimationIdIn = arguments.getInt(ANIMATION_ID_IN, -1);
            mAnimationIdOut = arguments.getInt(ANIMATION_ID_OUT, -1);
        }
    }

    /**
     * 内部调用，请不要手动调用，内容View会被一个 FrameLayout 包裹，
     * 同时加入空视图、加载视图，以及按 Flags 加入下拉刷新和 TitleBar
     *
     * @see #onCreateViewImpl(LayoutInflater, ViewGroup, Bundle)
     */
    @Override
    View internalCreateView(View contentView, final LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = onCreateViewImpl(inflater, container, savedInstanceState);
        }

        mRealContentView = contentView;

        // When the lowest flag bit is set, the content is passed on unwrapped. mRoot then stays
        // null, and no title, empty, loading or refresh view is built.
        if ((mFragmentFlags & 1) == 1) {
            return super.internalCreateView(contentView, inflater, container, savedInstanceState);
        }

        mRoot = new FrameLayout(getContext());
        // A clickable root consumes touches, so they do not fall through to views beneath this
        // fragment. FLAG_ENABLE_PASS_CLICK leaves the root non-clickable.
        if ((mFragmentFlags & FLAG_ENABLE_PASS_CLICK) != FLAG_ENABLE_PASS_CLICK) {
            mRoot.setClickable(true);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // This one LayoutParams instance is shared by the top-level children added below. Its top
        // margin pushes them under the title bar; for example, a bar 48 px high gives a margin of
        // 48.
        layoutParams.topMargin = generateRealContentViewTopMargin();

        // Both overlays start hidden, whichever layout branch is taken.
        getEmptyView().setVisibility(View.GONE);
        getLoadingView().setVisibility(View.GONE);

        // In refresh mode the root holds the SwipeRefreshLayout and then the loading view, both
        // offset by the margin. The content and the empty view share an inner FrameLayout, which
        // becomes the single child of the SwipeRefreshLayout.
        if ((mFragmentFlags & FLAG_WITH_REFRESH) == FLAG_WITH_REFRESH) {
            mSwipeRefreshLayout = new SwipeRefreshLayout(getContext());
            mSwipeRefreshLayout.setOnRefreshListener(mInnerOnRefreshListener);
            mSwipeRefreshLayout.setColorSchemeResources(getColorSchemeResources());
            mRoot.addView(mSwipeRefreshLayout, layoutParams);
            mRoot.addView(getLoadingView(), layoutParams);
            ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.addView(contentView, layoutParams1);
            frameLayout.addView(getEmptyView(), layoutParams1);
            mSwipeRefreshLayout.addView(frameLayout, layoutParams1);
            // The title bar is added last so it draws above the other children. It is added
            // without the top margin.
            if ((mFragmentFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
                getTitleBar().attach(getActivity());
                mRoot.addView(getTitleBar().getView());
            }
            return super.internalCreateView(mRoot, inflater, container, savedInstanceState);
        }

        // Without refresh, the content, empty view and loading view are stacked in that order. The
        // loading view therefore covers the empty view, which covers the content.
        mRoot.addView(contentView, layoutParams);
        mRoot.addView(getEmptyView(), layoutParams);
        mRoot.addView(getLoadingView(), layoutParams);
        if ((mFragmentFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
            getTitleBar().attach(getActivity());
            mRoot.addView(getTitleBar().getView());
        }
        return super.internalCreateView(mRoot, inflater, container, savedInstanceState);
    }

    /**
     * Returns null until internalCreateView has wrapped the content, and stays null when the
     * lowest flag bit is set.
     */
    public ViewGroup getRootLayout() {
        return mRoot;
    }

    /**
     * 获取真实内容View
     */
    public View getRealContentView() {
        // Returns the inner content view, not the wrapping root.
        return mRealContentView;
    }

    /**
     * 获取 TitleBar，首次调用时生成
     */
    @SuppressWarnings("unchecked")
    public final <T extends TitleBar> T getTitleBar() {
        // The title bar is cached until onDestroyViewImpl clears it. T is an unchecked cast, so
        // asking for the wrong subtype fails with a ClassCastException at the caller.
        if (mTitleBar == null) {
            mTitleBar = generateTitleBar();
        }
        return (T) mTitleBar;
    }

    /**
     * Override this method to create your TitleBar
     */
    protected TitleBar generateTitleBar() {
        return mBaseUiComponent.getTitleBar();
    }

    /**
     * 生成 RealContentView TopMargin
     */
    protected int generateRealContentViewTopMargin() {
        int topMargin = 0;

        if ((mFragmentFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE) {
            // The margin equals the bar height only with FLAG_WITH_TITLE; otherwise it stays 0.
            topMargin = getTitleBar().getBarHeight();
        }
        return topMargin;
    }

    /**
     * 调整 RealContentView 以外子View的布局参数
     */
    public void adjustContentView() {
        // Requires mRoot to have been built by internalCreateView. It reapplies the current
        // margin, for example after the bar height changes. In refresh mode the content is not a
        // direct child, so the SwipeRefreshLayout and the loading view receive the margin. Calling
        // getTitleBar here creates a bar even without FLAG_WITH_TITLE.
        int childCount = mRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mRoot.getChildAt(i);
            if (child != getTitleBar().getView() && child != mRealContentView) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = generateRealContentViewTopMargin();
                child.setLayoutParams(layoutParams);
            }
        }
        mRoot.requestLayout();
    }

    /**
     * Set TitleBar OnTitleBarListener
     */
    public void setTitleBarListener(TitleBar.TitleBarListener titleBarListener) {
        mTitleBarListener = titleBarListener;
    }

    /**
     * 获取加载视图
     */
    public final LoadingView getLoadingView() {
        // The loading view is cached until onDestroyViewImpl, so each new view hierarchy gets a
        // freshly generated instance.
        if (mLoadingView == null) {
            mLoadingView = generateLoadingView();
        }
        return mLoadingView;
    }

    /**
     * Override this method to create your LoadingView
     */
    protected LoadingView generateLoadingView() {
        return mBaseUiComponent.getLoadingView();
    }

    /**
     * 获取空视图
     */
    public final EmptyView getEmptyView() {
        // The empty view follows the same caching rule as the loading view.
        if (mEmptyView == null) {
            mEmptyView = generateEmptyView();
        }
        return mEmptyView;
    }

    /**
     * Override this method to create your EmptyView
     */
    protected EmptyView generateEmptyView() {
        return mBaseUiComponent.getEmptyView();
    }

    /**
     * 获取 SwipeRefreshLayout 刷新状态
     */
    public final boolean isRefreshing() {
        // Returns false when FLAG_WITH_REFRESH is unset or before the view has been created.
        return mSwipeRefreshLayout == null ? false : mSwipeRefreshLayout.isRefreshing();
    }

    /**
     * 设置下拉刷新
     */
    public final void setRefreshing(boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * The listener of the pull to refresh (FLAG_WITH_REFRESH), in place of onRefresh.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // The listener is also stored, so a refresh layout built later picks it up instead of the
        // default listener that calls onRefresh.
        mInnerOnRefreshListener = listener;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(listener);
        }
    }

    /**
     * 获取 SwipeRefreshLayout, 如果设置了 BaseUiFragment#FLAG_WITH_REFRESH
     */
    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void onVisibilityImpl(int visibility) {
        super.onVisibilityImpl(visibility);

        // Every visibility change is reported, before any title bar handling.
        mFragmentLifecycleCallbacks.onFragmentStateChanged(this, visibility);

        // The title bar is reactivated each time the fragment becomes visible with FLAG_WITH_TITLE
        // set.
        if ((mFragmentFlags & FLAG_WITH_TITLE) == FLAG_WITH_TITLE && visibility == View.VISIBLE) {
            getTitleBar().setActive(true);
        }
    }

    @Override
    protected int getLazyLoadDelayedTime() {
        // getAnimationListenerIn builds a new Animation only to test it for null. The longer delay
        // applies when an enter animation will play (id -1 or a nonzero resource); the shorter one
        // applies when the id is 0.
        return getAnimationListenerIn() == null ? 50 : 300;
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // Dropping the cached views makes the next view creation generate new ones rather than
        // re-adding views still attached to the old root.
        if (mTitleBar != null) {
            mTitleBar = null;
        }

        mEmptyView = null;
        mLoadingView = null;
    }

    /**
     * 生成入场动画
     */
    protected Animation generateAnimationIn() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_right_in);
    }

    /**
     * 生成出场动画
     */
    protected Animation generateAnimationOut() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_right_out);
    }

    /**
     * 获取入场动画
     */
    public final Animation getAnimationListenerIn() {
        Animation animation = null;
        // An id of -1 selects the overridable default, 0 disables the animation, and any other
        // value is loaded as an animation resource.
        if (mAnimationIdIn == -1) {
            animation = generateAnimationIn();
        } else if (mAnimationIdIn == 0) {
            animation = null;
        } else {
            animation = AnimationUtils.loadAnimation(getContext(), mAnimationIdIn);
        }
        return animation;
    }

    /**
     * 获取出场动画
     */
    public final Animation getAnimationListenerOut() {
        Animation animation = null;
        // The exit id follows the same -1, 0 and resource rule as the enter id.
        if (mAnimationIdOut == -1) {
            animation = generateAnimationOut();
        } else if (mAnimationIdOut == 0) {
            animation = null;
        } else {
            animation = AnimationUtils.loadAnimation(getContext(), mAnimationIdOut);
        }
        return animation;
    }

    /**
     * 设置进场动画监听器
     */
    public void setAnimationListenerIn(Animation.AnimationListener listener) {
        mAnimationListenerIn = listener;
    }

    /**
     * 设置退场动画监听器
     */
    public void setAnimationListenerOut(Animation.AnimationListener listener) {
        mAnimationListenerOut = listener;
    }

    /**
     * 创建转场动画，动画由入场/出场动画ID决定
     *
     * @param enter 是否进场
     * @see #getAnimationListenerIn()
     * @see #getAnimationListenerOut()
     */
    @Override
    public final Animation onCreateAnimationImpl(int transit, boolean enter, int nextAnim) {
        // When the lowest flag bit is set, no custom animation is created and the listener routing
        // below is skipped.
        if ((mFragmentFlags & 1) == 1) {
            return null;
        }

        Animation animation = null;

        if (enter) {
            animation = getAnimationListenerIn();
        } else {
            animation = getAnimationListenerOut();
        }

        if (animation == null) {
            return null;
        }

        // Recorded because this fragment is the single listener for both directions; the callbacks
        // below use it to choose the enter or exit listener.
        mIsEnter = enter;

        animation.setAnimationListener(this);

        return animation;
    }


    @Override
    public void onAnimationStart(Animation animation) {
        LogHelper.debug("%s:%s", getClass().getSimpleName(), "onAnimationStart " + mIsEnter);

        // Repeats the lowest-bit check so external listeners are never called for such fragments.
        if ((mFragmentFlags & 1) == 1) {
            return;
        }
        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationStart(animation);
            }
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationStart(animation);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LogHelper.debug("%s:%s", getClass().getSimpleName(), "onAnimationEnd " + mIsEnter);

        if ((mFragmentFlags & 1) == 1) {
            return;
        }
        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationEnd(animation);
            }
            // Resetting to -1 makes an id taken from the arguments apply only once; later entries
            // fall back to generateAnimationIn.
            mAnimationIdIn = -1;
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationEnd(animation);
            }
            // The exit id resets the same way, so later exits use generateAnimationOut.
            mAnimationIdOut = -1;
        }
    }


    @Override
    public void onAnimationRepeat(Animation animation) {
        LogHelper.debug("%s:%s", getClass().getSimpleName(), "onAnimationRepeat " + mIsEnter);

        if ((mFragmentFlags & 1) == 1) {
            return;
        }
        if (mIsEnter) {
            if (mAnimationListenerIn != null) {
                mAnimationListenerIn.onAnimationRepeat(animation);
            }
        } else {
            if (mAnimationListenerOut != null) {
                mAnimationListenerOut.onAnimationRepeat(animation);
            }
        }
    }

    /**
     * Override this method to set your custom SwipeRefreshLayout colors
     */
    protected int[] getColorSchemeResources() {
        // The default is a single black color; subclasses return their own color resource ids.
        return new int[]{android.R.color.black};
    }

}
