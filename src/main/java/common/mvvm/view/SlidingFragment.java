/*
 * Lets a fragment be dismissed by sliding it sideways: when the slide flag is set, its content
 * view is wrapped in a SlidingPaneLayout with a shadow view behind it. The flag comes from the
 * fragment arguments in onCreateImpl, which runs before internalCreateView checks it. Slide events
 * darken or clear the shadow and are forwarded to an optional outside listener. The pane reaching
 * its open state ends in finish().
 */
package common.mvvm.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import common.utils.ReflectionUtils;
import common.widget.ExpandSlidingPaneLayout;

/**
 * 滑动返回的Fragment
 *
 */
public class SlidingFragment extends ExpandFragment implements SlidingPaneLayout.PanelSlideListener {
    /**
     * Boolean argument key; when it is absent or false, the fragment does not slide.
     */
    public static final String FRAGMENT_ARGS_SLIDABLE = "fragment_args_slidable";

    private SlidingPaneLayout mSlidingPaneLayout;
    private SlidingPaneLayout.PanelSlideListener mPanelSlideListener;
    private View mShadowView;

    /**
     * One flag bit: FLAG_SLIDEABLE and the mask are the same 0x0010 bit, and NON clears it.
     */
    public static final int FLAG_SLIDEABLE_NON = 0x0000;
    public static final int FLAG_SLIDEABLE_MASK = 0x0010;
    public static final int FLAG_SLIDEABLE = 0x0010;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments at all, the flags are left untouched rather than cleared.
        if (bundle != null) {
            boolean slidable = bundle.getBoolean(FRAGMENT_ARGS_SLIDABLE, false);
            setSlideable(slidable ? FLAG_SLIDEABLE : FLAG_SLIDEABLE_NON);
        }
    }

    @Override
    View internalCreateView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            // Reached on the call from SafeFragment.onCreateView, which always passes null, so the
            // subclass content is built here.
            contentView = onCreateViewImpl(inflater, container, savedInstanceState);
        }

        // Wraps only when the slide bit is set and the lowest flag bit is clear.
        if ((mFragmentFlags & 1) != 1 && getSlideable() == FLAG_SLIDEABLE) {
            final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mSlidingPaneLayout = new ExpandSlidingPaneLayout(getContext());
            mSlidingPaneLayout.setPanelSlideListener(mSlideListener);
            mSlidingPaneLayout.setSliderFadeColor(Color.TRANSPARENT);
            // The shadow view is added first and the content second, so the content is the pane
            // the layout slides over the shadow.
            mSlidingPaneLayout.addView(getShadowView(), lp);
            mSlidingPaneLayout.addView(contentView, lp);
            return super.internalCreateView(mSlidingPaneLayout, inflater, container, savedInstanceState);
        }
        return super.internalCreateView(contentView, inflater, container, savedInstanceState);
    }

    /**
     * Relays the layout's callbacks to this fragment, sending the open event to onPanelClosed and
     * the close event to onPanelOpened.
     */
    private SlidingPaneLayout.PanelSlideListener mSlideListener = new SlidingPaneLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            SlidingFragment.this.onPanelSlide(panel, slideOffset);
        }

        @Override
        public void onPanelOpened(View panel) {
            SlidingFragment.this.onPanelClosed(panel);
        }

        @Override
        public void onPanelClosed(View panel) {
            SlidingFragment.this.onPanelOpened(panel);
        }
    };

    /**
     * Created lazily and reused until onDestroyViewImpl clears it.
     */
    public final View getShadowView() {
        if (mShadowView == null) {
            mShadowView = generateShadowView();
        }
        return mShadowView;
    }

    protected View generateShadowView() {
        return new View(getContext());
    }


    /**
     * getSlideable reads back the bit under FLAG_SLIDEABLE_MASK from mFragmentFlags.
     */
    void setSlideable(int flags) {
        setFlags(flags, FLAG_SLIDEABLE_MASK);
    }

    public final int getSlideable() {
        return (mFragmentFlags & FLAG_SLIDEABLE_MASK);
    }

    public final void enableSlideable(boolean enable) {
        // Sets SlidingPaneLayout's private mCanSlide field by reflection on the layout built in
        // internalCreateView. That layout exists only when wrapping took place.
        ReflectionUtils.setFieldValue(ReflectionUtils.getFieldOrNull(SlidingPaneLayout.class, "mCanSlide"), mSlidingPaneLayout, enable);
    }

    public final void setPanelSlideListener(SlidingPaneLayout.PanelSlideListener panelSlideListener) {
        mPanelSlideListener = panelSlideListener;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelSlide(panel, slideOffset);
        }
        if (mShadowView != null) {
            // Shadow alpha falls as the pane slides: offset 0 gives 150, 0.5 gives 75 and 1 gives
            // 0, fully clear.
            final int eval = (int) ((1.0F - slideOffset) * 150.0F);
            mShadowView.setBackgroundColor(Color.argb(eval, 0x00, 0x00, 0x00));
        }
    }

    @Override
    public void onPanelOpened(View panel) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelOpened(panel);
        }
    }

    @Override
    public void onPanelClosed(View panel) {
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelClosed(panel);
        }
        // The outside listener is notified before the fragment finishes.
        finish();
    }


    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // Dropped so a recreated view gets a fresh shadow: a View that still has a parent cannot
        // be added to a new layout.
        mShadowView = null;
    }
}
