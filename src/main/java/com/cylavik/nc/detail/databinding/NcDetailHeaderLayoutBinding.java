/*
 * Declares the header layout binding: a HeaderBean and a click listener as bindable values, plus
 * references to the guideline, container, avatar, title, subtitle and tag views that a subclass
 * locates and passes in. Three more fields, headerLayout, titleLayout and trackView, are not
 * passed in; each of them is set to the root view itself.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.HeaderBean;

public abstract class NcDetailHeaderLayoutBinding extends ViewDataBinding {

    @Bindable
    protected HeaderBean mHeader;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Guideline views only position their siblings in the ConstraintLayout and draw nothing
     * themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline sideGuideline;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView tagView;

    /** The header as a whole, under the names that the modules read it by. */
    @NonNull
    public final View headerLayout;

    /**
     * The same object as headerLayout and the root, not a separate child, so hiding or moving it
     * affects the whole header.
     */
    @NonNull
    public final View titleLayout;

    @NonNull
    public final View trackView;

    protected NcDetailHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline topGuideline
            , androidx.constraintlayout.widget.Guideline middleGuideline
            , androidx.constraintlayout.widget.Guideline bottomGuideline
            , android.widget.LinearLayout containerLayout
            , com.facebook.drawee.view.SimpleDraweeView avatarView
            , androidx.constraintlayout.widget.Guideline sideGuideline
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , android.widget.TextView tagView
    ) {
        // No setContainedBinding call is made, since none of the references passed in is a
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.containerLayout = containerLayout;
        this.avatarView = avatarView;
        this.sideGuideline = sideGuideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tagView = tagView;
        // All three are final and assigned _root, so they stay equal to getRoot() for the lifetime
        // of the binding.
        this.headerLayout = _root;
        this.titleLayout = _root;
        this.trackView = _root;
    }

    public abstract void setHeader(@Nullable HeaderBean header);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
