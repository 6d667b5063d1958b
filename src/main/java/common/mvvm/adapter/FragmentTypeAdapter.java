/*
 * Extends the multi-type list adapter so that FragmentData items are shown as fragments hosted in
 * recycled FrameLayout containers. Binding resolves the fragment, stores it on the item and tags
 * the holder with it. Attaching either adds the fragment through the FragmentManager, or moves its
 * existing view into the current container. A view created later is caught by a one-shot lifecycle
 * callback that calls placeView.
 */
package common.mvvm.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import common.adapter.recyclerview.MultiTypeAdapter;
import common.adapter.recyclerview.ItemViewHolder;
import common.mvvm.view.ExpandFragment;

public class FragmentTypeAdapter extends MultiTypeAdapter {

    private FragmentManager fragmentManager;

    private Context context;

    protected FragmentTypeAdapter(Context context, FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }


    /**
     * Ids equal positions, so an item's id changes when items are inserted or moved before it.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    protected void bindItem(ItemViewHolder holder, Object item) {
        if (item instanceof FragmentData) {
            FragmentData fragmentData = (FragmentData) item;

            // The stored fragment is reused on every rebind, which keeps one instance per
            // FragmentData.
            ExpandFragment fragment = resolveFragment(fragmentData);
            fragmentData.fragment = fragment;
            // onViewHolderAttached reads this tag to find the fragment.
            holder.setTag(item);


            FrameLayout frameLayout = (FrameLayout) holder.getView();
            // A container still attached to the window must have no parent here. The listener
            // waits for the first layout in which it has a parent, then runs the attach step once.
            if (ViewCompat.isAttachedToWindow(frameLayout)) {
                if (frameLayout.getParent() != null) {
                    throw new IllegalStateException("Design assumption violated.");
                }
                frameLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                                               int oldTop, int oldRight, int oldBottom) {
                        if (frameLayout.getParent() != null){
                            // Removing itself first stops the attach step from running again on
                            // later layouts.
                            frameLayout.removeOnLayoutChangeListener(this);
                            onViewHolderAttached(holder);
                        }
                    } });
            }

        } else
            super.bindItem(holder, item);
    }

    @Override
    public void onViewHolderAttached(ItemViewHolder holder) {
        super.onViewHolderAttached(holder);
        Object tag = holder.getTag();
        // 当回收到同一个 ViewType 下一个 ViewHolder, 需要确保 attach 到新的 FrameLayout
        if(tag instanceof FragmentData) {
            FragmentData fragmentData = (FragmentData) tag;
            ExpandFragment fragment = fragmentData.fragment;
            FrameLayout frameLayout = (FrameLayout) holder.getView();
            View fragmentView = fragment.getView();

            if (!fragment.isAdded() && fragmentView != null) {
                throw new IllegalStateException("Design assumption violated.");
            }

            // Cases: not added, so add it and wait for its view; added without a view, so wait;
            // view in another parent, so move it; view without a parent, so place it.
            if (!fragment.isAdded()){
                // Registering before the commit ensures the view creation triggered by
                // commitNowAllowingStateLoss is not missed.
                observeFragmentView(fragment, frameLayout);
                fragmentManager
                        .beginTransaction()
                        .add(fragment, fragmentData.tag)
                        .commitNowAllowingStateLoss()
                ;

                fragmentData.fragment.setUserVisibleHint(true);
            } else if (fragmentView == null){
                observeFragmentView(fragment, frameLayout);
            } else if (fragmentView.getParent() != null) {
                if (fragmentView.getParent() != frameLayout) {
                    placeView(fragmentView, frameLayout);
                }
            } else
                placeView(fragmentView, frameLayout);
        }
    }

    @Override
    public final void onViewHolderDetached(ItemViewHolder holder) {
        boolean isFragment = holder.getTag() instanceof FragmentData;

    }

    @Override
    public final boolean onViewHolderFailedToRecycle(ItemViewHolder holder) {
        boolean isFragment = holder.getTag() instanceof FragmentData;

        return false;
    }

    private ExpandFragment resolveFragment(FragmentData fragmentData) {
        // A new fragment built from the class and arguments is not stored here; bindItem writes it
        // back.
        if (fragmentData.fragment != null)
            return fragmentData.fragment;
        else {
            ExpandFragment fragment = ExpandFragment.newFragment(
                    context
                    , fragmentData.fragmentClass
                    , fragmentData.arguments
            );

            return fragment;
        }
    }

    /**
     * The callback is registered as non-recursive. It ignores other fragments, and on the first
     * view of targetFragment it unregisters itself and places that view into layout.
     */
    private void observeFragmentView(Fragment targetFragment, final FrameLayout layout) {
        fragmentManager
                .registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {

                            @Override
                            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v
                                    , Bundle savedInstanceState) {
                                if (f == targetFragment) {
                                    fm.unregisterFragmentLifecycleCallbacks(this);
                                    placeView(v, layout);
                                }
                            }

                        }
                        , false);
    }

    void placeView(View childView, FrameLayout containerLayout){
        if (childView.getParent() == containerLayout) return;

        // Each container holds a single fragment view, so any earlier child is cleared first.
        if (containerLayout.getChildCount() > 0)
            containerLayout.removeAllViews();
        // A view can have only one parent, so it leaves its old container before addView.
        if (childView.getParent() != null)
            ((ViewGroup) childView.getParent()).removeView(childView);
        containerLayout.addView(childView);
    }

}
