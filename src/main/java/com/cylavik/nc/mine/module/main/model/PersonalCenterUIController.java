/*
 * Builds and drives the personal center screen's views from a data-binding object: the gradient
 * title bar, the pull-to-refresh layout, the list with its adapter and the header background
 * image. initViews sets these up in order, and the other public methods then adjust them; each
 * checks for a missing binding, view or title bar first and silently does nothing in that case. A
 * scroll listener feeds the list's absolute vertical offset to the title bar. The dark flag chosen
 * by setDarkBackground decides which background image setBackgroundDrawable loads.
 */
package com.cylavik.nc.mine.module.main.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.contract.OnTitleBarAlphaChangedListener;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.recycler.OffsetLinearLayoutManager;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentPersonalCenterBinding;
import com.cylavik.nc.mine.module.main.view.PersonalCenterAdapter;
import com.cylavik.nc.mine.module.main.view.PersonalCenterFragment;
import com.cylavik.nc.mine.network.model.Misc;
import com.cylavik.nc.mine.widget.GradientTitleBar;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shizhefei.view.multitype.ItemBinderFactory;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.List;

public class PersonalCenterUIController {

    private Context context;
    private PersonalCenterFragment fragment;
    private NcMineFragmentPersonalCenterBinding binding;

    private GradientTitleBar titleBar; //自定义标题栏
    private OffsetLinearLayoutManager layoutManager;
    private PersonalCenterAdapter adapter;
    /**
     * Held softly so the loaded image can be reclaimed under memory pressure; set by
     * setBackgroundDrawable(true) and dropped by setBackgroundDrawable(false).
     */
    private SoftReference<Drawable> backgroundDrawableRef;
    /**
     * Remembered so loadBackgroundDrawable picks the same dark or light image that
     * setDarkBackground last chose.
     */
    private boolean darkBackground; //当前背景图模式

    public PersonalCenterUIController(Context context, PersonalCenterFragment fragment, NcMineFragmentPersonalCenterBinding binding) {
        this.context = context;
        this.fragment = fragment;
        this.binding = binding;
    }

    // ////////////////
    // 初始化UI
    // ////////////////

    public void initViews() {
        //初始化标题栏
        initTitleBar();

        //初始化下拉刷新
        resetRefresh();

        //初始化列表
        initRecyclerView();

        // The scroll listener checks for the title bar on every event, so if initTitleBar returned
        // early because context was null, scrolling simply updates nothing.
        if (binding != null) {
            //添加滚动监听器
            addScrollListener();

            //将背景图与刷新布局关联
            if (binding.backgroundImage != null && binding.refreshLayout != null) {
                binding.backgroundImage.bindRefreshLayout(binding.refreshLayout);
            }
        }
        //初始化背景图高度
        adjustBackgroundHeight(context, 1.06F);
    }

    public void initTitleBar() {
        // When this returns, titleBar stays null and every title-bar setter below becomes a no-op.
        if (context == null) {
            return;
        }
        titleBar = new GradientTitleBar(context);
        titleBar.onInitExecute();
        if (fragment != null) {
            fragment.addChild(titleBar);
        }
        if (binding != null && binding.rootFrame != null) {
            binding.rootFrame.addView(titleBar.getView());
        }
    }

