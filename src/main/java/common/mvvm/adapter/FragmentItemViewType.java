/*
 * Builds the item view for fragment entries as an empty FrameLayout container, and matches only
 * FragmentData items to this view type.
 */
package common.mvvm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import common.adapter.recyclerview.ItemViewType;
import common.base.function.Supplier;

public class FragmentItemViewType implements ItemViewType {

    private final Context context;

    private Supplier<? extends ViewGroup> viewSupplier;


    public FragmentItemViewType(Context context) {
        this.context = context;
    }

    @Override
    public View createView() {
        // When a supplier is set, its view is returned as is, so the generated id and layout
        // params below are skipped.
        if (viewSupplier != null) return viewSupplier.get();

        // 宽度填满父布局, 高度包裹内容
        FrameLayout frameLayout = new FrameLayout(context);
        // A fresh id gives each container its own identity, so fragment views can be placed into
        // different recycled containers.
        frameLayout.setId(ViewCompat.generateViewId());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));

        return frameLayout;
    }

    @Override
    public boolean accepts(Object item, int position) {
        return item instanceof FragmentData;
    }

}
