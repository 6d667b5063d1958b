/*
 * Declares the variables and view fields of a config row binding and leaves every setter to a
 * subclass, which also decides how values reach the views. The constructor takes views the
 * subclass has already located and passes the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ConfigItemBaseBinding extends ViewDataBinding {
    // variables
    protected String mLeftText;
    protected String mRightText;
    protected View.OnClickListener mClickListener;
    protected String mTitleText;
    /**
     * Boolean rather than boolean, so each visibility flag may be null until its setter runs.
     */
    protected Boolean mRightVisible;
    protected Boolean mLeftVisible;
    protected Boolean mImageVisible;
    // setters
    public abstract void setLeftText(String leftText);
    public abstract void setRightVisible(Boolean rightVisible);
    public abstract void setClickListener(View.OnClickListener listener);
    public abstract void setLeftVisible(Boolean leftVisible);
    public abstract void setTitleText(String titleText);
    public abstract void setRightText(String rightText);
    public abstract void setImageVisible(Boolean imageVisible);

    /**
     * The views arrive in the order listed here and go into public final fields, so callers can
     * read them directly; the subclass must cast its binding slots to these exact types.
     */
    protected ConfigItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RelativeLayout rightContainer
            , RelativeLayout leftContainer
            , TextView leftTextView
            , TextView secondaryTextView
            , TextView rightTextView
            , TextView thirdTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.rightContainer = rightContainer;
        this.leftContainer = leftContainer;
        this.leftTextView = leftTextView;
        this.secondaryTextView = secondaryTextView;
        this.rightTextView = rightTextView;
        this.thirdTextView = thirdTextView;
    }
    public final ImageView imageView;
    public final RelativeLayout rightContainer;
    public final RelativeLayout leftContainer;
    public final TextView leftTextView;
    public final TextView secondaryTextView;
    public final TextView rightTextView;
    public final TextView thirdTextView;
}
