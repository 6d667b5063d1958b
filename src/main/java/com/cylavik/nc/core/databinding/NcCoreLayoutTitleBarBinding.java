package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.base.TitleBarModel;

/**
 * Binding of nc_core_layout_title_bar: the back image and the left, center and right texts of a
 * title bar in its root LinearLayout (leftLayout), bound to a TitleBarModel and one click listener.
 */
public abstract class NcCoreLayoutTitleBarBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final LinearLayout leftLayout;

    public final TextView leftText;

    public final TextView centerText;

    public final TextView rightText;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected TitleBarModel mTitleBarModel;

    protected NcCoreLayoutTitleBarBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView backImage, LinearLayout leftLayout, TextView leftText,
                                          TextView centerText, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.leftLayout = leftLayout;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitleBarModel(TitleBarModel titleBarModel);
}