    private void addScrollListener() {
        if (isRecyclerViewUnavailable()) {
            return;
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Uses the total scroll offset rather than the per-event dy, so the title bar
                // receives an absolute position, not a sum of deltas.
                int totalDy = recyclerView.computeVerticalScrollOffset();

                if (hasTitleBar()) {
                    titleBar.setScrollProgress(totalDy);
                }
            }
        });
    }

    /**
     * 设置titleBar alpha变化监听
     */
    public void setTitleBarAlphaListener(OnTitleBarAlphaChangedListener listener) {
        if (hasTitleBar()) {
            titleBar.setTitleBarAlphaChangedListener(listener);
        }
    }

    public void updateTitleBar(String centerTitle, String rightIcon, List<Misc.ButtonBean> buttonList) {
        if (hasTitleBar()) {
            titleBar.setPageInfo(centerTitle, rightIcon);
            titleBar.setButtons(buttonList);
        }
    }

    public void setTitleBarState(boolean isRedDotOn) {
        if (hasTitleBar()) {
            titleBar.setRedDotVisible(isRedDotOn);
        }
    }

    public void setTitleBarBackground(int color) {
        if (hasTitleBar()) {
            titleBar.setTitleBarBackgroundColor(color);
        }
    }

    public void setLoadingState(boolean isLoading) {
        if (binding != null && binding.refreshHeader != null) {
            binding.refreshHeader.applyRefreshHeaderTheme(isLoading);
        }
    }

    public void resetRefresh() {
        if (hasRefreshView()) {
            binding.refreshLayout.b(true);
            binding.refreshLayout.a(false);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        if (hasRefreshView()) {
            binding.refreshLayout.b(enabled);
        }
    }

    public void setRefreshEnabledDelayed(final boolean enabled, long delayed) {
        if (hasRefreshView()) {
            // The flag is captured now and applied after delayed milliseconds through the refresh
            // layout's message queue.
            binding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.refreshLayout.b(enabled);
                }
            }, delayed);
        }
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        if (hasRefreshView() && refreshListener != null) {
            binding.refreshLayout.a(refreshListener);
        }
    }

    public void setRefreshOffset(int offset) {
        if (hasRefreshView()) {
            binding.refreshLayout.d(offset);
        }
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        if (context == null || isRecyclerViewUnavailable()) {
            return;
        }
        reduceFlingVelocity(binding.recyclerView);

        layoutManager = new OffsetLinearLayoutManager(context) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Asks LinearLayoutManager to lay out 20000 extra pixels beyond the visible area,
                // so items far off screen stay laid out ahead of scrolling.
                return 20000;
            }
        };
        // Keeps up to 60 off-screen item views cached before they go to the recycled pool.
        binding.recyclerView.setItemViewCacheSize(60);
        binding.recyclerView.setLayoutManager(layoutManager);
        if (fragment != null) {
            // The adapter is created only when a fragment exists, since item binders use its child
            // FragmentManager; without it updateAdapter is ignored.
            ItemBinderFactory itemBinderFactory = new ItemBinderFactory(fragment.getChildFragmentManager());
            adapter = new PersonalCenterAdapter(itemBinderFactory);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public void setDarkBackground(boolean isDark) {
        darkBackground = isDark;
        if (hasBackgroundView()) {
            binding.backgroundImage.setImageResource(isDark ? R.drawable.nc_mine_bg_personal_center_black :
                    R.drawable.nc_mine_bg_personal_center_white);
        }
    }

    public void setDarkMode(boolean isDark) {
        if (hasTitleBar()) {
            titleBar.setDarkTheme(isDark);
        }
        setDarkBackground(isDark);
        // Note the inversion: dark mode passes false to the refresh header theme, and light mode
        // passes true.
        setLoadingState(!isDark);
    }

    public void adjustBackgroundHeight(Context context, float ratio) {
        if (context == null || !hasBackgroundView()) {
            return;
        }
        // Assumes the background image's parent is a LinearLayout; other layout params would throw
        // ClassCastException here.
        LinearLayout.LayoutParams lytp = (LinearLayout.LayoutParams) binding.backgroundImage.getLayoutParams();
        if (lytp != null) {
            int screenWidth = DisplayUtil.getDisplayMetrics3(context).widthPixels;
            // Height is usable width divided by ratio, truncated: a 1080-pixel screen with no
            // padding or margins and ratio 1.06 gives 1080 / 1.06 = 1018.87, so 1018 pixels.
            lytp.height = (int) ((screenWidth - binding.backgroundImage.getPaddingLeft() -
                    binding.backgroundImage.getPaddingRight() - lytp.leftMargin - lytp.rightMargin) / ratio);

            binding.backgroundImage.setLayoutParams(lytp);
        }
    }

    public void updateAdapter(List adapterList) {
        if (adapter != null && adapterList != null) {
            adapter.b(adapterList, true);
        }
    }

    public void setBackgroundDrawable(boolean visible) {
        if (binding == null || context == null) {
            return;
        }
        if (visible) {
            // The drawable follows the darkBackground flag, so setDarkBackground or setDarkMode
            // should run before this to pick the right variant.
            backgroundDrawableRef = new SoftReference<>(loadBackgroundDrawable());
            binding.backgroundImage.setImageDrawable(backgroundDrawableRef.get());
        } else {
            if (backgroundDrawableRef != null && backgroundDrawableRef.get() != null) {
                // Cleared from the view only if it still shows this drawable, so an image set
                // later through setDarkBackground is left in place.
                if (hasBackgroundView() && binding.backgroundImage.getDrawable() == backgroundDrawableRef.get()) {
                    binding.backgroundImage.setImageDrawable(null);
                }
                // Detaching the callback stops the drawable from holding a reference back to the
                // view.
                backgroundDrawableRef.get().setCallback(null);
                backgroundDrawableRef = null;
            }
        }
    }

    private Drawable loadBackgroundDrawable() {
        if (darkBackground) {
            return ContextCompat.getDrawable(context, R.drawable.nc_mine_bg_personal_center_black);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.nc_mine_bg_personal_center_white);
        }
    }

    private void reduceFlingVelocity(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        try {
            // Looked up on the runtime class, so if the field is not declared there, the exception
            // is printed and the fling speed is left unchanged.
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            // E.g. a maximum fling velocity of 8000 pixels per second becomes 5600.
            field.set(recyclerView, (int) (recyclerView.getMaxFlingVelocity() * 0.7)); //减速为原来的70%
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // /////////////////////
    // 判空方法
    // /////////////////////
    private boolean hasRefreshView() {
        return binding != null && binding.refreshLayout != null;
    }

    private boolean isRecyclerViewUnavailable() {
        return binding == null || binding.recyclerView == null;
    }

    private boolean hasTitleBar() {
        return titleBar != null;
    }

    private boolean hasBackgroundView() {
        return binding != null && binding.backgroundImage != null;
    }

}
