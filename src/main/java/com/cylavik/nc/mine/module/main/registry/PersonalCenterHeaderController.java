/*
 * Sets up and drives the header area of the personal center screen: a gradient title bar placed in
 * a container and registered with the fragment, the pull-to-refresh layout, the recycler view that
 * hosts module fragments, and a background image sized from the screen width. setup() runs these
 * steps in a fixed order and then sizes the background at a 1.06 width-to-height ratio. The
 * recycler's scroll offset feeds the title bar's scroll progress, and the darkMode flag set by
 * setDarkMode decides which background toggleBackground loads. Most public methods check the
 * binding part or title bar they need and do nothing when it is missing.
 */
package com.cylavik.nc.mine.module.main.registry;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.cylavik.nc.core.contract.OnTitleBarAlphaChangedListener;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.widget.recycler.OffsetLinearLayoutManager;
import com.cylavik.nc.dynamicmodule.binder.ModuleItemBinderFactory;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.binding.AbstractPersonalCenterBinding;
import com.cylavik.nc.mine.module.main.view.FragmentDataAdapter;
import com.cylavik.nc.mine.module.main.view.PersonalCenterFragment;
import com.cylavik.nc.mine.network.model.Misc;
import com.cylavik.nc.mine.widget.GradientTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.List;

/**
 * function: 个人中心Header区域的布局适配
 */

public class PersonalCenterHeaderController {

    private Context context;
    private PersonalCenterFragment fragment;
    private AbstractPersonalCenterBinding binding;
    private OffsetLinearLayoutManager layoutManager;
    private FragmentDataAdapter adapter;
    /**
     * Holds the drawable loaded by toggleBackground(true) only softly, so memory pressure can
     * reclaim it; set to null when the background is hidden.
     */
    private SoftReference<Drawable> backgroundRef;
    /**
     * Last value given to setDarkMode, kept even without a background view, so a later
     * toggleBackground(true) loads the matching black or white drawable.
     */
    private boolean darkMode;
    private GradientTitleBar titleBar;

