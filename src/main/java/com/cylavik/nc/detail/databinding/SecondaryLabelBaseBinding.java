/*
 * Abstract holder for a label card binding: protected fields keep the bound values, abstract
 * setters let subclasses decide how each value reaches the views, and final fields keep the card's
 * views resolved from the layout. The constructor stores each view argument in its field in a
 * fixed order, so subclasses must pass the views in that order. mExtra and mImageUrl have no
 * abstract setter, so only subclasses and classes in this package can write them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.DetailModulesModel;
import com.cylavik.nc.detail.widegt.video.ImageLabelTextView;

public abstract class SecondaryLabelBaseBinding extends ViewDataBinding {
    protected String mTitle;

    /** The image under the name that DetailTitleBinding binds. */
    protected String mImageUrl;
    public abstract void setTitle(String Title);

    protected String mSubtitle;
    public abstract void setSubtitle(String Subtitle);

    protected String mPrice;
    public abstract void setPrice(String Price);

    protected String mDesc;
    public abstract void setDesc(String Desc);

    protected String mTag;
    public abstract void setTag(String Tag);

    public final SimpleDraweeView mImage;

    public final RelativeLayout mRootLayout;

    public final TextView mTitleView;

    protected String mUnit;
    public abstract void setUnit(String Unit);

    protected String mPeriod;
    public abstract void setPeriod(String Period);

    public final FrameLayout mFrame;

    public final ImageLabelTextView mLabelView;

    protected String mNote;
    public abstract void setNote(String Note);

    public final TextView mPriceView;

    public final TextView mPeriodView;

    public final TextView mNoteView;

    public final TextView mSubtitleView;

    public final TextView mUnitView;

    public final TextView mDescView;

    protected String mExtra;

    protected DetailModulesModel.CarCard mInfo;
    public abstract void setInfo(DetailModulesModel.CarCard Info);

    protected View.OnClickListener mClickListener;
    public abstract void setClickListener(View.OnClickListener ClickListener);

    /**
     * Argument order is RootLayout, Frame, Image, Title, Price, Subtitle, Desc, Label, Unit,
     * Period, Note. Most of these are TextView, so a swapped pair still type-checks and ends up in
     * the wrong field.
     */
    protected SecondaryLabelBaseBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout RootLayout
            , FrameLayout Frame
            , SimpleDraweeView Image
            , TextView Title
            , TextView Price
            , TextView Subtitle
            , TextView Desc
            , ImageLabelTextView Label
            , TextView Unit
            , TextView Period
            , TextView Note) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields the binding
        // can track.
        super(bindingComponent, root, localFieldCount);
        mRootLayout = RootLayout;
        mFrame = Frame;
        mImage = Image;
        mTitleView = Title;
        mPriceView = Price;
        mSubtitleView = Subtitle;
        this.mDescView = Desc;
        mLabelView = Label;
        mUnitView = Unit;
        mPeriodView = Period;
        this.mNoteView = Note;
    }
}
