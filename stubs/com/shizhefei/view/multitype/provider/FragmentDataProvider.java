package com.shizhefei.view.multitype.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.multitype.ItemViewProvider;

/**
 * Stand-in for MultiTypeView's FragmentDataProvider (com.shizhefei:MultiTypeView, not served):
 * each item gets a container with its own id, and binding adds the item's fragment (made from its
 * class and arguments on first bind, found again by its tag later) into that container, once the
 * container is in the window (the fragment manager looks the container up there); a container
 * rebound to another item first drops the fragment it showed.
 */
public class FragmentDataProvider extends ItemViewProvider<FragmentData> {

    private final FragmentManager fragmentManager;

    public FragmentDataProvider(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout container = new FrameLayout(inflater.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    @Override
    public void onBindView(View view, final FragmentData data) {
        if (!view.isAttachedToWindow()) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    onBindView(v, data);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return;
        }
        for (Fragment old : fragmentManager.getFragments()) {
            if (old.getView() != null && old.getView().getParent() == view && !data.getTag().equals(old.getTag())) {
                ((ViewGroup) view).removeView(old.getView());
                fragmentManager.beginTransaction().remove(old).commitNowAllowingStateLoss();
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(data.getTag());
        if (fragment != null) {
            data.setFragment(fragment);
            if (fragment.getView() != null && fragment.getView().getParent() != view) {
                if (fragment.getView().getParent() != null) {
                    ((ViewGroup) fragment.getView().getParent()).removeView(fragment.getView());
                }
                ((ViewGroup) view).addView(fragment.getView());
            }
            return;
        }
        try {
            fragment = data.b().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + data.b(), e);
        }
        fragment.setArguments(data.c());
        data.setFragment(fragment);
        fragmentManager.beginTransaction().add(view.getId(), fragment, data.getTag()).commitNowAllowingStateLoss();
    }
}