    public PersonalCenterHeaderController(Context context, PersonalCenterFragment fragment, AbstractPersonalCenterBinding binding) {
        this.context = context;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * The title bar is built before the scroll listener is attached, and the listener is only
     * added when a binding exists. With a 1080 px wide screen and no padding or margins, the final
     * sizing gives the background 1080 / 1.06 = 1018 px of height.
     */
    public void setup() {
        addTitleBar();
        resetRefreshLayout();
        setupRecyclerView();
        if (binding != null) {
            addScrollListener();
            if (binding.ivBackground != null && binding.refreshLayout != null) {
                binding.ivBackground.bindRefreshLayout(binding.refreshLayout);
            }
        }
        resizeHeader(context, 1.06f);
    }

    /**
     * Each call builds a new title bar and replaces the field, so a second call attaches another
     * bar to the fragment and the container. The bar is initialized before its view is fetched.
     */
    public void addTitleBar() {
        if (context == null) {
            return;
        }
        titleBar = new GradientTitleBar(context);
        titleBar.onInitExecute();
        if (fragment != null) {
            fragment.addChild(titleBar);
        }
        if(binding != null && binding.flTitleContainer != null) {
            binding.flTitleContainer.addView(titleBar.getView());
        }
    }

    private void addScrollListener() {
        if (isRecyclerMissing()) {
            return;
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the total offset from the top rather than dy, so the progress reflects the
                // absolute scroll position.
                int offset = recyclerView.computeVerticalScrollOffset();
                if (hasTitleBar()) {
                    titleBar.setScrollProgress(offset);
                }
            }
        });

    }

    public void setTitleBarAlphaListener(OnTitleBarAlphaChangedListener listener) {
        if (hasTitleBar()) {
            this.titleBar.setTitleBarAlphaChangedListener(listener);
        }
    }

    public void setTitleAndButtons(String messageIconUrl, String settingIconUrl, List<Misc.ButtonBean> buttons) {
        if (hasTitleBar()) {
            titleBar.setPageInfo(messageIconUrl, settingIconUrl);
            titleBar.setButtons(buttons);
        }
    }

    /**
     * Only the title bar's red dot visibility changes here.
     */
    public void setTitleBarVisible(boolean visible) {
        if (hasTitleBar()) {
            titleBar.setRedDotVisible(visible);
        }
    }

    public void setTitleBarBackground(int color) {
        if (hasTitleBar()) {
            titleBar.setTitleBarBackgroundColor(color);
        }
    }

    public void setFloatingVisible(boolean visible) {
        if (binding != null && binding.refreshHeader != null) {
            binding.refreshHeader.applyRefreshHeaderTheme(visible);
        }
    }

    /**
     * Passes true to b and false to a on the refresh layout; setRefreshEnabled routes its flag
     * through the same b call.
     */
    public void resetRefreshLayout() {
        if (hasRefreshLayout()) {
            binding.refreshLayout.b(true);
            binding.refreshLayout.a(false);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        if (hasRefreshLayout()) {
            binding.refreshLayout.b(enabled);
        }
    }

    /**
     * The refresh layout is checked when the task is posted; the flag is applied on the view's
     * message queue after milli milliseconds.
     */
    public void setRefreshEnabledDelayed(final boolean enabled, long milli) {
        if (hasRefreshLayout()) {
            binding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.refreshLayout.b(enabled);
                }
            }, milli);
        }
    }

    public void setRefreshHeader(RefreshHeader refreshHeader) {
        if (hasRefreshLayout() && refreshHeader != null) {
            binding.refreshLayout.a(refreshHeader);
        }
    }

    public void setRefreshOffset(int height) {
        if (hasRefreshLayout()) {
            binding.refreshLayout.d(height);
        }
    }

    /**
     * Needs both a context and the recycler; the adapter is only created when a fragment exists,
     * because the binder factory takes its child fragment manager, and without it setAdapterData
     * has nothing to fill.
     */
    public void setupRecyclerView() {
        if (context == null || isRecyclerMissing()) {
            return;
        }
        // 减小快速滑动时的速度
        reduceFlingVelocity(binding.recyclerView);
        // 增大预布局操作范围
        layoutManager = new OffsetLinearLayoutManager(context) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Lays out 20000 px beyond the visible area, so module items well below the screen
                // are prepared before they scroll in.
                return 20000;
            }
        };
        //设置屏外视图的缓存大小
        binding.recyclerView.setItemViewCacheSize(60);
        binding.recyclerView.setLayoutManager(layoutManager);
        if (fragment != null) {
            ModuleItemBinderFactory binderFactory = new ModuleItemBinderFactory(fragment.getChildFragmentManager());
            adapter = new FragmentDataAdapter(binderFactory);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        if (hasBackgroundView()) {
            binding.ivBackground.setImageResource(darkMode
                    ? R2.drawable.nc_mine_bg_personal_center_black
                    : R2.drawable.nc_mine_bg_personal_center_white);
        }
    }

    public void applyTheme(boolean dark) {
        if (hasTitleBar()) {
            titleBar.setDarkTheme(dark);
        }
        setDarkMode(dark);
        setFloatingVisible(!dark);
    }

    /**
     * Height is the screen width minus the view's horizontal padding and margins, divided by ratio
     * and truncated to int; the params must be LinearLayout.LayoutParams or the cast throws.
     * Example: width 1080, no padding, margins 20 each, ratio 1.06 gives 1040 / 1.06 = 981.1, so
     * 981 px.
     */
    public void resizeHeader(Context context, float ratio) {
        if (context == null || !hasBackgroundView()) {
            return;
        }
        // 按屏幕宽度与给定宽高比设置背景高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.ivBackground.getLayoutParams();
        if (lp != null) {
            DisplayMetrics displayMetrics = DisplayUtil2.getDisplayMetrics2(context);
            int leftGap = binding.ivBackground.getPaddingLeft() + binding.ivBackground.getPaddingRight() + lp.leftMargin + lp.rightMargin;
            lp.height = (int) ((displayMetrics.widthPixels - leftGap) / ratio);
            binding.ivBackground.setLayoutParams(lp);
        }
    }

    /**
     * Null data is ignored; the list goes to the adapter's b with true as the second argument.
     */
    public void setAdapterData(List data) {
        if (adapter != null && data != null) {
            adapter.b(data, true);
        }
    }

    /**
     * Showing loads a fresh drawable for the current darkMode each time. Hiding clears the image
     * only if the view still shows that same drawable, so an image set elsewhere stays, then
     * detaches the drawable's callback; if the soft reference was already cleared, nothing happens
     * and backgroundRef is left as it is.
     */
    public void toggleBackground(boolean showBackground) {
        if (binding == null || context == null) {
            return;
        }
        if (showBackground) {
            backgroundRef = new SoftReference<>(loadBackgroundDrawable());
            binding.ivBackground.setImageDrawable(backgroundRef.get());
        } else {
            if (backgroundRef != null && backgroundRef.get() != null) {
                if (hasBackgroundView() && binding.ivBackground.getDrawable() == backgroundRef.get()) {
                    binding.ivBackground.setImageDrawable(null);
                }
                backgroundRef.get().setCallback(null);
                backgroundRef = null;
            }
        }
    }

    private Drawable loadBackgroundDrawable() {
        if (darkMode) {
            return ContextCompat.getDrawable(context, R2.drawable.nc_mine_bg_personal_center_black);
        } else {
            return ContextCompat.getDrawable(context, R2.drawable.nc_mine_bg_personal_center_white);
        }
    }


    /**
     * Lowers RecyclerView's private mMaxFlingVelocity to 70% of its current value through
     * reflection, so 8000 becomes 5600. getDeclaredField searches only the exact runtime class, so
     * for a subclass the lookup fails, the stack trace is printed and the velocity stays
     * unchanged.
     */
    private void reduceFlingVelocity(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            int maxVelocity = recyclerView.getMaxFlingVelocity();
            double newVelocity = maxVelocity * 0.7;
            field.set(recyclerView, (int) newVelocity);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private boolean hasRefreshLayout() {
        return binding != null && binding.refreshLayout != null;
    }

    /**
     * Inverted sense compared with the other checks: true when the binding or its recycler view is
     * absent.
     */
    private boolean isRecyclerMissing() {
        return binding == null || binding.recyclerView == null;
    }

    private boolean hasTitleBar() {
        return titleBar != null;
    }

    private boolean hasBackgroundView() {
        return binding != null && binding.ivBackground != null;
    }
}
