/*
 * Declares the data-binding contract for the enlarged-image layout. It holds final references to
 * that layout's views, which are found once when the binding is built, and one click-handler
 * variable that the concrete subclass receives through setClickHandler. Callers get an instance
 * from inflate, which inflates the layout resource and returns the binding attached to its views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.photodraweeview.MultiTouchViewPager;
import com.cylavik.nc.detail.DetailResources;

public abstract class CheckEvaluateBigImageBinding extends ViewDataBinding {
    public final TextView pageCountText;
    public final RelativeLayout guideLayout;
    public final RelativeLayout titleBarLayout;
    public final LinearLayout lineLayout;
    public final TextView allSizeText;
    public final TextView currentText;
    public final MultiTouchViewPager carImagePager;

    /**
     * Protected so the concrete subclass can store it. It is set only through setClickHandler.
     */
    protected View.OnClickListener clickHandler;

    protected CheckEvaluateBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView pageCountText, RelativeLayout guideLayout, RelativeLayout titleBarLayout
            , LinearLayout lineLayout, TextView allSizeText, TextView currentText,
                                           MultiTouchViewPager carImagePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageCountText = pageCountText;
        this.guideLayout = guideLayout;
        this.titleBarLayout = titleBarLayout;
        this.lineLayout = lineLayout;
        this.allSizeText = allSizeText;
        this.currentText = currentText;
        this.carImagePager = carImagePager;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /**
     * Uses the library's default binding component, so callers that need no custom component can
     * use this overload. The result is the same as calling the four-argument form with that
     * component.
     */
    public static CheckEvaluateBigImageBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckEvaluateBigImageBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and creates the binding class registered for it. The
        // cast holds as long as that layout maps to a subclass of this type.
        return (CheckEvaluateBigImageBinding) ViewDataBinding.inflateInternal(inflater,
                DetailResources.LayoutIds.nc_detail_fragment_check_evaluate_big_image,
                root, attachToRoot, bindingComponent);
    }
}
